// Replaces SimpleCore's MessageType (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.util.chat;

/** Kind of a chat answer, shown by its colour. */
public enum MessageType {
    REGULAR("\u00a77"),
    ERROR("\u00a7c");

    private final String color;

    MessageType(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
