/*
 * A machine block for the cooler that creates TileEntityCooler and builds its container and client
 * GUI from the tile's inventory. Only the top face has separate idle and active textures. Every
 * other face, including the front, shares one base texture.
 */
package ru.bravazo.senergetics.common.block.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerCooler;
import ru.bravazo.senergetics.common.inventory.container.ContainerCooler;
import ru.bravazo.senergetics.common.tileentity.TileEntityCooler;

public class BlockCoolerNew extends BlockMachineNew
{
    public BlockCoolerNew()
    {
        super("block_cooler", false, true);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        // The front, active front and bottom reuse the base icon, so the front cannot be told
        // apart from the sides by its texture.
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N());
        this.blockIconFront = field_149761_L;
        this.blockIconFrontActive = field_149761_L;
        this.blockIconBottom = field_149761_L;
        this.blockIconTop = iconRegister.func_94245_a(this.func_149641_N() + "_top");
        this.blockIconTopActive = iconRegister.func_94245_a(this.func_149641_N() + "_top_active");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityCooler();
    }

    @Nullable
    @Override
    public TileEntityCooler getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Any other tile at the position yields null, and getContainer passes that on as null.
        return tileEntity instanceof TileEntityCooler ? (TileEntityCooler) tileEntity : null;
    }

    @Nullable
    @Override
    public ContainerCooler getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityCooler tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        // Unlike the chunk loader, this container receives the tile's inventory rather than the
        // tile itself.
        return tileEntity != null ? new ContainerCooler(tileEntity.getInventory(), player) : null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerCooler getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        ContainerCooler container = this.getContainer(player, world, posX, posY, posZ);
        // A null container gives no GUI, and this method exists only on the client.
        return container != null ? new GuiContainerCooler(container) : null;
    }
}
