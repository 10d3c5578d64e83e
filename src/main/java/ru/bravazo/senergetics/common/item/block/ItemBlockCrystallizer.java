/*
 * Crystallizer block item that reads the liquid name from its BlockCrystallizerNew once, at
 * construction. The tooltip uses that name to build translation keys for the shard and fluid
 * names. It also uses it to fetch the liquid's PropertyCrystallizer, from which energy use, ticks
 * per item and heat are shown.
 */
package ru.bravazo.senergetics.common.item.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockCrystallizerNew;
import ru.bravazo.senergetics.config.property.PropertyCrystallizer;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockCrystallizer extends ItemBlock {
    private final String liquidName;

    public ItemBlockCrystallizer(Block block) {
        super(block);
        // Fixed for the item's lifetime; a block of any other class leaves it null.
        liquidName = getLiquidName(block);
    }

    private String getLiquidName(Block block) {
        if (block instanceof BlockCrystallizerNew) {
            return ((BlockCrystallizerNew) block).getLiquidName();
        }
        return null;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean tooltipFlag) {
        // Keys take the forms "item.small-shard.<liquid>.who" and "tile.fluid_<liquid>.who".
        tooltip.add(EnumChatFormatting.GRAY + "Производит " + StatCollector.func_74838_a("item.small-shard." + liquidName + ".who") + " осколки");
        tooltip.add(EnumChatFormatting.GRAY + "из жидкого " + StatCollector.func_74838_a("tile.fluid_" + liquidName + ".who") + ".");
        tooltip.add("");
        // Values come straight from the configuration, so they are base figures without upgrades,
        // as the closing lines state.
        PropertyCrystallizer property = SEnergetics.getInstance().getConfig().getMachines().getPropertyCrystallizer(liquidName);
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyUsagePerTick(), "EU/t"));
        // The tick count is printed as a raw number, without TranslateUtils formatting.
        tooltip.add("Тратит на предмет: " + EnumChatFormatting.YELLOW + property.getTicksForProcess() + " тиков");
        tooltip.add("Требует охлаждения: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getHeatGenerationPerTick(), "Вт/t"));
        tooltip.add("");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Параметры работы описаны");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "без учета улучшений.");
    }
}
