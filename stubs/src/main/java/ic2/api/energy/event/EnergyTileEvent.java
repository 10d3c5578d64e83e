// Stand-in for IndustrialCraft 2's EnergyTileEvent (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.world.WorldEvent;

public class EnergyTileEvent extends WorldEvent {
    public EnergyTileEvent(IEnergyTile energyTile) {
        super(((TileEntity) energyTile).func_145831_w());
    }
}
