/*
 * A drill-head item built from one PropertyDrill config entry. It shows that entry's range, speed
 * and energy cost in its tooltip. It exposes the same values to the electric drill, which reads
 * them through its inventory's head to size and power each dig. Radius, depth and displayed width
 * are all derived from the single configured range.
 */
package ru.bravazo.senergetics.common.item.tool.electric.drill;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.api.item.electric.IItemAdditionalEnergyUsage;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.drill.PropertyDrill;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemDrill extends ItemSE implements IItemAdditionalEnergyUsage {

    private final PropertyDrill properties;

    public ItemDrill(PropertyDrill properties) {
        // The item name is the config entry's name prefixed with "drill_", so each configured head
        // becomes its own item.
        super("drill_" + properties.getName());
        this.properties = properties;
        setNoRepair();
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal) {
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Улучшает эффективность");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "электрического бура.");
        tooltip.add("");

        tooltip.add(EnumChatFormatting.GRAY + "Макс. зона копания: " + EnumChatFormatting.YELLOW + properties.getDisplayRange() + "x" + properties.getDisplayRange());
        tooltip.add(EnumChatFormatting.GRAY + "Скорость копания: " + EnumChatFormatting.YELLOW + properties.getDigSpeed());
        tooltip.add(EnumChatFormatting.GRAY + "Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(properties.getEnergyUsage(), "EU/блок"));
    }

    /**
     * Full side length of the dug square, centred on the target block: range 2 gives 2*2+1 = 5, a
     * 5x5 face.
     */
    public int getDisplayRange() {
        return properties.getRange() * 2 + 1;
    }

    public int getDigRadius() {
        return properties.getRange();
    }

    /**
     * Depth is twice the radius, so range 2 digs 4 blocks deep in volume mode.
     */
    public int getDigDepth() {
        return properties.getRange() * 2;
    }

    public float getDigSpeed() {
        return properties.getDigSpeed();
    }

    @Override
    public double getEnergyUsage() {
        return properties.getEnergyUsage();
    }

    public String getType() {
        return properties.getName();
    }
}
