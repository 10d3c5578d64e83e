// Stand-in for IndustrialCraft 2's WorldData (another mod, not the real one): only the members SEnergetics calls.
package ic2.core;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.World;

public class WorldData {
    private static final Map<World, WorldData> DATA = new WeakHashMap<>();

    public final WindSim windSim = new WindSim();

    public static WorldData get(World world) {
        return DATA.computeIfAbsent(world, w -> new WorldData());
    }

    public static class WindSim {
        /** Wind strength of the world; the host may set it. */
        public double windStrength = 10;

        /** Strongest at height 160, none at 64 and below or 256 and above. */
        public double getWindAt(double height) {
            double factor = 1 - Math.pow((height - 160) / 96.0, 2);
            return Math.max(0, windStrength * factor);
        }
    }
}
