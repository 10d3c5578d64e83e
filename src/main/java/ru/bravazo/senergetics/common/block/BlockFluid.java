/*
 * A Forge classic fluid block for one of the mod's fluids that names itself and its textures after
 * that fluid. It will not flow into blocks made of a liquid material. Both displacement checks
 * reject a liquid target first and only then defer to BlockFluidClassic. Icon registration hands
 * the still and flowing icons to the fluid.
 */
package ru.bravazo.senergetics.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.fluid.FluidBase;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public class BlockFluid extends BlockFluidClassic implements IHasRegistrationName
{
    private final String registerName;

    public String getRegisterName()
    {
        return this.registerName;
    }

    public BlockFluid(FluidBase fluid)
    {
        super(fluid, Material.field_151586_h);
        this.registerName = "fluid_" + fluid.getRegisterName();
        this.func_149647_a(SEnergetics.getInstance().getRegistry().getCreativeTabMaterials());
        this.func_149663_c(this.registerName);
        this.func_149658_d("senergetics:fluid/fluid-" + fluid.getRegisterName());
    }

    @Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z)
    {
        // Any block whose material is liquid stops displacement, so this fluid never replaces
        // another fluid. Other blocks follow the inherited rules.
        return !world.func_147439_a(x, y, z).func_149688_o().func_76224_d() && super.canDisplace(world, x, y, z);
    }

    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z)
    {
        return !world.func_147439_a(x, y, z).func_149688_o().func_76224_d() && super.displaceIfPossible(world, x, y, z);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register)
    {
        super.func_149651_a(register);
        // The still icon comes from the inherited registration above, so that call must run first.
        // The flow icon uses the same texture name plus -flow.
        this.getFluid().setIcons(this.field_149761_L, register.func_94245_a(this.func_149641_N() + "-flow"));
    }

    @Nonnull
    @Override
    public String getRegistrationName()
    {
        return this.registerName;
    }
}
