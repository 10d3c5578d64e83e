// Stand-in for IndustrialCraft 2's HandHeldCropnalyzer (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.item.tool;

public class HandHeldCropnalyzer {
    /** EU a scan to the given level costs: 10 for level 1, nine times more for each level above. */
    public static int energyForLevel(int level) {
        int energy = 10;
        for (int i = 1; i < level; i++) {
            energy *= 9;
        }
        return energy;
    }
}
