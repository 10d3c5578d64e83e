/*
 * Fluid registered as "senergetics_experience", with bare name "experience".
 */
package ru.bravazo.senergetics.common.fluid;

public class FluidExperience extends FluidBase {

    public FluidExperience() {
        super("experience");
    }
}
