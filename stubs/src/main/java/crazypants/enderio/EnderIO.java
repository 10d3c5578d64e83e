// Stand-in for EnderIO's mod class (another mod, not the real one): only the members SEnergetics calls.
package crazypants.enderio;

import com.enderio.core.common.Lang;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class EnderIO {
    public static final Lang lang = new Lang("enderio");
    public static Fluid fluidXpJuice;

    static {
        fluidXpJuice = FluidRegistry.getFluid("xpjuice");
        if (fluidXpJuice == null) {
            fluidXpJuice = new Fluid("xpjuice");
            FluidRegistry.registerFluid(fluidXpJuice);
        }
    }
}
