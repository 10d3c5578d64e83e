// Stand-in for IndustrialCraft 2's EnergyTileUnloadEvent (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileUnloadEvent extends EnergyTileEvent {
    public EnergyTileUnloadEvent(IEnergyTile energyTile) {
        super(energyTile);
    }
}
