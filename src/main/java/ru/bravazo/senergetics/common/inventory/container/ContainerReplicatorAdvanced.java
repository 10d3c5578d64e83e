/*
 * Container for the advanced replicator with a capsule slot supplied by the tile entity, a fluid
 * output at index 1, drive and scanner slots at 2 and 3, an item output at 4 and upgrades at 5 to
 * 8; player slots start at x 20, y 106.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryReplicatorAdvanced;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotReplicatorDrive;
import ru.bravazo.senergetics.common.inventory.slot.SlotReplicatorScanner;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorAdvanced;

public class ContainerReplicatorAdvanced extends ContainerReplicator<TileEntityReplicatorAdvanced, InventoryReplicatorAdvanced> {
    public ContainerReplicatorAdvanced(TileEntityReplicatorAdvanced inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        // The capsule slot is taken from the tile entity, so its index and position are not chosen
        // here.
        this.func_75146_a(this.getTileEntity().getSlotCapsule());

        this.func_75146_a(new SlotFluidOutput(this.inventory, 1, 80, 76));

        this.func_75146_a(new SlotReplicatorDrive(this.inventory, 2, 36, 66));
        this.func_75146_a(new SlotReplicatorScanner(this.inventory, 3, 36, 35));

        this.func_75146_a(new SlotOutput(this.inventory, 4, 135, 57));

        for (int i = 0; i < 4; i++) {
            // Upgrade i + 5 sits at x 164, y 22 + 18i, running from y 22 down to 76.
            this.func_75146_a(new SlotMachineUpgrade(this.inventory,i+5,164,22+i*18));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 106);
    }
}
