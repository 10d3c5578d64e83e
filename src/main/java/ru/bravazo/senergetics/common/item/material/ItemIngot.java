/*
 * Material item fixed to the INGOT material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemIngot extends ItemMaterial {
    public ItemIngot() {
        super(Material.Type.INGOT);
    }
}
