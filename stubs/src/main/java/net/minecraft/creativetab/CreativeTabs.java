// Stand-in for Minecraft 1.7.10's CreativeTabs (host program, not the real one): a tab lists every registered item whose tab it is.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final String field_78034_o;

    public CreativeTabs(String label) { this(field_78032_a.length, label); }

    /**
     * The index is ignored and the tab is appended, unlike Minecraft, which stores it at that
     * slot.
     */
    public CreativeTabs(int index, String label) {
        this.field_78034_o = label;
        List<CreativeTabs> tabs = new ArrayList<>(java.util.Arrays.asList(field_78032_a));
        tabs.add(this);
        field_78032_a = tabs.toArray(new CreativeTabs[0]);
    }

    public abstract Item func_78016_d();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_78018_a(List list) {
        for (Item item : Item.field_150901_e) {
            if (item == null) continue;
            for (CreativeTabs tab : item.getCreativeTabs())
                if (tab == this) item.func_150895_a(item, this, list);
        }
    }

    public String toString() { return field_78034_o; }
}
