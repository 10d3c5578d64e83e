// Stand-in for IndustrialCraft 2's UpgradableProperty (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.upgrade;

public enum UpgradableProperty {
    Processing, Augmentable, RedstoneSensitive, Transformer, EnergyStorage,
    ItemConsuming, ItemProducing, FluidConsuming, FluidProducing
}
