package ru.bravazo.senergetics.common.item.tool.electric;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.api.item.electric.IItemAdditionalEnergyUsage;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricToolModule;
import ru.bravazo.senergetics.util.TranslateUtils;

/**
 * Модуль для электроинструментов из SEnergetics.
 */
public class ItemElectricToolModule extends ItemSE implements IItemAdditionalEnergyUsage
{
  /**
   * Holds the enchantment id, enchantment level and energy usage that the getters below pass
   * through unchanged.
   */
  private final PropertyElectricToolModule properties;

  /**
   * The registry name is built from the property name, so each property set gives a separate item.
   * For example, a name "speed" becomes "electric_tool_module_speed". Two properties with the same
   * name would produce the same name.
   */
  public ItemElectricToolModule(PropertyElectricToolModule properties)
  {
    super("electric_tool_module_" + properties.getName());
    this.properties = properties;
  }

  /**
   * Данный метод возвращает {@link #properties#getEnchantmentId()}.
   * @return Данный метод возвращает {@link #properties#getEnchantmentId()}.
   */
  public int getEnchantmentId()
  {
    return this.properties.getEnchantmentId();
  }

  /**
   * Данный метод возвращает {@link #properties#getEnchantmentLevel()}.
   * @return Данный метод возвращает {@link #properties#getEnchantmentLevel()}.
   */
  public int getEnchantmentLevel()
  {
    return this.properties.getEnchantmentLevel();
  }

  /**
   * Данный метод возвращает {@link #properties#getEnergyUsage()}.
   * @return Данный метод возвращает {@link #properties#getEnergyUsage()}.
   */
  @Override
  public double getEnergyUsage()
  {
    return this.properties.getEnergyUsage();
  }

  @Override
  public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean tooltipFlag)
  {
    // Usage is shown per block, matching the "EU/блок" unit passed to the formatter.
    tooltip.add(EnumChatFormatting.GRAY + "Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getEnergyUsage(), "EU/блок"));
    // An empty line acts as a spacer between the usage line and the description.
    tooltip.add("");
    tooltip.add(EnumChatFormatting.DARK_GRAY + "Модуль предназначен для электрических");
    tooltip.add(EnumChatFormatting.DARK_GRAY + "инструментов из SEnergetics");
  }

}
