/*
 * Tests the quarry against the shared mine provider of dimension 0. A mine scanner item is used by
 * a player in a chunk, and a quarry in that same chunk takes the scanner in slot 0. The quarry
 * then moves one unit at a time from the chunk's mine into loot slots 3 to 47 as coal. Before each
 * test, fastDrill saves the drill and regeneration settings and sets drilling to one tick per
 * unit. After each test, restoreConfig writes both settings back, because the config is shared.
 * The tests cover depletion and regeneration, chunk and energy needs, full loot slots, speed
 * upgrades, and NBT saves of the quarry, its dropped item and the provider.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerQuery;
import ru.bravazo.senergetics.config.QueryConfig;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;

/**
 * The quarry mines the mine of its own chunk. query.json's default pattern: coal, 100–1000 units,
 * rarity 2, in dimension 0. The drill time is set to 1 tick per unit for these tests. Each test
 * uses its own chunk, far from the others, since the mine provider of dimension 0 outlives a world.
 */
class TileEntityQueryTest extends ModTest
{
    /**
     * Config values saved before each test so that restoreConfig can put them back.
     */
    private int ticksToDrill;
    private int ticksToRegenerate;

    @BeforeEach
    void fastDrill()
    {
        ticksToDrill = config().getQuery().getTicksToDrill();
        ticksToRegenerate = config().getTicksToRegenerate();
        // At one tick per unit, a mine of N units is emptied in N powered ticks.
        config().getQuery().setTicksToDrill(1);
    }

    @AfterEach
    void restoreConfig()
    {
        config().getQuery().setTicksToDrill(ticksToDrill);
        config().setTicksToRegenerate(ticksToRegenerate);
    }

    private static QueryConfig config()
    {
        return SEnergetics.getInstance().getQueryManager().getConfig();
    }

    private MineProvider provider()
    {
        return SEnergetics.getInstance().getQueryManager().getProvider(world);
    }

