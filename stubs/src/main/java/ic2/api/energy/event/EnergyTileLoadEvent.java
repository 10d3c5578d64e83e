// Stand-in for IndustrialCraft 2's EnergyTileLoadEvent (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileLoadEvent extends EnergyTileEvent {
    public EnergyTileLoadEvent(IEnergyTile energyTile) {
        super(energyTile);
    }
}
