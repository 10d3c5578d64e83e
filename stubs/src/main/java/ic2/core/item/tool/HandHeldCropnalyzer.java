// Stand-in for IndustrialCraft 2's HandHeldCropnalyzer (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.item.tool;

public class HandHeldCropnalyzer {
    /** EU a scan from the given level to the next costs: 10, 90, 900, then 9000 (10000 for a full scan). */
    public static int energyForLevel(int level) {
        switch (level) {
            case 1: return 90;
            case 2: return 900;
            case 3: return 9000;
            default: return 10;
        }
    }
}
