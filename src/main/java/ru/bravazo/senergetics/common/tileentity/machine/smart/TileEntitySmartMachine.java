package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;

import lombok.Getter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventorySmartMachine;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.UpgradesCollector;
import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessHolder;
import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessOutput;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.simplecore.api.util.ArraysUtils;

/**
 * Smart machine: eight processes run side by side, each taking a whole stack from inputs 0–7 and
 * giving its results into outputs 12–19; slots 8–11 hold upgrades. The recipe comes from the
 * machine's IC2 recipe manager unless a subclass overrides getMachineProcessOutput. Base values are
 * the config entry of the machine class (config.json, machines.standard).
 */
public abstract class TileEntitySmartMachine<T extends TileEntitySmartMachine<T>> extends TileEntityMachine<T, InventorySmartMachine<T>>
{
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer
    );
    private static final int[] SLOTS_INPUT = ArraysUtils.createIntArray(8, 0);
    private static final int[] SLOTS_OUTPUT = ArraysUtils.createIntArray(8, 12);

    private final PropertyMachine properties;

    @Getter
    private final SmartMachineProcessHolder<T> processesHolder;

    private final UpgradesCollector upgradesCollector = new UpgradesCollector(this, ArraysUtils.createIntArray(4, 8));

    @SuppressWarnings("unchecked")
    public TileEntitySmartMachine()
    {
        this.processesHolder = new SmartMachineProcessHolder<>((T) this);
        this.properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(getClass());
        setTicksToProcess(properties.getTicksForProcess());
        setEnergyUsagePerTick(properties.getEnergyUsage());
        setEnergyCapacity(properties.getEnergyCapacity());
    }

    protected abstract IMachineRecipeManager getMachineRecipeManager();

    /**
     * Takes from the given stack every item the recipe can use in whole operations and says what
     * they give. For example, 10 cobblestone with a 1 → 1 recipe take all 10 (multiplier 10); 10
     * items of a 4 → 1 recipe take 8 and leave 2. Null when there is no recipe or too few items.
     */
    @Nullable
    public SmartMachineProcessOutput getMachineProcessOutput(ItemStack itemStackInput)
    {
        IMachineRecipeManager recipeManager = getMachineRecipeManager();
        if (recipeManager == null || itemStackInput == null)
        {
            return null;
        }
        // The manager's own input adjustment shows how many items one operation takes.
        ItemStack itemStackProbe = itemStackInput.func_77946_l();
        RecipeOutput recipeOutput = recipeManager.getOutputFor(itemStackProbe, true);
        if (recipeOutput == null || recipeOutput.items.isEmpty())
        {
            return null;
        }
        int inputPerOperation = itemStackInput.field_77994_a - itemStackProbe.field_77994_a;
        if (inputPerOperation <= 0)
        {
            return null;
        }
        int outputMultiplier = itemStackInput.field_77994_a / inputPerOperation;
        ItemStack itemStackInputProcessing = itemStackInput.func_77946_l();
        itemStackInputProcessing.field_77994_a = outputMultiplier * inputPerOperation;
        itemStackInput.field_77994_a -= itemStackInputProcessing.field_77994_a;
        return new SmartMachineProcessOutput(recipeOutput.items.get(0).func_77946_l(), itemStackInputProcessing, outputMultiplier);
    }

    @Override
    protected void processCommonTick()
    {
        upgradesCollector.processCommonTick(properties.getTicksForProcess(), properties.getEnergyUsage(), properties.getEnergyCapacity());
        processesHolder.processCommonTick();
    }

    @Override
    protected InventorySmartMachine<T> createInventory()
    {
        return new InventorySmartMachine<>(this);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties()
    {
        return UPGRADABLE_PROPERTIES;
    }

    /**
     * Outputs are taken from the bottom; inputs go in from every other side.
     */
    @Override
    public int[] func_94128_d(int side)
    {
        return side == 0 ? SLOTS_OUTPUT : SLOTS_INPUT;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return slot < 8 && stack != null && getMachineProcessOutput(stack.func_77946_l()) != null;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return slot >= 12;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        processesHolder.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        processesHolder.readFromNBT(nbt);
    }
}
