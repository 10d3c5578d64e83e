package ru.bravazo.senergetics.common.item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.core.crop.TileEntityCrop;
import ic2.core.item.tool.HandHeldCropnalyzer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerNanoAnalyzer;
import ru.bravazo.senergetics.common.inventory.InventoryNanoAnalyzer;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerNanoAnalyzer;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;
import ru.bravazo.simplecore.api.util.TileEntityUtils;
import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;

public class ItemNanoAnalyzer extends ItemSE implements IItemElectricTool<ItemNanoAnalyzer, PropertyElectricStorage>, 
                                                        IItemWithGui<InventoryNanoAnalyzer,
                                                          ContainerNanoAnalyzer, GuiContainerNanoAnalyzer>
{
  /**
   * Stays 0 until setGuiId is called.
   */
  private int guiId;

  /**
   * Этот метод устанавливает идентификатор для GUI.
   * @param guiId Идентификатор GUI.
   */
  public void setGuiId(int guiId)
  {
    this.guiId = guiId;
  }

  /**
   * Этот метод возвращает идентификатор для GUI.
   * @return Идентификатор GUI.
   */
  public int getGuiId()
  {
    return this.guiId;
  }

  public ItemNanoAnalyzer()
  {
    super("nano-analyzer");
    // The stack size is limited to one, so each stack holds exactly one analyzer and its charge.
    this.setNoRepair();
    this.func_77625_d(1);
    this.func_77664_n();
  }

  @Override
  public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean flag)
  {
    super.func_77624_a(stack, player, tooltip, flag);
    tooltip.add(EnumChatFormatting.GRAY + "Позволяет быстро сканировать семена");
    tooltip.add(EnumChatFormatting.GRAY + "и потребляет " + EnumChatFormatting.YELLOW + "10000 EU" + EnumChatFormatting.GRAY + " за сканирование");
  }

  /**
   * Данный метод возвращает класс предмета.
   * @return Данный метод возвращает класс предмета.
   */
  @Override
  public Class<ItemNanoAnalyzer> getItemClass()
  {
    return ItemNanoAnalyzer.class;
  }

  /**
   * Данный метод возвращает {@link PropertyElectricStorage свойства} предмета.
   * @return Данный метод возвращает {@link PropertyElectricStorage свойства} предмета.
   */
  @Override
  public PropertyElectricStorage getProperties()
  {
    // Properties are read from the config on every call and are not cached in the item.
    return SEnergetics.getInstance().getConfig().getItems().getTools().getPropertyNanoAnalyzer();
  }

  /**
   * Данный метод открывает GUI нано анализатора.
   * @param stack Стек с предметом.
   * @param player Игрок.
   * @param world Мир.
   * @return Данный метод возвращает итем стек нано анализатора.
   */
  @Override
  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  {
    // A right click always opens the GUI, and the stack is returned unchanged.
    openGui(player, stack, world);
    return stack;
  }

  /**
   * Разрешаем зачарование нано анализатора.
   * @return Всегда {@code true}.
   */
  public boolean func_77616_k(ItemStack stack)
  {
    return true;
  }

  /**
   * Включаем отображение расхода заряда на нано анализаторе.
   * @return Данный метод включает отображение расхода заряда на нано анализаторе.
   */
  public boolean showDurabilityBar(ItemStack stack)
  {
    return true;
  }

  /**
   * Данный метод определяет заполнение полосы заряда анализатора.
   * @param stack Стак с предметом.
   * @return Доля израсходованного заряда анализатора.
   */
  public double getDurabilityForDisplay(ItemStack stack)
  {
    // The result is the fraction of charge already spent. For example, 2500 of 10000 EU gives
    // 0.75. Clamping at 0 keeps the bar from going negative if the charge is above the maximum.
    return Math.max(0.0, 1 - getCharge(stack) / getMaxCharge(stack));
  }

  /**
   * Данный метод позволяет сканировать растения посаженные на {@link TileEntityCrop грядке}.
   * @param stack Стак (итем) с нано анализатором.
   * @param player Игрок, использующий нано анализатор.
   * @param world Мир в котором игрок использует нано анализатор.
   * @param x Координата X блока с растениями.
   * @param y Координата Y блока с растениями.
   * @param z Координата Z блока с растениями.
   * @param side Сторона блока, по которой игрок использует анализатор.
   * @param hitX Координата X curser'a в момент использования
   *             по блоку с растениями относительно координаты X этого блока.
   * @param hitY Координата Y curser'a в момент использования
   *             по блоку с растениями относительно координаты Y этого блока.
   * @param hitZ Координата Z curser'a в момент использования
   *             по блоку с растениями относительно координаты Z этого блока.
   * @return {@code true}, если на грядке по указанной координате есть растение;
   *         {@code false} на клиенте, без грядки или без растения.
   */
  public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world,
                         int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    // Scanning runs only on the server, so chat messages are sent once and the charge is spent
    // once.
    if (world.field_72995_K) return false;
    return TileEntityUtils.getTileEntityOptional(world, x, y, z, TileEntityCrop.class)
      .map(crop -> {
        // A crop block with nothing planted returns false, so the click is not treated as handled.
        if (crop.getCrop() == null) return false;
        // The cost is the cropnalyzer's level 2 energy at tier 3. The transfer limit is ignored
        // and the discharge is real once a simulated discharge shows the full cost is available.
        // With less than the full cost nothing is drained and nothing is reported.
        double cost = HandHeldCropnalyzer.energyForLevel(2);
        if (ElectricItem.manager.discharge(stack, cost, 3, true, false, true) >= cost
          && ElectricItem.manager.discharge(stack, cost, 3, true, false, false) > 0)
        {
          List<IChatComponent> messages = new ArrayList<>();
          messages.add(new ChatComponentText("Информация о посаженной культуре:"));
          messages.add(new ChatComponentText("Название: " + EnumChatFormatting.WHITE + StatCollector.func_74838_a(crop.getCrop().displayName())));
          messages.add(new ChatComponentText("Размер: " + EnumChatFormatting.WHITE + crop.size + "/" + crop.getCrop().maxSize()));
          // Nutrients, water and Weed-Ex are shown against a fixed cap of 100.
          messages.add(new ChatComponentText("Питательных веществ: " + crop.nutrientStorage + "/" + 100));
          messages.add(new ChatComponentText("Воды: " + crop.waterStorage + "/" + 100));
          messages.add(new ChatComponentText("Weed-Ex'a: " + crop.exStorage + "/" + 100));
          messages.add(new ChatComponentText("Очки роста: " + crop.growthPoints + "/" + crop.getCrop().growthDuration(crop)));
          ChatHelper.sendMessage(player, MessageType.REGULAR, messages);
          return true;
        }
        // With too little charge the click still counts as handled, but the player gets no report.
        return true;
      })
      .orElse(false);
  }

  /**
   * Данный метод возвращает инвентарь нано анализатора в руке игрока.
   * @param player Игрок.
   * @return Данный метод возвращает инвентарь нано анализатора или {@code null}, если его нет в руке.
   */
  @Override
  @Nullable
  public InventoryNanoAnalyzer getInventory(EntityPlayer player)
  {
    // Only the held item is checked. If the analyzer is not in hand the result is null, and the
    // container and GUI methods below then also return null.
    ItemStack stackInHand = player.func_70694_bm();
    return stackInHand != null && stackInHand.func_77973_b() instanceof ItemNanoAnalyzer
      ? new InventoryNanoAnalyzer(player, stackInHand) : null;
  }

  /**
   * Данный метод возвращает {@link ContainerNanoAnalyzer контейнер} с нано анализаторам.
   * @param player Игрок.
   * @param world Мир при открытии GUI.
   * @param posX Блок координат X, при взаимодействии с которым открывается GUI.
   * @param posY Блок координат Y, при взаимодействии с которым открывается GUI.
   * @param posZ Блок координат Z, при взаимодействии с которым открывается GUI.
   * @return Данный метод возвращает {@link ContainerNanoAnalyzer контейнер} с нано анализаторам.
   */
  @Override
  @Nullable
  public ContainerNanoAnalyzer getContainer(EntityPlayer player, World world,
                                            int posX, int posY, int posZ)
  {
    InventoryNanoAnalyzer inventory = this.getInventory(player);
    return inventory == null ? null : new ContainerNanoAnalyzer(inventory);
  }

  /**
   * Данный метод возвращает {@link GuiContainerNanoAnalyzer GUI} с нано анализаторам.
   * @param player Игрок.
   * @param world Мир при открытии GUI.
   * @param posX Блок координат X, при взаимодействии с которым открывается GUI.
   * @param posY Блок координат Y, при взаимодействии с которым открывается GUI.
   * @param posZ Блок координат Z, при взаимодействии с которым открывается GUI.
   * @return Данный метод возвращает {@link GuiContainerNanoAnalyzer GUI} с нано анализаторам.
   */
  @Override
  @Nullable
  public GuiContainerNanoAnalyzer getGuiContainer(EntityPlayer player, World world,
                                                  int posX, int posY, int posZ)
  {
    ContainerNanoAnalyzer container = this.getContainer(player, world, posX, posY, posZ);
    return container == null ? null : new GuiContainerNanoAnalyzer(container);
  }
}
