/*
 * Drives the mod's common event handler by posting Forge events on MinecraftForge.EVENT_BUS, using
 * the shared player and world from ModTest. Interaction events cover the mob debug and mob scanner
 * items. LivingDropsEvent covers mobs carrying a spawner position in their entity data, whose
 * drops should move into that spawner's slots from 8 up. The hold, interact and dropsOfSpawnerMob
 * helpers set the held item, add the target and post the event. count sums the spawner's loot
 * slots.
 */
package ru.bravazo.senergetics.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityProvider;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;

class CommonEventHandlerTest extends ModTest
{
    /**
     * Spawner entries are matched by the entity's full class name, so this is the key searched for
     * and also removed in cleanup.
     */
    private static final String SKELETON = EntitySkeleton.class.getName();

    /** Mob debug appends the mob's spawner entry (written and synced); the mob scanner then holds that mob, which is gone. */
    @Test
    void mobDebugConfiguresMobAndScannerTakesIt() throws Exception
    {
        try
        {
            hold("item_mob_debug");
            // Cancelled means the debug item took the interaction; the entry it adds carries
            // energy 1e6 and 600 ticks and is written to config.json.
            assertTrue(interact(new EntitySkeleton(world)).isCanceled());
            PropertySpawnerEntity entry = mod.getConfig().getRecipes().getSpawnerEntities().stream()
                    .filter(p -> p.getEntityType().equals(SKELETON)).findFirst().orElseThrow();
            assertEquals(1e6, entry.getEnergyUsage());
            assertEquals(600, entry.getTicksForSpawn());
            assertTrue(Files.readString(Path.of("config/senergetics/config.json")).contains(SKELETON));

            ItemStack scanner = hold("item_mob_scanner");
            EntitySkeleton wither = new EntitySkeleton(world);
            // The value 1 set here on the scanned skeleton is what the later check on made expects
            // the provider to reproduce.
            wither.func_82201_a(1);
            assertTrue(interact(wither).isCanceled());

            assertTrue(wither.field_70128_L);
            // Holding a mob moves the scanner's damage value to 1, and getEntityProvider builds a
            // provider from the stored entry, including the 600 spawn ticks set by the debug item.
            assertEquals(1, scanner.func_77960_j());
            EntityProvider<?> provider = ((ItemMobScanner) scanner.func_77973_b()).getEntityProvider(scanner);
            assertNotNull(provider);
            assertEquals(600, provider.getConfig().getTicksForSpawn());
            // The provider creates a new skeleton at 1, 2, 3 whose func_82202_m reads back the 1
            // given to the scanned mob, so the scan keeps that state.
            EntitySkeleton made = (EntitySkeleton) provider.create(world, 1, 2, 3);
            assertEquals(1, made.func_82202_m());
        }
        finally
        {
            // The entry is shared mod state and is also on disk, so it is removed and the config
            // rewritten even when an assertion failed.
            mod.getConfig().getRecipes().getSpawnerEntities().removeIf(p -> p.getEntityType().equals(SKELETON));
            mod.getConfig().writeToDisk();
        }
    }

    @Test
    void mobScannerRefusesBlackListedAndUnconfiguredMobs()
    {
        ItemStack scanner = hold("item_mob_scanner");
        EntitySkeleton fromSpawner = new EntitySkeleton(world);
        // Any spawnerPosX key, even 0, makes the mob count as spawner-made: the event stays
        // uncancelled, the mob keeps field_70128_L false, and the player gets one message.
        fromSpawner.getEntityData().func_74768_a("spawnerPosX", 0);
        assertFalse(interact(fromSpawner).isCanceled());
        assertFalse(fromSpawner.field_70128_L);
        assertEquals(1, player.receivedMessages.size());

        EntityCreeper creeper = new EntityCreeper(world);
        // A creeper has no spawner entry: the event is cancelled, but nothing is taken, the
        // scanner's damage stays 0, it holds no provider, and a second message is sent.
        assertTrue(interact(creeper).isCanceled());
        assertFalse(creeper.field_70128_L);
        assertEquals(0, scanner.func_77960_j());
        assertNull(((ItemMobScanner) scanner.func_77973_b()).getEntityProvider(scanner));
        assertEquals(2, player.receivedMessages.size());
    }

    /** Drops of a spawner's mob go into its loot slots (doubled by a looting card) and are not spawned. */
    @Test
    void spawnerMobDropsGoIntoSpawner()
    {
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 5, 64, 5);
        // Slot 4 takes a looting card; the card's type is stored as the enum ordinal in the
        // stack's damage value.
        spawner.func_70299_a(4, new ItemStack(GameRegistry.findItem("senergetics", "item_spawner_card"), 1, ItemSpawnerCard.Type.LOOTING.ordinal()));

        LivingDropsEvent event = dropsOfSpawnerMob(new ItemStack(Items.field_151103_aS, 3), new ItemStack(Items.field_151032_g, 40));

