/*
 * Binds the energy-sending block to its tile entity, container, GUI screen, item block class and
 * model name. Each lookup goes through getTileEntityAt, so a GUI is built only when a container
 * could be built, and a container is built only when the position holds a TileEntityEnergySender.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergySender;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergySender;
import ru.bravazo.senergetics.common.item.block.ItemBlockEnergySender;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

/**
 * Блок, передающий энергию
 *
 */
public class BlockEnergySenderNew extends BlockEnergySRNew<TileEntityEnergySender, ContainerEnergySender> implements IHasItemBlock<ItemBlockEnergySender> {
    public BlockEnergySenderNew() {
        super("sender");
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // A new, empty tile entity is returned on every call, and meta is not used.
        return new TileEntityEnergySender();
    }

    @Override
    public TileEntityEnergySender getTileEntityAt(World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        // instanceof also rejects null, so an empty position or another block's tile entity yields
        // null instead of a ClassCastException.
        if (tileEntity instanceof TileEntityEnergySender) {
            return (TileEntityEnergySender) tileEntity;
        }
        return null;
    }

    @Override
    @Nullable
    public ContainerEnergySender getContainer(EntityPlayer player, World world, int x, int y, int z) {
        TileEntityEnergySender tileEntity = getTileEntityAt(world, x, y, z);
        if (tileEntity != null) {
            // The container gets the tile entity's inventory, not the tile entity itself, together
            // with the opening player.
            return new ContainerEnergySender(tileEntity.getInventory(), player);
        }
        return null;
    }

    @Override
    @Nullable
    public GuiContainerEnergySender getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        ContainerEnergySender sender = getContainer(player, world, x, y, z);
        // A null container means no sender is at the position, and that null is passed on instead
        // of a screen.
        if (sender != null) {
            return new GuiContainerEnergySender(sender);
        } else {
            return null;
        }
    }

    @Nonnull
    @Override
    public String getModelName() {
        return "block_energy_sender";
    }

    @Nonnull
    @Override
    public Class<ItemBlockEnergySender> getItemClass() {
        return ItemBlockEnergySender.class;
    }
}
