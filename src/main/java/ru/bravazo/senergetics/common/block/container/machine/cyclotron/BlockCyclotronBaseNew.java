/*
 * Defines the base cyclotron block. It supplies TileEntityCyclotronBase tiles, looks them up by
 * position, and opens a ContainerCyclotronBase over the found tile's inventory. It also replaces
 * the bottom icon after the parent's icon registration has run. getContainer relies on
 * getTileEntityAt, so any position without a base cyclotron tile yields a null container.
 */
package ru.bravazo.senergetics.common.block.container.machine.cyclotron;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.machine.BlockCyclotronNew;
import ru.bravazo.senergetics.common.inventory.container.cyclotron.ContainerCyclotronBase;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronBase;

public class BlockCyclotronBaseNew extends BlockCyclotronNew<TileEntityCyclotronBase, ContainerCyclotronBase>{
    public BlockCyclotronBaseNew() {
        super("base");
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        // The parent registers first, so the assignment below is the final value of
        // blockIconBottom, whatever the parent put there.
        super.func_149651_a(register);
        // The bottom icon name is the texture name plus a suffix. If func_149641_N() returned
        // "senergetics:cyclotron/base", the bottom icon would be
        // "senergetics:cyclotron/base_bottom".
        blockIconBottom = register.func_94245_a(func_149641_N() + "_bottom");
    }

    @Override
    public TileEntityCyclotronBase func_149915_a(World world, int meta) {
        // This returns a new instance on every call and ignores the world and meta.
        return new TileEntityCyclotronBase();
    }

    @Override
    @Nullable
    public TileEntityCyclotronBase getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // A null or foreign tile entity fails the instanceof test, so the method returns null
        // instead of throwing on the cast.
        return tileEntity instanceof TileEntityCyclotronBase ? (TileEntityCyclotronBase) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerCyclotronBase getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityCyclotronBase tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // A null tile entity short-circuits to a null container, so callers must handle null.
        return tileEntity == null ? null : new ContainerCyclotronBase(tileEntity.getInventory(), player);
    }
}
