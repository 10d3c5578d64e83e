/*
 * Fluid registered as "senergetics_neutronium", with bare name "neutronium".
 */
package ru.bravazo.senergetics.common.fluid;

public class FluidNeutronium extends FluidBase {

    public FluidNeutronium() {
        super("neutronium");
    }
}
