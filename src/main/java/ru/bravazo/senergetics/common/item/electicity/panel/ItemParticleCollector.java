package ru.bravazo.senergetics.common.item.electicity.panel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lombok.Getter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;
import ru.bravazo.senergetics.config.property.PropertyParticleCollector;
import ru.bravazo.senergetics.util.TranslateUtils;

/**
 * Particle collector of one configured type. It raises the generation and capacity of the solar
 * panel, the composer and the spawner by its config values, once per item in the stack.
 */
public class ItemParticleCollector extends ItemElectricity
{
    /**
     * Position of the type among the configured collector names, counted from 1, so that 0 stays
     * the panel without a collector (the solar panel's top textures are indexed by it).
     */
    @Getter
    private final int id;

    /**
     * The configured name, for example "photon".
     */
    @Getter
    private final String type;

    public ItemParticleCollector(String type)
    {
        super("panel_particle_collector_" + type);
        this.type = type;
        int index = 0;
        int found = 0;
        for (String name : SEnergetics.getInstance().getConfig().getItems().getParticleCollectorNames())
        {
            index++;
            if (name.equals(type))
            {
                found = index;
                break;
            }
        }
        this.id = found;
    }

    /**
     * Read from the config on each call, so a reloaded config takes effect at once.
     */
    private PropertyParticleCollector getProperty()
    {
        return SEnergetics.getInstance().getConfig().getItems().getPropertyParticleCollector(type);
    }

    public double getEnergyGenerated()
    {
        return getProperty().getEnergyGenerated();
    }

    public double getEnergyCapacity()
    {
        return getProperty().getEnergyCapacity();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        tooltip.add("Генерация: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getEnergyGenerated(), "EU/t"));
        tooltip.add("Накопитель: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getEnergyCapacity(), "EU"));
    }
}
