/*
 * Material item fixed to the GLASS_PLATE material type, with all behaviour inherited from
 * ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemGlassPlate extends ItemMaterial {
    public ItemGlassPlate() {
        super(Material.Type.GLASS_PLATE);
    }
}
