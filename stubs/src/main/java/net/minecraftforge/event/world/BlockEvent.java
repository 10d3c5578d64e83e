// Stand-in for Forge 1.7.10's BlockEvent (host program, not the real one): block break and harvest-drops events.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockEvent extends Event {
    public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player) {
            super(x, y, z, world, block, blockMetadata);
        }
    }
}
