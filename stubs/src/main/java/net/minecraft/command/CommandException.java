// Stand-in for Minecraft 1.7.10's CommandException (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.command;

public class CommandException extends RuntimeException {
    private final Object[] errorObjects;

    public CommandException(String message, Object... args) {
        super(message);
        this.errorObjects = args;
    }

    public Object[] func_74844_a() { return errorObjects; }
}
