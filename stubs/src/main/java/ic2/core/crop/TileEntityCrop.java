// Stand-in for IndustrialCraft 2's TileEntityCrop (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.crop;

import ic2.api.crops.CropCard;
import ic2.api.crops.ICropTile;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCrop extends TileEntity implements ICropTile {
    public byte size;
    public int growthPoints;
    public int nutrientStorage;
    public int waterStorage;
    public int exStorage;
    private CropCard crop;

    @Override
    public CropCard getCrop() {
        return crop;
    }

    public void setCrop(CropCard crop) {
        this.crop = crop;
    }
}
