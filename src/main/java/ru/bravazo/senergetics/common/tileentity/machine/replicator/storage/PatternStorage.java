/*
 * Keeps an ordered list of replicator patterns with no duplicates and lets callers step through it
 * with wraparound. It writes the list as an NBTTagList under the "patterns" key. Loading replaces
 * the contents only when that key is present, and it resolves each saved entry through the
 * advanced replicator manager. Entries the manager can't find are dropped without notice.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class PatternStorage implements INBTSerializable {

    private final List<AdvancedPattern> patterns = new ArrayList<>();

    public void forEach(Consumer<AdvancedPattern> consumer) {
        patterns.forEach(consumer);
    }

    public Stream<AdvancedPattern> stream() {
        return patterns.stream();
    }

    /**
     * Returns the live backing list, so anything added through it skips the duplicate check in
     * addPattern.
     */
    public List<AdvancedPattern> list() {
        return patterns;
    }

    /**
     * Searches the list in order using equals and returns the first match. A null pattern and a
     * pattern that isn't stored both return 0, the same result as a pattern stored at index 0.
     */
    public int getStorageIndex(AdvancedPattern pattern) {
        if (pattern == null) {
            return 0;
        }
        for(int i = 0; i < patterns.size(); i++) {
            if (pattern.equals(patterns.get(i))) {
                return i;
            }
        }
        return 0;
    }

    public AdvancedPattern getNextPatternForBinding(PatternBinding binding, int delta) {
        return getNextPattern(binding.getStorageIndex(), delta);
    }

    /**
     * Wraps by one step only. With 3 patterns, index 2 and delta 1 give 0, and index 0 and delta
     * -1 give 2. Index 0 and delta 5 also give 0. When the list is empty the computed index is
     * never used and null is returned.
     */
    @Nullable
    public AdvancedPattern getNextPattern(int storageIndex, int delta) {
        int nextIndex = storageIndex + delta;
        if (nextIndex >= patterns.size()) {
            nextIndex = 0;
        } else if (nextIndex < 0) {
            nextIndex = patterns.size() - 1;
        }
        return patterns.isEmpty() ? null : patterns.get(nextIndex);
    }

    public void addPattern(AdvancedPattern pattern) {
        if(hasPattern(pattern)) return;
        patterns.add(pattern);
    }

    public boolean hasPattern(AdvancedPattern pattern) {
        return patterns.contains(pattern);
    }

    public boolean isEmpty() {
        return patterns.isEmpty();
    }

    public int size() {
        return patterns.size();
    }

    public void clear() {
        patterns.clear();
    }

    public AdvancedPattern get(int index) {
        return patterns.get(index);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagList patternsNBT = new NBTTagList();
        patterns.stream().map(AdvancedPattern::toNBT).forEach(patternsNBT::func_74742_a);
        nbt.func_74782_a("patterns", patternsNBT);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        if(nbt.func_74764_b("patterns")) {
            clear();
            NBTTagList list = nbt.func_150295_c("patterns", 10);
            for(int i = 0; i < list.func_74745_c(); i++) {
                SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().findPattern(list.func_150305_b(i)).ifPresent(this::addPattern);
            }

        }
    }
}
