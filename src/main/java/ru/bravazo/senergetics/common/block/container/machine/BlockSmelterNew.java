/*
 * Ties the smelter machine block to TileEntitySmelter and its container and GUI. A new
 * TileEntitySmelter is created for every placed block, and position lookups return it only when
 * the tile entity there has that type. The container is built from the tile entity's inventory
 * rather than from the tile entity itself. The GUI is then built from that container.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerSmelter;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmelter;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySmelter;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockSmelterNew extends BlockMachineNew {

    public BlockSmelterNew() {
        super("smelter");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // The metadata argument is ignored; every smelter block gets the same kind of tile entity.
        return new TileEntitySmelter();
    }

    @Nullable
    @Override
    public TileEntitySmelter getTileEntityAt(World world, int posX, int posY, int posZ) {
        // Returns null when the position holds no TileEntitySmelter.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntitySmelter.class);
    }

    @Nullable
    @Override
    public ContainerSmelter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntitySmelter tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        // Only the inventory is handed to the container; a missing tile entity gives null.
        return tileEntity != null ? new ContainerSmelter(tileEntity.getInventory(), player) : null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerSmelter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerSmelter container = this.getContainer(player, world, posX, posY, posZ);
        // Null from getContainer is passed straight through, so no GUI is built without a
        // container.
        return container != null ? new GuiContainerSmelter(container) : null;
    }
}
