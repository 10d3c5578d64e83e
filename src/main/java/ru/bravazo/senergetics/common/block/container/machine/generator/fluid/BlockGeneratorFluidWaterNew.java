/*
 * Makes the water fluid generator block by binding the generic fluid generator base to the water
 * tile entity, container, GUI and item block types, with "water" as the name passed to the base.
 * func_149915_a gives each placed block a new tile entity. getGuiContainer calls getContainer,
 * which calls getTileEntityAt, so a position with no tile entity gives null at every step and no
 * screen is built.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidWater;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidWater;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidWater;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidWater;

public class BlockGeneratorFluidWaterNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidWater, ContainerGeneratorFluidWater, GuiContainerGeneratorFluidWater, ItemBlockGeneratorFluidWater> {
    public BlockGeneratorFluidWaterNew() {
        super("water");
    }

    @Override
    public TileEntityGeneratorFluidWater func_149915_a(World world, int meta) {
        return new TileEntityGeneratorFluidWater();
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidWater getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // This tests only for null. A null result, for example at an empty position, is passed on
        // by getContainer and then getGuiContainer.
        return tileEntity != null ? (TileEntityGeneratorFluidWater)tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidWater getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidWater tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // The container gets the tile entity's inventory, not the tile entity itself, along with
        // the player who opened it.
        return tileEntity != null ? new ContainerGeneratorFluidWater(tileEntity.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidWater getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidWater container = getContainer(player, world, posX, posY, posZ);
        // This runs only on the client. It wraps the same container that getContainer builds, so
        // client and server use one kind of container.
        return container != null ? new GuiContainerGeneratorFluidWater(container) : null;
    }

    @Nonnull
    public Class<ItemBlockGeneratorFluidWater> getItemClass() {
        // Returns the item block class named as the fourth type argument of the base.
        return ItemBlockGeneratorFluidWater.class;
    }
}
