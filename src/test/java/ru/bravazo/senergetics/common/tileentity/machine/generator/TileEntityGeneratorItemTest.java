/*
 * Tests item generators that spend EU on every tick of a working cycle and put a stone in output
 * slot 0 when the cycle ends. The red matter generator also draws scrap from slot 1, and extra
 * copies of its block in slot 6 scale its output, EU per tick and scrap per cycle. The sannarium
 * shard generator works by day, and at night only with the moonlight upgrade in slot 1. The tests
 * check waiting without enough energy, scrap or output room, and that working ticks and collected
 * scrap survive saving and reloading.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.Ic2Items;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterRedNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemSannariumShardNew;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterRed;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterRed;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;
import ru.bravazo.senergetics.config.property.generator.PropertyItemGenerators;

/** Default generator config: 1 stone per 20-tick cycle at 20 EU/t, matter generators 1 scrap per cycle. */
class TileEntityGeneratorItemTest extends ModTest
{
    /**
     * Compared by identity with the item in output slot 0.
     */
    private static final Item STONE = Item.func_150898_a(Blocks.field_150348_b);

    /** A matter generator with scrap and two more of its blocks in an extra slot makes 3 items per cycle. */
    @Test
    void matterGeneratorMakesItemsScaledByExtraBlocks()
    {
        TileEntityGeneratorItemMatterRed generator = place(BlockGeneratorItemMatterRedNew.class, 0, 64, 0);
        generator.func_70299_a(1, stack(Ic2Items.scrap, 64));
        // Two extra blocks make a factor of three: 3 stones and 3 scrap per cycle, and 60 EU per
        // tick instead of 20.
        generator.func_70299_a(6, new ItemStack(mod.getRegistry().getBlock(BlockGeneratorItemMatterRedNew.class), 2));
        generator.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        // 20 ticks are one full cycle.
        world.tick(20);

        assertSame(STONE, generator.func_70301_a(0).func_77973_b());
        assertEquals(3, generator.func_70301_a(0).field_77994_a);
        // 64 − 3 leaves 61 scrap.
        assertEquals(61, generator.func_70301_a(1).field_77994_a);
        // 20 ticks at 60 EU use 1200 of the 40000.
        assertEquals(40_000 - 20 * 60, generator.getEnergy(), 1e-9);
        assertEquals(120_000, generator.getEnergyCapacity(), 1e-9);
        // The generator's item block reads the same config entry as its tile.
        PropertyItemGenerators generators = mod.getConfig().getMachines().getItemGenerators();
        assertSame(generators.getPropertyMatter(TileEntityGeneratorItemMatterRed.class), generators.getPropertyMatter(ItemBlockGeneratorItemMatterRed.class));
    }

    @Test
    void matterGeneratorWaitsForScrapAndEnergyAndKeepsCollectedScrap()
    {
        TileEntityGeneratorItemMatterRed generator = place(BlockGeneratorItemMatterRedNew.class, 0, 64, 0);
        generator.func_70299_a(6, new ItemStack(mod.getRegistry().getBlock(BlockGeneratorItemMatterRedNew.class), 2));
        generator.injectEnergy(ForgeDirection.UNKNOWN, 50, 512);
        generator.func_70299_a(1, stack(Ic2Items.scrap, 5));
        world.tick(3);
        // 50 EU is less than one tick's 60.
        assertEquals(0, generator.getWorkingTicks());
        // Scrap is not taken while energy is short: all 5 stay in the slot.
        assertEquals(5, generator.func_70301_a(1).field_77994_a);

        generator.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        // The slot's 5 scrap are replaced by 2, fewer than the 3 a cycle needs.
        generator.func_70299_a(1, stack(Ic2Items.scrap, 2));
        world.tick();
        // 3 scrap needed per cycle: both taken, no work yet.
        assertNull(generator.func_70301_a(1));
        assertEquals(0, generator.getWorkingTicks());
        // 1050 = 50 + 1000, untouched because no working tick has run.
        assertEquals(1_050, generator.getEnergy(), 1e-9);

        TileEntityGeneratorItemMatterRed loaded = reload(generator, new TileEntityGeneratorItemMatterRed());
        // The loaded tile still holds the 2 collected scrap, so it takes just 1 of the 5 to reach
        // 3, and work starts on that tick.
        loaded.func_70299_a(1, stack(Ic2Items.scrap, 5));
        world.tick();
        assertEquals(4, loaded.func_70301_a(1).field_77994_a);
        assertEquals(1, loaded.getWorkingTicks());
    }

