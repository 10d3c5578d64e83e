/*
 * Material item fixed to the CHIP material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemChip extends ItemMaterial {
    public ItemChip() {
        super(Material.Type.CHIP);
    }
}
