/*
 * Builds the advanced cyclotron screen. It adds one input slot per index the inventory reports, in
 * a single row, before the inherited slots are added.
 */
package ru.bravazo.senergetics.common.inventory.container.cyclotron;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotronAdvanced;
import ru.bravazo.senergetics.common.inventory.container.ContainerCyclotron;
import ru.bravazo.senergetics.common.inventory.slot.cyclotron.SlotCyclotronInput;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronAdvanced;

public class ContainerCyclotronAdvanced extends ContainerCyclotron<TileEntityCyclotronAdvanced, InventoryCyclotronAdvanced> {
    public ContainerCyclotronAdvanced(final InventoryCyclotronAdvanced inventory, final EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        // Each entry is an inventory index, and the loop position only shifts x: with two entries
        // the first sits at x 50 and the second at x 68, both at y 62.
        final int[] inputSlots = inventory.getInputSlots();

        for (int i = 0; i < inputSlots.length; i++) {
            func_75146_a(new SlotCyclotronInput(inventory, inputSlots[i], 63 + (i * 18) - 13, 62));
        }

        // Called last, so the input slots hold the lowest container slot numbers.
        super.bindInventory();
    }
}
