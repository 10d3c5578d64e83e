/*
 * Tests the spawner with a skeleton entry that is added to the shared spawner config before each
 * test and removed after it. A mob scanner is used on a live skeleton through the Forge event bus
 * and goes into slot 0. Upgrades go into slots 2 onward, and loot collects in slots 8 to 34. Kills
 * store experience as fluid in the tank. The tests cover kill cycles and drawing the experience
 * through a network message, processor and card effects, collector power, a redstone pause with an
 * empty scanner thrown out, and NBT saves.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerSpawner;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;
import ru.bravazo.senergetics.manager.network.MessageDrawSpawnerExperience;

/**
 * A skeleton spawner entry is added to the config for these tests: 2000 EU per spawn of 20 ticks.
 * A skeleton (stand-in) is worth 5 experience and drops 0–2 arrows and 0–2 bones.
 */
class TileEntitySpawnerTest extends ModTest
{
    /**
     * The entry added for the current test, kept so that it can be removed from the shared list
     * afterwards.
     */
    private PropertySpawnerEntity entry;

    @BeforeEach
    void addSkeletonEntry()
    {
        entry = PropertySpawnerEntity.builder().entityType(EntitySkeleton.class.getName()).ticksForSpawn(20).energyUsage(2000).build();
        mod.getConfig().getRecipes().getSpawnerEntities().add(entry);
    }

    @AfterEach
    void removeSkeletonEntry()
    {
        mod.getConfig().getRecipes().getSpawnerEntities().remove(entry);
        // One test sets the client player to send a message, so the client player is cleared so
        // that it cannot carry into later tests.
        FMLCommonHandler.instance().setClientPlayer(null);
    }

