// Stand-in for Forge 1.7.10's Fluid (host program, not the real one): a named fluid with its physical properties, block and icons.
package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/**
 * A named fluid with chainable setters for its physical properties, block and icons.
 */
public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected IIcon stillIcon, flowingIcon;
    protected int luminosity = 0;
    protected int density = 1000;
    protected int temperature = 295;
    protected int viscosity = 1000;
    protected Block block;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
        this.unlocalizedName = fluidName;
    }

    public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }

    /**
     * This stub always replaces the block; Forge keeps the first block set and only logs a warning
     * for a different one.
     */
    public Fluid setBlock(Block block) { this.block = block; return this; }

    public Fluid setLuminosity(int luminosity) { this.luminosity = luminosity; return this; }

    public Fluid setDensity(int density) { this.density = density; return this; }

    public Fluid setTemperature(int temperature) { this.temperature = temperature; return this; }

    public Fluid setViscosity(int viscosity) { this.viscosity = viscosity; return this; }

    public final String getName() { return fluidName; }

    public final Block getBlock() { return block; }

    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public String getUnlocalizedName(FluidStack stack) { return getUnlocalizedName(); }

    public final Fluid setStillIcon(IIcon icon) { stillIcon = icon; return this; }

    public final Fluid setFlowingIcon(IIcon icon) { flowingIcon = icon; return this; }

    public final Fluid setIcons(IIcon still, IIcon flowing) { return setStillIcon(still).setFlowingIcon(flowing); }

    @Override
    public String toString() { return "Fluid{" + fluidName + "}"; }
}
