// Stand-in for IndustrialCraft 2's InternalName (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.init;

public enum InternalName {
    fluidUuMatter("ic2uumatter"),
    fluidDistilledWater("ic2distilledwater"),
    fluidCoolant("ic2coolant");

    /** Name of the fluid in FluidRegistry. */
    public final String fluidName;

    InternalName(String fluidName) {
        this.fluidName = fluidName;
    }
}
