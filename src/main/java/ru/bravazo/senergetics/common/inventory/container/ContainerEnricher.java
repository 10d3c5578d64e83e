/*
 * Generic container for enricher tile entities that takes the inventory from the tile entity and
 * places a fluid input slot, two enricher input slots, two output slots and a column of upgrade
 * slots, with player slots at x 20, y 105.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryEnricher;
import ru.bravazo.senergetics.common.inventory.slot.SlotEnricher;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityEnricher;

public class ContainerEnricher<T extends TileEntityEnricher<T, ?>> extends ContainerTileEntity<T, InventoryEnricher<T>> {
    public ContainerEnricher(T tileEntity, EntityPlayer player) {
        super(tileEntity.getInventory(), player);
    }

    @Override
    protected void bindInventory() {
        // The fluid input slot object comes from the tile entity itself rather than being built
        // here.
        this.func_75146_a(inventory.getTileEntity().getSlotFluidInput());
        this.func_75146_a(new SlotOutput(this.inventory, 4, 75, 73));

        this.func_75146_a(new SlotEnricher<>(this.inventory, 0, 66, 49));
        this.func_75146_a(new SlotEnricher<>(this.inventory, 1, 84, 49));

        this.func_75146_a(new SlotOutput(this.inventory, 2, 121, 49));

        for (int i = 5; i < this.inventory.func_70302_i_(); i++) {
            // Every index from 5 up to func_70302_i_() minus one becomes an upgrade slot stacked
            // down x 146; index 7, for example, lands at y 22 + 18 × 2 = 58.
            this.func_75146_a(new SlotMachineUpgrade(this.inventory, i, 146, 22 + 18 * (i - 5)));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 105);
    }
}
