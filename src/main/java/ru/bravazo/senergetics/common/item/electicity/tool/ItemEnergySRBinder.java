/*
 * Implements a single-stack tool that links one energy sender to one energy receiver in two
 * clicks. The first click on either kind of block stores that block's location in the stack's NBT.
 * A later click on the opposite kind, with that location present, passes both locations to
 * provideConnect. All pending state lives in the stack tag, which provideConnect clears before
 * validating, so every completed attempt leaves the binder empty. The work happens only on the
 * server, while the client still reports the click as handled.
 */
package ru.bravazo.senergetics.common.item.electicity.tool;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.nbt.location.EnergyReceiverLocation;
import ru.bravazo.senergetics.api.nbt.location.EnergySenderLocation;
import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.simplecore.api.nbt.location.TileEntityLocation;
import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;

public class ItemEnergySRBinder extends ItemElectricity {

    public ItemEnergySRBinder() {
        super("item_energy_sr_binder");
        // Stack size 1, so the pending location in NBT belongs to a single binder.
        func_77625_d(1);
        setNoRepair();
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean p_77624_4_) {
        list.add("\u00a77Позволяет связывать приемник");
        list.add("\u00a77и транслятор энергии.");
        list.add("");
        list.add("\u00a78Для связывания кликните ПКМ");
        list.add("\u00a78по транслятору, а затем по приёмнику.");
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int posX, int posY, int posZ,
                             int side, float hitX, float hitY, float hitZ) {
        // Resolves the clicked block's tile entity; anything other than a sender or receiver
        // returns false and leaves the stack untouched.
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityEnergySender) {
            // Server only: the client skips the NBT and chat work but still returns true below.
            if (!world.field_72995_K) {
                // A stored receiver makes this sender the second click, so the pair is linked now.
                if (this.hasEnergyReceiverLocation(itemStack)) {
                    EnergyReceiverLocation receiverLocation = EnergyReceiverLocation.of(itemStack.func_77978_p());
                    EnergySenderLocation energySenderLocation = EnergySenderLocation.of(tileEntity);
                    this.provideConnect(player, itemStack, energySenderLocation, receiverLocation);
                } else {
                    EnergySenderLocation senderLocation = EnergySenderLocation.of(tileEntity);
                    // First click: records the sender's location in the stack tag and prompts for
                    // the receiver.
                    senderLocation.writeToNBT(this.getOrCreateTagCompound(itemStack));
                    ChatHelper.sendMessage(player, MessageType.REGULAR, "Данные §fпередатчика§7 сохранены. Теперь кликните §fпо §fприёмнику§7.");
                }
            }
            // Returned on both sides, so the click counts as used even where no work was done.
            return true;
        } else if (tileEntity instanceof TileEntityEnergyReceiver) {
            if (!world.field_72995_K) {
                EnergyReceiverLocation receiverLocation = EnergyReceiverLocation.of(tileEntity);
                // Mirror of the sender branch: a stored sender completes the link, otherwise the
                // receiver's location is remembered.
                if (this.hasEnergySenderLocation(itemStack)) {
                    EnergySenderLocation senderLocation = EnergySenderLocation.of(itemStack.func_77978_p());
                    this.provideConnect(player, itemStack, senderLocation, receiverLocation);
                } else {
                    receiverLocation.writeToNBT(this.getOrCreateTagCompound(itemStack));
                    ChatHelper.sendMessage(player, MessageType.REGULAR, "Данные §fприёмника §7сохранены. Теперь кликните §fпо §fпередатчику§7.");
                }
            }
            return true;
        }
        return false;
    }

    private boolean hasEnergyReceiverLocation(ItemStack itemStack) {
        // Checks that the tag exists first, so containsInNBT is only handed the stack's real tag.
        return itemStack.func_77942_o() && EnergyReceiverLocation.containsInNBT(itemStack.func_77978_p());
    }

    private boolean hasEnergySenderLocation(ItemStack itemStack) {
        // Same tag-first check, for a stored sender location.
        return itemStack.func_77942_o() && EnergySenderLocation.containsInNBT(itemStack.func_77978_p());
    }

    private void provideConnect(EntityPlayer player,
                                ItemStack itemStack,
                                EnergySenderLocation senderLocation,
                                EnergyReceiverLocation receiverLocation) {
        // Clears the stack tag before any check, so a failed link also resets the binder and the
        // player must start again from the first click.
        itemStack.func_77982_d(null);
        // The type checks that follow reject a location that no longer resolves to the expected
        // kind of block, sending an error and stopping.
        TileEntity senderTileEntity = senderLocation.getTileEntity();
        TileEntity receiverTileEntity = receiverLocation.getTileEntity();
        if (!(senderTileEntity instanceof TileEntityEnergySender)) {
            ChatHelper.sendMessage(player, MessageType.ERROR, "Транслятор сломан или отгружен.");
            return;
        }
        if (!(receiverTileEntity instanceof TileEntityEnergyReceiver)) {
            ChatHelper.sendMessage(player, MessageType.ERROR, "Приемник сломан или отгружен.");
            return;
        }
        TileEntityEnergySender tileEntityEnergySender = (TileEntityEnergySender) senderTileEntity;
        TileEntityEnergyReceiver tileEntityEnergyReceiver = (TileEntityEnergyReceiver) receiverTileEntity;
        TileEntityLocation senderTileLocation = senderLocation.copy();
        TileEntityLocation receiverTileLocation = receiverLocation.copy();
        // The duplicate check looks only at the sender's receiver list. When it passes, each side
        // gets the other's location, which keeps the two lists paired. Binding the same pair again
        // reports an error and adds nothing.
        if (!tileEntityEnergySender.getReceivers().contains(receiverTileLocation)) {
            tileEntityEnergySender.getReceivers().add(receiverTileLocation);
            tileEntityEnergyReceiver.getSenders().add(senderTileLocation);
            ChatHelper.sendMessage(player, MessageType.REGULAR, "Приемник и передатчик связаны.");
        } else {
            ChatHelper.sendMessage(player, MessageType.ERROR, "Приемник и передатчик уже связаны.");
        }
    }
}
