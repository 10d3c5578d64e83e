/*
 * Forge fluid base that registers each fluid under a "senergetics_" prefix, so "nitrogen" becomes
 * "senergetics_nitrogen", while getRegisterName keeps the bare name.
 */
package ru.bravazo.senergetics.common.fluid;

import net.minecraftforge.fluids.Fluid;

public class FluidBase extends Fluid {

    private final String registerName;

    public String getRegisterName() {
        return registerName;
    }

    public FluidBase(String name) {
        super("senergetics_" + name);
        registerName = name;
    }
}
