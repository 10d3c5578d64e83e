/*
 * Smelter recipe combining a list of input items with one output item.
 */
package ru.bravazo.senergetics.config.property.recipe;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@Getter
public class PropertyRecipeSmelter {
    private List<PropertyItem> inputs;

    private PropertyItem output;

    /**
     * Other packages build instances through the Lombok builder; the inputs list is stored as the
     * same reference passed in.
     */
    @Builder
    PropertyRecipeSmelter(List<PropertyItem> inputs, PropertyItem output) {
        this.inputs = inputs;
        this.output = output;
    }
}
