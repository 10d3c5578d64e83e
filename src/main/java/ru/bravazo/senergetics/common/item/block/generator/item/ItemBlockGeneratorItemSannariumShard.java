/*
 * Builds a tooltip for a generator block whose product text is fixed: energy draw, a blank line,
 * and two lines saying it makes sannarium crystals straight from solar energy. The property is
 * looked up by TileEntityGeneratorItemSannariumShard.class on every tooltip call rather than
 * cached. Nothing is read from the block passed in.
 */
package ru.bravazo.senergetics.common.item.block.generator.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockGeneratorItemSannariumShard extends ItemBlock
{
    public ItemBlockGeneratorItemSannariumShard(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        PropertyItemGenerator propertyMachine = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators()
                .getProperty(TileEntityGeneratorItemSannariumShard.class);
        // When no property is registered for that class, nothing at all is added to the tooltip.
        if (propertyMachine != null)
        {
            tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils
                    .translateValueOf(propertyMachine.getEnergyUsage(), "EU/t"));
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Производит кристаллы саннариума");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "прямиком из солнечной энергии!");
        }
    }
}
