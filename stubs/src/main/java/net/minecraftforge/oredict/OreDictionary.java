// Stand-in for Forge 1.7.10's OreDictionary (host program, not the real one): ore names to item stacks and back.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final List<String> idToName = new ArrayList<>();
    private static final Map<String, Integer> nameToId = new HashMap<>();
    private static final List<ArrayList<ItemStack>> idToStack = new ArrayList<>();

    public static int getOreID(String name) {
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            idToStack.add(new ArrayList<>());
        }
        return id;
    }

    /**
     * Gives back the stored list itself, so a caller can change it; Forge 1.7.10 returns an
     * unmodifiable view of the list instead.
     */
    public static ArrayList<ItemStack> getOres(String name) { return idToStack.get(getOreID(name)); }

    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null) return;
        ItemStack copy = ore.func_77946_l();
        copy.field_77994_a = 1;
        idToStack.get(getOreID(name)).add(copy);
    }
}
