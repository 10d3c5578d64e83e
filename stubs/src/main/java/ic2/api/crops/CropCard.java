// Stand-in for IndustrialCraft 2's CropCard (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.crops;

public abstract class CropCard {
    public abstract String name();

    public String owner() {
        return "IC2";
    }

    public String displayName() {
        return "ic2.crop." + name();
    }

    public String discoveredBy() {
        return "IC2 Team";
    }

    public abstract int tier();

    public abstract int maxSize();

    public String[] attributes() {
        return new String[0];
    }

    /** Line 0 holds the first two attributes, line 1 the rest. */
    public String desc(int i) {
        String[] attributes = attributes();
        int from = i == 0 ? 0 : Math.min(2, attributes.length);
        int to = i == 0 ? Math.min(2, attributes.length) : attributes.length;
        return String.join(", ", java.util.Arrays.copyOfRange(attributes, from, to));
    }

    public int growthDuration(ICropTile crop) {
        return tier() * 200;
    }
}
