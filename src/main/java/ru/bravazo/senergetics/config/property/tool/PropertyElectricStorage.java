package ru.bravazo.senergetics.config.property.tool;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-args constructor lets setters fill fields later. The all-args one takes maxCharge, then
 * tier.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PropertyElectricStorage
{
    /**
     * The max amount of energy that can store this item
     */
    private double maxCharge;

    /**
     * The level on which this item can operate.
     */
    private int tier;
}
