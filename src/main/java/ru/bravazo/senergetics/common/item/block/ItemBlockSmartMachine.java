/*
 * Shared base for the smart machine block items. Its client-only method prints lines only when the
 * item's block is a BlockMachineSmartNew and the machine config has an entry for the item's
 * runtime class. It then lists energy usage per tick, ticks per item and a gray note that upgrades
 * are not counted.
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
import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockSmartMachine extends ItemBlock
{
    public ItemBlockSmartMachine(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType)
    {
        // field_150939_a is checked here, so a subclass built on any other kind of block gets no
        // lines.
        if (field_150939_a instanceof BlockMachineSmartNew)
        {
            // getClass() returns the concrete subclass, so an ItemBlockMachineSmartFurnace looks
            // up the entry for ItemBlockMachineSmartFurnace.class. Each subclass therefore needs
            // its own config entry, and a missing one leaves the list unchanged.
            PropertyMachine propertyMachine = SEnergetics.getInstance().getConfig()
                    .getMachines().getPropertyStandardMachine(getClass());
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
}
