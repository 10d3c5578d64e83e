/*
 * Enricher recipe bundling a list of input items, one output, an integer fluid amount and a
 * ticksToProcess count.
 */
package ru.bravazo.senergetics.config.property.recipe;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@Getter
public class PropertyRecipeEnricher {
    private List<PropertyItem> inputs;

    private PropertyItem output;

    private int fluidUsage;

    private int ticksToProcess;

    /**
     * Package-private, so other packages use the builder; int fields the builder never sets
     * default to zero and the inputs list is stored as passed.
     */
    @Builder
    PropertyRecipeEnricher(List<PropertyItem> inputs, PropertyItem output, int fluidUsage, int ticksToProcess) {
        this.inputs = inputs;
        this.output = output;
        this.fluidUsage = fluidUsage;
        this.ticksToProcess = ticksToProcess;
    }
}
