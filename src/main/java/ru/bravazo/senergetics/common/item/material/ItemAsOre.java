/*
 * Material item fixed to the ORE_AS_ITEM material type, with all behaviour inherited from
 * ItemMaterial.
 */
package ru.bravazo.senergetics.common.item.material;

import ru.bravazo.senergetics.common.item.ItemMaterial;
import ru.bravazo.senergetics.registry.material.Material;

public class ItemAsOre extends ItemMaterial {
    public ItemAsOre() {
        super(Material.Type.ORE_AS_ITEM);
    }
}
