/*
 * Item form of the particle collector composer block. It reports a damage value taken from the
 * stack's stored collectors count and appends four fixed description lines to the given list.
 */
package ru.bravazo.senergetics.common.item.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBlockParticleCollectorComposer extends ItemBlock
{

    public ItemBlockParticleCollectorComposer(Block b)
    {
        super(b);
    }

    @Override
    public int getDamage(ItemStack itemStack)
    {
        // A stack without tag data, or whose tag lacks a collectorsCount entry, reports 0.
        // Otherwise the stored collectorsCount is returned, so a tag holding collectorsCount 3
        // gives damage 3.
        if (itemStack.func_77942_o())
        {
            NBTTagCompound nbt = itemStack.func_77978_p();
            if (nbt.func_74764_b("collectorsCount"))
            {
                return nbt.func_74762_e("collectorsCount");
            }
        }
        return 0;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        tooltip.add("Работает как солнечная панель");
        tooltip.add("позволяет объеденять разные типы");
        tooltip.add("поглотитетелей частиц и получать");
        tooltip.add("максимальный выход в EU.");
    }
}
