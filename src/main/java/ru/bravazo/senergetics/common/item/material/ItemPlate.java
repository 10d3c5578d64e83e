/*
 * Material item fixed to the PLATE material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemPlate extends ItemMaterial {
    public ItemPlate() {
        super(Material.Type.PLATE);
    }
}
