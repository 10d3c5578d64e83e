/*
 * Base for replicator machines. Each tick it moves fluid from a capsule slot into a fill-only
 * matter tank, recomputes UU use and energy figures from the last four inventory slots, then lets
 * the pattern scanner and the task manager act. The pattern storage comes from a field
 * initializer, and the other parts come from abstract factories that the constructor calls in a
 * fixed order, so a factory can use storage and any part built before it. Sided-inventory calls go
 * to the inventory and fluid input goes to the tank. Every part writes into the same NBT compound,
 * both for world saves and for description packets.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryReplicator;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternBindingManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternScanner;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternTaskManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.config.property.PropertyAdvancedReplicator;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class TileEntityReplicator<T extends TileEntityReplicator<T, I>, I extends InventoryReplicator<T, I>> extends TileEntityMachine<T, I> implements IFluidHandler
{
    /**
     * Returned as-is by getUpgradableProperties, so every subclass offers the same upgrade set.
     */
    private static final EnumSet<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(UpgradableProperty.Transformer,
                                                                                        UpgradableProperty.Processing,
                                                                                        UpgradableProperty.FluidConsuming,
                                                                                        UpgradableProperty.ItemProducing);

    /**
     * It is built by a field initializer, which runs before the constructor body, so
     * createBindingManager can already pass it on.
     */
    protected final PatternStorage storage = new PatternStorage();
    protected final PatternScanner scanner;
    protected final FluidTankComponent matterTank;
    protected final SlotFluidStack slotCapsule;
    protected final PatternBindingManager bindingManager;
    protected final PatternTaskManager<T> taskManager;

    public PatternStorage getStorage()
    {
        return storage;
    }

    public PatternScanner getScanner()
    {
        return scanner;
    }

    public FluidTankComponent getMatterTank()
    {
        return matterTank;
    }

    public SlotFluidStack getSlotCapsule()
    {
        return slotCapsule;
    }

    public PatternBindingManager getBindingManager()
    {
        return bindingManager;
    }

    public PatternTaskManager<T> getTaskManager()
    {
        return taskManager;
    }

    /**
     * This is only a starting value: processTickUpgrades overwrites it on every tick from the
     * config rate and the process-time multiplier.
     */
    protected double uuPerTick = 0.0001;

    public double getUuPerTick()
    {
        return uuPerTick;
    }

    /**
     * The order matters. The subclasses' createSlotCapsule reads matterTank, so the tank must be
     * built first, and each factory can only see parts assigned above it.
     */
    public TileEntityReplicator()
    {
        this.scanner = createScanner();
        this.matterTank = createFluidTank();
        this.slotCapsule = createSlotCapsule();
        this.bindingManager = createBindingManager();
        this.taskManager = createTaskManager();
    }

    /**
     * The tank is refilled first, and upgrades are recomputed before the scanner and the task
     * manager run. Anything those two read from uuPerTick or the energy settings in this tick
     * therefore already reflects the current upgrades.
     */
    protected void processCommonTick()
    {
        processTankFilling();
        processTickUpgrades();
        scanner.processCommonTick();
        taskManager.processCommonTick();
    }

    protected void processTickUpgrades()
    {
        // Every replicator tier reads this one advanced-replicator config block, and scales it
        // through bindingManager.getSize().
        PropertyAdvancedReplicator properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyAdvancedReplicator();
        double extraEnergyDemand = 0;
        double processTimeMultiplier = 1;
        double energyDemandMultiplier = 1;
        double energyCapacityMultiplier = 1;
        // Base capacity is the config capacity times the binding manager size. For example, 10000
        // with size 7 starts at 70000, before any upgrade extras are added or multipliers applied.
        double extraEnergyStorage = properties.getEnergyCapacity() * bindingManager.getSize();

        // The last four inventory slots are treated as upgrade slots. Empty slots and items that
        // are not upgrades are skipped.
        for (int index = inventory.func_70302_i_() - 4; index < inventory.func_70302_i_(); index++)
        {
            ItemStack stackUpgrade = inventory.func_70301_a(index);

            if (stackUpgrade == null || !(stackUpgrade.func_77973_b() instanceof IUpgradeItem))
            {
                continue;
            }

            IUpgradeItem upgrade = (IUpgradeItem)stackUpgrade.func_77973_b();

            upgrade.onTick(stackUpgrade, this);
            // Multipliers compound per item in the stack, so a 0.7 multiplier on a stack of 2
            // contributes 0.7^2 = 0.49. Additive extras scale linearly with the count.
            processTimeMultiplier *= Math.pow(upgrade.getProcessTimeMultiplier(stackUpgrade, this), stackUpgrade.field_77994_a);
            energyDemandMultiplier *= Math.pow(upgrade.getEnergyDemandMultiplier(stackUpgrade, this), stackUpgrade.field_77994_a);
            energyCapacityMultiplier *= Math.pow(upgrade.getEnergyStorageMultiplier(stackUpgrade, this), stackUpgrade.field_77994_a);
            extraEnergyStorage += upgrade.getExtraEnergyStorage(stackUpgrade, this) * stackUpgrade.field_77994_a;
            extraEnergyDemand += upgrade.getExtraEnergyDemand(stackUpgrade, this) * stackUpgrade.field_77994_a;
        }

        // Dividing by the process-time multiplier raises the UU rate as processing speeds up. With
        // a multiplier of 0.49, a base of 0.01 becomes about 0.0204 per tick.
        uuPerTick = properties.getUuPerTick() / processTimeMultiplier;
        setEnergyUsagePerTick((properties.getEnergyPerTick() + extraEnergyDemand) * energyDemandMultiplier);
        // Storage extras, including the binding-scaled base, are summed first and then multiplied.
        // This replaces any capacity set elsewhere, such as in a subclass constructor.
        setEnergyCapacity(extraEnergyStorage * energyCapacityMultiplier);
    }

    protected void processTankFilling()
    {
        if (!matterTank.isFull())
        {
            MutableObject<ItemStack> output = new MutableObject<>();

            // The call with true only fills output, so canEmptyCapsule can check whether slot 1
            // has room for the emptied container. The committing call with false is made only if
            // it does.
            if (slotCapsule.transferToTank(matterTank, output, true) && canEmptyCapsule(output))
            {
                slotCapsule.transferToTank(matterTank, output, false);
                if(output.getValue() != null)
                {
                    if (ItemStackHelper.equalsStrict(output.getValue(), inventory.func_70301_a(1)))
                    {
                        // When the result matches what is already in slot 1, the counts are merged
                        // into the new stack before it replaces slot 1. canEmptyCapsule has
                        // already checked that the sum fits within the max stack size.
                        output.getValue().field_77994_a += inventory.func_70301_a(1).field_77994_a;
                    }
                    func_70299_a(1,output.getValue());
                }
            }
        }
    }

    /**
     * Returns false when the dry run gives no container back and true when slot 1 is empty.
     * Otherwise it needs a strict item match and a combined count within the max stack size: 60
     * plus 4 passes for a max of 64, while 62 plus 4 fails.
     */
    private boolean canEmptyCapsule(MutableObject<ItemStack> output)
    {
        if (output.getValue() == null)
        {
            return false;
        }

        ItemStack stackOutput = inventory.func_70301_a(1);

        if(stackOutput == null)
        {
            return true;
        }

        return ItemStackHelper.equalsStrict(stackOutput, output.getValue())
               && stackOutput.field_77994_a + output.getValue().field_77994_a <= stackOutput.func_77976_d();
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties()
    {
        return UPGRADABLE_PROPERTIES;
    }

    //region InventorySided implementation
    @Override
    public int[] func_94128_d(int side)
    {
        return inventory.func_94128_d(side);
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side)
    {
        return inventory.func_102007_a(slot, itemStack, side);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side)
    {
        return inventory.func_102008_b(slot, itemStack, side);
    }
    //endregion

    //region IFluidHandler
    @Override
    public boolean canFill(ForgeDirection direction, Fluid fluid)
    {
        return matterTank.canFill(direction, fluid);
    }

    @Override
    public int fill(ForgeDirection direction, FluidStack fluidStack, boolean doFill)
    {
        return matterTank.fill(direction, fluidStack, doFill);
    }

    /**
     * Both drain methods return null, and canDrain returns false, so matter can be piped into the
     * tank but never pulled back out.
     */
    @Override
    public FluidStack drain(ForgeDirection direction, FluidStack fluidStack, boolean doDrain)
    {
        return null;
    }

    @Override
    public FluidStack drain(ForgeDirection direction, int amount, boolean doDrain)
    {
        return null;
    }

    @Override
    public boolean canDrain(ForgeDirection direction, Fluid fluid)
    {
        return false;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection direction)
    {
        return matterTank.getTankInfo(direction);
    }
    //endregion

    //region NBT
    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt)
    {
        // Unlike the world save, the description packet also carries the scanner state and
        // ticksToProcess. All components share one compound, so their keys must not collide.
        super.writeDescriptionPacket(nbt);
        storage.writeToNBT(nbt);
        scanner.writeDescriptionPacket(nbt);
        matterTank.writeDescriptionPacket(nbt);
        bindingManager.writeToNBT(nbt);
        taskManager.writeToNBT(nbt);
        nbt.func_74768_a("ticksToProcess", ticksToProcess);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt)
    {
        super.readDescriptionPacket(nbt);
        storage.readFromNBT(nbt);
        scanner.readDescriptionPacket(nbt);
        matterTank.readDescriptionPacket(nbt);
        taskManager.readFromNBT(nbt);
        bindingManager.readFromNBT(nbt);
        ticksToProcess = nbt.func_74762_e("ticksToProcess");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        // World saves skip the scanner and ticksToProcess. The scanner therefore starts fresh
        // after a load, and ticksToProcess keeps whatever value it had.
        super.func_145841_b(nbt);
        storage.writeToNBT(nbt);
        matterTank.writeToNBT(nbt);
        taskManager.writeToNBT(nbt);
        bindingManager.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        storage.readFromNBT(nbt);
        matterTank.readFromNBT(nbt);
        taskManager.readFromNBT(nbt);
        bindingManager.readFromNBT(nbt);
    }
    //endregion

    protected abstract PatternScanner createScanner();
    /**
     * These factories run inside the base constructor, before any subclass field initializers. A
     * subclass must build its parts from this class's state, not from fields of its own.
     */
    protected abstract PatternBindingManager createBindingManager();
    protected abstract I createInventory();
    protected abstract FluidTankComponent createFluidTank();
    protected abstract PatternTaskManager<T> createTaskManager();
    protected abstract SlotFluidStack createSlotCapsule();
}
