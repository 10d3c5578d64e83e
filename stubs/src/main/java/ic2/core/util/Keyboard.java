// Stand-in for IndustrialCraft 2's key state tracker (ic2.core.util.Keyboard) (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.entity.player.EntityPlayer;

public class Keyboard {
    /** Players holding IC2's mode switch key / sneak key; the host sets these. */
    public final Set<EntityPlayer> modeSwitchDown = Collections.newSetFromMap(new WeakHashMap<>());
    public final Set<EntityPlayer> sneakDown = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isModeSwitchKeyDown(EntityPlayer player) {
        return modeSwitchDown.contains(player);
    }

    public boolean isSneakKeyDown(EntityPlayer player) {
        return sneakDown.contains(player);
    }
}
