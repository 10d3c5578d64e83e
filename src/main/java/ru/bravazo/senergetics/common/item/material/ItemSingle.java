/*
 * Material item fixed to the SINGLE material type, with all behaviour inherited from ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemSingle extends ItemMaterial {
    public ItemSingle() {
        super(Material.Type.SINGLE);
    }
}
