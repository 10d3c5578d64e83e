/*
 * Checks what material registration produces, reading from Forge's game registry, the ore
 * dictionary, furnace recipes and the IC2 recipe managers. The first test walks tungsten through
 * each of its products. The second shows how a material's set of types decides which recipes
 * exist, using thorium, brass, yttrium and neutronium. The helpers look up a machine output by
 * input stack, find a shaped 3-wide or shapeless crafting recipe by its output, and compare stacks
 * with ItemStack.func_77989_b so that a mismatch prints both.
 */
package ru.bravazo.senergetics.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.registry.material.Material.Type;

class MaterialsTest extends ModTest
{
    /** Tungsten's items, blocks, ore dictionary names, smelting, crafting and IC2 machine recipes. */
    @Test
    void registrationGivesMaterialsTheirItemsBlocksAndRecipes()
    {
        Materials materials = mod.getRegistry().getMaterials();
        Material tungsten = materials.getMaterial("Tungsten").orElseThrow();
        ItemStack ingot = tungsten.getItemStack(Type.INGOT), dust = tungsten.getItemStack(Type.DUST);
        ItemStack block = new ItemStack(tungsten.getBlockMaterial()), ore = new ItemStack(tungsten.getBlockMaterialOre().orElseThrow());

        assertSame(materials.getItemIngot(), ingot.func_77973_b());
        // The ingot stack's item is the one from getItemIngot, and the stack's damage value maps
        // back to tungsten through getMaterialFromDamage.
        assertSame(tungsten, materials.getItemIngot().getMaterialFromDamage(ingot.func_77960_j()));
        // Tungsten's storage block is registered under the mod id as "tungsten_block", and its ore
        // block under the bare name "tungsten".
        assertSame(tungsten.getBlockMaterial(), GameRegistry.findBlock(SEnergetics.MOD_ID, "tungsten_block"));
        assertSame(ore.func_77973_b(), new ItemStack(GameRegistry.findBlock(SEnergetics.MOD_ID, "tungsten")).func_77973_b());
        assertTrue(contains(OreDictionary.getOres("ingotTungsten"), ingot));
        assertTrue(contains(OreDictionary.getOres("dustTungsten"), dust));

        assertStack(ingot, FurnaceRecipes.func_77602_a().func_151395_a(ore));
        assertStack(ingot, FurnaceRecipes.func_77602_a().func_151395_a(dust));
        // The storage block is crafted from nine ingots in a 3-wide shaped recipe; the input lists
        // are compared through their toString.
        assertEquals(Collections.nCopies(9, ingot.func_77946_l()).toString(), shaped(block).inputs().toString());
        // The reverse shapeless recipe turns one block into 9 ingots.
        assertEquals(List.of(block).toString(), shapeless(tungsten.getItemStack(Type.INGOT, 9)).inputs().toString());

        // The macerator turns one ore into 2 dust, and the rolling metal former turns one ingot
        // into a plate.
        assertStack(tungsten.getItemStack(Type.DUST, 2), output(Recipes.macerator, ore));
        assertStack(tungsten.getItemStack(Type.PLATE), output(Recipes.metalformerRolling, ingot));
        // The block cutter makes 9 plates from one block, and its recipe metadata records hardness
        // 8, read with func_74762_e.
        assertStack(tungsten.getItemStack(Type.PLATE, 9), output(Recipes.blockcutter, block));
        assertEquals(8, Recipes.blockcutter.getOutputFor(block.func_77946_l(), false).metadata.func_74762_e("hardness"));
        // 9 plates compress into one compressed plate.
        assertStack(tungsten.getItemStack(Type.PLATE_COMPRESSED), output(Recipes.compressor, tungsten.getItemStack(Type.PLATE, 9)));
    }

