/*
 * This base machine turns a single configured fluid into small shards of a matching material.
 * Fluid enters either through piped fill calls or from a container in the fluid input slot, and
 * the emptied container goes to slot 1; pipes cannot drain fluid back out. Each common tick
 * updates power, moves container fluid into the tank and, unless paused, spends energy and heat
 * time toward a shard in slot 2, then recomputes process time and energy from the upgrades in
 * slots 3 to 6. Config values looked up by fluid name set the tank, heat and energy limits, and
 * upgrades rescale those base values.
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
import ru.bravazo.senergetics.api.tile.ICoolingApplier;
import ru.bravazo.senergetics.common.fluid.FluidBase;
import ru.bravazo.senergetics.common.inventory.InventoryCrystallizer;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.component.HeatComponent;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.config.property.PropertyCrystallizer;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class TileEntityCrystallizer<T extends TileEntityCrystallizer<T, I>, I extends InventoryCrystallizer<T, I>> extends TileEntityMachine<T, I> implements IFluidHandler, ICoolingApplier {

    /**
     * These are the upgrade categories this machine reports as accepted; every instance returns
     * this one shared set.
     */
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage, UpgradableProperty.Transformer, UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing, UpgradableProperty.FluidProducing, UpgradableProperty.FluidConsuming);
    
    protected final PowerComponent powerComponent = new PowerComponent(this, 10);
    public PowerComponent getPowerComponent() {
        return powerComponent;
    }
    
    protected final HeatComponent heatComponent;
    public HeatComponent getHeatComponent() {
        return heatComponent;
    }
    
    protected final PropertyCrystallizer properties;
    public PropertyCrystallizer getProperties() {
        return properties;
    }
    
    protected final FluidTankComponent fluidTank;
    public FluidTankComponent getFluidTank() {
        return fluidTank;
    }
    
    protected final SlotFluidStack slotFluidInput;
    public SlotFluidStack getSlotFluidInput() {
        return slotFluidInput;
    }
    
    protected final Material material;
    public Material getMaterial() {
        return material;
    }
    
    /**
     * This flag is copied from the power component's isPowered() at the start of each common tick.
     */
    protected boolean paused;
    public boolean isPaused() {
        return paused;
    }
    
    /**
     * This counts ticks that passed both the energy and heat checks. It resets to 0 only when a
     * shard is actually placed, so it keeps growing while the output slot is full.
     */
    protected int processedTicks;
    public int getProcessedTicks() {
        return processedTicks;
    }
    
    public TileEntityCrystallizer(FluidBase fluid) {
        super();
        // The per-fluid config entry is keyed by the fluid's register name, and the tank size,
        // heat limits and energy values all come from it.
        this.properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyCrystallizer(fluid.getRegisterName());
        this.heatComponent = new HeatComponent(
                properties.getMaxHeat(),
                properties.getHeatGenerationPerTick()
        );
        this.fluidTank = new FluidTankComponent(properties.getFluidCapacity(), fluid);
        this.slotFluidInput = new SlotFluidStack(this, fluidTank, SlotFluidStack.SlotAction.DRAIN, 0, 92, 33);
        // Construction fails with IllegalStateException when the registry has no material under
        // the fluid's register name.
        this.material = SEnergetics.getInstance().getRegistry().getMaterial(fluid.getRegisterName()).orElseThrow(() -> new IllegalStateException("Failed to find material '" + fluid.getRegisterName() + "'!"));
        // These are base values; processCommonTickUpgrades overwrites them with upgrade-adjusted
        // values on every unpaused tick.
        setEnergyCapacity(properties.getEnergyCapacity());
        setEnergyUsagePerTick(properties.getEnergyUsagePerTick());
        setTicksToProcess(properties.getTicksForProcess());
    }
    
    protected void processCommonTick() {
        powerComponent.processCommonTick();
        this.paused = powerComponent.isPowered();
    
        // Drain fluid from input slot into tank
        if (fluidTank.getFluidAmount() < fluidTank.getCapacity()) {
            MutableObject<ItemStack> output = new MutableObject<>();
            ItemStack itemStackInSlot = inventory.func_70301_a(1);
            // Draining happens only when the container slot is empty or below its stack limit. For
            // example, a slot holding 15 of a 16-stack passes, and 16 of 16 does not.
            if (itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d()) {
                // The first transfer is a simulation (true) that fills output with the container
                // that would result. The real transfer follows only if that container can go into
                // slot 1: either nothing is produced, the slot is empty, or the slot holds a
                // strictly equal stack.
                if (slotFluidInput.transferToTank(fluidTank, output, true) && canDrain()
                        && (output.getValue() == null || itemStackInSlot == null
                        || ItemStackHelper.equalsStrict(output.getValue(), itemStackInSlot))) {
                    // simulation passed and the container slot has room, drain for real
                    slotFluidInput.transferToTank(fluidTank, output,  false);
    
                    // the emptied container goes to the container slot
                    if (output.getValue() != null) {
                        if (itemStackInSlot != null) {
                            // For example, if 3 equal containers already sit in slot 1 and the
                            // transfer returns a stack of 1, the stack written back has 4.
                            if (ItemStackHelper.equalsStrict(output.getValue(), itemStackInSlot)) {
                                // same container already in slot, merge stack sizes
                                output.getValue().field_77994_a += itemStackInSlot.field_77994_a;
                            }
                        }
    
                        // The slot is overwritten with the output stack, which carries the merged
                        // count when it matched the old contents. A different container type
                        // is never drained while the slot holds another stack.
                        func_70299_a(1, output.getValue());
                    }
                }
            }
        }
        // A paused tick ends here, after fluid intake, so crystallization and the upgrade
        // recomputation both wait.
        if (this.paused) return;
        
        // Process crystallization
        if (fluidTank.getFluidAmount() >= 1000 && useEnergy(energyUsagePerTick)) {
            // Heat rises only on ticks that had at least 1000 units in the tank and paid this
            // tick's energy, and the progress counter below advances only while the machine is not
            // overheated.
            heatComponent.processCommonTick();
            if (!heatComponent.isOverheated()) {
                // The comparison uses the value from before the increment. With ticksToProcess at
                // 100, the counter is checked at 0, 1, 2 and so on, and createShard first runs
                // when the old value is 101, which is the 102nd counted tick; after that it runs
                // every tick until a shard fits.
                if (processedTicks++ > this.getTicksToProcess()) {
                    // time is come to complete crystallization process
                    createShard();
                }
            }
        }
        
        // This runs after crystallization, so upgrade changes to ticksToProcess and energy use
        // take effect from the next tick.
        this.processCommonTickUpgrades();
    }
    
    /**
     * This places one small shard of the material in slot 2 and drains the configured fluid
     * amount. Fluid and progress are consumed only when the shard fits, so a full slot or a slot
     * holding a different item leaves both the tank and the counter untouched.
     */
    private void createShard() {
        ItemStack itemStackSmallShard = material.getItemStack(Material.Type.SMALL_SHARD);
        ItemStack itemStackInSlot = inventory.func_70301_a(2);
        if (itemStackInSlot == null) {
            // slot is empty, put result into empty slot
            inventory.func_70299_a(2, itemStackSmallShard);
            fluidTank.drain(ForgeDirection.UNKNOWN, properties.getFluidUsagePerCrystallize(), true);
            processedTicks = 0;
        } else if (ItemStackHelper.equalsStrict(itemStackInSlot, itemStackSmallShard)) {
            // Shards merge only below the stack limit. If the new stack holds 1, a slot of 5 is
            // written back as 6; at the limit nothing changes.
            if (itemStackInSlot.func_77976_d() > itemStackInSlot.field_77994_a) {
                // stack is same, increase size
                itemStackSmallShard.field_77994_a += itemStackInSlot.field_77994_a;
                fluidTank.drain(ForgeDirection.UNKNOWN, properties.getFluidUsagePerCrystallize(), true);        
                inventory.func_70299_a(2, itemStackSmallShard);
                processedTicks = 0;
            }
        }
    }

    /**
     * Process time, energy use and capacity are rebuilt from the config base values on each call,
     * so removing an upgrade restores the base on the next unpaused tick.
     */
    private void processCommonTickUpgrades() {
        double processTimeMultiplier = 1.0d;
        double energyUsageMultiplier = 1.0d;
        double energyCapacityMultiplier = 1.0d;
        int extraProcessTime = 0;
        int extraEnergyDemand = 0;
        int extraEnergyStorage = 0;
    
        // upgrade slots
        for (int slotUpgrade = 3; slotUpgrade < 7; slotUpgrade++) {
            ItemStack itemStackUpgrade = inventory.func_70301_a(slotUpgrade);
            if (itemStackUpgrade != null && itemStackUpgrade.func_77973_b() instanceof IUpgradeItem) {
                IUpgradeItem upgradeItem = (IUpgradeItem) itemStackUpgrade.func_77973_b();
                upgradeItem.onTick(itemStackUpgrade, this);
                processTimeMultiplier *= Math.pow(upgradeItem.getProcessTimeMultiplier(itemStackUpgrade, this), itemStackUpgrade.field_77994_a);
                energyUsageMultiplier *= Math.pow(upgradeItem.getEnergyDemandMultiplier(itemStackUpgrade, this), itemStackUpgrade.field_77994_a);
                energyCapacityMultiplier *= Math.pow(upgradeItem.getEnergyStorageMultiplier(itemStackUpgrade, this), itemStackUpgrade.field_77994_a);
                extraProcessTime += upgradeItem.getExtraProcessTime(itemStackUpgrade, this) * itemStackUpgrade.field_77994_a;
                extraEnergyDemand += upgradeItem.getExtraEnergyDemand(itemStackUpgrade, this) * itemStackUpgrade.field_77994_a;
                extraEnergyStorage += upgradeItem.getExtraEnergyStorage(itemStackUpgrade, this) * itemStackUpgrade.field_77994_a;
            }
        }
    
        // Extras are added before multiplying, and the result is clamped at 0 and truncated. For
        // example, a base of 200 with no extra and two upgrades of multiplier 0.7 gives 200 * 0.49
        // = 98.
        this.setTicksToProcess((int) Math.max(0, (properties.getTicksForProcess() + extraProcessTime) * processTimeMultiplier));
        this.setEnergyUsagePerTick((properties.getEnergyUsagePerTick() + extraEnergyDemand) * energyUsageMultiplier);
        this.setEnergyCapacity((properties.getEnergyCapacity() + extraEnergyStorage) * energyCapacityMultiplier);
    }
    
    /**
     * This repeats the room check made inline in processCommonTick, reading slot 1 again.
     */
    private boolean canDrain() {
        ItemStack itemStackInSlot = inventory.func_70301_a(1);
        return itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d();
    }
    
    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return inventory.func_94041_b(slot, stack);
    }
    
    @Override
    public int[] func_94128_d(int side) {
        return inventory.func_94128_d(side);
    }
    
    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return inventory.func_102007_a(slot, itemStack, side);
    }
    
    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return inventory.func_102008_b(slot, itemStack, side);
    }
    
    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    /**
     * Pipes fill the tank through the component, but the drain methods below return null and
     * canDrain returns false, so no fluid leaves the machine this way.
     */
    @Override
    public int fill(ForgeDirection side, FluidStack fluidStack, boolean doFill) {
        return fluidTank.fill(side, fluidStack, doFill);
    }

    @Override
    public boolean canFill(ForgeDirection side, Fluid fluid) {
        return fluidTank.canFill(side, fluid);
    }

    @Override
    public FluidStack drain(ForgeDirection side, FluidStack fluidStack, boolean doDrain) {
        return null;    
    }

    @Override
    public FluidStack drain(ForgeDirection side, int amount, boolean doDrain) {
        return null;
    }

    @Override
    public boolean canDrain(ForgeDirection side, Fluid fluid) {
        return false;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection side) {
        return fluidTank.getTankInfo(side);
    }

    /**
     * The ICoolingApplier heat accessors from here on all delegate to heatComponent.
     */
    @Override
    public double getMaxHeat() {
        return heatComponent.getMaxHeat();
    }

    @Override
    public double getHeatGenerationPerTick() {
        return heatComponent.getHeatGenerationPerTick();
    }

    @Override
    public double getHeat() {
        return heatComponent.getHeat();
    }

    @Override
    public void setHeat(double heat) {
        heatComponent.setHeat(heat);
    }

    @Override
    public boolean isOverheated() {
        return heatComponent.isOverheated();
    }

    /**
     * On the client side of the sync, the packet carries paused and the progress counters along
     * with tank and heat, and ticksToProcess is set directly from the packet rather than
     * recomputed.
     */
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        fluidTank.readDescriptionPacket(nbt);
        heatComponent.readFromNBT(nbt);
        this.paused = nbt.func_74767_n("paused");
        this.processedTicks = nbt.func_74762_e("processedTicks");
        this.ticksToProcess = nbt.func_74762_e("ticksToProcess");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        fluidTank.writeDescriptionPacket(nbt);
        heatComponent.writeToNBT(nbt);
        nbt.func_74757_a("paused", paused);
        nbt.func_74768_a("processedTicks", this.processedTicks);
        nbt.func_74768_a("ticksToProcess", this.ticksToProcess);
    }

    /**
     * The world save keeps the tank, heat and progress. Paused is set again on the next tick, and
     * ticksToProcess on the next unpaused one.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        fluidTank.readFromNBT(nbt);
        this.processedTicks = nbt.func_74762_e("processedTicks");
        heatComponent.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        fluidTank.writeToNBT(nbt);
        heatComponent.writeToNBT(nbt);
        nbt.func_74768_a("processedTicks", this.processedTicks);
    }
    
}
