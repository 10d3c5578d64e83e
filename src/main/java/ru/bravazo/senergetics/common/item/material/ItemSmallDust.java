/*
 * Material item fixed to the SMALL_DUST material type, with all behaviour inherited from
 * ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemSmallDust extends ItemMaterial {
    public ItemSmallDust() {
        super(Material.Type.SMALL_DUST);
    }
}
