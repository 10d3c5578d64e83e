/*
 * Recipe whose two item names and exposure tick count are fixed by the public constructor; Lombok
 * adds getters only, so nothing outside the class can change them.
 */
package ru.bravazo.senergetics.config.property.recipe;

import lombok.Getter;

@Getter
public class PropertyCyclotronRecipe {
    private String inputItemName;
    
    private String outputItemName;

    private int ticksForExposure;

    public PropertyCyclotronRecipe(String inputItemName, String outputItemName, int ticksForExposure) {
        this.inputItemName = inputItemName;
        this.outputItemName = outputItemName;
        this.ticksForExposure = ticksForExposure;
    }
}
