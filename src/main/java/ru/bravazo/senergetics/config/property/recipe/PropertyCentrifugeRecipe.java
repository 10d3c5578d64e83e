/*
 * Centrifuge recipe holding one input item, a list of output items and an integer minimum heat.
 */
package ru.bravazo.senergetics.config.property.recipe;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@Getter
public class PropertyCentrifugeRecipe {
    private PropertyItem input;

    private List<PropertyItem> outputs;

    private int minHeat;

    /**
     * Stores the outputs list reference as given rather than a copy, so later changes the caller
     * makes to that list show up here.
     */
    @Builder
    PropertyCentrifugeRecipe(PropertyItem input, List<PropertyItem> outputs, int minHeat) {
        this.input = input;
        this.outputs = outputs;
        this.minHeat = minHeat;
    }
}
