/*
 * Defines the energy receiver as a concrete sender/receiver block. It creates its tile entity,
 * resolves it at a position, and builds its container and GUI from it, each step returning null if
 * the one before did. It also supplies the model name and the item-block class used for
 * registration.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergyReceiver;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyReceiver;
import ru.bravazo.senergetics.common.item.block.ItemBlockEnergyReceiver;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockEnergyReceiverNew extends BlockEnergySRNew<TileEntityEnergyReceiver, ContainerEnergyReceiver> implements IHasItemBlock<ItemBlockEnergyReceiver> {

    public BlockEnergyReceiverNew() {
        // The base prefixes this with "block_energy_", giving the block name
        // block_energy_receiver, which is the same string getModelName returns.
        super("receiver");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityEnergyReceiver();
    }

    @Override
    public TileEntityEnergyReceiver getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // A missing tile entity and one of another type both give null, which getContainer turns
        // into no container and getGuiContainer into no GUI.
        if (tileEntity instanceof TileEntityEnergyReceiver) {
            return (TileEntityEnergyReceiver) tileEntity;
        }
        return null;
    }

    @Nullable
    @Override
    public ContainerEnergyReceiver getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityEnergyReceiver tileEntity = getTileEntityAt(world, posX, posY, posZ);
        if (tileEntity != null) {
            // The container gets the tile entity's inventory rather than the tile entity itself.
            return new ContainerEnergyReceiver(tileEntity.getInventory(), player);
        }
        return null;
    }

    @Nullable
    @Override
    public GuiContainerEnergyReceiver getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerEnergyReceiver container = getContainer(player, world, posX, posY, posZ);
        if (container != null) {
            return new GuiContainerEnergyReceiver(container);
        }
        return null;
    }

    @Nonnull
    @Override
    public String getModelName() {
        return "block_energy_receiver";
    }

    @Nonnull
    @Override
    public Class<ItemBlockEnergyReceiver> getItemClass() {
        return ItemBlockEnergyReceiver.class;
    }
}
