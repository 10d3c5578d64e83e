/*
 * Solar panel block item that can carry a particle-collector upgrade in its NBT tag.
 * "collectorType" selects a PropertyParticleCollector from the item config, "collectorsCount"
 * multiplies its figures, and "collectorId" becomes the stack's damage value. The tooltip scales
 * generation and capacity by the count and halves generation for night. With no stored type it
 * uses a built-in default of 8 EU/t and 40000 EU; with no stored count it uses 1.
 */
package ru.bravazo.senergetics.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyParticleCollector;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockEnergyGeneratorSolarPanel extends ItemBlock {

    public ItemBlockEnergyGeneratorSolarPanel(Block block) {
        super(block);
    }

    @Override
    public int getDamage(ItemStack itemStack) {
        // This damage value comes only from the tag; without "collectorId" it is 0.
        if (itemStack.func_77942_o()) {
            NBTTagCompound nbt = itemStack.func_77978_p();
            if (nbt.func_74764_b("collectorId")) {
                return nbt.func_74762_e("collectorId");
            }
        }
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean tooltipType) {
        PropertyParticleCollector properties = getCurrentProperties(itemStack);
        int collectorsCount = getCollectorsCount(itemStack);
        // A stored type generating 16 EU/t with a count of 3 shows 48 EU/t by day and 24 by night.
        // The default shows 8 and 4, with 40000 EU storage.
        tooltip.add(String.format("Вырабатывает днем: §e%s", TranslateUtils.translateValueOf(properties.getEnergyGenerated() * collectorsCount, "EU/t")));
        tooltip.add(String.format("Вырабатывает ночью: §e%s", TranslateUtils.translateValueOf(properties.getEnergyGenerated() / 2d * collectorsCount, "EU/t")));
        tooltip.add(String.format("Размер хранилища: §e%s", TranslateUtils.translateValueOf(properties.getEnergyCapacity() * collectorsCount, "EU")));
        tooltip.add("");
        // This is a reference comparison. Only the default instance takes the else branch, and it
        // is returned exactly when no collectorType is stored. So the upgrade branch always has a
        // type and a non-null translated name.
        if (properties != defaultProperty) {
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Улучшение: ");
            tooltip.add(EnumChatFormatting.DARK_GRAY + " * " + EnumChatFormatting.GRAY + getTranslatedCollectorName(itemStack) + EnumChatFormatting.WHITE + " x " + collectorsCount);
        } else {
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Вы можете улучшить панель");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "с помощью поглотителей частиц.");
        }
    }

    /**
     * Получает количество улучшений
     */
    private int getCollectorsCount(ItemStack itemStack) {
        // A missing count means one collector; a stored 0 zeroes every figure in the tooltip.
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("collectorsCount")) {
            return itemStack.func_77978_p().func_74762_e("collectorsCount");
        }
        return 1;
    }

    /**
     * Получает свойства текущего типа улучшения из ItemStack
     */
    @Nonnull
    private PropertyParticleCollector getCurrentProperties(ItemStack itemStack) {
        String collectorType = getCollectorType(itemStack);
        return collectorType != null ? SEnergetics.getInstance().getConfig().getItems().getPropertyParticleCollector(collectorType) : defaultProperty;
    }

    /**
     * Получает для item.stack переведённое название текущего типа улучшения
     */
    @Nullable
    private String getTranslatedCollectorName(ItemStack itemStack) {
        String collectorType = getCollectorType(itemStack);
        // The translation key has the form "item.panel_particle_collector_<type>.name".
        return collectorType != null ? StatCollector.func_74838_a("item.panel_particle_collector_" + collectorType + ".name") : null;
    }

    /**
     * Получает из ItemStack тип улучшения
     */
    @Nullable
    private String getCollectorType(ItemStack itemStack) {
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("collectorType")) {
            return itemStack.func_77978_p().func_74779_i("collectorType");
        }
        return null;
    }

    /**
     * Built per item instance during field initialization, so it exists before any tooltip call
     * even though it is declared last. Only generation and capacity are set.
     */
    private final PropertyParticleCollector defaultProperty = PropertyParticleCollector.builder()
                .energyGenerated(8d)
                .energyCapacity(40000d)
            .build();

}
