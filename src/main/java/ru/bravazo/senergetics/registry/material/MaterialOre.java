/*
 * Adapts a material ore block to the IOre interface. It pairs the block with ore properties that
 * the generator config returns for the block's registration name, and Lombok provides getters for
 * both.
 */
package ru.bravazo.senergetics.registry.material;

import lombok.Getter;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.BlockMaterialOre;
import ru.bravazo.simplecore.api.config.property.PropertyOre;
import ru.bravazo.simplecore.api.ore.IOre;

@Getter
public class MaterialOre implements IOre {

    private final BlockMaterialOre blockOre;

    private final PropertyOre properties;

    public MaterialOre(BlockMaterialOre blockOre) {
        this.blockOre = blockOre;
        this.properties = SEnergetics.getInstance().getGeneratorConfig().getPropertyOre(blockOre.getRegistrationName());
    }
}
