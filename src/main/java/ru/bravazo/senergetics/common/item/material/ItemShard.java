/*
 * Material item fixed to the SHARD material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemShard extends ItemMaterial {
    public ItemShard() {
        super(Material.Type.SHARD);
    }
}
