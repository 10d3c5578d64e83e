/*
 * Replicator that turns stored matter points into the item recipe matched by the stack in slot 6.
 * While unpaused, every tick first recomputes upgrades; when canTick(10) allows, it also absorbs
 * matter items into points and looks up a recipe. Then it runs a work cycle: draw energy, deduct
 * points once, count ticks, create the output and push it into slot 7. recipe, matterUsed,
 * workingTicks and itemStackOutput form one cycle's state and are reset together. Points, pause
 * state and progress are saved and synced to clients.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import lombok.Getter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.tile.IPauseListener;
import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;
import ru.bravazo.senergetics.common.item.material.ItemMatter;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.matter.MatterPoints;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.manager.recipe.matter.RecipeMatterReplicator;

public class TileEntityMatterReplicator extends TileEntityMachine<TileEntityMatterReplicator, InventoryMatterReplicator> implements IPauseListener {

    /**
     * Base values read once when the class loads; processTickUpgrades derives the live values from
     * them on every tick.
     */
    private static final PropertyMachine PROPERTIES = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(TileEntityMatterReplicator.class);
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing
    );
    @Getter
    private final MatterPoints matterPoints = new MatterPoints();
    private boolean paused;
    /**
     * Finished item waiting for slot 7; while it is set, no new cycle starts and no lookup runs.
     */
    private ItemStack itemStackOutput;
    private RecipeMatterReplicator recipe;
    private int workingTicks;
    /**
     * Set once points for the current recipe are deducted, so usePoints is not called again in the
     * same cycle.
     */
    private boolean matterUsed;

    public TileEntityMatterReplicator() {
        setEnergyCapacity(PROPERTIES.getEnergyCapacity());
        setEnergyUsagePerTick(PROPERTIES.getEnergyUsage());
        setTicksToProcess(PROPERTIES.getTicksForProcess());
        setSaveCapacity(true);
    }

    @Override
    protected void processCommonTick() {
        // While paused, even upgrade recalculation is skipped.
        if (isPaused()) {
            return;
        }
        processTickUpgrades();
        // Matter intake and recipe lookup are gated by canTick(10), while the work cycle below
        // runs every tick.
        if (canTick(10)) {
            gainMatterPoints();
            checkRecipe();
        }
        startWorkCycle();
        if (endWorkCycle()) {
            resetWorkCycle();
        }
    }

    /**
     * Energy is drawn before points are deducted. The post-increment compares the old count: with
     * ticksToProcess 3, the checks see 0, 1, 2 and 3, so the output appears on the fourth paid
     * tick.
     */
    private void startWorkCycle() {
        if (recipe != null && itemStackOutput == null && useEnergy(getEnergyUsagePerTick())) {
            if (!matterUsed) {
                matterUsed = matterPoints.usePoints(recipe);
            }
            if (matterUsed && workingTicks++ >= getTicksToProcess()) {
                itemStackOutput = recipe.getOutput();
            }
        }
    }

    /**
     * True only when addItem reports success into slot 7; otherwise the output stays pending and
     * is retried next tick.
     */
    private boolean endWorkCycle() {
        return itemStackOutput != null && this.inventory.addItem(7, itemStackOutput);
    }

    /**
     * The recipe is cleared as well, so the next gated lookup starts fresh from slot 6.
     */
    private void resetWorkCycle() {
        this.itemStackOutput = null;
        this.matterUsed = false;
        this.workingTicks = 0;
        this.recipe = null;
    }

    /**
     * Each upgrade stack's multipliers are raised to its stack size and its extras multiplied by
     * it. For example, extra storage of 10000 on a stack of 2 adds 20000 before the capacity
     * multiplier. The base is always PROPERTIES, so values never compound across ticks.
     */
    private void processTickUpgrades() {
        double processTimeMultiplier = 1.0D;
        double energyUsageMultiplier = 1.0D;
        double energyCapacityMultiplier = 1.0D;
        int extraProcessTime = 0;
        int extraEnergyDemand = 0;
        int extraEnergyStorage = 0;
        for (int upgradeSlot : this.inventory.getUpgradeSlots()) {
            ItemStack itemStack = inventory.func_70301_a(upgradeSlot);
            if (itemStack != null) {
                Item item = itemStack.func_77973_b();
                if (item instanceof IUpgradeItem) {
                    IUpgradeItem upgradeItem = (IUpgradeItem) itemStack.func_77973_b();
                    upgradeItem.onTick(itemStack, this);
                    processTimeMultiplier *= Math.pow(upgradeItem.getProcessTimeMultiplier(itemStack, this), itemStack.field_77994_a);
                    energyUsageMultiplier *= Math.pow(upgradeItem.getEnergyDemandMultiplier(itemStack, this), itemStack.field_77994_a);
                    energyCapacityMultiplier *= Math.pow(upgradeItem.getEnergyStorageMultiplier(itemStack, this), itemStack.field_77994_a);
                    extraProcessTime += upgradeItem.getExtraProcessTime(itemStack, this) * itemStack.field_77994_a;
                    extraEnergyDemand += upgradeItem.getExtraEnergyDemand(itemStack, this) * itemStack.field_77994_a;
                    extraEnergyStorage += upgradeItem.getExtraEnergyStorage(itemStack, this) * itemStack.field_77994_a;
                }
            }
        }
        setTicksToProcess((int) Math.max(0.0, (PROPERTIES.getTicksForProcess() + extraProcessTime) * processTimeMultiplier));
        setEnergyUsagePerTick((PROPERTIES.getEnergyUsage() + extraEnergyDemand) * energyUsageMultiplier);
        setEnergyCapacity((PROPERTIES.getEnergyCapacity() + extraEnergyStorage) * energyCapacityMultiplier);
    }

    private void checkRecipe() {
        // The lookup runs only when no output is pending and no points are charged for the
        // current recipe. An empty result leaves the current recipe as it is.
        if (this.itemStackOutput == null && (this.recipe == null || !this.matterUsed) && inventory.hasStackInSlot(6)) {
            SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator().findRecipe(inventory.func_70301_a(6)).ifPresent(recipe -> {
                this.recipe = recipe;
            });
            return;
        }
    }

    /**
     * A matter slot is emptied only when addPoints returns true; otherwise the item stays and is
     * retried on the next gated tick.
     */
    private void gainMatterPoints() {
        for (int matterSlot : this.inventory.getMatterSlots()) {
            ItemStack itemStack = inventory.func_70301_a(matterSlot);
            if (itemStack != null) {
                Item item = itemStack.func_77973_b();
                if (item instanceof ItemMatter) {
                    ItemMatter matter = (ItemMatter) item;
                    if (matterPoints.addPoints(matter.getType(itemStack), itemStack)) {
                        inventory.func_70299_a(matterSlot, null);
                    }
                }
            }
        }
    }

    /**
     * Float division, for example 25 / 100 = 0.25; a ticksToProcess of 0 gives Infinity or NaN
     * instead of throwing.
     */
    public float getWorkingProgress() {
        return (float) workingTicks / (float) getTicksToProcess();
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    @Override
    protected InventoryMatterReplicator createInventory() {
        return new InventoryMatterReplicator(this);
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
     * The client receives points, pause state and progress.
     */
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        this.matterPoints.readFromNBT(nbt);
        this.paused = nbt.func_74767_n("paused");
        this.workingTicks = nbt.func_74762_e("workingTicks");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        this.matterPoints.writeToNBT(nbt);
        nbt.func_74757_a("paused", this.paused);
        nbt.func_74768_a("workingTicks", this.workingTicks);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // The recipe is not saved and is null after loading, so checkRecipe's null-recipe branch
        // runs the lookup again. A restored matterUsed of true then lets the cycle continue
        // without charging points a second time.
        super.func_145839_a(nbt);
        this.matterPoints.readFromNBT(nbt);
        this.paused = nbt.func_74767_n("paused");
        this.matterUsed = nbt.func_74767_n("matterUsed");
        this.workingTicks = nbt.func_74762_e("workingTicks");
        if (nbt.func_74764_b("itemStackOutput")) {
            this.itemStackOutput = ItemStack.func_77949_a(nbt.func_74775_l("itemStackOutput"));
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        this.matterPoints.writeToNBT(nbt);
        nbt.func_74757_a("paused", this.paused);
        nbt.func_74757_a("matterUsed", this.matterUsed);
        nbt.func_74768_a("workingTicks", this.workingTicks);
        if (this.itemStackOutput != null) {
            nbt.func_74782_a("itemStackOutput", this.itemStackOutput.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void setPaused(boolean value) {
        paused = value;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

}
