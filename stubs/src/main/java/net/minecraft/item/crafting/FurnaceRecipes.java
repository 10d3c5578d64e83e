// Stand-in for Minecraft 1.7.10's FurnaceRecipes (host program, not the real one): smelting map by item + damage (32767 = any damage).
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static FurnaceRecipes instance;
    /**
     * Insertion order decides which key matches first; vanilla keeps these in a HashMap.
     */
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experienceList = new HashMap<>();

    public static FurnaceRecipes func_77602_a() {
        if (instance == null) instance = new FurnaceRecipes();
        return instance;
    }

    private FurnaceRecipes() {
        // Registers only these seven recipes; vanilla's constructor registers many more, such as
        // other ores, food and wood.
        func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
        func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
        func_151393_a(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
        func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
        func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
        func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
        func_151396_a(Items.field_151119_aD, new ItemStack(Items.field_151118_aC), 0.3F);
        
    }

    public void func_151393_a(Block block, ItemStack out, float xp) { func_151396_a(Item.func_150898_a(block), out, xp); }

    public void func_151396_a(Item item, ItemStack out, float xp) { func_151394_a(new ItemStack(item, 1, 32767), out, xp); }

    public void func_151394_a(ItemStack in, ItemStack out, float xp) {
        smeltingList.put(in, out);
        experienceList.put(out, xp);
    }

    private static boolean matches(ItemStack key, ItemStack in) {
        return key.func_77973_b() == in.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == in.func_77960_j());
    }

    public ItemStack func_151395_a(ItemStack in) {
        if (in == null) return null;
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
            if (matches(e.getKey(), in)) return e.getValue();
        return null;
    }
}
