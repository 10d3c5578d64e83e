// Stand-in for IndustrialCraft 2's IC2Achievements (another mod, not the real one): only the members SEnergetics calls.
package ic2.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;

public class IC2Achievements {
    /** Names of the achievements issued, in order. */
    public final List<String> issued = new ArrayList<>();

    public void issueAchievement(EntityPlayer player, String name) {
        issued.add(name);
    }
}
