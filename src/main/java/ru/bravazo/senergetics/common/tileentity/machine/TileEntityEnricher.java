/*
 * Machine base that fills an internal tank by emptying fluid containers, takes item inputs from
 * slots 0 and 1 when the recipe manager finds a match, counts powered ticks, and then places the
 * recipe output in slot 2 while draining the recipe's fluid. Each common tick runs in a fixed
 * order: the power component, container draining into the tank, recipe lookup, progress, output,
 * and finally upgrades, which rewrite processing time, energy use and capacity from base values.
 * The held recipe and processingTicks are shared by these steps. They are saved only while a
 * recipe is held and are synced to clients together with the tank. Subclasses supply the
 * inventory.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.common.inventory.InventoryEnricher;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.config.property.PropertyEnricher;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeEnricher;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeManagerEnricher;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class TileEntityEnricher<T extends TileEntityEnricher<T, I>, I extends InventoryEnricher<T>> extends TileEntityMachine<T, I> implements IFluidHandler {

    /**
     * Upgrade kinds the machine reports as accepted; getUpgradableProperties returns this one
     * shared set.
     */
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing
    );

    private final PropertyEnricher properties;
    @Getter
    private final FluidTankComponent fluidTank;
    private final PowerComponent powerComponent = new PowerComponent(this, 10);
    @Getter
    private final SlotFluidStack slotFluidInput;
    @Getter
    private final RecipeManagerEnricher recipeManager;
    /**
     * Ticks counted toward the held recipe; set back to 0 only by resetRecipe.
     */
    @Getter
    private int processingTicks = 0;

    /**
     * Recipe in progress; non-null means its item inputs have already been taken from slots 0 and
     * 1, while its fluid stays in the tank until generateOutput drains it.
     */
    private RecipeEnricher recipe;

    public TileEntityEnricher(
            PropertyEnricher properties,
            Fluid fluid,
            RecipeManagerEnricher recipeManager
    ) {
        this.properties = properties;
        this.recipeManager = recipeManager;
        this.fluidTank = new FluidTankComponent(properties.getFluidCapacity(), fluid);
        // Slot bound to the tank in DRAIN mode; processCommonTick empties containers from it into
        // the tank and moves what is returned into slot 4.
        this.slotFluidInput = new SlotFluidStack(this, fluidTank, SlotFluidStack.SlotAction.DRAIN, 3, 75, 25);
        setEnergyCapacity(properties.getEnergyCapacity());
        setEnergyUsagePerTick(properties.getEnergyUsagePerTick());
        // These base values only hold until processCommonTickUpgrades runs, because it recomputes
        // both from the same properties.
        setSaveCapacity(true);
    }

    @Override
    protected void processCommonTick() {
        powerComponent.processCommonTick();
        // When the component reports powered, the rest of the tick is skipped, including the
        // upgrade step.
        if (powerComponent.isPowered()) {
            return;
        }
        // Filling is tried only while the tank has room and slot 4, which receives emptied
        // containers, is not full.
        if (fluidTank.getFluidAmount() < fluidTank.getCapacity()) {
            ItemStack stackInSlot = this.inventory.func_70301_a(4);
            if (stackInSlot == null || stackInSlot.field_77994_a < stackInSlot.func_77976_d()) {
                MutableObject<ItemStack> output = new MutableObject<>();
                // The call with true is checked first, together with the rule that the returned
                // container must go into an empty slot 4 or match it strictly; only then is it
                // repeated with false.
                if (slotFluidInput.transferToTank(fluidTank, output, true) && canDrain()
                        && (output.getValue() == null || stackInSlot == null || ItemStackHelper.equalsStrict(output.getValue(), stackInSlot))) {
                    slotFluidInput.transferToTank(fluidTank, output, false);
                    if (output.getValue() != null) {
                        if (stackInSlot != null && ItemStackHelper.equalsStrict(output.getValue(), stackInSlot)) {
                            // Equal stacks are merged by adding slot 4's count to the returned
                            // container before it replaces the slot.
                            output.getValue().field_77994_a += stackInSlot.field_77994_a;
                        }
                        this.func_70299_a(4, output.getValue());
                    }
                }
            }
        }
        // A lookup happens only when no recipe is held, so inputs are never taken twice for one
        // cycle.
        if (recipe == null) {
            findAndApplyRecipe();
        }
        if (recipe != null) {
            // Progress needs the recipe's full fluid amount already in the tank, and a tick counts
            // only when useEnergy succeeds.
            if (fluidTank.getFluidAmount() >= recipe.getFluidUsage() && processingTicks <= getTicksToProcess()) {
                if (useEnergy(getEnergyUsagePerTick())) {
                    ++processingTicks;
                }
            }
            // Once enough ticks are counted, output is retried every tick until slot 2 has room.
            if (processingTicks >= getTicksToProcess()) {
                generateOutput();
            }
        }
        processCommonTickUpgrades();
    }

    /**
     * Collects the non-empty stacks of slots 0 and 1 in order and asks the manager for a match. On
     * a match, each input shrinks by the recipe's usage at once, before any processing tick.
     * Example: slot 0 is empty, slot 1 holds 5 and the usage is 2, so inputs is [slot 1 stack],
     * inputSlots is [1], and slot 1 is set to 3 items. A count at or below 0 empties the slot.
     */
    private void findAndApplyRecipe() {
        List<ItemStack> inputs = new ArrayList<>(2);
        // slot index of each collected input, empty slots are skipped
        List<Integer> inputSlots = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            ItemStack itemStackInSlot = this.func_70301_a(i);
            if (itemStackInSlot != null) {
                inputs.add(itemStackInSlot);
                inputSlots.add(i);
            }
        }
        if (inputs.isEmpty()) {
            return;
        }
        this.recipeManager.findRecipe(inputs).ifPresent(recipe -> {
            for (int slotIndex = 0; slotIndex < inputs.size(); slotIndex++) {
                ItemStack stackInput = inputs.get(slotIndex);
                stackInput.field_77994_a -= recipe.getInputUsage(stackInput);
                if (stackInput.field_77994_a <= 0) {
                    stackInput = null;
                }
                this.func_70299_a(inputSlots.get(slotIndex), stackInput);
            }
            // This value is replaced at the end of the same tick by the upgrade step, which starts
            // from the recipe's ticks.
            setTicksToProcess(recipe.getTicksForProcess());
            this.recipe = recipe;
        });
    }

    /**
     * Slot 2 takes the output when it is empty, or when it holds a strictly equal stack with room
     * for the sum; for example 60 of 64 plus 4 fits, plus 5 does not. Otherwise nothing changes:
     * the recipe, progress and fluid are kept for the next try. Fluid is drained only when the
     * output is placed.
     */
    private void generateOutput() {
        ItemStack stackOutput = recipe.getOutput();
        ItemStack stackInput = inventory.func_70301_a(2);
        if (stackInput == null) {
            inventory.func_70299_a(2, stackOutput);
            fluidTank.drain(ForgeDirection.UNKNOWN, recipe.getFluidUsage(), true);
            resetRecipe();
        } else if (ItemStackHelper.equalsStrict(stackInput, stackOutput) && stackInput.func_77976_d() >= stackInput.field_77994_a + stackOutput.field_77994_a) {
            stackOutput.field_77994_a += stackInput.field_77994_a;
            fluidTank.drain(ForgeDirection.UNKNOWN, recipe.getFluidUsage(), true);
            inventory.func_70299_a(2, stackOutput);
            resetRecipe();
        }
    }

    private void resetRecipe() {
        this.recipe = null;
        this.processingTicks = 0;
    }

    /**
     * Re-reads slot 4 after the check in processCommonTick, using the same not-full rule.
     */
    private boolean canDrain() {
        ItemStack itemStackInSlot = inventory.func_70301_a(4);
        return itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d();
    }

    /**
     * Each stack from slot 5 to the end of the inventory adds its multipliers raised to its stack
     * size, and its extras multiplied by that size. Example: two speed upgrades with multiplier
     * 0.7 on a 200-tick recipe give 200 * 0.49 = 98 ticks after the int cast. With no recipe the
     * base is 1 tick, and negative results clamp to 0.
     */
    private void processCommonTickUpgrades() {
        double processTimeMultiplier = 1.0D;
        double energyUsageMultiplier = 1.0D;
        double energyCapacityMultiplier = 1.0D;
        int extraProcessTime = 0;
        int extraEnergyDemand = 0;
        int extraEnergyStorage = 0;
        for (int slotUpgrade = 5; slotUpgrade < this.inventory.func_70302_i_(); slotUpgrade++) {
            ItemStack stackInSlot = this.inventory.func_70301_a(slotUpgrade);
            if (stackInSlot != null && stackInSlot.func_77973_b() instanceof IUpgradeItem) {
                IUpgradeItem upgrade = (IUpgradeItem) stackInSlot.func_77973_b();
                upgrade.onTick(stackInSlot, this);
                processTimeMultiplier *= Math.pow(upgrade.getProcessTimeMultiplier(stackInSlot, this), stackInSlot.field_77994_a);
                energyUsageMultiplier *= Math.pow(upgrade.getEnergyDemandMultiplier(stackInSlot, this), stackInSlot.field_77994_a);
                energyCapacityMultiplier *= Math.pow(upgrade.getEnergyStorageMultiplier(stackInSlot, this), stackInSlot.field_77994_a);
                extraProcessTime += upgrade.getExtraProcessTime(stackInSlot, this) * stackInSlot.field_77994_a;
                extraEnergyDemand += upgrade.getExtraEnergyDemand(stackInSlot, this) * stackInSlot.field_77994_a;
                extraEnergyStorage += upgrade.getExtraEnergyStorage(stackInSlot, this) * stackInSlot.field_77994_a;
            }
        }
        setTicksToProcess((int) Math.max(0.0, ((recipe == null ? 1 : recipe.getTicksForProcess()) + extraProcessTime) * processTimeMultiplier));
        setEnergyUsagePerTick((properties.getEnergyUsagePerTick() + extraEnergyDemand) * energyUsageMultiplier);
        setEnergyCapacity((properties.getEnergyCapacity() + extraEnergyStorage) * energyCapacityMultiplier);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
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

    /**
     * Pipes may fill the tank through the component, but both drain methods below return null and
     * canDrain returns false, so fluid leaves only through recipes.
     */
    public int fill(ForgeDirection side, FluidStack fluidStack, boolean doFill) {
        return fluidTank.fill(side, fluidStack, doFill);
    }

    public boolean canFill(ForgeDirection side, Fluid fluid) {
        return fluidTank.canFill(side, fluid);
    }

    public FluidStack drain(ForgeDirection side, FluidStack fluidStack, boolean doDrain) {
        return null;
    }

    public FluidStack drain(ForgeDirection side, int amount, boolean doDrain) {
        return null;
    }

    @Override
    public boolean canDrain(ForgeDirection side, Fluid fluid) {
        return false;
    }

    public FluidTankInfo[] getTankInfo(ForgeDirection side) {
        return this.fluidTank.getTankInfo(side);
    }

    /**
     * Client-side copy of progress, total ticks and the tank.
     */
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        this.processingTicks = nbt.func_74762_e("processingTicks");
        this.ticksToProcess = nbt.func_74762_e("ticksToProcess");
        this.fluidTank.readDescriptionPacket(nbt);
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        nbt.func_74768_a("processingTicks", processingTicks);
        nbt.func_74768_a("ticksToProcess", ticksToProcess);
        fluidTank.writeDescriptionPacket(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Recipe and progress are restored only when they were saved. The inputs were already
        // taken when the recipe started, so the restored recipe carries them.
        if (nbt.func_74764_b("recipe")) {
            this.recipe = new RecipeEnricher();
            this.recipe.readFromNBT(nbt.func_74775_l("recipe"));
            this.processingTicks = nbt.func_74762_e("processingTicks");
        }
        this.fluidTank.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // Progress is written only alongside a recipe, so a machine with no recipe loads with
        // processingTicks left at 0.
        if (recipe != null) {
            nbt.func_74782_a("recipe", recipe.toNBT());
            nbt.func_74768_a("processingTicks", processingTicks);
        }
        fluidTank.writeToNBT(nbt);
    }

    @Override
    protected abstract I createInventory();

}
