/*
 * Replicator recipe mapping string keys to required integer amounts for one output item.
 */
package ru.bravazo.senergetics.config.property.recipe;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@Getter
public class PropertyMatterReplicatorRecipe {
    private Map<String, Integer> matterRequired;

    private PropertyItem output;

    /**
     * Keeps the passed map reference itself, not a copy; builder fields that are never set stay
     * null.
     */
    @Builder
    PropertyMatterReplicatorRecipe(Map<String, Integer> matterRequired, PropertyItem output) {
        this.matterRequired = matterRequired;
        this.output = output;
    }
}
