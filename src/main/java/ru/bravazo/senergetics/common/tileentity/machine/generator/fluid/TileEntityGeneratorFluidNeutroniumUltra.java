/*
 * Neutronium generator tier identical in code to its parent.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

public class TileEntityGeneratorFluidNeutroniumUltra extends
    TileEntityGeneratorFluidNeutronium {

}
