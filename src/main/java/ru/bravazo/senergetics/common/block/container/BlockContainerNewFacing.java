/*
 * Adds a horizontal facing to tile-entity blocks. On placement, the placer's yaw becomes a meta
 * from 0 to 3, and icons are chosen from that meta so one face shows the front texture. The static
 * helpers let other code compute facing, front and back the same way.
 */
package ru.bravazo.senergetics.common.block.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class BlockContainerNewFacing extends BlockContainerNew
{
    protected IIcon blockIconTop;
    protected IIcon blockIconFront;
    protected IIcon blockIconBottom;

    public BlockContainerNewFacing(Material material, String name)
    {
        super(material, name);
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack)
    {
        onBlockPlacedByEntity(world, placer, posX, posY, posZ);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        // Top and bottom ignore facing. Of the four sides, the one isFrontSide selects gets the
        // front icon and the rest use the side icon.
        return side == 1 ? this.blockIconTop : side == 0 ? this.blockIconBottom : isFrontSide(side, meta) ? this.blockIconFront : this.field_149761_L;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.blockIconFront = iconRegister.func_94245_a(this.func_149641_N() + "_front");
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N() + "_side");
        this.blockIconTop = iconRegister.func_94245_a(this.func_149641_N() + "_top");
        this.blockIconBottom = iconRegister.func_94245_a(this.func_149641_N() + "_bottom");
    }

    public static boolean isFrontSide(int side, int meta)
    {
        // Maps meta to the front side: 2 to 2, 3 to 5, 0 to 3 and 1 to 4. isBackSide returns the
        // opposite face for each.
        return (meta == 2 && side == 2) ||
               (meta == 3 && side == 5) ||
               (meta == 0 && side == 3) ||
               (meta == 1 && side == 4);
    }

    public static boolean isBackSide(int side, int meta)
    {
        return (meta == 2 && side == 3) ||
               (meta == 3 && side == 4) ||
               (meta == 0 && side == 2) ||
               (meta == 1 && side == 5);
    }

    public static void onBlockPlacedByEntity(World world, EntityLivingBase placer, int posX, int posY, int posZ)
    {
        // Flag 2 stores the meta and sends the change to clients.
        world.func_72921_c(posX, posY, posZ, getFacingFromEntity(placer), 2);
    }

    public static int getFacingFromEntity(EntityLivingBase entity)
    {
        // Counts quarter turns of yaw offset by 2.5, masked to 0 to 3. Yaw 0 gives 2, 90 gives 3,
        // 180 gives 0 and 270 gives 1. Yaw -90 gives 1, because the mask also wraps negative
        // values.
        return MathHelper.func_76128_c((entity.field_70177_z * 4.0f / 360.0f) + 2.5) & 3;
    }
}
