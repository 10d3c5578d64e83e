/*
 * Wind generator settings with a capacity and two damage values, one default and one for overload,
 * all fixed by the constructor since no setters exist.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;

@Getter
public class PropertyWindGenerator {
    private double capacity;
    private int damageDefault;
    private int damageOverload;

    public PropertyWindGenerator(double capacity, int damageDefault, int damageOverload) {
        this.capacity = capacity;
        this.damageDefault = damageDefault;
        this.damageOverload = damageOverload;
    }

}
