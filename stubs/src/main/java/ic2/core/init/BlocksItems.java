// Stand-in for IndustrialCraft 2's BlocksItems (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.init;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class BlocksItems {
    /** IC2's fluid, registered in FluidRegistry on first request. */
    public static Fluid getFluid(InternalName name) {
        Fluid fluid = FluidRegistry.getFluid(name.fluidName);
        if (fluid == null) {
            fluid = new Fluid(name.fluidName);
            FluidRegistry.registerFluid(fluid);
        }
        return fluid;
    }
}
