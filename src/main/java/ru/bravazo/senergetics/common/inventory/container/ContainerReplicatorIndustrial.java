/*
 * Builds the industrial replicator's slot layout: a capsule slot taken from the tile entity, fluid
 * output, drive, one output slot per binding-manager entry, then four upgrade slots whose indices
 * follow the outputs, with the player inventory at (48, 106).
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryReplicatorIndustrial;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotReplicatorDrive;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorIndustrial;

//Класс "Индустриальный репликатор"
public class ContainerReplicatorIndustrial extends ContainerReplicator<TileEntityReplicatorIndustrial, InventoryReplicatorIndustrial> {

    public ContainerReplicatorIndustrial(TileEntityReplicatorIndustrial inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        func_75146_a(getTileEntity().getSlotCapsule());
        func_75146_a(new SlotFluidOutput(inventory, 1, 20, 76));
        func_75146_a(new SlotReplicatorDrive(inventory, 2, 222, 92));
        // The output count comes from the binding manager, so upgrade indices move with it; with a
        // size of 5, outputs take indices 3 to 7 at x 70 to 154 and upgrades take 8 to 11.
        int bindingSize = inventory.getTileEntity().getBindingManager().getSize();
        for(int i = 0; i < bindingSize; i++)
            func_75146_a(new SlotOutput(inventory, 3 + i, 70 + i * 21, 60));
        for(int i = 0; i < 4; i++)
            func_75146_a(new SlotMachineUpgrade(inventory, 3 + i + bindingSize, 222, 14 + i * 18));
    }

    @Override
    protected void bindPlayerInventory() {
        bindPlayerInventory(48, 106);
    }

}
