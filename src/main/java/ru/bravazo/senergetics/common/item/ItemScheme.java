/*
 * Makes one item per scheme Type, named from the enum constant; for example, PRO_RED becomes
 * "scheme_pro_red".
 */
package ru.bravazo.senergetics.common.item;

public class ItemScheme extends ItemSE {
    private final Type type;

    public Type getType(){ return type; }

    public ItemScheme(Type type) {
        super("scheme_" + type.name().toLowerCase());
        this.type = type;
    }

    public enum Type {
        RED,
        BLUE,
        PRO_RED,
        PRO_BLUE
    }
}
