/*
 * Tests wireless energy between senders and receivers linked with the binder item. EU injected
 * into a sender reaches its linked receivers on the next tick, limited by each receiver's capacity
 * and enabled flag. Across dimensions it reaches a receiver only when both ends hold the upgrade
 * item. The helpers act as a player does: rightClick tries the block and falls back to the held
 * item, and link clicks both ends with a binder. sendScreenValues sends capacity and enabled to
 * the machine whose screen is open. Link rules, unlinking when a receiver is broken, and save and
 * load of links, settings and energy are checked too.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyReceiverNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergySenderNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyReceiver;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergySender;
import ru.bravazo.senergetics.manager.network.MessageEnergySR;

class EnergySenderReceiverTest extends ModTest
{
    @AfterEach
    void forgetClientPlayer()
    {
        // Clears the client player that sendScreenValues installs, so it does not carry into other
        // tests.
        FMLCommonHandler.instance().setClientPlayer(null);
    }

    private static ItemStack item(String name, int meta)
    {
        // A one-item stack of the named mod item with the given metadata.
        return new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, name), 1, meta);
    }

    /** A right click as the game does it: the block first, then the held item. */
    private void rightClick(World w, int x, int y, int z)
    {
        // The held item is used only when the block's activation returns false and the hand is not
        // empty. A block that handles the click, such as one that opens its screen, stops there.
        if (!w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, player, 1, 0.5F, 0.5F, 0.5F) && player.func_70694_bm() != null)
        {
            player.func_70694_bm().func_77943_a(player, w, x, y, z, 1, 0.5F, 0.5F, 0.5F);
        }
    }

    private void hold(ItemStack stack)
    {
        // Replaces the selected hotbar slot; passing null empties the hand.
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
    }

    private String lastChat()
    {
        // Plain text of the newest chat message the player received.
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }

    private void link(World senderWorld, int sx, int sy, int sz, World receiverWorld, int rx, int ry, int rz)
    {
        // The same binder stack takes both clicks. The hand is emptied afterwards, so later right
        // clicks reach the block alone and open its screen.
        hold(item("item_energy_sr_binder", 0));
        rightClick(senderWorld, sx, sy, sz);
        rightClick(receiverWorld, rx, ry, rz);
        hold(null);
    }

    private void sendScreenValues(double capacity, boolean enabled)
    {
        MessageEnergySR message = new MessageEnergySR();
        message.setEnergyCapacity(capacity);
        message.setEnabled(enabled);
        // The values reach the machine whose screen the player opened last, which the capacity
        // test relies on by opening each receiver before sending.
        FMLCommonHandler.instance().setClientPlayer(player);
        mod.getNetworkManager().sendToServer(message);
    }

    // Linked with the binder, EU injected into the sender comes out of the receiver; the screen sets capacity and enabled.
    @Test
    void linkedSenderPassesEnergyToReceiver()
    {
        TileEntityEnergySender sender = place(BlockEnergySenderNew.class, 0, 64, 0);
        TileEntityEnergyReceiver receiver = place(BlockEnergyReceiverNew.class, 8, 64, 0);
        // Sender and receiver are 8 blocks apart in the same world.
        link(world, 0, 64, 0, world, 8, 64, 0);
        assertTrue(lastChat().contains("связаны"), lastChat());
        assertEquals(1, sender.getReceivers().size());

        // All 100 EU are taken. One tick moves them to the receiver, which offers them on and can
        // be drawn dry.
        assertEquals(0, sender.injectEnergy(ForgeDirection.UNKNOWN, 100, 32));
        world.tick();
        assertEquals(100, receiver.getEnergyStored());
        assertEquals(100, receiver.getOfferedEnergy());
        assertEquals(0, sender.getEnergyStored());
        receiver.drawEnergy(100);
        assertEquals(0, receiver.getEnergyStored());

        // A right click with an empty hand opens the sender's screen. A disabled sender returns
        // all 100 EU offered and demands none.
        rightClick(world, 0, 64, 0);
        assertInstanceOf(ContainerEnergySender.class, player.field_71070_bA);
        sendScreenValues(2048, false);
        assertEquals(2048, sender.getEnergyCapacity());
        assertFalse(sender.isEnabled());
        assertEquals(100, sender.injectEnergy(ForgeDirection.UNKNOWN, 100, 32), "a disabled sender takes nothing");
        assertEquals(0, sender.getDemandedEnergy());
    }

    @Test
    void otherDimensionNeedsWorldToWorldUpgradeInBoth()
    {
        // A second world registered as dimension -1 to hold the receiver; the finally block
        // unregisters it whatever the outcome.
        WorldServer nether = new WorldServer(-1);
        DimensionManager.setWorld(-1, nether);
        try
        {
            TileEntityEnergySender sender = place(BlockEnergySenderNew.class, 0, 64, 0);
            nether.func_147449_b(0, 64, 0, mod.getRegistry().getBlock(BlockEnergyReceiverNew.class));
            TileEntityEnergyReceiver receiver = (TileEntityEnergyReceiver) nether.func_147438_o(0, 64, 0);
            link(world, 0, 64, 0, nether, 0, 64, 0);
            assertEquals(1, receiver.getSenders().size());

            // With the upgrade only in the sender's slot 0, eleven ticks of both worlds move
            // nothing.
            sender.injectEnergy(ForgeDirection.UNKNOWN, 100, 32);
            sender.func_70299_a(0, item("item_energy_sr_upgrade", 0));
            for (int i = 0; i < 11; i++)
            {
                world.tick();
                nether.tick();
            }
            assertEquals(0, receiver.getEnergyStored(), "upgrade only in the sender");

            // With the upgrade in the receiver's slot 0 as well, the next eleven ticks carry the
            // 100 EU across.
            receiver.func_70299_a(0, item("item_energy_sr_upgrade", 0));
            for (int i = 0; i < 11; i++)
            {
                world.tick();
                nether.tick();
            }
            assertEquals(100, receiver.getEnergyStored());
        }
        finally
        {
            DimensionManager.setWorld(-1, null);
        }
    }

    @Test
    void binderLinkRules()
    {
        TileEntityEnergySender sender = place(BlockEnergySenderNew.class, 0, 64, 0);
        TileEntityEnergyReceiver receiver = place(BlockEnergyReceiverNew.class, 3, 64, 0);
        // receiver first, then sender
        link(world, 3, 64, 0, world, 0, 64, 0);
        // Linking from the receiver first still gives exactly one entry on each side.
        assertEquals(1, sender.getReceivers().size());
        assertEquals(1, receiver.getSenders().size());

        link(world, 0, 64, 0, world, 3, 64, 0);
        // A second link of the same pair is refused with a chat message and adds no duplicate on
        // either side.
        assertTrue(lastChat().contains("уже связаны"), lastChat());
        assertEquals(1, sender.getReceivers().size());
        assertEquals(1, receiver.getSenders().size());

        // the sender is broken between the two clicks
        ItemStack binder = item("item_energy_sr_binder", 0);
        hold(binder);
        // A second sender at (0, 70, 0) is clicked and then removed before the receiver is
        // clicked. The link fails with a chat message, the binder's tag is cleared, and the
        // receiver keeps its one sender.
        place(BlockEnergySenderNew.class, 0, 70, 0);
        rightClick(world, 0, 70, 0);
        world.func_147468_f(0, 70, 0);
        rightClick(world, 3, 64, 0);
        assertTrue(lastChat().contains("Транслятор сломан"), lastChat());
        assertNull(binder.func_77978_p(), "a failed link empties the binder");
        assertEquals(1, receiver.getSenders().size());

        // breaking the receiver unlinks it from the sender
        world.func_147468_f(3, 64, 0);
        // The sender's list empties with no tick in between.
        assertEquals(0, sender.getReceivers().size());
    }

    @Test
    void receiverTakesOnlyUpToItsCapacityAndNothingWhileDisabled()
    {
        TileEntityEnergySender sender = place(BlockEnergySenderNew.class, 0, 64, 0);
        TileEntityEnergyReceiver first = place(BlockEnergyReceiverNew.class, 3, 64, 0);
        TileEntityEnergyReceiver second = place(BlockEnergyReceiverNew.class, 6, 64, 0);
        link(world, 0, 64, 0, world, 3, 64, 0);
        link(world, 0, 64, 0, world, 6, 64, 0);

        // Each screen is opened before its values go out: the first receiver gets capacity 50 and
        // enabled, the second capacity 30 and disabled.
        rightClick(world, 3, 64, 0);
        assertInstanceOf(ContainerEnergyReceiver.class, player.field_71070_bA);
        sendScreenValues(50, true);
        rightClick(world, 6, 64, 0);
        sendScreenValues(30, false);
        assertEquals(50, first.getEnergyCapacity());

        // Of the 100 EU only 50 fit in the first receiver. The disabled second one demands and
        // gets nothing, so the sender keeps 50 and counts 50 sent.
        sender.injectEnergy(ForgeDirection.UNKNOWN, 100, 32);
        world.tick();
        assertEquals(50, first.getEnergyStored());
        assertEquals(0, second.getEnergyStored(), "disabled");
        assertEquals(0, second.getDemandedEnergy());
        assertEquals(50, sender.getEnergyStored());
        assertEquals(50, sender.getEnergySent());

        // The first receiver has 20 drawn, and the second is re-enabled through its still-open
        // screen. The next tick splits the sender's 50 into a 20 refill for the first and 30 for
        // the second.
        first.drawEnergy(20);
        sendScreenValues(30, true);
        world.tick();
        assertEquals(50, first.getEnergyStored());
        assertEquals(30, second.getEnergyStored());
        assertEquals(0, sender.getEnergyStored());
    }

    @Test
    void saveAndLoadKeepLinksSettingsAndEnergy()
    {
        TileEntityEnergySender sender = place(BlockEnergySenderNew.class, 0, 64, 0);
        TileEntityEnergyReceiver receiver = place(BlockEnergyReceiverNew.class, 3, 64, 0);
        link(world, 0, 64, 0, world, 3, 64, 0);
        // These settings are set directly rather than through a screen. The receiver gets 200 EU
        // straight into its store, under a 300 capacity.
        sender.setEnergyCapacity(1000);
        sender.setEnabled(false);
        sender.func_70299_a(0, item("item_energy_sr_upgrade", 0));
        receiver.setEnergyCapacity(300);
        receiver.injectEnergy(200);
        NBTTagCompound senderNbt = new NBTTagCompound();
        NBTTagCompound receiverNbt = new NBTTagCompound();
        sender.func_145841_b(senderNbt);
        receiver.func_145841_b(receiverNbt);
        // Both blocks are removed and placed afresh before loading, so the new tile entities hold
        // only what the tags give them.
        world.func_147468_f(0, 64, 0);
        world.func_147468_f(3, 64, 0);

        TileEntityEnergySender loadedSender = place(BlockEnergySenderNew.class, 0, 64, 0);
        TileEntityEnergyReceiver loadedReceiver = place(BlockEnergyReceiverNew.class, 3, 64, 0);
        loadedSender.func_145839_a(senderNbt);
        loadedReceiver.func_145839_a(receiverNbt);
        assertEquals(1000, loadedSender.getEnergyCapacity());
        assertFalse(loadedSender.isEnabled());
        assertNotNull(loadedSender.func_70301_a(0));
        assertEquals(1, loadedReceiver.getSenders().size());
        assertEquals(300, loadedReceiver.getEnergyCapacity());
        assertEquals(200, loadedReceiver.getEnergyStored());

        // Re-enabled, the sender takes 500 EU. The receiver has room for only 100 more under its
        // 300 capacity, so 400 stay in the sender.
        loadedSender.setEnabled(true);
        loadedSender.injectEnergy(ForgeDirection.UNKNOWN, 500, 32);
        world.tick();
        assertEquals(300, loadedReceiver.getEnergyStored(), "the saved link still carries energy");
        assertEquals(400, loadedSender.getEnergyStored());
    }
}
