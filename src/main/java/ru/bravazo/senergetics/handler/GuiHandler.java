/*
 * Bridges FML's GUI opening to the shared GuiManager: a guiId selects one GUI, whose container is
 * built on the server and whose screen is built on the client, both from the same player, world
 * and block coordinates.
 */
package ru.bravazo.senergetics.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.gui.GuiManager;

public class GuiHandler implements IGuiHandler
{
    private final GuiManager guiManager;

    public GuiHandler(GuiManager guiManager)
    {
        this.guiManager = guiManager;
    }

    @Override
    public Object getServerGuiElement(int guiId, EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        return guiManager.getGui(guiId).getContainer(player, world, posX, posY, posZ);

    }

    @Override
    public Object getClientGuiElement(int guiId, EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        return guiManager.getGui(guiId).getGuiContainer(player, world, posX, posY, posZ);
    }
}
