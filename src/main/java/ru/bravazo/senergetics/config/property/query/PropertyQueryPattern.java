/*
 * Mutable pattern entry combining an id, a set of dimension strings, a size range, an item and two
 * integers.
 */
package ru.bravazo.senergetics.config.property.query;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.simplecore.api.config.property.PropertyMinMax;

@Setter
@Getter
public class PropertyQueryPattern {
    private String id;

    /**
     * Starts as an empty set rather than null; LinkedHashSet keeps insertion order and drops
     * duplicates until setDimensions swaps in another set.
     */
    private Set<String> dimensions = new LinkedHashSet<>();

    private PropertyMinMax size;

    private PropertyItem stack;

    private int occurrence;

    private int rarity;
}
