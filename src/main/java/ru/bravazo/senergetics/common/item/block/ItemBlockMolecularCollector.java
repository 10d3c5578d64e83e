/*
 * Item form of the molecular collector block; its client-only method appends two fixed description
 * lines to the given list, with no config lookup and no energy figures.
 */
package ru.bravazo.senergetics.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMolecularCollector extends ItemBlock
{
    public ItemBlockMolecularCollector(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        tooltip.add("Позволяет создавать новые");
        tooltip.add("предметы из электричества");
    }
}