        // The event is cancelled and every dropped entity has field_70128_L set, so none of the
        // drops remain in the world.
        assertTrue(event.isCanceled());
        assertTrue(event.drops.stream().allMatch(e -> e.field_70128_L));
        // 3 items doubled by one looting card gives 6 across slots 8 and up.
        assertEquals(6, count(spawner, Items.field_151103_aS));
        // 40 doubled would not fit in a stack: kept at 40
        assertEquals(40, count(spawner, Items.field_151032_g));
    }

    @Test
    void lootingCardsMultiplyLinearlyAndOtherMobsDropsAreLeft()
    {
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 5, 64, 5);
        Item card = GameRegistry.findItem("senergetics", "item_spawner_card");
        // With looting, super and speed cards in slots 4, 6 and 7, the 3 items become 12, a factor
        // of 4 against the factor of 2 from a looting card alone.
        spawner.func_70299_a(4, new ItemStack(card, 1, ItemSpawnerCard.Type.LOOTING.ordinal()));
        spawner.func_70299_a(6, new ItemStack(card, 1, ItemSpawnerCard.Type.SUPER.ordinal()));
        spawner.func_70299_a(7, new ItemStack(card, 1, ItemSpawnerCard.Type.SPEED.ordinal()));

        dropsOfSpawnerMob(new ItemStack(Items.field_151103_aS, 3));
        assertEquals(12, count(spawner, Items.field_151103_aS));

        // This mob has no spawner position in its entity data, so its drops event is not cancelled
        // and the spawner's count stays at 12.
        EntitySkeleton wild = new EntitySkeleton(world);
        ArrayList<EntityItem> drops = new ArrayList<>();
        drops.add(new EntityItem(world, 0, 64, 0, new ItemStack(Items.field_151103_aS, 3)));
        LivingDropsEvent event = new LivingDropsEvent(wild, DamageSource.field_76377_j, drops, 0, true, 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertFalse(event.isCanceled());
        assertEquals(12, count(spawner, Items.field_151103_aS));
    }

    @Test
    void dropsThatDoNotFitInTheSpawnerStayInTheWorld()
    {
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 5, 64, 5);
        // Every loot slot from 8 to the end gets a full stack of 64, so nothing more fits.
        for (int slot = 8; slot < spawner.func_70302_i_(); slot++)
        {
            spawner.func_70299_a(slot, new ItemStack(Items.field_151032_g, 64));
        }

        LivingDropsEvent event = dropsOfSpawnerMob(new ItemStack(Items.field_151103_aS, 3));

        assertTrue(event.isCanceled());
        // The event is still cancelled, yet a live item entity holding the 3 items must exist in
        // the world, so drops that do not fit are put back rather than lost.
        assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && !e.field_70128_L
                && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151103_aS && ((EntityItem) e).func_92059_d().field_77994_a == 3));
    }

    /**
     * Tags a fresh skeleton with 5, 64, 5, the position of the spawner the tests place, wraps each
     * stack in an item entity at 5, 65, 5 and posts the drops event. The event is returned so
     * callers can check cancellation and the drop entities.
     */
    private LivingDropsEvent dropsOfSpawnerMob(ItemStack... stacks)
    {
        EntitySkeleton mob = new EntitySkeleton(world);
        mob.getEntityData().func_74768_a("spawnerPosX", 5);
        mob.getEntityData().func_74768_a("spawnerPosY", 64);
        mob.getEntityData().func_74768_a("spawnerPosZ", 5);
        ArrayList<EntityItem> drops = new ArrayList<>();
        for (ItemStack stack : stacks)
        {
            drops.add(new EntityItem(world, 5, 65, 5, stack));
        }
        LivingDropsEvent event = new LivingDropsEvent(mob, DamageSource.field_76377_j, drops, 0, true, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Adds up the sizes of stacks of the given item in slots 8 and up; empty slots add 0, and the
     * lower slots where cards go are skipped.
     */
    private static int count(TileEntitySpawner spawner, Item item)
    {
        int count = 0;
        for (int slot = 8; slot < spawner.func_70302_i_(); slot++)
        {
            ItemStack stack = spawner.func_70301_a(slot);
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    private ItemStack hold(String itemName)
    {
        ItemStack stack = new ItemStack(GameRegistry.findItem("senergetics", itemName));
        // Puts the stack in the player's equipment slot 0 and returns that same object, so tests
        // see changes the handler makes to it, such as its damage value.
        player.func_70062_b(0, stack);
        return stack;
    }

    private EntityInteractEvent interact(net.minecraft.entity.Entity target)
    {
        // The target is added to the world before the event is posted, so the handler acts on an
        // entity that is in the world.
        world.func_72838_d(target);
        EntityInteractEvent event = new EntityInteractEvent(player, target);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
