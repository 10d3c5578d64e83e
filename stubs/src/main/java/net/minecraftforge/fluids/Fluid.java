// Stand-in for Forge 1.7.10's Fluid (host program, not the real one): a named fluid with its physical properties, block and icons.
package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected IIcon stillIcon, flowingIcon;
    protected int luminosity = 0;
    protected int density = 1000;
    protected int temperature = 295;
    protected int viscosity = 1000;
    protected boolean isGaseous;
    protected Block block;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
        this.unlocalizedName = fluidName;
    }

    public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }

    public Fluid setBlock(Block block) { this.block = block; return this; }

    public Fluid setLuminosity(int luminosity) { this.luminosity = luminosity; return this; }

    public Fluid setDensity(int density) { this.density = density; return this; }

    public Fluid setTemperature(int temperature) { this.temperature = temperature; return this; }

    public Fluid setViscosity(int viscosity) { this.viscosity = viscosity; return this; }

    public Fluid setGaseous(boolean isGaseous) { this.isGaseous = isGaseous; return this; }

    public final String getName() { return fluidName; }

    public final int getID() { return FluidRegistry.getFluidID(fluidName); }

    public final Block getBlock() { return block; }

    public final boolean canBePlacedInWorld() { return block != null; }

    public String getLocalizedName() { return StatCollector.func_74838_a(getUnlocalizedName()); }

    public String getLocalizedName(FluidStack stack) { return getLocalizedName(); }

    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public String getUnlocalizedName(FluidStack stack) { return getUnlocalizedName(); }

    public final int getLuminosity() { return luminosity; }

    public final int getDensity() { return density; }

    public final int getTemperature() { return temperature; }

    public final int getViscosity() { return viscosity; }

    public final boolean isGaseous() { return isGaseous; }

    public int getColor() { return 0xFFFFFF; }

    public final Fluid setStillIcon(IIcon icon) { stillIcon = icon; return this; }

    public final Fluid setFlowingIcon(IIcon icon) { flowingIcon = icon; return this; }

    public final Fluid setIcons(IIcon still, IIcon flowing) { return setStillIcon(still).setFlowingIcon(flowing); }

    public final Fluid setIcons(IIcon common) { return setIcons(common, common); }

    public IIcon getIcon() { return getStillIcon(); }

    public IIcon getStillIcon() { return stillIcon; }

    public IIcon getFlowingIcon() { return flowingIcon; }

    @Override
    public String toString() { return "Fluid{" + fluidName + "}"; }
}
