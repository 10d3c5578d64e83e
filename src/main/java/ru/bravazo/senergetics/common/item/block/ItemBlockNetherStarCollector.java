/*
 * Item form of the nether star collector block. Its client-only method looks up a standard machine
 * entry in the mod's machine config, keyed by this item's runtime class. From that entry it lists
 * energy usage per tick and ticks per processed item. A blank line and two gray lines then note
 * that the figures leave out upgrades.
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

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockNetherStarCollector extends ItemBlock
{
    public ItemBlockNetherStarCollector(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        // This passes the item class, not a tile entity class, so config needs an entry for this
        // class.
        PropertyMachine propertyMachine = SEnergetics.getInstance().getConfig()
                .getMachines().getPropertyStandardMachine(getClass());
        // A missing config entry yields no lines at all. Of the two figures, only energy usage
        // passes through TranslateUtils.translateValueOf; the tick count is printed as is.
        if (propertyMachine != null)
        {
            tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(propertyMachine.getEnergyUsage(), "EU/t"));
            tooltip.add("Тратит на предмет: " + EnumChatFormatting.YELLOW + propertyMachine.getTicksForProcess() + " тиков");
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Параметры работы описаны");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "без учета улучшений.");
        }
    }
}
