/*
 * A plain item whose only added behaviour is a tooltip saying it is used to make punch-card
 * upgrades for the electric spawner.
 */
package ru.bravazo.senergetics.common.item.material.spawner;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemSpawnerCardScheme extends ItemSE {

    public ItemSpawnerCardScheme() {
        super("item_spawner_card_scheme");
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal) {
        // These two fixed lines are added on every call, whatever the stack's data or the player.
        tooltip.add("Используется для создания перфокарт");
        tooltip.add("улучшения для электрического спавнера.");
    }

}
