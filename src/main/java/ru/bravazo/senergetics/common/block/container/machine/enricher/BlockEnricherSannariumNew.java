/*
 * Defines the sannarium enricher block and links four pieces: the tile entity it creates, the
 * server-side container, the client-only GUI, and the ItemBlock class named through IHasItemBlock.
 * Data flows position → getTileEntityAt → getContainer → getGuiContainer. Each step returns null
 * when the step before it did, so a missing or foreign tile entity gives no GUI.
 */
package ru.bravazo.senergetics.common.block.container.machine.enricher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnricherSannarium;
import ru.bravazo.senergetics.common.block.container.machine.BlockEnricherNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnricherSannarium;
import ru.bravazo.senergetics.common.item.block.ItemBlockEnricherSannarium;
import ru.bravazo.senergetics.common.tileentity.machine.enricher.TileEntityEnricherSannarium;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockEnricherSannariumNew extends BlockEnricherNew<TileEntityEnricherSannarium, ContainerEnricherSannarium, GuiContainerEnricherSannarium> implements IHasItemBlock<ItemBlockEnricherSannarium> {
    public BlockEnricherSannariumNew() {
        super("sannarium");
    }

    @Override
    public TileEntityEnricherSannarium func_149915_a(World world, int meta) {
        // This creates an unplaced tile entity on every call, without using the world or meta.
        return new TileEntityEnricherSannarium();
    }

    @Override
    @Nullable
    public TileEntityEnricherSannarium getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // instanceof rejects both null and other tile entity types, so callers get null for an
        // empty position or a different block's tile.
        return tileEntity instanceof TileEntityEnricherSannarium ? (TileEntityEnricherSannarium) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerEnricherSannarium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityEnricherSannarium tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // Unlike the cyclotron and generator blocks, this passes the whole tile entity to the
        // container rather than only its inventory.
        return tileEntity != null ? new ContainerEnricherSannarium(tileEntity, player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerEnricherSannarium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        // The GUI is built over a container from getContainer. Any failure there (no matching tile
        // entity) leads to a null GUI rather than an exception.
        ContainerEnricherSannarium container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerEnricherSannarium(container) : null;
    }

    @Override
    @Nonnull
    public Class<ItemBlockEnricherSannarium> getItemClass() {
        // Returns the ItemBlock class this block declares through IHasItemBlock; the value is
        // fixed and never null.
        return ItemBlockEnricherSannarium.class;
    }
}
