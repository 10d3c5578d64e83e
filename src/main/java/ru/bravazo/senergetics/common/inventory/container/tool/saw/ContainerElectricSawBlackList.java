/*
 * Ties the saw's inventory and item types to the generic electric tool blacklist container, adding
 * no behaviour of its own beyond passing the inventory up.
 */
package ru.bravazo.senergetics.common.inventory.container.tool.saw;

import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;

public class ContainerElectricSawBlackList extends ContainerElectricToolBlackList<InventoryElectricSaw, ItemElectricSaw> {
    public ContainerElectricSawBlackList(InventoryElectricSaw inventory) {
        super(inventory);
    }
}
