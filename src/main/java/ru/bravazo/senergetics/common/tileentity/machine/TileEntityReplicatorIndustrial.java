/*
 * Industrial replicator tier. It builds the scanner with the false flag, binds storage with size
 * 7, runs a task manager created with 3, and uses a UU-matter tank seven times the configured
 * capacity. Its capsule slot drains into that tank at different slot arguments from the advanced
 * tier.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryReplicatorIndustrial;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternBindingManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternScanner;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternTaskManager;

public class TileEntityReplicatorIndustrial extends TileEntityReplicator<TileEntityReplicatorIndustrial, InventoryReplicatorIndustrial>
{
    public TileEntityReplicatorIndustrial()
    {
        // This capacity lasts only until the first tick. After that, processTickUpgrades
        // recomputes it from the config capacity times bindingManager.getSize(), plus upgrades.
        setEnergyCapacity(SEnergetics.getInstance().getConfig().getMachines().getPropertyAdvancedReplicator().getEnergyCapacity() * 7.0);
    }

    @Override
    protected PatternScanner createScanner()
    {
        return new PatternScanner(this, false);
    }

    @Override
    protected PatternBindingManager createBindingManager()
    {
        // The binding size also sets the base energy capacity in processTickUpgrades, and this
        // tier passes 7 where the advanced tier passes 1.
        return new PatternBindingManager(storage, 7);
    }

    @Override
    protected InventoryReplicatorIndustrial createInventory()
    {
        return new InventoryReplicatorIndustrial(this);
    }

    @Override
    protected FluidTankComponent createFluidTank()
    {
        // The tank is the config capacity times 7 in int arithmetic, so 16000 gives 112000.
        int fluidTankCapacity = SEnergetics.getInstance().getConfig().getMachines().getPropertyAdvancedReplicator().getTankCapacity() * 7;
        return new FluidTankComponent(fluidTankCapacity, BlocksItems.getFluid(InternalName.fluidUuMatter));
    }

    @Override
    protected PatternTaskManager<TileEntityReplicatorIndustrial> createTaskManager()
    {
        return new PatternTaskManager<>(this, 3);
    }

    @Override
    protected SlotFluidStack createSlotCapsule()
    {
        return new SlotFluidStack(inventory, matterTank, SlotFluidStack.SlotAction.DRAIN, 0, 20, 27);
    }
}
