/*
 * Advanced replicator tier. It builds a pattern scanner with the true flag, binds storage with
 * size 1, runs a task manager created with 4, and uses a UU-matter tank of the configured
 * capacity. Its capsule slot drains into that tank.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryReplicatorAdvanced;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternBindingManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternScanner;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternTaskManager;

public class TileEntityReplicatorAdvanced extends TileEntityReplicator<TileEntityReplicatorAdvanced, InventoryReplicatorAdvanced>
{
    @Override
    protected PatternScanner createScanner()
    {
        return new PatternScanner(this, true);
    }

    @Override
    protected PatternBindingManager createBindingManager()
    {
        // With size 1, processTickUpgrades uses exactly one configured energy capacity as the base
        // storage.
        return new PatternBindingManager(storage, 1);
    }

    @Override
    protected InventoryReplicatorAdvanced createInventory()
    {
        return new InventoryReplicatorAdvanced(this);
    }

    @Override
    protected FluidTankComponent createFluidTank()
    {
        return new FluidTankComponent(SEnergetics.getInstance().getConfig().getMachines().getPropertyAdvancedReplicator().getTankCapacity(),
                BlocksItems.getFluid(InternalName.fluidUuMatter));
    }

    @Override
    protected PatternTaskManager<TileEntityReplicatorAdvanced> createTaskManager()
    {
        return new PatternTaskManager<>(this, 4);
    }

    @Override
    protected SlotFluidStack createSlotCapsule()
    {
        // It uses inventory and matterTank. Both must already be set when the base constructor
        // calls this factory, which is why it comes after createFluidTank.
        return new SlotFluidStack(inventory, matterTank, SlotFluidStack.SlotAction.DRAIN,0 ,80 , 27);
    }
}
