/*
 * Runs a two-stage fluid chain. Water enters waterTank from pipes or from a container at index 0,
 * becomes distilled water in batches, then becomes coolant; each coolant batch also consumes four
 * lapiDust. Coolant leaves through pipes or is bottled into coolant cells. Each common tick first
 * moves fluid between slots and tanks, then advances both conversions if energy allows, then
 * recomputes timings and energy from upgrades. The convert methods share the useEnergy flag, so
 * energy is charged at most once per tick even when both stages run.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.Ic2Items;
import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import lombok.Getter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryRefrigerantFactory;
import ru.bravazo.senergetics.common.inventory.slot.SlotEmptyFluidCell;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.config.property.PropertyRefrigerantFactory;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class TileEntityRefrigerantFactory extends TileEntityMachine<TileEntityRefrigerantFactory, InventoryRefrigerantFactory> implements IFluidHandler {

    /**
     * Read once when the class loads; every tank capacity, batch size, base timing and base energy
     * value below comes from here.
     */
    private static final PropertyRefrigerantFactory properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyRefrigerantFactory();
    private static final EnumSet<UpgradableProperty> upgradableProperties = EnumSet.of(UpgradableProperty.Processing, UpgradableProperty.Transformer, UpgradableProperty.EnergyStorage, UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing, UpgradableProperty.FluidConsuming, UpgradableProperty.FluidProducing);

    /**
     * Capacity comes from config and the tank is bound to water; the fill method routes all pipe
     * input here.
     */
    @Getter private final FluidTankComponent waterTank = new FluidTankComponent(properties.getTankCapacity(), FluidRegistry.WATER);

    @Getter private final FluidTankComponent distilledWaterTank = new FluidTankComponent(properties.getTankCapacity(), BlocksItems.getFluid(InternalName.fluidDistilledWater));

    /**
     * The only tank that the drain methods expose; coolant cells at index 3 are also filled from
     * it.
     */
    @Getter private final FluidTankComponent coolantTank = new FluidTankComponent(properties.getTankCapacity(), BlocksItems.getFluid(InternalName.fluidCoolant));

    /**
     * Empties containers from index 0 into waterTank; the containers it hands back are placed at
     * index 2 by processWaterTankFilling.
     */
    @Getter private final SlotFluidStack slotWaterCapsule = new SlotFluidStack(getInventory(), waterTank, SlotFluidStack.SlotAction.DRAIN, 0, 20, 27);

    /**
     * Reset each tick before the conversions run; either conversion sets it once its inputs and
     * output room are confirmed.
     */
    @Getter private boolean useEnergy;

    /**
     * Starts at the config value; processTickUpgrades overwrites it every tick, and on the client
     * so does the description packet.
     */
    @Getter private int ticksToDistill = properties.getTicksToDistill();
    @Getter private int ticksToCoolant = properties.getTicksToCoolant();

    /**
     * Counts ticks into the current batch; the batch completes when the value before incrementing
     * reaches ticksToDistill, so 100 takes 101 working ticks.
     */
    @Getter private int workingTicksDistill;
    @Getter private int workingTicksCoolant;

    {
        // Base values for a machine without upgrades; processTickUpgrades recomputes both from the
        // same config values each tick.
        this.setEnergyUsagePerTick(properties.getEnergyPerTick());
        this.setEnergyCapacity(properties.getEnergyCapacity());
    }

    public TileEntityRefrigerantFactory() {
        super();
    }

    public double getWaterConvertProgress() {
        // Fraction of the current batch, clamped to 0..1; for example 50 of 200 ticks gives 0.25.
        return Math.max(0, Math.min(1, workingTicksDistill / (double) ticksToDistill));
    }

    public double getDistilledWaterConvertProgress() {
        return Math.max(0, Math.min(1, workingTicksCoolant / (double) ticksToCoolant));
    }

    protected void processCommonTick() {
        this.processWaterTankFilling();
        this.processCoolantTankExtract();
        // Both stages are skipped on a tick without enough stored energy, but their counters keep
        // their values because neither convert method runs.
        if (this.canUseEnergy(energyUsagePerTick)) {
            useEnergy = false;
            this.convertWater();
            this.convertDistilledWater();
            if (useEnergy)
                this.useEnergy(energyUsagePerTick);
        }
        // Runs after the conversions, so this tick's batches use the timings computed on the
        // previous tick.
        this.processTickUpgrades();
    }

    /**
     * Combines every upgrade stack into one set of factors. Multipliers compound per item as
     * multiplier^count, and extras add count times each. Example: two items that each report a 0.7
     * time multiplier and no extra time give 0.49, so a 200-tick base becomes 98.
     */
    private void processTickUpgrades() {
        double processTimeMultiplier = 1;
        double energyUsageMultiplier = 1;
        double energyCapacityMultiplier = 1;
        int extraProcessTime = 0;
        int extraEnergyDemand = 0;
        int extraEnergyStorage = 0;

        // The last four inventory slots hold upgrades
        for (int i = inventory.func_70302_i_() - 4; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);

            if (stack != null) {
                Item item = stack.func_77973_b();

                if (item instanceof IUpgradeItem) {
                    IUpgradeItem upgrade = (IUpgradeItem) item;

                    upgrade.onTick(stack, this);
                    processTimeMultiplier *= Math.pow(upgrade.getProcessTimeMultiplier(stack, this), stack.field_77994_a);
                    energyUsageMultiplier *= Math.pow(upgrade.getEnergyDemandMultiplier(stack, this), stack.field_77994_a);
                    energyCapacityMultiplier *= Math.pow(upgrade.getEnergyStorageMultiplier(stack, this), stack.field_77994_a);
                    extraProcessTime += upgrade.getExtraProcessTime(stack, this) * stack.field_77994_a;
                    extraEnergyDemand += upgrade.getExtraEnergyDemand(stack, this) * stack.field_77994_a;
                    extraEnergyStorage += upgrade.getExtraEnergyStorage(stack, this) * stack.field_77994_a;
                }
            }
        }

        // Extra time is added before multiplying, and negative totals are clamped to zero.
        ticksToDistill = (int) Math.max(0, (properties.getTicksToDistill() + extraProcessTime) * processTimeMultiplier);
        ticksToCoolant = (int) Math.max(0, (properties.getTicksToCoolant() + extraProcessTime) * processTimeMultiplier);
        this.setEnergyUsagePerTick((properties.getEnergyPerTick() + extraEnergyDemand) * energyUsageMultiplier);
        this.setEnergyCapacity((properties.getEnergyCapacity() + extraEnergyStorage) * energyCapacityMultiplier);
    }

    private void processWaterTankFilling() {
        // A full tank skips the container check entirely.
        if (waterTank.isFull()) return;

        MutableObject<ItemStack> output = new MutableObject<>();
        // Dry run first, so nothing is moved unless the returned container can also be stored.
        if (!slotWaterCapsule.transferToTank(waterTank, output, true)) return;

        if (!canEmptyCapsule(output)) return;

        // The real transfer fills output again with the container left behind, and that value is
        // stored below.
        slotWaterCapsule.transferToTank(waterTank, output, false);

        if (output.getValue() != null) {
            // Merges with an equal stack already at index 2 by adding its count, so the slot is
            // replaced by one combined stack.
            if (ItemStackHelper.equalsStrict(output.getValue(), inventory.func_70301_a(2)))
                output.getValue().field_77994_a += inventory.func_70301_a(2).field_77994_a;

            this.func_70299_a(2, output.getValue());
        }
    }

    /**
     * Refuses a transfer that returns no container. Otherwise index 2 must be empty, or must hold
     * an equal stack whose count plus the new count stays within that stack's maximum.
     */
    private boolean canEmptyCapsule(MutableObject<ItemStack> output) {
        if (output.getValue() == null) return false;

        ItemStack stackOutput = inventory.func_70301_a(2);
        if (stackOutput == null) return true;
        return ItemStackHelper.equalsStrict(stackOutput, output.getValue())
                && stackOutput.field_77994_a + output.getValue().field_77994_a <= stackOutput.func_77976_d();
    }

    private void processCoolantTankExtract() {
        // One cell takes exactly 1000 units, as the drain below shows.
        if (coolantTank.getFluidAmount() < 1000) return;

        ItemStack stackCell = inventory.func_70301_a(1);
        if (!SlotEmptyFluidCell.accepts(stackCell)) return;

        ItemStack stackCellCoolant = inventory.func_70301_a(3);
        if (stackCellCoolant != null && !ItemStackHelper.equalsFast(stackCellCoolant, Ic2Items.coolantCell)) return;

        int stackSize = stackCellCoolant == null ? 0 : stackCellCoolant.field_77994_a;
        if (stackSize >= Ic2Items.coolantCell.func_77976_d()) return;

        // Drains for real before the cell stacks change. Any result other than a full 1000 ends
        // the method with both slots untouched.
        FluidStack fluidStack = coolantTank.drain(1000, true);

        if (fluidStack == null || fluidStack.amount != 1000) return;

        // A fresh copy of the template cell is used, so the shared template's count is never
        // modified.
        if (stackCellCoolant == null)
            stackCellCoolant = Ic2Items.coolantCell.func_77946_l();
        stackCellCoolant.field_77994_a = stackSize + 1;

        // Consumes one empty cell; a count of zero is stored as null so the slot reads empty.
        stackCell.field_77994_a--;

        if (stackCell.field_77994_a <= 0)
            stackCell = null;

        this.func_70299_a(3, stackCellCoolant);
        this.func_70299_a(1, stackCell);
    }

    private void convertWater() {
        // Progress resets to 0 whenever input runs short or the output tank has no room for a
        // whole batch, so an interrupted batch always starts over.
        if (!waterTank.hasFluid(properties.getWaterToDistillConvert())) {
            workingTicksDistill = 0;
            return;
        }

        // A simulated fill must accept the whole batch; partial room counts as no room and resets
        // progress.
        if (distilledWaterTank.fill(ForgeDirection.UNKNOWN, new FluidStack(BlocksItems.getFluid(InternalName.fluidDistilledWater), properties.getWaterToDistillConvert()), false) < properties.getWaterToDistillConvert()) {
            workingTicksDistill = 0;
            return;
        }

        // Set before the counter check, so every tick spent on a batch is charged, including the
        // tick that completes it.
        useEnergy = true;

        if (workingTicksDistill++ >= ticksToDistill) {
            FluidStack fluidStack = new FluidStack(BlocksItems.getFluid(InternalName.fluidDistilledWater), properties.getWaterToDistillConvert());

            // Water is drained and distilled water added in equal amounts, one unit per unit.
            waterTank.drain(ForgeDirection.UNKNOWN, fluidStack.amount, true);
            distilledWaterTank.fill(ForgeDirection.UNKNOWN, fluidStack, true);
            workingTicksDistill = 0;
        }
    }

    private void convertDistilledWater() {
        // Uses the same reset rules as convertWater, with one more input: at least four lapiDust
        // at index 4.
        if (!distilledWaterTank.hasFluid(properties.getDistillToCoolantConvert())) {
            workingTicksCoolant = 0;
            return;
        }

        if (coolantTank.fill(ForgeDirection.UNKNOWN, new FluidStack(BlocksItems.getFluid(InternalName.fluidCoolant), properties.getDistillToCoolantConvert()), false) < properties.getDistillToCoolantConvert()) {
            workingTicksCoolant = 0;
            return;
        }

        ItemStack stackInSlot = inventory.func_70301_a(4);
        // Requires the same item as lapiDust and at least four of it; the check runs every tick,
        // so removing the dust mid-batch resets progress.
        if (stackInSlot == null || stackInSlot.field_77994_a < 4 || stackInSlot.func_77973_b() != Ic2Items.lapiDust.func_77973_b()) {
            workingTicksCoolant = 0;
            return;
        }

        useEnergy = true;

        if (workingTicksCoolant++ >= ticksToCoolant) {
            // Four dust are consumed only when a batch completes, and an emptied slot is cleared
            // to null.
            stackInSlot.field_77994_a -= 4;
            inventory.func_70299_a(4, stackInSlot.field_77994_a <= 0 ? null : stackInSlot);
            FluidStack fluidStack = new FluidStack(BlocksItems.getFluid(InternalName.fluidCoolant), properties.getDistillToCoolantConvert());

            // Distilled water becomes coolant one unit per unit, using the config batch size.
            distilledWaterTank.drain(ForgeDirection.UNKNOWN, fluidStack.amount, true);
            coolantTank.fill(ForgeDirection.UNKNOWN, fluidStack, true);
            workingTicksCoolant = 0;
        }
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);

        // Sends both durations and both counters so the client can compute the progress fractions
        // above.
        nbt.func_74768_a("ticksToDistill", this.ticksToDistill);
        nbt.func_74768_a("ticksToCoolant", this.ticksToCoolant);
        nbt.func_74768_a("workingTicksDistill", this.workingTicksDistill);
        nbt.func_74768_a("workingTicksCoolant", this.workingTicksCoolant);

        NBTTagCompound waterTankNBT = new NBTTagCompound();
        NBTTagCompound coolantTankNBT = new NBTTagCompound();
        NBTTagCompound distilledWaterTankNBT = new NBTTagCompound();

        // Each tank writes into its own nested compound, stored under a fixed key that
        // readDescriptionPacket looks up.
        waterTank.writeDescriptionPacket(waterTankNBT);
        coolantTank.writeDescriptionPacket(coolantTankNBT);
        distilledWaterTank.writeDescriptionPacket(distilledWaterTankNBT);

        nbt.func_74782_a("waterTank", waterTankNBT);
        nbt.func_74782_a("coolantTank", coolantTankNBT);
        nbt.func_74782_a("distilledWaterTank", distilledWaterTankNBT);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);

        this.ticksToDistill = nbt.func_74762_e("ticksToDistill");
        this.ticksToCoolant = nbt.func_74762_e("ticksToCoolant");
        this.workingTicksDistill = nbt.func_74762_e("workingTicksDistill");
        this.workingTicksCoolant = nbt.func_74762_e("workingTicksCoolant");

        // Each tank is read only if its key is present, so a packet without that key leaves the
        // tank's contents unchanged.
        if (nbt.func_74764_b("waterTank"))
            waterTank.readDescriptionPacket(nbt.func_74775_l("waterTank"));
        if (nbt.func_74764_b("coolantTank"))
            coolantTank.readDescriptionPacket(nbt.func_74775_l("coolantTank"));
        if (nbt.func_74764_b("distilledWaterTank"))
            distilledWaterTank.readDescriptionPacket(nbt.func_74775_l("distilledWaterTank"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);

        // Saves the three tanks; the progress counters and durations are not written here, so
        // batches restart from zero after a reload.
        NBTTagCompound waterTankNBT = new NBTTagCompound();
        NBTTagCompound coolantTankNBT = new NBTTagCompound();
        NBTTagCompound distilledWaterTankNBT = new NBTTagCompound();

        waterTank.writeToNBT(waterTankNBT);
        coolantTank.writeToNBT(coolantTankNBT);
        distilledWaterTank.writeToNBT(distilledWaterTankNBT);

        nbt.func_74782_a("waterTank", waterTankNBT);
        nbt.func_74782_a("coolantTank", coolantTankNBT);
        nbt.func_74782_a("distilledWaterTank", distilledWaterTankNBT);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        // Same presence checks as the packet reader; a missing key leaves that tank as
        // constructed.
        if (nbt.func_74764_b("waterTank"))
            waterTank.readFromNBT(nbt.func_74775_l("waterTank"));
        if (nbt.func_74764_b("coolantTank"))
            coolantTank.readFromNBT(nbt.func_74775_l("coolantTank"));
        if (nbt.func_74764_b("distilledWaterTank"))
            distilledWaterTank.readFromNBT(nbt.func_74775_l("distilledWaterTank"));
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return upgradableProperties;
    }

    @Override
    protected InventoryRefrigerantFactory createInventory() {
        return new InventoryRefrigerantFactory(this);
    }

    /**
     * Side access rules are decided entirely by the inventory.
     */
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
    public int fill(ForgeDirection side, FluidStack fluidStack, boolean doFill) {
        // Pipes can insert only into the water tank; the other two tanks fill only through the
        // conversions.
        return waterTank.fill(side, fluidStack, doFill);
    }

    @Override
    public boolean canFill(ForgeDirection side, Fluid fluid) {
        return waterTank.canFill(side, fluid);
    }

    @Override
    public FluidStack drain(ForgeDirection side, FluidStack fluidStack, boolean doDrain) {
        // Both drain variants take only from the coolant tank, so water and distilled water cannot
        // be pulled out.
        return coolantTank.drain(side, fluidStack, doDrain);
    }

    @Override
    public FluidStack drain(ForgeDirection side, int amount, boolean doDrain) {
        return coolantTank.drain(side, amount, doDrain);
    }

    @Override
    public boolean canDrain(ForgeDirection side, Fluid fluid) {
        return coolantTank.canDrain(side, fluid);
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection side) {
        // Reports the water and coolant tanks in that order; the distilled water tank is not
        // listed.
        return new FluidTankInfo[]{waterTank.getInfo(), coolantTank.getInfo()};
    }
}
