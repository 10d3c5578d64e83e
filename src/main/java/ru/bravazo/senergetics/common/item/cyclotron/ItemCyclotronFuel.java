/*
 * A consumable cyclotron fuel whose config supplies its radiation level and lifetime in ticks. The
 * lifetime is also passed to ItemDamageable as the second constructor argument.
 */
package ru.bravazo.senergetics.common.item.cyclotron;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemDamageable;
import ru.bravazo.senergetics.config.property.PropertyCyclotronFuel;

public class ItemCyclotronFuel extends ItemDamageable
{
    private final PropertyCyclotronFuel propertyCyclotronFuel;

    public ItemCyclotronFuel(String fuelName, PropertyCyclotronFuel property)
    {
        // Fuel name "x" is registered as "item_cyclotron_fuel_x".
        super("item_cyclotron_fuel_" + fuelName, property.getLifeTimeInTicks());
        func_77625_d(1);
        this.propertyCyclotronFuel = property;
    }

    public float getRadiationLevel()
    {
        return propertyCyclotronFuel.getRadiationLevel();
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        // The fraction is shown as a percentage: 0.25 prints "25.0%" in yellow via the §e code.
        tooltip.add("Уровень облучения: §e" + (propertyCyclotronFuel.getRadiationLevel() * 100F) + "%");
        tooltip.add("Время работы в тиках: §e" + propertyCyclotronFuel.getLifeTimeInTicks());
        // Remaining ticks are lifetime minus the stack's durability: lifetime 1000 with durability
        // 250 shows 750.
        tooltip.add("Осталось тиков: §e" + (propertyCyclotronFuel.getLifeTimeInTicks() - getDurability(itemStack)));

        tooltip.add("");
        tooltip.add("§8Используется для облучения");
        tooltip.add("§8материалов в Циклотроне.");
    }
}
