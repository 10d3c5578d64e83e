// Stand-in for IndustrialCraft 2's IEnergyTile (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
