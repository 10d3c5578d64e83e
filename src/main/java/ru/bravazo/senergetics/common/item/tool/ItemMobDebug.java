/*
 * An item whose only added behaviour is a fixed tooltip saying it writes the entity you poke into
 * the mod's configuration.
 */
package ru.bravazo.senergetics.common.item.tool;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemMobDebug extends ItemSE {
    public ItemMobDebug() {
        super("item_mob_debug");
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal) {
        // These two fixed lines are added on every call, ignoring the stack and the player.
        tooltip.add("Запишет в конфигурацию мода");
        tooltip.add("сущность по которой Вы тыкните.");
    }

}
