// Replaces SimpleCore's PropertyMinMax (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.config.property;

import java.util.Random;

/** An int range [min, max] from a config file. */
public class PropertyMinMax {
    private int min;
    private int max;

    public PropertyMinMax() {}

    public PropertyMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setMin(int min) { this.min = min; }

    public int getMax() { return max; }

    public void setMax(int max) { this.max = max; }

    /** A uniform value in [min, max] (min when max is not above min). */
    public int randomize(Random random) {
        return max > min ? min + random.nextInt(max - min + 1) : min;
    }
}