    /**
     * Looks up a mod item by name; the damage value selects the tier or kind of processor and
     * card.
     */
    private static ItemStack item(String name, int damage)
    {
        return new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, name), 1, damage);
    }

    /** The player scans a skeleton with the mob scanner, as CommonEventHandler handles it. */
    private ItemStack scannedSkeleton()
    {
        ItemStack scanner = item("item_mob_scanner", 0);
        // The scanner goes into the player's selected inventory slot so that the interact event
        // finds it held, and the slot is cleared again afterwards.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = scanner;
        EntitySkeleton skeleton = new EntitySkeleton(world);
        // The skeleton is added to the world before the interact event is posted.
        world.func_72838_d(skeleton);
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, skeleton));
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        return scanner;
    }

    /**
     * Places a spawner at 0,64,0 with a scanned skeleton, puts upgrades[i] into slot i + 2 (null
     * entries leave the slot empty), and gives it 1,000,000 EU at once.
     */
    private TileEntitySpawner spawner(ItemStack... upgrades)
    {
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 0, 64, 0);
        spawner.func_70299_a(0, scannedSkeleton());
        for (int i = 0; i < upgrades.length; i++)
        {
            spawner.func_70299_a(i + 2, upgrades[i]);
        }
        spawner.injectEnergy(ForgeDirection.UNKNOWN, 1_000_000, 1_000_000);
        return spawner;
    }

    /**
     * Counts one item across the 27 loot slots 8 to 34.
     */
    private static int count(TileEntitySpawner spawner, Object item)
    {
        int count = 0;
        for (int slot = 8; slot < 35; slot++)
        {
            ItemStack stack = spawner.func_70301_a(slot);
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    /**
     * Checks twenty kill cycles into loot and experience, their energy cost, and the player
     * drawing the experience through the screen.
     */
    @Test
    void spawnerKillsScannedMobsIntoLootAndExperienceThePlayerDraws()
    {
        TileEntitySpawner spawner = spawner();
        spawner.func_70299_a(1, new ItemStack(Items.field_151040_l));
        // Twenty cycles of 20 powered ticks and one kill tick.
        world.tick(420);
        assertInstanceOf(EntitySkeleton.class, spawner.getEntityCreated());
        assertNotNull(spawner.getFakePlayer());
        // Each kill drops 0-4 items into the spawner: more than one kill's worth shows every kill.
        assertTrue(count(spawner, Items.field_151032_g) + count(spawner, Items.field_151103_aS) > 4, "loot");
        int experience = spawner.getFluidTank().getFluidAmount();
        // At least 20 kills × 5 experience × 20 mB per point = 2000 mB.
        assertTrue(experience >= 20 * 5 * 20, "experience " + experience);
        // 20 spawns × 2000 EU = 40000 EU used.
        assertEquals(1_000_000 - 20 * 2000, spawner.getEnergyStored(), 1e-6);

        // The player opens the screen and clicks the tank bar.
        mod.getRegistry().getBlock(BlockSpawnerNew.class).func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0);
        assertInstanceOf(ContainerSpawner.class, player.field_71070_bA);
        // The client player is set so that the message sent to the server applies to this player.
        FMLCommonHandler.instance().setClientPlayer(player);
        mod.getNetworkManager().sendToServer(new MessageDrawSpawnerExperience());
        // Each point drawn costs 20 mB: for example, 2000 mB gives 100 points, and the tank is
        // left empty.
        assertEquals(experience / 20, player.field_71067_cb);
        assertEquals(0, spawner.getFluidTank().getFluidAmount());
    }

    /**
     * Checks that the processor and cards shorten the cycle, raise the EU per tick and multiply
     * the experience, and that removing them restores the configured cycle.
     */
    @Test
    void processorAndCardsShortenTheCycleAndMultiplyExperience()
    {
        // Processor tier 1: 40% fewer ticks for 1.5 times the EU; 2 speed cards and a super card
        // count as 3 speed cards: 20 -> 12 -> 12 / (3 * 2) = 2 ticks.
        TileEntitySpawner spawner = spawner(item("item_spawner_processor", 1), null,
                item("item_spawner_card", 0), item("item_spawner_card", 3), item("item_spawner_card", 0), item("item_spawner_card", 2));
        world.tick();
        assertEquals(2, spawner.getWorkCounterMax());
        // 2000 EU spread over 2 ticks is 1000 per tick, times 1.5 from the processor is 1500.
        assertEquals(2000.0 / 2 * 1.5, spawner.getEnergyUsagePerTick(), 1e-9);
        // Experience cards: the super card and the experience card give (2 + 1) times 5 * 20.
        world.tick(2);
        // One 2-tick cycle gives one kill: 3 × 5 × 20 = 300 mB.
        assertEquals(3 * 5 * 20, spawner.getFluidTank().getFluidAmount());
        // No processor, no cards: the configured cycle.
        for (int slot = 2; slot < 8; slot++)
        {
            spawner.func_70299_a(slot, null);
        }
        world.tick();
        assertEquals(20, spawner.getWorkCounterMax());
        // 2000 EU over 20 ticks = 100 EU per tick.
        assertEquals(100.0, spawner.getEnergyUsagePerTick(), 1e-9);
    }

    /**
     * Checks that collector panels charge the spawner, with less output under a roof, and the
     * energy capacity.
     */
    @Test
    void collectorPowersTheSpawnerByTheSun()
    {
        // No scanner and no EU are given, so all stored energy comes from the panels.
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 0, 64, 0);
        ItemStack photon = item("panel_particle_collector_photon", 0);
        photon.field_77994_a = 2;
        spawner.func_70299_a(3, photon);
        // Photon: 64 EU per tick each, half without sun (checked every 20 ticks).
        world.tick(20);
        // Two panels at 64 EU give 128 EU per tick: 20 × 128 = 2560.
        assertEquals(20 * 128.0, spawner.getEnergyStored());
        // A block placed at 70, above the spawner, takes away the sun, and the next 20 ticks add
        // 64 per tick: 2560 + 1280 = 3840.
        world.func_147449_b(0, 70, 0, Blocks.field_150348_b);
        world.tick(20);
        assertEquals(20 * 128.0 + 20 * 64.0, spawner.getEnergyStored());
        assertEquals(4_000_000.0, spawner.getEnergyCapacity());
        // Without a working mob there is no EU use, and nothing without a collector.
        spawner.func_70299_a(3, null);
        world.tick(20);
        // With the panels removed, energy stays at 3840: nothing comes in, and with no mob nothing
        // is used.
        assertEquals(20 * 128.0 + 20 * 64.0, spawner.getEnergyStored());
    }

    /**
     * Checks that a redstone block beside the spawner pauses it, and that an unscanned scanner is
     * thrown out once the pause ends.
     */
    @Test
    void redstonePausesAndEmptyScannerIsThrownOut()
    {
        TileEntitySpawner spawner = spawner();
        // The block at 1,64,0 sits beside the spawner; while it is there, 60 ticks give no
        // experience and use no EU.
        world.func_147449_b(1, 64, 0, Blocks.field_150451_bX);
        world.tick(60);
        assertTrue(spawner.isPaused());
        assertEquals(0, spawner.getFluidTank().getFluidAmount());
        assertEquals(1_000_000.0, spawner.getEnergyStored());

        // A fresh scanner with no scanned mob replaces the scanned one in slot 0.
        spawner.func_70299_a(0, item("item_mob_scanner", 0));
        // Setting air in place of the redstone block ends the pause.
        world.func_147449_b(1, 64, 0, Blocks.field_150350_a);
        world.tick(10);
        // Slot 0 is empty and the scanner lies in the world as a dropped item.
        assertNull(spawner.func_70301_a(0));
        assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == GameRegistry.findItem(SEnergetics.MOD_ID, "item_mob_scanner")));
    }

    /**
     * Checks that experience, energy, upgrades, the scanned mob and loot survive an NBT save and
     * load into a second spawner.
     */
    @Test
    void savedSpawnerKeepsItsExperienceAndItems()
    {
        // The tier 2 processor goes into slot 2; its damage value is checked on the loaded copy.
        TileEntitySpawner spawner = spawner(item("item_spawner_processor", 2));
        world.tick(30);
        int experience = spawner.getFluidTank().getFluidAmount();
        assertTrue(experience > 0);
        NBTTagCompound nbt = new NBTTagCompound();
        spawner.func_145841_b(nbt);

        TileEntitySpawner loaded = place(BlockSpawnerNew.class, 4, 64, 0);
        loaded.func_145839_a(nbt);
        assertEquals(experience, loaded.getFluidTank().getFluidAmount());
        assertEquals(spawner.getEnergyStored(), loaded.getEnergyStored());
        assertEquals(2, loaded.func_70301_a(2).func_77960_j());
        // The scanner keeps the skeleton's class name in its NBT under "entityClass".
        assertEquals(EntitySkeleton.class.getName(), loaded.func_70301_a(0).func_77978_p().func_74779_i("entityClass"));
        assertEquals(count(spawner, Items.field_151032_g), count(loaded, Items.field_151032_g));
    }
}
