/*
 * Fluid registered as "senergetics_sannarium", with bare name "sannarium".
 */
package ru.bravazo.senergetics.common.fluid;

public class FluidSannarium extends FluidBase {

    public FluidSannarium() {
        super("sannarium");
    }
}
