// Stand-in for IndustrialCraft 2's ICropTile (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.crops;

public interface ICropTile {
    CropCard getCrop();
}
