package ru.bravazo.senergetics.common.tileentity.component.process.smart;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;

/**
 * One of the eight processes of a smart machine. It takes what its recipe allows out of input
 * slot index, works for ticksToProcess × multiplier powered ticks (paying energyUsagePerTick each
 * tick), then puts output × multiplier items into output slot 12 + index, keeping what does not
 * fit until there is room.
 */
public class SmartMachineProcess<T extends TileEntitySmartMachine<T>>
{
    private final T tileEntity;
    private final int index;

    private SmartMachineProcessOutput processOutput;
    private int workingTicks;
    /**
     * Output items not yet moved into the output slot.
     */
    private int outputLeft;

    public SmartMachineProcess(T tileEntity, int index)
    {
        this.tileEntity = tileEntity;
        this.index = index;
    }

    private int getTicksRequired()
    {
        return Math.max(1, tileEntity.getTicksToProcess()) * processOutput.getMultiplier();
    }

    public void processCommonTick()
    {
        if (processOutput == null && !tryStart())
        {
            return;
        }
        if (workingTicks < getTicksRequired())
        {
            if (!tileEntity.useEnergy(tileEntity.getEnergyUsagePerTick()))
            {
                return;
            }
            workingTicks++;
        }
        if (workingTicks >= getTicksRequired())
        {
            pushOutput();
        }
    }

    /**
     * Starts on the stack in the input slot when the machine has a recipe for it. The recipe lookup
     * takes the processed items out of that stack.
     */
    private boolean tryStart()
    {
        ItemStack stackInput = tileEntity.func_70301_a(index);
        if (stackInput == null)
        {
            return false;
        }
        SmartMachineProcessOutput output = tileEntity.getMachineProcessOutput(stackInput);
        if (output == null)
        {
            return false;
        }
        tileEntity.func_70299_a(index, stackInput.field_77994_a > 0 ? stackInput : null);
        processOutput = output;
        outputLeft = output.getOutput().field_77994_a * output.getMultiplier();
        workingTicks = 0;
        return true;
    }

    private void pushOutput()
    {
        ItemStack output = processOutput.getOutput();
        while (outputLeft > 0)
        {
            ItemStack stack = output.func_77946_l();
            stack.field_77994_a = Math.min(outputLeft, stack.func_77976_d());
            int offered = stack.field_77994_a;
            // addItem stores the offered stack itself when it fits whole, so only a partial
            // transfer is read from the stack's count.
            int moved = tileEntity.getInventory().addItem(12 + index, stack) ? offered : offered - stack.field_77994_a;
            if (moved <= 0)
            {
                return;
            }
            outputLeft -= moved;
        }
        processOutput = null;
        workingTicks = 0;
    }

    /**
     * 0 when idle, otherwise how far the work is, up to 100.
     */
    public int getProgressPercent()
    {
        if (processOutput == null)
        {
            return 0;
        }
        return Math.min(100, workingTicks * 100 / getTicksRequired());
    }

    /**
     * Adds what this process holds to the block's drops: the taken input while it is still
     * working, the remaining output once it is done.
     */
    public void getDrops(List<ItemStack> drops)
    {
        if (processOutput == null)
        {
            return;
        }
        if (workingTicks < getTicksRequired())
        {
            drops.add(processOutput.getInputProcessing().func_77946_l());
            return;
        }
        int left = outputLeft;
        while (left > 0)
        {
            ItemStack stack = processOutput.getOutput().func_77946_l();
            stack.field_77994_a = Math.min(left, stack.func_77976_d());
            left -= stack.field_77994_a;
            drops.add(stack);
        }
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        if (processOutput != null)
        {
            nbt.func_74782_a("output", processOutput.getOutput().func_77955_b(new NBTTagCompound()));
            nbt.func_74782_a("input", processOutput.getInputProcessing().func_77955_b(new NBTTagCompound()));
            nbt.func_74768_a("multiplier", processOutput.getMultiplier());
            nbt.func_74768_a("workingTicks", workingTicks);
            nbt.func_74768_a("outputLeft", outputLeft);
        }
    }

    public void readFromNBT(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("output"))
        {
            processOutput = new SmartMachineProcessOutput(
                    ItemStack.func_77949_a(nbt.func_74775_l("output")),
                    ItemStack.func_77949_a(nbt.func_74775_l("input")),
                    nbt.func_74762_e("multiplier"));
            workingTicks = nbt.func_74762_e("workingTicks");
            outputLeft = nbt.func_74762_e("outputLeft");
        }
        else
        {
            processOutput = null;
            workingTicks = 0;
            outputLeft = 0;
        }
    }
}
