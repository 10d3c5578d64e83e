/*
 * Three-input smelting machine. When no output is pending, it collects the non-empty stacks in
 * slots 0 to 2, looks up a recipe, consumes that recipe's ingredients at once and keeps a copy of
 * the result. Powered ticks then count toward ticksToProcess until the result fits into the output
 * slots. After the work step, the last four slots are read as upgrades and used to recompute
 * process time, energy use and capacity, so changes take effect on the next tick. The pending
 * output and its progress are saved only while a result is in progress.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventorySmelter;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.manager.recipe.smelter.RecipeSmelter;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class TileEntitySmelter extends TileEntityMachine<TileEntitySmelter, InventorySmelter>
{
    /**
     * The config is read once, when the class is initialized. Later config changes are not seen,
     * and the config must be loaded before this class is first used.
     */
    private static final PropertyMachine properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(TileEntitySmelter.class);
    private static final EnumSet<UpgradableProperty> upgradableProperties = EnumSet.of(UpgradableProperty.Processing,
                                                                                       UpgradableProperty.EnergyStorage,
                                                                                       UpgradableProperty.Transformer,
                                                                                       UpgradableProperty.ItemConsuming,
                                                                                       UpgradableProperty.ItemProducing);
    /**
     * A non-null value means the ingredients have already been taken. It is cleared only after the
     * result is placed into the inventory.
     */
    private ItemStack output;
    private int workingTicks;

    public static PropertyMachine getProperties()
    {
        return properties;
    }

    public int getWorkingTicks()
    {
        return workingTicks;
    }

    public TileEntitySmelter()
    {
        setTicksToProcess(properties.getTicksForProcess());
        setEnergyCapacity(properties.getEnergyCapacity());
        setEnergyUsagePerTick(properties.getEnergyUsage());
    }

    @Override
    protected InventorySmelter createInventory()
    {
        return new InventorySmelter(this);
    }

    @Override
    public int[] func_94128_d(int side)
    {
        return inventory.func_94128_d(side);
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return inventory.func_102007_a(slot, stack, side);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return inventory.func_102008_b(slot, stack, side);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties()
    {
        return upgradableProperties;
    }

    protected void processCommonTick()
    {
        // A new recipe starts only when nothing is pending, so at most one result is held at a
        // time.
        if (output == null && canTick(2))
        {
            List<ItemStack> inputs = collectInputs();

            SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter().findRecipe(inputs).ifPresent(recipe ->
                {
                    decrInputs(inputs, recipe);
                    output = recipe.getOutput().func_77946_l();
                }
            );
        }

        workProcess();
        processCommonTickUpgrades();
    }

    /**
     * The list holds the stacks exactly as func_70301_a returns them, in slot order. decrInputs
     * relies on that identity to find each stack's slot again.
     */
    private List<ItemStack> collectInputs()
    {
        List<ItemStack> inputs = new ArrayList<>();

        for (int i = 0; i < 3; i++)
        {
            ItemStack stack = func_70301_a(i);

            if (stack == null || stack.field_77994_a == 0)
            {
                continue;
            }

            inputs.add(stack);
        }

        return inputs;
    }

    /**
     * For each recipe input, the first large enough matching stack is decremented in place. A slot
     * is set to null when its count drops to zero or below.
     */
    private void decrInputs(List<ItemStack> inputs, RecipeSmelter recipe)
    {
        for (ItemStack inputRecipe : recipe.getInputs())
        {
            for (int i = 0; i < inputs.size(); i++)
            {
                ItemStack input = inputs.get(i);

                // Stacks that are too small are passed over. If a recipe needs 2 iron and the
                // inputs are iron x1 and iron x3, the x1 is skipped and the x3 drops to 1.
                if (ItemStackHelper.equalsFast(input, inputRecipe) && input.field_77994_a >= inputRecipe.field_77994_a)
                {
                    input.field_77994_a -= inputRecipe.field_77994_a;

                    // inputs skip empty slots, so look up the slot that holds this stack
                    for (int slot = 0; slot < 3; slot++)
                    {
                        if (func_70301_a(slot) == input)
                        {
                            func_70299_a(slot, input.field_77994_a > 0 ? input : null);
                            break;
                        }
                    }
                    // One stack pays for each recipe input.
                    break;
                }
            }
        }
    }

    private void workProcess()
    {
        if (output != null && useEnergy(getEnergyUsagePerTick()))
        {
            // The post-increment compares the old count. With ticksToProcess at 100, completion is
            // first tried on the 101st powered tick. If addItem finds no room, energy is still
            // spent, and it retries on every later powered tick.
            if (workingTicks++ >= getTicksToProcess() && inventory.addItem(3, 9, output))
            {
                resetOutput();
            }
        }
    }

    private void resetOutput()
    {
        workingTicks = 0;
        output = null;
    }

    private void processCommonTickUpgrades()
    {
        double processTimeMultiplier = 1;
        double energyUsageMultiplier = 1;
        double energyCapacityMultiplier = 1;
        int extraProcessTime = 0;
        int extraEnergyDemand = 0;
        int extraEnergyStorage = 0;

        for (int i = inventory.func_70302_i_() - 4; i < inventory.func_70302_i_(); i++)
        {
            ItemStack stack = inventory.func_70301_a(i);
            IUpgradeItem upgrade = ItemStackHelper.getItemInstance(stack, IUpgradeItem.class);

            if (upgrade != null)
            {
                upgrade.onTick(stack, this);
                processTimeMultiplier *= Math.pow(upgrade.getProcessTimeMultiplier(stack, this), stack.field_77994_a);
                energyUsageMultiplier *= Math.pow(upgrade.getEnergyDemandMultiplier(stack, this), stack.field_77994_a);
                energyCapacityMultiplier *= Math.pow(upgrade.getEnergyStorageMultiplier(stack, this), stack.field_77994_a);
                extraProcessTime += upgrade.getExtraProcessTime(stack, this) * stack.field_77994_a;
                extraEnergyDemand += upgrade.getExtraEnergyDemand(stack, this) * stack.field_77994_a;
                extraEnergyStorage += upgrade.getExtraEnergyStorage(stack, this) * stack.field_77994_a;
            }
        }

        // Extras are added before multiplying, and the result is clamped at 0 and truncated. A
        // base of 200 with a 0.49 multiplier gives 98 ticks.
        setTicksToProcess((int)Math.max(0, (properties.getTicksForProcess() + extraProcessTime) * processTimeMultiplier));
        setEnergyUsagePerTick((properties.getEnergyUsage() + extraEnergyDemand) * energyUsageMultiplier);
        setEnergyCapacity((properties.getEnergyCapacity() + extraEnergyStorage) * energyCapacityMultiplier);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);

        // workingTicks is only saved alongside output. With no result pending, neither key is
        // written and both keep their defaults on load.
        if (output != null)
        {
            nbt.func_74782_a("output", output.func_77955_b(new NBTTagCompound()));
            nbt.func_74768_a("workingTicks", workingTicks);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);

        if (nbt.func_74764_b("output"))
        {
            output = ItemStack.func_77949_a(nbt.func_74775_l("output"));
            workingTicks = nbt.func_74762_e("workingTicks");
        }
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt)
    {
        super.writeDescriptionPacket(nbt);
        // workingTicks is always sent to the client copy, but the pending output item never is.
        nbt.func_74768_a("workingTicks", workingTicks);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt)
    {
        super.readDescriptionPacket(nbt);
        workingTicks = nbt.func_74762_e("workingTicks");
    }
}
