/*
 * Abstract base for machines that turn stored energy into a fluid. On each processCommonTick it
 * spends the whole buffer once a full capacity is usable and adds fluid in proportion to it. It
 * then fills an empty capsule from the tank into inventory slot 1 and ticks any installed
 * upgrades. The tank is output-only: outside handlers may drain it but never fill it, and energy
 * is refused while paused or full. Subclasses choose the tank, capsule slot, inventory, produced
 * fluid and upgrade slot start, while amounts come from config keyed by the concrete class.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator;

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
import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class TileEntityGeneratorFluid<T extends TileEntityGeneratorFluid<T, I>, I extends InventoryGeneratorFluid<T, I>> extends TileEntityMachine<T, I> implements IFluidHandler {

    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing, UpgradableProperty.FluidProducing);
    protected final PowerComponent powerComponent = new PowerComponent(this, 10);
    /**
     * These factory calls run during field initialization, before the subclass's own fields are
     * set, so implementations must not rely on subclass state.
     */
    protected final FluidTankComponent fluidTank = createFluidTank();
    protected final SlotFluidStack slotEmptyCapsule = createSlotEmptyCapsule();
    /**
     * Fluid made per full energy cycle before scaling; the constructor replaces this default with
     * the configured value.
     */
    protected int fluidGenerationAmount = 20;
    private int fluidGenerationNow = 0;
    private boolean paused = false;

    public FluidTankComponent getFluidTank() {
        return fluidTank;
    }

    public SlotFluidStack getSlotEmptyCapsule() {
        return slotEmptyCapsule;
    }

    public int getFluidGenerationAmount() {
        return fluidGenerationAmount;
    }

    public void setFluidGenerationAmount(int fluidGenerationAmount) {
        this.fluidGenerationAmount = fluidGenerationAmount;
    }

    public int getFluidGenerationNow() {
        return fluidGenerationNow;
    }

    public boolean isPaused() {
        return paused;
    }

    public TileEntityGeneratorFluid() {
        // Settings are looked up by the runtime class, so each subclass needs its own config
        // entry; the tank already exists and is only sized here.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(getClass());
        setFluidGenerationAmount(property.getFluidGenerationForCycle());
        setEnergyCapacity(property.getEnergyForCycle());
        fluidTank.setCapacity(property.getFluidTankCapacity());
    }

    @Override
    public double getDemandedEnergy() {
        // Asks for a whole buffer's worth rather than just the remaining room; injectEnergy
        // decides what is actually taken.
        return !paused && !fluidTank.isFull() ? getEnergyCapacity() : 0F;
    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        // Returns the amount not accepted, which is all of it while paused or full. Below capacity
        // the whole amount is taken, so the buffer can overshoot: 900 stored plus 300 gives 1200.
        if (paused) return amount;
        if (fluidTank.isFull()) return amount;
        if (getEnergy() < getEnergyCapacity()) {
            addEnergyStored(amount);
            return 0F;
        }
        return amount;
    }

    @Override
    public void addEnergyStored(double energy) {
        super.addEnergyStored(energy);
        setActive(true);
    }

    protected void processCommonTick() {
        powerComponent.processCommonTick();
        // Paused mirrors the power component's powered state; while it is set, no fluid is made
        // and no energy is accepted.
        this.paused = this.powerComponent.isPowered();
        if (fluidTank.getFluidAmount() < fluidTank.getCapacity() && !paused) {
            // Energy is spent in whole cycles, and any overshoot raises output: with a capacity of
            // 1000 and 1200 stored, the multiplier is 1.2, so 20 becomes 24 after the int cast.
            if (canUseEnergy(getEnergyCapacity())) {
                double multiplier = this.getEnergyStored() / this.getEnergyCapacity();
                useEnergy(getEnergyStored());
                setActive(true);
                generateFluid((int) (fluidGenerationAmount * multiplier));
            } else {
                // Between cycles, the shown rate is the nominal amount while any energy is stored,
                // otherwise 0.
                fluidGenerationNow = getEnergy() <= 0 ? 0 : fluidGenerationAmount;
            }
        } else {
            fluidGenerationNow = 0;
            active = false;
        }
        if (fluidTank.getFluidAmount() > 0) {
            MutableObject<ItemStack> output = new MutableObject<>();
            // The first transfer only simulates, to learn the resulting capsule, so canFillCapsule
            // can check slot 1 before the tank is really drained.
            if (slotEmptyCapsule.transferFromTank(fluidTank, output, true) && canFillCapsule(output)) {
                slotEmptyCapsule.transferFromTank(fluidTank, output, false);
                if (output.getValue() != null) {
                    // A matching stack already in slot 1 is merged by adding its count to the new
                    // output before the slot is replaced.
                    if (ItemStackHelper.equalsStrict(output.getValue(), inventory.func_70301_a(1)))
                        output.getValue().field_77994_a += inventory.func_70301_a(1).field_77994_a;
                    this.func_70299_a(1, output.getValue());
                }
            }
        }
        // Upgrades sit in every slot from the subclass's upgrade index to the end of the
        // inventory, and each upgrade item gets its own tick callback.
        for (int i = getUpgradesSlotIndex(); i < inventory.func_70302_i_(); i++) {
            ItemStack stackInSlot = inventory.func_70301_a(i);
            if (stackInSlot != null && stackInSlot.func_77973_b() instanceof IUpgradeItem) {
                ((IUpgradeItem) stackInSlot.func_77973_b()).onTick(stackInSlot, this);
            }
        }
    }

    /**
     * Capsule output may go into slot 1 only when that slot is empty or holds a strictly equal
     * item that the output can join without passing its max stack size.
     */
    protected boolean canFillCapsule(MutableObject<ItemStack> output) {
        if (output.getValue() == null) return false;
        ItemStack stackOutput = inventory.func_70301_a(1);
        if (stackOutput == null)
            return true;
        return ItemStackHelper.equalsStrict(stackOutput, output.getValue())
                && stackOutput.field_77994_a + output.getValue().field_77994_a <= stackOutput.func_77976_d();
    }

    protected void generateFluid(int amount) {
        // Records the requested amount, even when the tank accepts less.
        this.fluidGenerationNow = amount;
        fluidTank.fill(createFluidStack(amount), true);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        fluidTank.readDescriptionPacket(nbt);
        // These values travel only in description packets. Saved NBT keeps just the superclass
        // data and the tank, since the amount comes from config and paused is recomputed every
        // tick.
        fluidGenerationAmount = nbt.func_74762_e("fluidGenerationAmount");
        fluidGenerationNow = nbt.func_74762_e("fluidGenerationNow");
        paused = nbt.func_74767_n("paused");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        fluidTank.writeDescriptionPacket(nbt);
        nbt.func_74768_a("fluidGenerationAmount", fluidGenerationAmount);
        nbt.func_74768_a("fluidGenerationNow", fluidGenerationNow);
        nbt.func_74757_a("paused", paused);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        fluidTank.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        fluidTank.writeToNBT(nbt);
    }

    @Override
    public int fill(ForgeDirection forgeDirection, FluidStack fluidStack, boolean doFill) {
        // Outside filling is refused; only generateFluid adds to the tank.
        return 0;
    }

    @Override
    public FluidStack drain(ForgeDirection forgeDirection, FluidStack fluidStack, boolean doDrain) {
        // Only a request matching the stored fluid type is served, up to its amount.
        if (fluidStack == null || !fluidStack.isFluidEqual(fluidTank.getFluid())) return null;
        return fluidTank.drain(fluidStack.amount, doDrain);
    }

    @Override
    public FluidStack drain(ForgeDirection forgeDirection, int amount, boolean doDrain) {
        // Drains whatever fluid is stored, with no type check, unlike the FluidStack overload.
        return fluidTank.drain(amount, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection forgeDirection, Fluid fluid) {
        return false;
    }

    @Override
    public boolean canDrain(ForgeDirection forgeDirection, Fluid fluid) {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection forgeDirection) {
        return new FluidTankInfo[]{fluidTank.getInfo()};
    }

    protected abstract FluidTankComponent createFluidTank();

    protected abstract SlotFluidStack createSlotEmptyCapsule();

    @Override
    protected abstract I createInventory();

    protected abstract FluidStack createFluidStack(int amount);

    public abstract int getUpgradesSlotIndex();

}
