/*
 * Material item fixed to the DUST material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemDust extends ItemMaterial {
    public ItemDust() {
        super(Material.Type.DUST);
    }
}
