/*
 * Defines a wind rotor item built from a PropertyWindRotor, whose durability is passed to
 * ItemDamageable. The constructor derives the registry name and a model texture path from the
 * property name. The client tooltip reads the property values and converts durability into a
 * work-time figure for TimeUtils.toHumanTime. That figure comes from durability divided by 20 and
 * then multiplied by 1000. Remaining time is added to the tooltip only when the stack is damaged.
 */
package ru.bravazo.senergetics.common.item.electicity.wind;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lombok.Getter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ItemDamageable;
import ru.bravazo.senergetics.config.property.PropertyWindRotor;
import ru.bravazo.simplecore.api.util.TimeUtils;

public class ItemWindRotor extends ItemDamageable {

    @Getter
    private final PropertyWindRotor properties;

    @Getter
    private final ResourceLocation renderTexture;

    public ItemWindRotor(PropertyWindRotor properties) {
        super("item_wind_rotor_" + properties.getName(), properties.getDurability());
        this.func_77625_d(1);
        this.func_77637_a(SEnergetics.getInstance().getRegistry().getCreativeTabEnergy());
        this.properties = properties;
        // The texture path follows the pattern textures/items/rotor/<name>_model.png in the
        // senergetics domain.
        renderTexture = new ResourceLocation("senergetics", "textures/items/rotor/" + properties.getName() + "_model.png");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean isNormal) {
        tooltip.add("Диаметр: §e" + properties.getRadius());
        tooltip.add("Эффективность: §e" + properties.getEfficiency());
        tooltip.add("Макс. скорость ветра: §e" + properties.getMaxWindStrength() + " MCW");
        tooltip.add("Мин. скорость ветра: §e" + properties.getMinWindStrength() + " MCW");
        // Integer division truncates before the multiply, so a durability of 12345 gives 617 *
        // 1000 = 617000.
        long workTime = properties.getDurability() / 20L * 1000;
        tooltip.add("Макс. время работы: §e" + TimeUtils.toHumanTime(workTime));
        if (isDamaged(stack)) {
            tooltip.add("Осталось времени: §e" + getRemainTime(stack));
        }
    }

    public String getRemainTime(ItemStack stack) {
        // Each term is truncated separately, so durability 12000 and getDurability 3000 give
        // 600000 - 150000 = 450000.
        long workTime = (properties.getDurability() / 20L * 1000) - (getDurability(stack) / 20L) * 1000;
        return TimeUtils.toHumanTime(workTime);
    }
}
