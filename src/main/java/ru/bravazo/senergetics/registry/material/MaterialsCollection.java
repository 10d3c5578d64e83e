/*
 * Groups materials under one Material.Type. The group is named by the type's hyphenated string,
 * and create starts it with an empty mutable list that callers fill through the getter.
 */
package ru.bravazo.senergetics.registry.material;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString
public class MaterialsCollection {
    @Getter
    private final List<Material> materials;
    @Getter
    private final Material.Type type;
    @Getter
    private final String name;

    private MaterialsCollection(Material.Type type, List<Material> materials) {
        this.materials = materials;
        this.type = type;
        // For example, SMALL_DUST yields the name "small-dust".
        this.name = type.toString();
    }

    public static MaterialsCollection create(Material.Type type) {
        return new MaterialsCollection(type, new ArrayList<>());
    }
}
