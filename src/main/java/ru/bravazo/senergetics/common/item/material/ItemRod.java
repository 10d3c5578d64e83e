/*
 * Material item fixed to the ROD material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemRod extends ItemMaterial {
    public ItemRod() {
        super(Material.Type.ROD);
    }
}
