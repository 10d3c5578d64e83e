// Stand-in for IndustrialCraft 2's IEnergyEmitter (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyEmitter extends IEnergyTile {
    boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);
}
