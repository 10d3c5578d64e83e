// Stand-in for Forge 1.7.10's FluidRegistry (host program, not the real one): fluids by name and id, water and lava built in.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    private static final Map<String, Integer> fluidIDs = new LinkedHashMap<>();
    private static final Map<Integer, Fluid> fluidsById = new LinkedHashMap<>();
    private static int maxID = 0;

    public static final Fluid WATER = new Fluid("water").setUnlocalizedName("tile.water");
    public static final Fluid LAVA = new Fluid("lava").setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300).setUnlocalizedName("tile.lava");

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    /** Returns false when a fluid of that name is already registered. */
    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName())) return false;
        int id = ++maxID;
        fluids.put(fluid.getName(), fluid);
        fluidIDs.put(fluid.getName(), id);
        fluidsById.put(id, fluid);
        return true;
    }

    public static Fluid getFluid(String name) { return fluids.get(name); }
}
