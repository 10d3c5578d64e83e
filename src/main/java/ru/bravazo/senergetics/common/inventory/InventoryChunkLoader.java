/*
 * One-slot inventory for the chunk loader tile entity; getItemStackTicket reads that single slot 0
 * and returns whatever stack sits there.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;

public class InventoryChunkLoader extends InventoryTileEntity<TileEntityChunkLoader> {

    public InventoryChunkLoader(TileEntityChunkLoader tileEntity) {
        super(tileEntity, 1);
    }

    public ItemStack getItemStackTicket() {
        return func_70301_a(0);
    }
}
