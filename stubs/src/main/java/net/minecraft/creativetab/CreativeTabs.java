// Stand-in for Minecraft 1.7.10's CreativeTabs (host program, not the real one): a tab lists every registered item whose tab it is.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final int field_78033_n;
    private final String field_78034_o;
    private ItemStack iconStack;

    public CreativeTabs(String label) { this(field_78032_a.length, label); }

    public CreativeTabs(int index, String label) {
        this.field_78033_n = index;
        this.field_78034_o = label;
        List<CreativeTabs> tabs = new ArrayList<>(java.util.Arrays.asList(field_78032_a));
        tabs.add(this);
        field_78032_a = tabs.toArray(new CreativeTabs[0]);
    }

    public int func_78021_a() { return field_78033_n; }
    public String func_78013_b() { return field_78034_o; }
    public String func_78024_c() { return "itemGroup." + field_78034_o; }
    public String getTranslatedTabLabel() { return func_78024_c(); }

    public abstract Item func_78016_d();

    public ItemStack func_151244_d() {
        if (iconStack == null) iconStack = new ItemStack(func_78016_d(), 1, func_151243_f());
        return iconStack;
    }

    public int func_151243_f() { return 0; }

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
