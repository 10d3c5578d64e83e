// Stand-in for Forge 1.7.10's OreDictionary (host program, not the real one): ore names to item stacks and back.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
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

    public static String getOreName(int id) {
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }

    public static String[] getOreNames() { return idToName.toArray(new String[0]); }

    public static ArrayList<ItemStack> getOres(String name) { return idToStack.get(getOreID(name)); }

    public static ArrayList<ItemStack> getOres(Integer id) {
        return id >= 0 && id < idToStack.size() ? idToStack.get(id) : new ArrayList<>();
    }

    /** Every ore id whose entries match the stack (entries with WILDCARD_VALUE match any damage). */
    public static int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return new int[0];
        List<Integer> ids = new ArrayList<>();
        for (int id = 0; id < idToStack.size(); id++) {
            for (ItemStack ore : idToStack.get(id)) {
                if (itemMatches(ore, stack, false)) {
                    ids.add(id);
                    break;
                }
            }
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    @Deprecated
    public static int getOreID(ItemStack stack) {
        int[] ids = getOreIDs(stack);
        return ids.length == 0 ? -1 : ids[0];
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input == null && target != null || input != null && target == null) return false;
        if (input == null) return true;
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }

    public static boolean containsMatch(boolean strict, ItemStack[] inputs, ItemStack... targets) {
        for (ItemStack input : inputs) for (ItemStack target : targets) if (itemMatches(target, input, strict)) return true;
        return false;
    }

    public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore)); }

    public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE)); }

    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null) return;
        ItemStack copy = ore.func_77946_l();
        copy.field_77994_a = 1;
        idToStack.get(getOreID(name)).add(copy);
    }
}
