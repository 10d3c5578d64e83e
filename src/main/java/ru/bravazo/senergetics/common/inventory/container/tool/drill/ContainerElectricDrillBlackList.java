/*
 * Binds the shared blacklist container to the drill inventory and drill item types. The grid, the
 * click handling and the shift-click copying all come from the parent unchanged.
 */
package ru.bravazo.senergetics.common.inventory.container.tool.drill;

import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;

public class ContainerElectricDrillBlackList
        extends
        ContainerElectricToolBlackList<InventoryElectricDrill, ItemElectricDrill> {
    public ContainerElectricDrillBlackList(InventoryElectricDrill inventory) {
        super(inventory);
    }
}
