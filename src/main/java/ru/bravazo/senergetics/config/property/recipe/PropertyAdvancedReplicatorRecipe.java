/*
 * Recipe entry tying an id to one output item and an integer matter amount.
 */
package ru.bravazo.senergetics.config.property.recipe;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@Getter
public class PropertyAdvancedReplicatorRecipe {
    private String id;

    private PropertyItem output;

    private int matter;

    /**
     * The constructor is package-private, so other packages create instances through the Lombok
     * builder; setters still allow changes afterwards.
     */
    @Builder
    PropertyAdvancedReplicatorRecipe(String id, PropertyItem output, int matter) {
        this.id = id;
        this.output = output;
        this.matter = matter;
    }
}
