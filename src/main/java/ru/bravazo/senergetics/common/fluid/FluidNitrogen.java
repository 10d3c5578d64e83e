/*
 * Fluid registered as "senergetics_nitrogen", with bare name "nitrogen".
 */
package ru.bravazo.senergetics.common.fluid;

public class FluidNitrogen extends FluidBase {

    public FluidNitrogen() {
        super("nitrogen");
    }
}
