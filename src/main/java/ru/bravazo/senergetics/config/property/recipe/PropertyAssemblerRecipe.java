/*
 * Assembler recipe linking an inputs object to one output item, with getters and setters for both.
 */
package ru.bravazo.senergetics.config.property.recipe;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerRecipeInputs;

@Setter
@Getter
public class PropertyAssemblerRecipe {
    private PropertyAssemblerRecipeInputs inputs;

    private PropertyItem output;

    /**
     * Package-private constructor, so other packages must go through builder(); any reference the
     * builder never sets ends up null.
     */
    @Builder
    PropertyAssemblerRecipe(PropertyAssemblerRecipeInputs inputs, PropertyItem output) {
        this.inputs = inputs;
        this.output = output;
    }
}
