/*
 * Client-to-server request to open a GUI for the electric drill or saw in the sender's hand. A
 * guiType of 0 picks the tool's blacklist GUI and any other value its main GUI; that class is
 * looked up in the mod's GUI manager and opened for the player with the held stack.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageElectricToolGui extends AbstractMessage<MessageElectricToolGui> {

    /**
     * Id of GUI
     */
    private byte guiType;

    public MessageElectricToolGui() {}

    /**
     * Constructor
     *
     * @param guiType id of GUI
     */
    public MessageElectricToolGui(byte guiType) {
        this.guiType = guiType;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Signed byte, matching toBytes; only whether it equals 0 is used.
        this.guiType = byteBuf.readByte();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeByte(this.guiType);
    }

    @Override
    protected IMessage processMessage(MessageElectricToolGui message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        ItemStack itemStackInHand = player.func_70694_bm();
        // Nothing opens if the hand is empty or holds some other item.
        if (itemStackInHand != null && itemStackInHand.func_77973_b() instanceof ItemElectricDrill) {
            // For example, guiType 0 opens GuiElectricDrillBlackList, while 1 or -3 open the
            // drill's own GUI.
            Class<? extends IItemWithGui<?, ?, ?>> guiClass = (message.guiType == 0) ? ItemElectricDrill.GuiElectricDrillBlackList.class : ItemElectricDrill.class;
            ((IItemWithGui) SEnergetics.getInstance().getGuiManager().getGui(guiClass)).openGui(player, itemStackInHand, player.field_70170_p);
        }
        // Checked on its own, not as an else of the drill branch.
        if (itemStackInHand != null && itemStackInHand.func_77973_b() instanceof ItemElectricSaw) {
            Class<? extends IItemWithGui<?, ?, ?>> guiClass = (message.guiType == 0) ? ItemElectricSaw.GuiElectricSawBlackList.class : ItemElectricSaw.class;
            ((IItemWithGui) SEnergetics.getInstance().getGuiManager().getGui(guiClass)).openGui(player, itemStackInHand, player.field_70170_p);
        }
        // No reply is sent.
        return null;
    }
}
