/*
 * Energy sender block item whose fixed Russian tooltip says it sends energy wirelessly. It also
 * says it is linked to a receiver with the 'Высокочастотный манипулятор'.
 */
package ru.bravazo.senergetics.common.item.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockEnergySender extends ItemBlock {
    public ItemBlockEnergySender(Block block) {
        super(block);
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean tooltipFlag) {
        // §7 shows the description in gray, and §8 shows the linking hint in dark gray.
        tooltip.add("§7Позволяет отправлять энергию");
        tooltip.add("§7беспроводным способом.");
        tooltip.add("");
        tooltip.add("§8Для связывания с приёмником");
        tooltip.add("§8используйте 'Высокочастотный манипулятор'.");
    }
}
