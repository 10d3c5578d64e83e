/*
 * Base for the energy blocks. It passes material and name to the container base and puts every
 * subclass on the mod registry's energy creative tab.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import net.minecraft.block.material.Material;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.BlockContainerNew;

public abstract class BlockEnergyNew extends BlockContainerNew {

    public BlockEnergyNew(Material material, String name) {
        super(material, name);
        func_149647_a(SEnergetics.getInstance().getRegistry().getCreativeTabEnergy());
    }
}
