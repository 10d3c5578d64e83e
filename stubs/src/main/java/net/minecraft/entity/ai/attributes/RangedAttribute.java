// Stand-in for Minecraft 1.7.10's RangedAttribute (host program, not the real one): name, default value and the range it clamps to.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, min, max;

    public RangedAttribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String func_111108_a() { return name; }

    public double func_111110_b() { return defaultValue; }

    public double clamp(double value) { return Math.max(min, Math.min(max, value)); }
}