    /**
     * The player stands in the chunk and holds use on the mine scanner until the scan ends, as the
     * game ticks an item in use. The provider's seed is chosen so that the chunk gets coal.
     */
    private ItemStack scan(int chunkX, int chunkZ)
    {
        // Seeds are tried upward from 0 until a new Random's first nextInt(2) returns 0, and that
        // seed is given to the provider.
        long seed = 0;
        while (new Random(seed).nextInt(2) != 0)
        {
            seed++;
        }
        provider().setSeed(seed);
        // Moves the player to the middle of the chunk: chunk 37 gives x = 37 * 16 + 8 = 600.
        player.func_70107_b(chunkX * 16 + 8, 64, chunkZ * 16 + 8);
        ItemStack scanner = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "mine_scanner"));
        // Starts using the scanner, then calls onUsingTick with the remaining count, as the game
        // ticks an item in use.
        scanner.func_77957_a(world, player);
        while (player.func_71039_bw())
        {
            scanner.func_77973_b().onUsingTick(scanner, player, player.itemInUseCount);
            // The count is lowered only while use goes on, since the scan itself may end the use,
            // and the loop stops once use has ended.
            if (player.func_71039_bw())
            {
                player.itemInUseCount--;
            }
        }
        return scanner;
    }

    private TileEntityQuery quarry(int chunkX, int chunkZ, ItemStack scanner)
    {
        // Placed at block offset 3,3 inside the chunk, so the quarry sits in the scanned chunk.
        TileEntityQuery quarry = place(BlockQueryNew.class, chunkX * 16 + 3, 64, chunkZ * 16 + 3);
        quarry.func_70299_a(0, scanner);
        // The input limit equals the amount, so all 40000 EU arrive in one call.
        quarry.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 40_000);
        return quarry;
    }

    /**
     * Adds up the coal across the 45 loot slots 3 to 47 and skips empty slots and other items.
     */
    private static int coal(TileEntityQuery quarry)
    {
        int count = 0;
        for (int slot = 3; slot < 48; slot++)
        {
            ItemStack stack = quarry.func_70301_a(slot);
            count += stack != null && stack.func_77973_b() == Items.field_151044_h ? stack.field_77994_a : 0;
        }
        return count;
    }

    /**
     * Checks a full mining cycle: scan, mine every unit, empty the mine, regenerate it and mine
     * again.
     */
    @Test
    void quarryMinesTheScannedMineUntilItDepletesAndRegenerates()
    {
        ItemStack scanner = scan(37, -41);
        Mine mine = provider().getMine(new ChunkPos(37, -41));
        assertNotNull(mine);
        assertEquals("coal", mine.getPattern().getId());
        int units = mine.getResource().getPrimary();
        assertTrue(units >= 100 && units <= 1000, "units " + units);
        // The scanner's NBT holds the same unit count as the mine, under the key "resource".
        assertEquals(units, scanner.func_77978_p().func_74762_e("resource"));

        // The quarry is placed without a scanner; the scanner is added through the screen below.
        TileEntityQuery quarry = quarry(37, -41, null);
        mod.getRegistry().getBlock(BlockQueryNew.class).func_149727_a(world, quarry.field_145851_c, 64, quarry.field_145849_e, player, 1, 0, 0, 0);
        ContainerQuery container = assertInstanceOf(ContainerQuery.class, player.field_71070_bA);
        container.func_75141_a(0, scanner);
        // 30 spare ticks beyond one tick per unit show that mining stops at exactly `units` coal
        // once the mine is empty.
        world.tick(units + 30);
        assertEquals(units, coal(quarry));
        // Pipes take the mined coal from the sides, never from the top.
        assertTrue(quarry.func_102008_b(3, quarry.func_70301_a(3), 2));
        assertFalse(quarry.func_102008_b(3, quarry.func_70301_a(3), 1));
        assertTrue(mine.isEmpty());
        // 20 EU per unit mined: for example, 500 units use 10000 of the 40000 EU.
        assertEquals(40_000 - 20.0 * units, quarry.getEnergyStored());
        // The screen reads the scanner, which follows the mine.
        assertEquals(0, quarry.func_70301_a(0).func_77978_p().func_74762_e("resource"));

        // The mine regenerates after ticksToRegenerate server ticks, and the quarry goes on.
        config().setTicksToRegenerate(3);
        for (int i = 0; i < 3; i++)
        {
            FMLCommonHandler.instance().onPostServerTick();
        }
        assertTrue(mine.isEmpty());
        FMLCommonHandler.instance().onPostServerTick();
        assertFalse(mine.isEmpty());
        world.tick(5);
        // Five more ticks at one tick per unit add 5 coal after the regeneration.
        assertEquals(units + 5, coal(quarry));
    }

    /**
     * Checks that a quarry mines nothing with a scanner from another chunk, or with no energy.
     */
    @Test
    void quarryNeedsItsOwnChunksMineAndEnergy()
    {
        ItemStack elsewhere = scan(50, 50);
        // The scanner is from chunk 50,50 but the quarry stands in chunk 51,50.
        TileEntityQuery quarry = quarry(51, 50, elsewhere);
        world.tick(20);
        assertEquals(0, coal(quarry));
        // The full 40000 EU remains, so no energy is spent while nothing is mined.
        assertEquals(40_000.0, quarry.getEnergyStored());
        // Without EU nothing is mined either.
        TileEntityQuery unpowered = place(BlockQueryNew.class, 50 * 16 + 5, 64, 50 * 16 + 5);
        unpowered.func_70299_a(0, elsewhere.func_77946_l());
        world.tick(20);
        assertEquals(0, coal(unpowered));
        // The mine's value still equals its primary amount, so neither quarry took a unit.
        assertEquals(provider().getMine(new ChunkPos(50, 50)).getResource().getPrimary(),
                provider().getMine(new ChunkPos(50, 50)).getResource().getValue());
    }

    /**
     * Checks that a mined unit goes back into the mine when the loot slots are full, and that
     * mining resumes once a slot frees up.
     */
    @Test
    void fullLootSlotsPutTheUnitBackIntoTheMine()
    {
        TileEntityQuery quarry = quarry(60, 60, scan(60, 60));
        // All 45 loot slots are filled with 64 of another item, so no coal can be stored.
        for (int slot = 3; slot < 48; slot++)
        {
            quarry.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
        }
        Mine mine = provider().getMine(new ChunkPos(60, 60));
        world.tick(10);
        // After 10 ticks the mine's value still equals its primary, so each unit drilled was
        // returned.
        assertEquals(mine.getResource().getPrimary(), mine.getResource().getValue());
        // Emptying slot 47 gives room, so 3 ticks give 3 coal and lower the mine by 3.
        quarry.func_70299_a(47, null);
        world.tick(3);
        assertEquals(3, coal(quarry));
        assertEquals(mine.getResource().getPrimary() - 3, mine.getResource().getValue());
    }

    /**
     * Checks that two speed upgrades cut the drill time and raise the EU used per tick.
     */
    @Test
    void speedUpgradesShortenTheDrillForMoreEnergy()
    {
        config().getQuery().setTicksToDrill(60);
        TileEntityQuery quarry = quarry(80, 80, scan(80, 80));
        ItemStack upgrades = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_industrial_speed_upgrade_advanced"), 2);
        // Slot 1 accepts the upgrades and slot 2 refuses coal.
        assertTrue(quarry.func_94041_b(1, upgrades));
        assertFalse(quarry.func_94041_b(2, new ItemStack(Items.field_151044_h)));
        quarry.func_70299_a(1, upgrades);
        // Two upgrades of x0.5 time and x1.8 EU: 60 -> 15 ticks at 20 * 3.24 EU.
        world.tick(14);
        assertEquals(0, coal(quarry));
        world.tick(1);
        assertEquals(1, coal(quarry));
        assertEquals(15, quarry.getTicksToProcess());
        // 1.8 * 1.8 = 3.24, and 20 * 3.24 = 64.8 EU per tick; 15 ticks use 972 EU.
        assertEquals(40_000 - 15 * 64.8, quarry.getEnergyStored(), 1e-6);
    }

    /**
     * Checks quarry NBT, the inventory kept on the dropped block item, and the save and load of
     * the mine provider.
     */
    @Test
    void savedQuarryAndMinesAreLoaded()
    {
        // 60 ticks per unit, so 50 ticks leave one unit part-drilled.
        config().getQuery().setTicksToDrill(60);
        TileEntityQuery quarry = quarry(70, 70, scan(70, 70));
        world.tick(50);
        NBTTagCompound nbt = new NBTTagCompound();
        quarry.func_145841_b(nbt);
        // The second quarry is placed at offset 9,9 in the same chunk, so it can drill the same
        // mine after loading the NBT.
        TileEntityQuery loaded = place(BlockQueryNew.class, 70 * 16 + 9, 64, 70 * 16 + 9);
        loaded.func_145839_a(nbt);
        assertEquals(50, loaded.getWorkingTicks());
        assertEquals(quarry.getEnergyStored(), loaded.getEnergyStored());
        // The original quarry's block is removed, so only the loaded quarry drills from here on;
        // the item it drops is looked up below.
        world.func_147468_f(quarry.field_145851_c, 64, quarry.field_145849_e);
        // 50 saved ticks plus 10 makes the 60 for one unit: none after 9 ticks, one after 10.
        world.tick(9);
        assertEquals(0, coal(loaded));
        world.tick(1);
        assertEquals(1, coal(loaded));

        // The broken block's item keeps the inventory, and placing it puts the inventory back.
        BlockQueryNew block = mod.getRegistry().getBlock(BlockQueryNew.class);
        // Searches the world's entities for a dropped item whose stack is the quarry block's item,
        // and fails the test if there is none.
        ItemStack dropped = world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d())
                .filter(stack -> stack.func_77973_b() == Item.func_150898_a(block)).findFirst().orElseThrow();
        // The block is set first, and its placement handler is then called with the dropped stack,
        // which puts the kept inventory into the new tile entity.
        world.func_147449_b(70 * 16 + 12, 64, 70 * 16 + 12, block);
        block.func_149689_a(world, 70 * 16 + 12, 64, 70 * 16 + 12, player, dropped);
        TileEntityQuery placed = (TileEntityQuery) world.func_147438_o(70 * 16 + 12, 64, 70 * 16 + 12);
        // The restored slot 0 scanner still holds chunk position data in its NBT.
        assertTrue(ChunkPos.contains(placed.func_70301_a(0).func_77978_p()));

        // The world's mines: pattern, units left and regeneration are saved with the provider.
        Mine mine = provider().getMine(new ChunkPos(70, 70));
        NBTTagCompound saved = new NBTTagCompound();
        // Writes the provider to NBT and reads it into a new MineProvider.
        provider().func_76187_b(saved);
        MineProvider read = new MineProvider("MineProvider");
        read.func_76184_a(saved);
        Mine readMine = read.getMine(new ChunkPos(70, 70));
        assertEquals("coal", readMine.getPattern().getId());
        assertEquals(mine.getResource().getValue(), readMine.getResource().getValue());
        assertEquals(mine.getResource().getPrimary(), readMine.getResource().getPrimary());
        assertEquals(provider().getSeed(), read.getSeed());
        // Chunk 71,70 was never scanned, so the read provider has no mine there.
        assertNull(read.getMine(new ChunkPos(71, 70)));
    }
}
