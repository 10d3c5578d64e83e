/*
 * Chunk loader block item that only adds a fixed Russian tooltip on the client. The tooltip says
 * the block keeps chunks within one chunk around it loaded, and that it is switched on with the
 * chunk controller.
 */
package ru.bravazo.senergetics.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockChunkLoader extends ItemBlock {

    public ItemBlockChunkLoader(Block block) {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipFlag) {
        tooltip.add("Он не дает отгружаться");
        tooltip.add("чанкам вокруг себя.");
        tooltip.add("");
        tooltip.add("Площадь действия составляет");
        tooltip.add("по 1 чанку во все стороны.");
        tooltip.add("");
        // The §8 prefix renders the activation hint in dark gray.
        tooltip.add("§8В для его активации используйте");
        tooltip.add("§8контроллер чанков.");
    }
}
