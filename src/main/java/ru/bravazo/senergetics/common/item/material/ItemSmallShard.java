/*
 * Material item fixed to the SMALL_SHARD material type, with all behaviour inherited from
 * ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemSmallShard extends ItemMaterial {
    public ItemSmallShard() {
        super(Material.Type.SMALL_SHARD);
    }
}
