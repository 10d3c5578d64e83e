/*
 * Mutable holder of refrigerant factory settings. It holds conversion amounts for the
 * water-to-distill and distill-to-coolant steps, the tank capacity, a tick count per step, and
 * energy use and capacity; Lombok generates the accessors and both constructors.
 */
package ru.bravazo.senergetics.config.property;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PropertyRefrigerantFactory {

    private int waterToDistillConvert;
    private int distillToCoolantConvert;
    private int tankCapacity;

    private int ticksToDistill;
    private int ticksToCoolant;
    private double energyPerTick;
    private double energyCapacity;
}
