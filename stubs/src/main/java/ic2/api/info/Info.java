// Stand-in for IndustrialCraft 2's Info (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.info;

public class Info {
    /** The stand-in IC2 is always present. */
    public static boolean isIc2Available() {
        return true;
    }
}
