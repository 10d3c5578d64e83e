/*
 * Container for the nether star collector that places three wither skull slots, four soul sand
 * slots, four output and four upgrade slots, and reports processing progress to clients as a
 * percentage. Each func_75142_b call computes the percentage from the tile entity and passes it
 * with id 0 to every listener; on the client func_75137_b stores it, and getProcessingTicksPercent
 * reads it.
 */
package ru.bravazo.senergetics.common.inventory.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotSoulSand;
import ru.bravazo.senergetics.common.inventory.slot.SlotWitherSkull;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityNetherStarCollector;

public class ContainerNetherStarCollector extends ContainerTileEntity<TileEntityNetherStarCollector, InventoryTileEntity<TileEntityNetherStarCollector>> {
    /**
     * Written only by func_75137_b, so it holds the last value received for id 0 and stays 0 until
     * one arrives.
     */
    private int processingTicksPercent;
    public int getProcessingTicksPercent(){
        return processingTicksPercent;
    }

    public ContainerNetherStarCollector(InventoryTileEntity<TileEntityNetherStarCollector> inventory, EntityPlayer player) {
        super(inventory,player);
    }

    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotWitherSkull(this.inventory,0,35,28));
        this.func_75146_a(new SlotWitherSkull(this.inventory,1,56,28));
        this.func_75146_a(new SlotWitherSkull(this.inventory,2,77,28));
        this.func_75146_a(new SlotSoulSand(this.inventory,3,35,49));
        this.func_75146_a(new SlotSoulSand(this.inventory,4,56,49));
        this.func_75146_a(new SlotSoulSand(this.inventory,5,77,49));
        // The fourth soul sand slot, index 6, sits below the middle of the three columns.
        this.func_75146_a(new SlotSoulSand(this.inventory,6,56,70));
        for (int i = 7; i < 11; i++) {
            // Outputs 7 to 10 fill a column at x 116 from y 22 to 76; upgrades 11 to 14 do the
            // same at x 146.
            this.func_75146_a(new SlotOutput(this.inventory,i, 116, 22 + (i - 7) * 18));
        }

        for (int i = 11; i < 15; i++) {
            this.func_75146_a(new SlotMachineUpgrade(this.inventory,i, 146, 22 + (i - 11) * 18));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 105);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        double ticksToProcess = this.inventory.getTileEntity().getTicksToProcess();
        double processingTicks = this.inventory.getTileEntity().getProcessingTicks();
        // Double division then clamping: 30 of 120 ticks gives 25; with ticksToProcess 0 the
        // quotient is infinity or NaN, which the cast and clamp turn into 100 or 0. This local
        // shares the field's name, so the field is not written here.
        int processingTicksPercent = Math.min(100, Math.max(0, (int) (processingTicks / ticksToProcess * 100D)));

        // The value is sent on every call, whether it changed or not.
        for (Object o : this.field_75149_d) {
            ((ICrafting) o).func_71112_a(this, 0, processingTicksPercent);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int index, int value) {
        if(index == 0){
            this.processingTicksPercent = value;
        }
    }
}
