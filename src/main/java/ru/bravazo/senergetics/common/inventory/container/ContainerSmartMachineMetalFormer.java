/*
 * Adds a ninth sync channel to the smart machine container, carrying the metal former tile
 * entity's mode alongside the eight process values; clients keep it in mode.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;

import ru.bravazo.senergetics.common.inventory.InventorySmartMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;

public class ContainerSmartMachineMetalFormer extends ContainerSmartMachine<TileEntitySmartMetalFormer> {

    /**
     * Stays -1 on the client until the first sync reaches it.
     */
    private int mode = -1;

    public int getMode() {
        return mode;
    }

    @SuppressWarnings("unchecked")
    public ContainerSmartMachineMetalFormer(InventorySmartMachine<?> inventory, EntityPlayer player) {
        super((InventorySmartMachine<TileEntitySmartMetalFormer>) inventory, player);
    }

    // Sync mode
    @Override
    public void func_75142_b() {
        super.func_75142_b();

        int mode = this.getInventoryTileEntity().getTileEntity().getMode();

        for(Object o : field_75149_d) {
            ICrafting crafter = (ICrafting)o;
            crafter.func_71112_a(this, 8, mode);
        }

    }

    @Override
    public void func_75137_b(int index, int value) {
        super.func_75137_b(index, value);
        // The parent ignores index 8 because its array holds only eight entries, so the mode is
        // stored here.
        if(index == 8)
            mode = value;
    }

}
