/*
 * Fluid generator settings, covering tank capacity and the fluid and energy per cycle, plus the
 * key used to find them by class.
 */
package ru.bravazo.senergetics.config.property.generator.fluid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.simplecore.api.util.StringUtils;

@Setter
@Getter
@AllArgsConstructor
public class PropertyGeneratorFluid {
    private int fluidTankCapacity;
    private int fluidGenerationForCycle;
    private double energyForCycle;

    /**
     * Strips the same words as PropertyItemGenerators, but not Smart, and in a different order,
     * and also drops GeneratorFluid; for example, TileEntityLavaGeneratorFluid reduces to Lava
     * before the case conversion.
     */
    public static String createKey(Class<?> generatorClass) {
        return StringUtils.camelToSnakeCase(
                generatorClass.getSimpleName()
                        .replace("TileEntity", "")
                        .replace("ItemBlock", "")
                        .replace("Machine", "")
                        .replace("Block", "")
                        .replace("GeneratorFluid", ""));
    }
}
