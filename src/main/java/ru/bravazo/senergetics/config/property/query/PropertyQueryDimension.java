/*
 * Mutable dimension entry with id, provider number and name, null or zero until set.
 */
package ru.bravazo.senergetics.config.property.query;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PropertyQueryDimension {
    private String id;

    private int provider;

    private String name;
}
