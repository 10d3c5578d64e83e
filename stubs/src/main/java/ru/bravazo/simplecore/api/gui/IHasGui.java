// Replaces SimpleCore's gui holder contract (its maker's library, not available): written from SEnergetics' callers (GuiHandler, IBlockWithGuiNew, IItemWithGui).
package ru.bravazo.simplecore.api.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A block, item or other object with a screen: GuiManager gives it an id and the GUI handler asks it for both halves. */
public interface IHasGui {
    void setGuiId(int guiId);

    int getGuiId();

    /** The server half (a Container), or null. */
    Object getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    /** The client half (a GuiScreen), or null. */
    Object getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);
}
