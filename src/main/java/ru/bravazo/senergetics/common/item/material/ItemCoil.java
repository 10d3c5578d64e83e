/*
 * Material item fixed to the COIL material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemCoil extends ItemMaterial {
    public ItemCoil() {
        super(Material.Type.COIL);
    }
}
