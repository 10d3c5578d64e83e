/*
 * Chain upgrade item built from one config property set, registered as "chain_" plus that
 * property's name. Every value it reports is read from or derived from that property. The saw
 * reads its radius and depth when choosing which blocks to cut. Energy usage is exposed through
 * IItemAdditionalEnergyUsage. The tooltip shows the configured display range, dig speed and
 * per-block energy usage.
 */
package ru.bravazo.senergetics.common.item.tool.electric.saw;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.api.item.electric.IItemAdditionalEnergyUsage;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.saw.PropertyChain;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemChain extends ItemSE implements IItemAdditionalEnergyUsage {

    private final PropertyChain properties;

    public ItemChain(PropertyChain properties) {
        super("chain_" + properties.getName());
        this.properties = properties;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean showAdvancedItemTooltips) {
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Улучшает эффективность");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "электрической пилы.");
        tooltip.add("");
        tooltip.add(EnumChatFormatting.GRAY + "Макс. зона рубки: " + EnumChatFormatting.YELLOW + properties.getDisplayRange() + "x" + properties.getDisplayRange());
        tooltip.add(EnumChatFormatting.GRAY + "Скорость рубки: " + EnumChatFormatting.YELLOW + properties.getDigSpeed());
        tooltip.add(EnumChatFormatting.GRAY + "Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(properties.getEnergyUsage(), "EU/блок"));
    }

    /**
     * Side length of the square cut: the range on each side plus the centre block, so range 2
     * gives 2 * 2 + 1 = 5.
     */
    public int getDisplayRange() {
        return properties.getRange() * 2 + 1;
    }

    public int getDigRadius() {
        return properties.getRange();
    }

    /**
     * Depth is twice the radius, so range 2 gives 4. The saw's breakBlocks passes this as the
     * depth for VOLUME cuts.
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
