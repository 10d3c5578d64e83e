package ru.bravazo.senergetics.common.tileentity.component.process.smart;

import lombok.Getter;

import net.minecraft.item.ItemStack;

/**
 * What one smart machine process works on: the input taken out of the slot, the recipe result for
 * one operation and how many operations the taken input makes. The process gives out
 * output × multiplier items.
 */
@Getter
public class SmartMachineProcessOutput
{
    private final ItemStack output;
    private final ItemStack inputProcessing;
    private final int multiplier;

    public SmartMachineProcessOutput(ItemStack output, ItemStack inputProcessing, int multiplier)
    {
        this.output = output;
        this.inputProcessing = inputProcessing;
        this.multiplier = multiplier;
    }
}
