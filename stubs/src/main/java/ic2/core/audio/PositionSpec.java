// Stand-in for IndustrialCraft 2's PositionSpec (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.audio;

public enum PositionSpec {
    Center, Backpack, Hand
}
