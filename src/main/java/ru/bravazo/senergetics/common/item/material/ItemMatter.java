/*
 * Material item fixed to the MATTER material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemMatter extends ItemMaterial {
    public ItemMatter() {
        super(Material.Type.MATTER);
    }
}
