/*
 * Builds the basic cyclotron screen, with a single input slot at x 59, y 62 added ahead of the
 * inherited slots.
 */
package ru.bravazo.senergetics.common.inventory.container.cyclotron;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotronBase;
import ru.bravazo.senergetics.common.inventory.container.ContainerCyclotron;
import ru.bravazo.senergetics.common.inventory.slot.cyclotron.SlotCyclotronInput;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronBase;

public class ContainerCyclotronBase extends ContainerCyclotron<TileEntityCyclotronBase, InventoryCyclotronBase> {
    public ContainerCyclotronBase(final InventoryCyclotronBase inventory, final EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        // Only the first reported input index is used. If getInputSlots returned an empty array,
        // this line would throw.
        func_75146_a(new SlotCyclotronInput(inventory, inventory.getInputSlots()[0], 59, 62));

        super.bindInventory();
    }
}
