/*
 * Matter generator tier adding nothing beyond its parent class.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

public class TileEntityGeneratorFluidMatterExtreme extends TileEntityGeneratorFluidMatter {
}
