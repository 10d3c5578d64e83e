/*
 * Keeps a fixed row of pattern bindings, one per task slot, each created knowing its own slot
 * index, and links every bound pattern to its position in the shared PatternStorage. setBinding
 * stores the pattern and its storage index but leaves the binding disabled, and PatternTaskManager
 * only starts tasks for enabled bindings. Bindings persist as an NBT list; reading clears every
 * binding first and then places each saved entry by its stored index, clamped into range.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class PatternBindingManager implements INBTSerializable
{
    /**
     * Consulted only when binding, to record where the pattern sits in storage.
     */
    private final PatternStorage storage;
    /**
     * Array position equals each binding's index, assigned once in createBindings.
     */
    private final PatternBinding[] bindings;

    public PatternBindingManager(PatternStorage storage, int size)
    {
        this.storage = storage;
        this.bindings = createBindings(size);
    }

    private PatternBinding[] createBindings(int size)
    {
        PatternBinding[] bindings = new PatternBinding[size];
        for (int i = 0; i < size; i++)
        {
            PatternBinding binding = new PatternBinding();
            binding.setIndex(i);
            bindings[i] = binding;
        }
        return bindings;
    }

    public int getSize()
    {
        return bindings.length;
    }

    public PatternBinding getBinding(int index)
    {
        return bindings[checkedIndex(index)];
    }

    public void setBinding(int index, AdvancedPattern pattern)
    {
        PatternBinding binding = getBinding(index);
        binding.setPattern(pattern);
        binding.setStorageIndex(storage.getStorageIndex(pattern));
        // Rebinding always switches the slot off, so no new task starts for it until it is enabled
        // again.
        binding.setEnabled(false);
    }

    public void reset()
    {
        for (PatternBinding binding : bindings)
        {
            binding.reset();
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        NBTTagList bindingList = new NBTTagList();
        for (PatternBinding binding : bindings)
        {
            bindingList.func_74742_a(binding.toNBT());
        }
        nbt.func_74782_a("bindings", bindingList);
    }

    public void readFromNBT(NBTTagCompound nbt)
    {
        // Clearing first means slots missing from the saved list come back unbound instead of
        // keeping old patterns; reset leaves index and storageIndex untouched.
        reset();

        // Type 9 is an NBT list and 10 a compound, so only a list of compounds is read.
        if (nbt.func_150297_b("bindings", 9))
        {
            NBTTagList bindingList = nbt.func_150295_c("bindings", 10);
            for (int i = 0; i < bindingList.func_74745_c(); i++)
            {
                NBTTagCompound bindingNBT = bindingList.func_150305_b(i);
                // The saved index picks the slot; because it is clamped, several out-of-range
                // entries all land on the last slot and the later ones overwrite the earlier.
                getBinding(bindingNBT.func_74762_e("index"))
                        .readFromNBT(bindingNBT);
            }
        }
    }

    /**
     * Clamps instead of throwing: with 4 bindings, -2 becomes 0 and 7 becomes 3.
     */
    private int checkedIndex(int index)
    {
        if (index < 0) index = 0;
        if (index >= bindings.length) index = bindings.length - 1;
        return index;
    }
}
