/*
 * Keeps advanced replicator patterns in a map keyed by pattern id, rebuilt from the mod's recipe
 * config by loadPatterns and queried by id, by an NBT tag carrying that id, or by matching an item
 * stack. One ReentrantLock guards the map, so a lookup on another thread never sees a reload half
 * done.
 */
package ru.bravazo.senergetics.manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.locks.ReentrantLock;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

public class AdvancedReplicatorManager {

    private final Map<String, AdvancedPattern> patterns = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public void loadPatterns() {
        lock.lock();
        try {
            // Clearing first means patterns removed from the config disappear on reload.
            patterns.clear();

            SEnergetics.getInstance().getConfig().getRecipes().getReplicatorAdvanced().stream().map(p -> {
                AdvancedPattern pattern = new AdvancedPattern();
                pattern.setId(p.getId());
                pattern.setMatter(p.getMatter());
                pattern.setItemStack(p.getOutput().toItemStack());
                return pattern;
            }).forEach(p -> {
                // With duplicate ids the later config entry replaces the earlier one.
                AdvancedPattern previous = patterns.put(p.getId(), p);
            });
        } finally {
            lock.unlock();
        }
    }

    public Collection<AdvancedPattern> getPatterns() {
        lock.lock();
        try {
            // Returns a copy, so callers can iterate it while a reload runs.
            return new ArrayList<>(patterns.values());
        } finally {
            lock.unlock();
        }
    }

    public Optional<AdvancedPattern> findPattern(String id) {
        lock.lock();
        try {
            return Optional.ofNullable(patterns.get(id));
        } finally {
            lock.unlock();
        }
    }

    public Optional<AdvancedPattern> findPattern(NBTTagCompound nbt) {
        // A null tag or one without a patternId key gives empty; the id lookup takes the lock
        // itself.
        return (nbt != null && nbt.func_74764_b("patternId")) ? findPattern(nbt.func_74779_i("patternId")) : Optional.empty();
    }

    public Optional<AdvancedPattern> findPattern(ItemStack stack) {
        lock.lock();
        try {
            return patterns.values().stream()
                    .filter(pattern -> pattern.equalsWithoutSizes(stack))
                    .findAny();
        } finally {
            lock.unlock();
        }
    }
}
