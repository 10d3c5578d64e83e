/*
 * Declares a single tick callback that receives an item stack and a player.
 */
package ru.bravazo.senergetics.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface ITickableItem {
    public void tick(ItemStack itemStack, EntityPlayer player);
}
