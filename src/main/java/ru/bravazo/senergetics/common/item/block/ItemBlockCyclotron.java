/*
 * Cyclotron block item whose client tooltip shows the configured energy use per tick, followed by
 * a fixed description of what the machine does.
 */
package ru.bravazo.senergetics.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockCyclotron extends ItemBlock {
    public ItemBlockCyclotron(Block block) {super(block);}

    /**
     * Each time the tooltip is built, func_149915_a(null, 0) is called on field_150939_a, and only
     * the class of the result is used. The cast requires that block to implement
     * ITileEntityProvider.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // The entry the cyclotron itself reads, keyed by its tile entity class.
        PropertyMachine config = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(((ITileEntityProvider) this.field_150939_a).func_149915_a(null, 0).getClass());
        // Energy use is formatted by TranslateUtils with the EU/t unit.
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(config.getEnergyUsage(), "EU/t"));
        tooltip.add("");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Расщепляет то, что вы положили");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "на элементарные частицы, а взамен");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "создает новые и неизведанные материалы!");
    }
}
