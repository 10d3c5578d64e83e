/*
 * Item form of the sannarium enricher block. Its client-only method reads the "sannarium" enricher
 * entry from the mod's machine config and appends the per-tick energy usage, a blank line and two
 * gray description lines to the given list.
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
import ru.bravazo.senergetics.config.property.PropertyEnricher;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockEnricherSannarium extends ItemBlock
{
    public ItemBlockEnricherSannarium(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        PropertyEnricher propertyEnricher = SEnergetics.getInstance().getConfig()
                .getMachines().getPropertyEnricher("sannarium");
        // When the config holds no "sannarium" entry, the list is left untouched. The tooltip then
        // shows none of the four lines rather than a partial set.
        if (propertyEnricher != null)
        {
            tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(propertyEnricher.getEnergyUsagePerTick(),
                    "EU/t"));
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Обогащает предметы жидким саннариумом,");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "для получения новых материалов!");
        }
    }
}
