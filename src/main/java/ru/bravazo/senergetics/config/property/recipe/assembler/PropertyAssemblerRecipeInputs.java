/*
 * Groups an assembler recipe's list of item inputs with the orElseMode flag, using Lombok
 * accessors and a builder.
 */
package ru.bravazo.senergetics.config.property.recipe.assembler;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Builder
public class PropertyAssemblerRecipeInputs
{
    @Setter
    private boolean orElseMode;
    @Setter
    private List<PropertyAssemblerItemInputProperty> items;
}
