/*
 * Container for the energy sender, laid out like the receiver: one upgrade slot over inventory
 * index 0 at x 146, y 37, and player slots from x 20, y 83.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryEnergySender;
import ru.bravazo.senergetics.common.inventory.slot.SlotEnergySRUpgrade;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;

public class ContainerEnergySender extends ContainerTileEntity<TileEntityEnergySender,InventoryEnergySender> {
    public ContainerEnergySender(InventoryEnergySender inventory, EntityPlayer player) {
        super(inventory,player);
    }

    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotEnergySRUpgrade(this.inventory, 0, 146, 37));
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 83);
    }
}
