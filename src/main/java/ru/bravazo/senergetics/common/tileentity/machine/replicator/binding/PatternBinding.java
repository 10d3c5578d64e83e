/*
 * Links one task slot to a pattern: the pattern itself, the slot index, the pattern's position in
 * storage and an on/off flag. The NBT form writes the pattern's own data into the same compound as
 * the flag and indices, and reading resolves the pattern back through the replicator manager,
 * leaving it null when nothing matches. Task creation requires both a pattern and the enabled
 * flag.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator.binding;

import java.util.function.Consumer;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class PatternBinding implements INBTSerializable
{
    private AdvancedPattern pattern;
    /**
     * Position in the binding manager's array, assigned at creation.
     */
    private int index;
    /**
     * Position of the pattern in PatternStorage as looked up when it was bound.
     */
    private int storageIndex;
    private boolean enabled;


    public void setPattern(AdvancedPattern pattern)
    {
        this.pattern = pattern;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setStorageIndex(int storageIndex)
    {
        this.storageIndex = storageIndex;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public AdvancedPattern getPattern()
    {
        return this.pattern;
    }

    public int getIndex()
    {
        return this.index;
    }

    public int getStorageIndex()
    {
        return this.storageIndex;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }
    public boolean hasPattern()
    {
        return pattern != null;
    }

    /**
     * Runs the consumer only when a pattern is bound.
     */
    public void ifPresentPattern(Consumer<AdvancedPattern> consumer)
    {
        if (pattern != null)
        {
            consumer.accept(pattern);
        }
    }

    /**
     * Index and storageIndex are kept, so the slot keeps its position and the old storage index
     * stays until the next bind.
     */
    public void reset()
    {
        pattern = null;
        enabled = false;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        // Pattern data shares this compound with the keys below, so a pattern key named enabled,
        // index or storageIndex would be overwritten.
        if (pattern != null)
        {
            pattern.writeToNBT(nbt);
        }
        nbt.func_74757_a("enabled", enabled);
        nbt.func_74768_a("index", index);
        nbt.func_74768_a("storageIndex", storageIndex);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        // An unknown pattern leaves the binding unbound while the flag is still restored, so
        // enabled can be true with no pattern.
        pattern = SEnergetics.getInstance()
                .getRegistry()
                .getAdvancedReplicatorManager()
                .findPattern(nbt)
                .orElse(null);
        enabled = nbt.func_74767_n("enabled");
        // Replaces the index assigned at creation with the saved one.
        index = nbt.func_74762_e("index");
        storageIndex = nbt.func_74762_e("storageIndex");
    }
}
