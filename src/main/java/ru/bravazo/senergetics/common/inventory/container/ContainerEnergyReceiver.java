/*
 * Container for the energy receiver with a single upgrade slot over inventory index 0; player
 * slots start at x 20, y 83, the same layout the sender container uses.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyReceiver;
import ru.bravazo.senergetics.common.inventory.slot.SlotEnergySRUpgrade;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;

public class ContainerEnergyReceiver extends ContainerTileEntity<TileEntityEnergyReceiver, InventoryEnergyReceiver> {
    public ContainerEnergyReceiver(InventoryEnergyReceiver inventory, EntityPlayer player) {
        super(inventory,player);
    }

    @Override
    protected void bindInventory() {
        // The upgrade slot sits at x 146, y 37.
        this.func_75146_a(new SlotEnergySRUpgrade(inventory, 0, 146, 37));
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 83);
    }
}
