/*
 * Material item fixed to the PLATE_COMPRESSED material type, with all behaviour inherited from
 * ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemPlateCompressed extends ItemMaterial {
    public ItemPlateCompressed() {
        super(Material.Type.PLATE_COMPRESSED);
    }
}
