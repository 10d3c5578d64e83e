/*
 * Container for the energy converter that wraps the tile entity in a new InventoryTileEntity and
 * only changes where the player's slots are placed.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;

public class ContainerEnergyConverter extends ContainerTileEntity<TileEntityEnergyConverter, InventoryTileEntity<TileEntityEnergyConverter>> {
    public ContainerEnergyConverter(final TileEntityEnergyConverter tileEntity, final EntityPlayer player) {
        // The inventory is built here from the tile entity and 0, not taken from the tile entity.
        super(new InventoryTileEntity<TileEntityEnergyConverter>(tileEntity, 0), player);
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 95);
    }
}
