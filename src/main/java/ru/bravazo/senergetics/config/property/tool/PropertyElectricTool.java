/*
 * Adds a per-use energy cost to the electric storage settings; Lombok generates both accessors for
 * energyUsage, while maxCharge and tier use the parent's.
 */
package ru.bravazo.senergetics.config.property.tool;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class PropertyElectricTool extends PropertyElectricStorage
{
    @Getter
    private double energyUsage;

    public PropertyElectricTool(double maxCharge, int tier, double energyUsage)
    {
        super(maxCharge, tier);
        this.energyUsage = energyUsage;
    }
}
