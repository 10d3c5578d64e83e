/*
 * Places solar panels and particle-collector composers in the test world, ticks the world, and
 * checks their energy output, capacity, stored energy, charging of electric items, drops and NBT
 * round trips. The two helpers build stacks of the mod's registered items and fetch the stack that
 * breaking a block dropped. A plain panel makes 8 EU a tick in sun and 4 without, and holds 40 000
 * EU. A photon collector in its slot 9 raises this to 64 EU and 100 000 EU.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.ElectricItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelComposerNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelNew;

class SolarGeneratorTest extends ModTest
{
    /**
     * Looks up the item by its name in the mod's registry and fails the test, with the name as
     * message, when it is not registered.
     */
    private static ItemStack item(String name, int size)
    {
        Item item = GameRegistry.findItem(SEnergetics.MOD_ID, name);
        assertNotNull(item, name);
        return new ItemStack(item, size);
    }

    private static ItemStack droppedStack(net.minecraft.world.World world)
    {
        // Returns the stack of the first item entity in the world's entity list, or null when
        // nothing has dropped; with several drops, only the first one found is seen.
        for (Entity entity : world.field_72996_f)
        {
            if (entity instanceof EntityItem)
            {
                return ((EntityItem) entity).func_92059_d();
            }
        }
        return null;
    }

    // The panel makes EU by sun, more with a collector, charges items and drops with its collector.
    @Test
    void solarPanelGeneratesChargesAndDropsWithCollector()
    {
        TileEntitySolarPanel panel = place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        ItemStack drill = item("electric_drill", 1);
        // Slot 0 is a charge slot: after one tick the drill holds all 8 EU made that tick.
        panel.getInventory().func_70299_a(0, drill);
        world.tick();
        assertEquals(8, panel.getEnergyGenerated());
        assertEquals(8, ElectricItem.manager.getCharge(drill));

        // A photon collector in slot 9 sets output to 64 and capacity to 100 000, up from 8 and 40
        // 000.
        panel.getInventory().func_70299_a(9, item("panel_particle_collector_photon", 1));
        world.tick(10);
        assertEquals(64, panel.getEnergyGenerated());
        assertEquals(100_000, panel.getEnergyCapacity());

        // Stone directly above the panel blocks the sky, so the collector's 64 EU falls to 32.
        world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
        world.tick(10);
        assertEquals(32, panel.getEnergyGenerated(), "halved without sun");

        world.func_147468_f(0, 64, 0);
        ItemStack drop = droppedStack(world);
        assertNotNull(drop);
        assertEquals(Item.func_150898_a(mod.getRegistry().getBlock(BlockEnergyGeneratorSolarPanelNew.class)), drop.func_77973_b());
        // The drop keeps the inventory as an NBT list of compounds (tag type 10); its second entry
        // is read back as a stack and must be the collector.
        assertEquals(GameRegistry.findItem(SEnergetics.MOD_ID, "panel_particle_collector_photon"), ItemStack.func_77949_a(
                drop.func_77978_p().func_150295_c("Inventory", 10).func_150305_b(1)).func_77973_b());
    }

    // Collectors in slots 0-8 sum output and capacity.
    @Test
    void composerSumsCollectors()
    {
        TileEntityParticleCollectorComposer composer = place(BlockEnergyGeneratorSolarPanelComposerNew.class, 0, 64, 0);
        composer.getInventory().func_70299_a(0, item("panel_particle_collector_photon", 2));
        composer.getInventory().func_70299_a(8, item("panel_particle_collector_quark", 1));
        world.tick();
        // Two photons and one quark: 2 x 64 + 512 = 640 EU a tick and 2 x 100 000 + 1 000 000
        // capacity, while the count is of filled slots (2), not of items (3); one tick stores
        // exactly 640.
        assertEquals(64 * 2 + 512, composer.getEnergyGenerated());
        assertEquals(100_000 * 2 + 1_000_000, composer.getEnergyCapacity());
        assertEquals(2, composer.getCollectorsCount());
        assertEquals(640, composer.getEnergyStored());
    }

    @Test
    void composerIgnoresChargeSlotsAndEmptyComposerHasNoCapacity()
    {
        TileEntityParticleCollectorComposer composer = place(BlockEnergyGeneratorSolarPanelComposerNew.class, 0, 64, 0);
        // Slot 9 lies outside the composer's collector slots 0-8, so the collector adds nothing
        // and the empty composer has zero capacity.
        composer.getInventory().func_70299_a(9, item("panel_particle_collector_photon", 1));
        world.tick();
        assertEquals(0, composer.getEnergyGenerated());
        assertEquals(0, composer.getEnergyCapacity());
        assertEquals(0, composer.getEnergyStored());
    }

    @Test
    void composerDropCarriesCollectorsToItsNewPlace()
    {
        TileEntityParticleCollectorComposer composer = place(BlockEnergyGeneratorSolarPanelComposerNew.class, 0, 64, 0);
        composer.getInventory().func_70299_a(2, item("panel_particle_collector_photon", 3));
        composer.getInventory().func_70299_a(5, item("panel_particle_collector_photon", 1));
        world.func_147468_f(0, 64, 0);
        ItemStack drop = droppedStack(world);
        // Stacks in slots 2 and 5 give a collector count of 2 in the dropped item's NBT.
        assertEquals(2, drop.func_77978_p().func_74762_e("collectorsCount"));

        // Places the drop on the top face (side 1) of the block at 3, 63, 3, so the new composer
        // stands at 3, 64, 3 and is read back from there.
        drop.func_77943_a(player, world, 3, 64, 3, 1, 0.5F, 0.5F, 0.5F);
        TileEntityParticleCollectorComposer placed = (TileEntityParticleCollectorComposer) world.func_147438_o(3, 64, 3);
        assertEquals(2, placed.getCollectorsCount());
        world.tick();
        // Four photon collectors in all (3 + 1) give 4 x 64 EU.
        assertEquals(64 * 4, placed.getEnergyGenerated());
    }

    @Test
    void noSunAtNightOrInRain()
    {
        TileEntitySolarPanel panel = place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        world.setWeather(true, false);
        world.tick();
        // Rain halves the 8 EU of a clear day to 4, as does night after the time is set to 18000.
        assertEquals(4, panel.getEnergyGenerated(), "rain");

        world.setWeather(false, false);
        world.tick(20);
        assertEquals(8, panel.getEnergyGenerated(), "clear day");

        world.func_72877_b(18000);
        world.tick(20);
        assertEquals(4, panel.getEnergyGenerated(), "night");
    }

    @Test
    void storedEnergyCappedAndChargingTakesOnlyWhatItemAccepts()
    {
        TileEntitySolarPanel panel = place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        world.tick();
        // One more tick of 8 EU would reach 40 004, but storage stops at the 40 000 capacity.
        panel.setEnergyStored(39_996);
        world.tick();
        assertEquals(40_000, panel.getEnergyStored());

        ItemStack drill = item("electric_drill", 1);
        // Charges the drop-free drill to 30 EU below 1 000 000, so from slot 4 the panel gives
        // only those 30 and keeps 39 970.
        ElectricItem.manager.charge(drill, 1_000_000 - 30, Integer.MAX_VALUE, true, false);
        panel.getInventory().func_70299_a(4, drill);
        world.tick();
        assertEquals(1_000_000, ElectricItem.manager.getCharge(drill));
        assertEquals(40_000 - 30, panel.getEnergyStored());
    }

    @Test
    void panelSaveLoadAndPlaceFromDrop()
    {
        TileEntitySolarPanel panel = place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        panel.getInventory().func_70299_a(9, item("panel_particle_collector_quark", 2));
        world.tick();
        NBTTagCompound nbt = new NBTTagCompound();
        // Writes the panel with two quark collectors to NBT and reads it into a second panel at 5,
        // 64, 5, which then makes 2 x 512 = 1024 EU.
        panel.func_145841_b(nbt);

        TileEntitySolarPanel loaded = place(BlockEnergyGeneratorSolarPanelNew.class, 5, 64, 5);
        loaded.func_145839_a(nbt);
        assertEquals(panel.getEnergyStored(), loaded.getEnergyStored());
        world.tick();
        assertEquals(1024, loaded.getEnergyGenerated());

        world.func_147468_f(0, 64, 0);
        ItemStack drop = droppedStack(world);
        drop.func_77943_a(player, world, 0, 70, 0, 1, 0.5F, 0.5F, 0.5F);
        TileEntitySolarPanel placed = (TileEntitySolarPanel) world.func_147438_o(0, 70, 0);
        // The panel placed from the drop gets both collectors back in slot 9, while charge slot 0
        // stays empty.
        assertEquals(2, placed.getInventory().func_70301_a(9).field_77994_a);
        assertEquals(2, placed.getCollectorId(), "quark is the second collector type");
        world.tick();
        assertEquals(1024, placed.getEnergyGenerated());
        assertNull(placed.getInventory().func_70301_a(0));
    }
}
