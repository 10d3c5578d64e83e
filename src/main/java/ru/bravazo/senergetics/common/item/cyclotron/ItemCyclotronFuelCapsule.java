/*
 * A stateless item registered as "item_cyclotron_fuel_capsule". Its only behaviour is a fixed
 * two-line tooltip saying it is used to build high-activity assemblies for the Cyclotron.
 */
package ru.bravazo.senergetics.common.item.cyclotron;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemCyclotronFuelCapsule extends ItemSE
{
    public ItemCyclotronFuelCapsule()
    {
        super("item_cyclotron_fuel_capsule");
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        tooltip.add("Используется для создания");
        tooltip.add("высокоактивных сборок для Циклотрона.");
    }
}
