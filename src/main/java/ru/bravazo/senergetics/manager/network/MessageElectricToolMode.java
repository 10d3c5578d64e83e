/*
 * Handles a client request on the server to change the mode and safe-mode flag of an electric tool
 * stack. The client sends a mode name and a boolean. On the server, processMessage gets the stack
 * from the sending player. It applies the safe-mode flag to any item that implements IHasSafeMode.
 * It then parses the mode name against the drill or saw mode enum, depending on the item's class.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.api.item.electric.IHasSafeMode;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ElectricDrillMode;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ElectricSawMode;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.util.ContainerUtils;

public class MessageElectricToolMode extends AbstractMessage<MessageElectricToolMode> {

    private String mode;
    private boolean safeMode;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSafeMode(boolean safeMode) {
        this.safeMode = safeMode;
    }

    /**
     * Empty constructor for the receiving side, where fromBytes fills the fields.
     */
    public MessageElectricToolMode() {
    }

    public MessageElectricToolMode(String mode,boolean safeMode) {
        this.mode = mode;
        this.safeMode = safeMode;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSafeMode() {
        return safeMode;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Reads in the same order that toBytes writes: the UTF-8 mode string, then the boolean.
        // Changing one side without the other misaligns everything read after it.
        mode = ByteBufUtils.readUTF8String(byteBuf);
        safeMode = byteBuf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        ByteBufUtils.writeUTF8String(byteBuf,mode);
        byteBuf.writeBoolean(safeMode);
    }

    @Override
    protected IMessage processMessage(MessageElectricToolMode message, MessageContext context) {
        EntityPlayerMP playerMP = context.getServerHandler().field_147369_b;
        ItemStack itemStack = playerMP.func_70694_bm();
        // With no stack there is nothing to update, so the message is dropped and no reply is
        // returned.
        if(itemStack == null) {
            return null;
        }
        Item item = itemStack.func_77973_b();
        // Records only whether the safe-mode branch ran; just that branch triggers the inventory
        // resync below.
        boolean updated = false;
        if(item instanceof IHasSafeMode) {
            ((IHasSafeMode)item).setSafeMode(itemStack,message.safeMode);
            updated = true;
        }
        if(item instanceof ItemElectricDrill) {
            ItemElectricDrill itemElectricDrill = (ItemElectricDrill)item;
            // message.mode must be exactly the name of an ElectricDrillMode constant. Enum.valueOf
            // throws IllegalArgumentException for any other string.
            itemElectricDrill.setMode(itemStack, ElectricDrillMode.valueOf(message.mode));
        }
        if(item instanceof ItemElectricSaw) {
            ItemElectricSaw itemElectricSaw = (ItemElectricSaw)item;
            // The same rule holds here against ElectricSawMode. An item that matched both the
            // safe-mode and tool checks gets both updates.
            itemElectricSaw.setMode(itemStack, ElectricSawMode.valueOf(message.mode));
        }
        // Pushes the player's inventory container through ContainerUtils after a safe-mode change.
        // Changes that only set the mode skip this call.
        if(updated) {
            ContainerUtils.sendInventoryContainer(playerMP);
        }
        return null;
    }
}
