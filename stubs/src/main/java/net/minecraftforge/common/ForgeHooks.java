// Stand-in for Forge 1.7.10's ForgeHooks (host program, not the real one): harvest checks, block strength, break and drops events.
package net.minecraftforge.common;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeHooks {
    /** No tool needed, or the held tool's level for the block's harvest tool reaches the block's harvest level. */
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int meta) {
        if (block.func_149688_o().func_76229_l()) return true;
        ItemStack stack = player.func_71045_bC();
        String tool = block.getHarvestTool(meta);
        if (stack == null || tool == null) return player.func_146099_a(block);
        int toolLevel = stack.func_77973_b().getHarvestLevel(stack, tool);
        if (toolLevel < 0) return player.func_146099_a(block);
        return toolLevel >= block.getHarvestLevel(meta);
    }

    /** Dig progress per tick: the player's break speed over the block's hardness (/30 if harvestable, /100 if not). */
    public static float blockStrength(Block block, EntityPlayer player, World world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        float hardness = block.func_149712_f(world, x, y, z);
        if (hardness < 0.0F) return 0.0F;
        if (!canHarvestBlock(block, player, meta)) return player.getBreakSpeed(block, true, meta, x, y, z) / hardness / 100F;
        return player.getBreakSpeed(block, false, meta, x, y, z) / hardness / 30F;
    }

    /** Posts a BreakEvent on the Forge bus (pre-canceled in adventure mode) and returns it. */
    public static BlockEvent.BreakEvent onBlockBreakEvent(World world, WorldSettings.GameType gameType, EntityPlayerMP player, int x, int y, int z) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(x, y, z, world, world.func_147439_a(x, y, z), world.func_72805_g(x, y, z), player);
        event.setCanceled(gameType == WorldSettings.GameType.ADVENTURE);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** Returns true when a listener canceled the drops. */
    public static boolean onLivingDrops(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit, int specialDropValue) {
        return MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, source, drops, lootingLevel, recentlyHit, specialDropValue));
    }
}
