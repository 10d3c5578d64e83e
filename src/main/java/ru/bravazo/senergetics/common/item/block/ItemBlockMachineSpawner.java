/*
 * Item form of the spawner machine block. Its client-only method appends fixed text to the given
 * list: a consumption line saying usage depends on the mob, a blank line and two gray description
 * lines.
 */
package ru.bravazo.senergetics.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemBlockMachineSpawner extends ItemBlock
{
    public ItemBlockMachineSpawner(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        // No config is read here, so the consumption shown is a fixed phrase rather than a number.
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + "В зависимости от моба");
        tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Спавнит внутри себя сущностей, а");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "затем убивает и собирает их лут.");
    }
}