    @Test
    void recipesFollowEachMaterialsTypes()
    {
        // Thorium has small dust and no ore: 9 small dust make a dust, its ingot macerates back to one dust, no plates.
        Material thorium = mod.getRegistry().getMaterial("thorium").orElseThrow();
        ItemStack ingot = thorium.getItemStack(Type.INGOT);
        // Thorium's dust is made from 9 small dust in a shaped recipe.
        assertEquals(Collections.nCopies(9, thorium.getItemStack(Type.SMALL_DUST)).toString(),
                shaped(thorium.getItemStack(Type.DUST)).inputs().toString());
        assertStack(thorium.getItemStack(Type.DUST), output(Recipes.macerator, ingot));
        // Thorium has no plate type, so there is no rolling recipe and the lookup returns null.
        assertNull(output(Recipes.metalformerRolling, ingot));

        // Brass has no dust: no macerator recipe, but it is rolled into plates.
        Material brass = mod.getRegistry().getMaterial("brass").orElseThrow();
        assertNull(output(Recipes.macerator, brass.getItemStack(Type.INGOT)));
        assertStack(brass.getItemStack(Type.PLATE), output(Recipes.metalformerRolling, brass.getItemStack(Type.INGOT)));

        // Yttrium's ore drops and smelts to its ore item, which also makes its block.
        Material yttrium = mod.getRegistry().getMaterial("yttrium").orElseThrow();
        ItemStack item = yttrium.getItemStack(Type.ORE_AS_ITEM);
        ItemStack yttriumOre = new ItemStack(yttrium.getBlockMaterialOre().orElseThrow());
        // The ore block's drop item and its damage from func_149692_a both match the ore item
        // stack.
        assertSame(item.func_77973_b(), yttrium.getBlockMaterialOre().get().func_149650_a(0, new Random(), 0));
        assertEquals(item.func_77960_j(), yttrium.getBlockMaterialOre().get().func_149692_a(0));
        assertStack(item, FurnaceRecipes.func_77602_a().func_151395_a(yttriumOre));
        assertTrue(contains(OreDictionary.getOres("oreYttrium"), item));
        assertEquals(Collections.nCopies(9, item).toString(), shaped(new ItemStack(yttrium.getBlockMaterial())).inputs().toString());

        // 9 small neutronium shards compress into a shard; 8 do not.
        Material neutronium = mod.getRegistry().getMaterial("neutronium").orElseThrow();
        assertStack(neutronium.getItemStack(Type.SHARD), output(Recipes.compressor, neutronium.getItemStack(Type.SMALL_SHARD, 9)));
        assertNull(output(Recipes.compressor, neutronium.getItemStack(Type.SMALL_SHARD, 8)));
    }

    /**
     * Asks the manager with a copy of the input and false as the second argument. Returns the
     * first output stack, or null when no recipe matches; callers rely on that null to show a
     * recipe is absent.
     */
    private static ItemStack output(IMachineRecipeManager manager, ItemStack input)
    {
        RecipeOutput output = manager.getOutputFor(input.func_77946_l(), false);
        return output == null ? null : output.items.get(0);
    }

    /**
     * Returns the first registered shaped recipe of width 3 whose output matches the given stack.
     * orElseThrow makes a missing recipe fail the test here.
     */
    private static GameRegistry.CraftingRecipe shaped(ItemStack output)
    {
        return GameRegistry.getRecipes().stream()
                .filter(recipe -> recipe.shaped() && recipe.width() == 3 && ItemStack.func_77989_b(recipe.output(), output))
                .findFirst().orElseThrow();
    }

    /**
     * Works like shaped, but for shapeless recipes of any size.
     */
    private static GameRegistry.CraftingRecipe shapeless(ItemStack output)
    {
        return GameRegistry.getRecipes().stream()
                .filter(recipe -> !recipe.shaped() && ItemStack.func_77989_b(recipe.output(), output))
                .findFirst().orElseThrow();
    }

    /**
     * Ore dictionary entries are matched with func_77969_a rather than by identity, so an equal
     * registered stack counts.
     */
    private static boolean contains(List<ItemStack> stacks, ItemStack stack)
    {
        return stacks.stream().anyMatch(other -> other.func_77969_a(stack));
    }

    private static void assertStack(ItemStack expected, ItemStack actual)
    {
        // The failure message is built lazily, only when the stacks differ.
        assertTrue(ItemStack.func_77989_b(expected, actual), () -> "expected " + expected + " but was " + actual);
    }
}
