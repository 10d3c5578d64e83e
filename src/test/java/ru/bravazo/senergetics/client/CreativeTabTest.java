/*
 * Checks that the mod's three creative tabs each list their own blocks and items and use a given
 * icon. The list helper collects what a tab adds into a fresh list, and has() looks in it for an
 * item and damage pair. The test resolves the expected items from the registry and checks that
 * each one is in its tab. Two negative checks keep a machine and a generator out of each other's
 * tab.
 */
package ru.bravazo.senergetics.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.SEnergeticsRegistry;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCompressorNew;
import ru.bravazo.senergetics.common.item.electicity.tool.ItemEnergySRBinder;
import ru.bravazo.senergetics.registry.material.Material;

class CreativeTabTest extends ModTest
{
    /** Each tab lists its own blocks and items, and shows its icon. */
    @Test
    void tabsListTheirBlocksAndItems()
    {
        SEnergeticsRegistry registry = mod.getRegistry();
        List<ItemStack> main = list(registry.getCreativeTabMain());
        List<ItemStack> energy = list(registry.getCreativeTabEnergy());
        List<ItemStack> materials = list(registry.getCreativeTabMaterials());

        Item compressor = Item.func_150898_a(registry.getBlock(BlockSmartCompressorNew.class));
        Item solarPanel = Item.func_150898_a(registry.getBlock(BlockEnergyGeneratorSolarPanelNew.class));
        // The binder has no registry getter, so every registered item is scanned for the first
        // instance of its class; orElseThrow fails the test if none was registered.
        Item binder = GameRegistry.getItems().values().stream().filter(ItemEnergySRBinder.class::isInstance).findFirst().orElseThrow();
        // An unconfigured tungsten gives an empty Optional, which throws and fails the test before
        // any check runs.
        Material tungsten = registry.getMaterial("tungsten").orElseThrow();

        assertTrue(has(main, compressor, 0));
        assertTrue(has(main, GameRegistry.findItem(SEnergetics.MOD_ID, "item_chunkloader_ticket_1"), 0));
        assertTrue(has(energy, solarPanel, 0));
        assertTrue(has(energy, binder, 0));
        // The ingot is matched by both values its own stack carries rather than by the damage 0
        // the other checks use.
        assertTrue(has(materials, tungsten.getItemStack(Material.Type.INGOT).func_77973_b(), tungsten.getItemStack(Material.Type.INGOT).func_77960_j()));
        assertTrue(has(materials, Item.func_150898_a(tungsten.getBlockMaterial()), 0));
        assertTrue(has(materials, Item.func_150898_a(registry.getFluidNitrogen().getBlock()), 0));
        // These negative checks prove the tabs filter by category rather than each listing every
        // item.
        assertFalse(has(main, solarPanel, 0));
        assertFalse(has(energy, compressor, 0));

        // assertSame compares identity, so the tab's icon must be the very item instance made for
        // the compressor block.
        assertSame(compressor, registry.getCreativeTabMain().func_78016_d());
        assertSame(solarPanel, registry.getCreativeTabEnergy().func_78016_d());
    }

    /**
     * A fresh list receives only what the tab itself adds; a tab that adds nothing gives an empty
     * list.
     */
    private static List<ItemStack> list(CreativeTab tab)
    {
        List<ItemStack> stacks = new ArrayList<>();
        tab.func_78018_a(stacks);
        return stacks;
    }

    /**
     * The item is compared by reference and the damage exactly, so a compressor stack with damage
     * 1 does not match a query for damage 0.
     */
    private static boolean has(List<ItemStack> stacks, Item item, int damage)
    {
        return stacks.stream().anyMatch(stack -> stack.func_77973_b() == item && stack.func_77960_j() == damage);
    }
}
