// Stand-in for Forge 1.7.10's AttackEntityEvent (host program, not the real one): a player is about to attack an entity.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(EntityPlayer player, Entity target) {
        super(player);
    }
}
