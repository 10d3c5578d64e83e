/*
 * Defines the lava fluid generator block on top of BlockGeneratorFluidNew. It creates
 * TileEntityGeneratorFluidLava tiles, finds them by position, builds a ContainerGeneratorFluidLava
 * over the tile's inventory, and on the client wraps that container in its GUI. The lookup, the
 * container and the GUI form a chain in which a null at any step becomes null at the end.
 * getItemClass names the ItemBlock class required by IHasItemBlock.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidLava;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidLava;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidLava;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;

public class BlockGeneratorFluidLavaNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidLava, ContainerGeneratorFluidLava, GuiContainerGeneratorFluidLava, ItemBlockGeneratorFluidLava> {
    public BlockGeneratorFluidLavaNew() {
        // With the parent's prefixing this registers as "fluid_generator_lava" with texture
        // "senergetics:generator/fluid/lava".
        super("lava");
    }

    @Override
    public TileEntityGeneratorFluidLava func_149915_a(World world, int meta) {
        // This returns a new tile entity on every call; the world and meta are ignored.
        return new TileEntityGeneratorFluidLava();
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidLava getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // The instanceof check filters out both empty positions and other tile entity types,
        // returning null instead of risking a ClassCastException.
        return tileEntity instanceof TileEntityGeneratorFluidLava ? (TileEntityGeneratorFluidLava) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidLava getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidLava tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // The container receives only the tile entity's inventory plus the player, and is skipped
        // when the lookup fails.
        return tileEntity != null ? new ContainerGeneratorFluidLava(tileEntity.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidLava getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidLava container = getContainer(player, world, posX, posY, posZ);
        // A null container, meaning there is no lava generator at the position, gives a null GUI.
        return container != null ? new GuiContainerGeneratorFluidLava(container) : null;
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorFluidLava> getItemClass() {
        // This is a constant class reference and is never null, as the annotation promises.
        return ItemBlockGeneratorFluidLava.class;
    }
}
