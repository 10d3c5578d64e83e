/*
 * Describes a tile's heat: a limit, a per-tick gain, the current value and an overheat flag, with
 * cooling applied only through the getter and setter.
 */
package ru.bravazo.senergetics.api.tile;

public interface ICoolingApplier {
    double getMaxHeat();

    double getHeatGenerationPerTick();

    double getHeat();

    void setHeat(double heat);

    boolean isOverheated();

    /**
     * Nothing is clamped here: heat 50 cooled by 70 passes -20 to setHeat, and a negative cooling
     * value raises the heat instead.
     */
    default void applyCooling(double cooling){
        setHeat(this.getHeat() - cooling);
    }


}
