/*
 * Item form of the query block. Its client-only method reads the query settings from the mod's
 * query manager config and appends the energy usage per tick, a blank line and two gray lines
 * about resources in hidden deposits.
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
import ru.bravazo.senergetics.config.property.query.PropertyQuery;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockQuery extends ItemBlock
{
    public ItemBlockQuery(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        // Unlike the machine item tooltips, the settings come from the query manager's own config,
        // not from the machines section of the main config.
        PropertyQuery propertyQuery = SEnergetics.getInstance().getQueryManager().getConfig().getQuery();
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(propertyQuery.getEnergyUsage(), "EU/t"));
        tooltip.add("");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Добывает ресурсы в скрытых");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "от общего взора залежах.");
    }
}
