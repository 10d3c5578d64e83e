package ru.bravazo.senergetics.api.gui.block;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.simplecore.api.gui.IHasGui;

/**
 * A block with a screen: the GUI handler asks it, by its gui id, for the container (server) and
 * the screen (client) of the tile entity at a position.
 */
public interface IBlockWithGuiNew<T extends TileEntity, C, G> extends IHasGui {

    @Override
    void setGuiId(int guiId);

    @Override
    int getGuiId();

    @Nullable
    T getTileEntityAt(World world, int posX, int posY, int posZ);

    @Nullable
    @Override
    C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    @Nullable
    @Override
    G getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    /**
     * Opens this block's screen at the position through FML with this block's gui id.
     */
    default void openGui(EntityPlayer player, World world, int posX, int posY, int posZ) {
        player.openGui(SEnergetics.getInstance(), getGuiId(), world, posX, posY, posZ);
    }
}