    @Test
    void sannariumShardGeneratorWorksInSunOrWithMoonlightUpgrade()
    {
        TileEntityGeneratorItemSannariumShard day = place(BlockGeneratorItemSannariumShardNew.class, 0, 64, 0);
        day.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        // The day generator runs at time 6000; the night and moon generators run at 18000.
        world.func_72877_b(6_000);
        world.tick(20);
        assertSame(STONE, day.func_70301_a(0).func_77973_b());

        world.func_72877_b(18_000);
        TileEntityGeneratorItemSannariumShard night = place(BlockGeneratorItemSannariumShardNew.class, 2, 64, 0);
        TileEntityGeneratorItemSannariumShard moon = place(BlockGeneratorItemSannariumShardNew.class, 4, 64, 0);
        night.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        moon.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        ItemStack upgrade = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "native_upgrade_moon_light"));
        // Only the moon generator holds the upgrade.
        moon.func_70299_a(1, upgrade);
        // The night generator's upgrade slot is only asked about the upgrade, which is not placed.
        mod.getRegistry().getBlock(BlockGeneratorItemSannariumShardNew.class).func_149727_a(world, 2, 64, 0, player, 1, 0, 0, 0);
        Object upgradeSlot = player.field_71070_bA.field_75151_b.stream().filter(SlotMachineUpgrade.class::isInstance).findFirst().get();
        // The night generator's upgrade slot accepts the upgrade, but the upgrade is never put in
        // it.
        assertTrue(((SlotMachineUpgrade) upgradeSlot).func_75214_a(upgrade));
        // There is no stone after 55 ticks but there is one after 60, so the 40-tick cycle began
        // between ticks 15 and 20 after the upgrade went in.
        world.tick(55);
        assertNull(moon.func_70301_a(0));
        world.tick(5);
        // Moonlight works at half speed (40 ticks) from the component's next check.
        assertSame(STONE, moon.func_70301_a(0).func_77973_b());
        assertEquals(40, moon.getTicksToProcess());
        // The night generator neither works nor spends: its 40000 EU is untouched.
        assertNull(night.func_70301_a(0));
        assertEquals(40_000, night.getEnergy(), 1e-9);
    }

    @Test
    void blockedBatchWaitsWithoutEnergyAndSurvivesSaving()
    {
        world.func_72877_b(6_000);
        TileEntityGeneratorItemSannariumShard generator = place(BlockGeneratorItemSannariumShardNew.class, 0, 64, 0);
        // A full stack of 64 of another block in output slot 0 leaves no room for stone.
        generator.func_70299_a(0, new ItemStack(Blocks.field_150346_d, 64));
        generator.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        world.tick(25);
        // The output slot is full of dirt: the cycle is done, its stone waits and no more EU is spent.
        int workingTicks = generator.getWorkingTicks();
        double energy = generator.getEnergy();
        // In 25 ticks at least one 20-tick cycle has run; the exact count is read and not fixed.
        assertTrue(workingTicks >= 20);
        world.tick(5);
        // Energy stays the same over five more ticks: a cycle that is finished but blocked spends
        // nothing.
        assertEquals(energy, generator.getEnergy(), 1e-9);
        assertEquals(64, generator.func_70301_a(0).field_77994_a);

        TileEntityGeneratorItemSannariumShard loaded = reload(generator, new TileEntityGeneratorItemSannariumShard());
        // Working ticks are saved and loaded unchanged.
        assertEquals(workingTicks, loaded.getWorkingTicks());
        // Emptying slot 0 lets the waiting stone out on the next tick and sets working ticks back
        // to 0.
        loaded.func_70299_a(0, null);
        world.tick();
        assertSame(STONE, loaded.func_70301_a(0).func_77973_b());
        assertEquals(0, loaded.getWorkingTicks());
    }

    private static ItemStack stack(ItemStack stack, int size)
    {
        ItemStack copy = stack.func_77946_l();
        copy.field_77994_a = size;
        return copy;
    }
}
