// Replaces SimpleCore's AbstractCommand (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.common.command;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.command.CommandBase;

/** A server command with its name and its aliases. */
public abstract class AbstractCommand extends CommandBase {
    private final String name;
    private final Supplier<List<String>> aliases;

    protected AbstractCommand(String name, Supplier<List<String>> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    @Override
    public String func_71517_b() {
        return name;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List func_71514_a() {
        return aliases.get();
    }
}
