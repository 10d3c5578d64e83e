/*
 * Base for machines that spend stored energy over a set number of ticks and then place a
 * configured item into slot 0. Upgrades and counted block items change the speed, energy use,
 * capacity and output size. On each tick, processCommonTick first lets the power component act. It
 * then has processTickUpgrades rebuild ticksToProcess, energy usage and capacity from the
 * properties. The work counter advances while energy allows, and gainOutput runs once the counter
 * reaches its target. The pending output stack and the counter persist between ticks until the
 * stack fits, and both are saved with the tile, while subclasses supply the slot layout.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorItem;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.INativeUpgradable;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;

public abstract class TileEntityGeneratorItem<T extends TileEntityGeneratorItem<T, I, P>, I extends InventoryGeneratorItem<T, I>, P extends PropertyItemGenerator>
    extends TileEntityMachine<T, I> implements INativeUpgradable {

  /**
   * Template output read from the properties; gainOutput builds each pending stack from it through
   * func_77946_l and scales only that result.
   */
  protected final ItemStack itemStackOutput;
  /**
   * Свойства генератора.
   */
  protected final P properties;

  public P getProperties() {
    return properties;
  }

  // Класс предмета-блока, который увеличивает множитель генератора.
  protected final Class<? extends ItemBlock> itemBlockClass;

  public Class<? extends ItemBlock> getItemBlockClass() {
    return itemBlockClass;
  }

  /**
   * Asked first on every tick; while it reports powered, no upgrade, energy or work logic runs
   * that tick.
   */
  protected final PowerComponent powerComponent = new PowerComponent(this);

  /**
   * Output waiting to go into slot 0, or null when nothing is pending; its size is fixed when it
   * is created, so a later multiplier change does not alter it.
   */
  private ItemStack itemStackGained;
  /**
   * Ticks of work done toward the current output; only completeWork resets it to zero.
   */
  private int workingTicks = 0;

  public int getWorkingTicks() {
    return workingTicks;
  }

  /**
   * One plus the total stack size of matching block items, recomputed each unpowered tick; it
   * scales energy usage, capacity and output size.
   */
  private int multiplier = 1;

  public int getMultiplier() {
    return multiplier;
  }

  /**
   * Seeds the parameters from the bare properties so they have values before the first tick
   * recomputes them.
   */
  public TileEntityGeneratorItem(P properties, Class<? extends ItemBlock> itemBlockClass) {
    itemStackOutput = properties.getItem().toItemStack();
    this.properties = properties;
    this.itemBlockClass = itemBlockClass;
    setEnergyCapacity(properties.getEnergyCapacity());
    setEnergyUsagePerTick(properties.getEnergyUsage());
    setTicksToProcess(properties.getTicksToProcess());
  }

  /**
   * Upgrades are rebuilt before the energy check so this tick uses current usage and
   * ticksToProcess; once workingTicks reaches the target, gainOutput is retried every tick until
   * the output fits.
   */
  protected void processCommonTick() {
    powerComponent.processCommonTick();
    if (powerComponent.isPowered()) {
      return;
    }
    processTickUpgrades();
    if (canIncrementWorkCounter()) {
      useEnergy(getEnergyUsagePerTick());
      workingTicks++;
    }
    if (workingTicks >= getTicksToProcess()) {
      gainOutput();
    }
  }

  /**
   * Обрабатывает изменения, вносимые модернизациями в базовую работу генератора.
   */
  protected void processTickUpgrades() {
    // Reset on every call so removed blocks stop counting; only items whose class is exactly
    // itemBlockClass count, not subclasses, e.g. stacks of 3 and 2 give 1 + 3 + 2 = 6.
    multiplier = 1;
    for (int slot : getAdditionalTilesSlots()) {
      ItemStack itemStackInSlot = inventory.func_70301_a(slot);
      if (itemStackInSlot != null) {
        Item item = itemStackInSlot.func_77973_b();
        if (item.getClass() == itemBlockClass) {
          multiplier += itemStackInSlot.field_77994_a;
        }
      }
    }
    double processTimeMultiplier = 1.;
    double energyUsageMultiplier = 1.;
    double energyCapacityMultiplier = 1.;

    int extraProcessTime = 0;
    int extraEnergyDemand = 0;
    int extraEnergyStorage = 0;

    int timeMultipliers = 0;
    for (int slot : getUpgradeSlots()) {
      ItemStack itemStack = inventory.func_70301_a(slot);
      if (itemStack != null) {
        Item item = itemStack.func_77973_b();
        if (item instanceof IUpgradeItem) {
          IUpgradeItem upgradeItem = (IUpgradeItem) item;

          // Every upgrade item gets its own tick callback on each unpowered tick, before its
          // values are read.
          upgradeItem.onTick(itemStack, this);

          // Only the first upgrade that changes process time is applied, because once
          // processTimeMultiplier differs from 1 the counter blocks all later ones; the exponent
          // min(size, 1) keeps stack size from compounding it, so a 0.7 stack of 4 still gives
          // 0.7.
          if (timeMultipliers < 1) {
            processTimeMultiplier *= Math
                .pow(upgradeItem.getProcessTimeMultiplier(itemStack, this),
                    Math.min(itemStack.field_77994_a, 1));
            if (processTimeMultiplier != 1.) {
              timeMultipliers++;
            }
          }
          // Energy multipliers compound per item, e.g. 1.6 with a stack of 2 gives 1.6^2 = 2.56,
          // while the extra amounts below grow linearly with stack size.
          energyUsageMultiplier *= Math
              .pow(upgradeItem.getEnergyDemandMultiplier(itemStack, this), itemStack.field_77994_a);
          energyCapacityMultiplier *= Math
              .pow(upgradeItem.getEnergyStorageMultiplier(itemStack, this), itemStack.field_77994_a);

          extraProcessTime +=
              upgradeItem.getExtraProcessTime(itemStack, this) * itemStack.field_77994_a;
          extraEnergyDemand +=
              upgradeItem.getExtraEnergyDemand(itemStack, this) * itemStack.field_77994_a;
          extraEnergyStorage +=
              upgradeItem.getExtraEnergyStorage(itemStack, this) * itemStack.field_77994_a;
        } else if (item instanceof ItemNativeUpgrade) {
          ItemNativeUpgrade nativeUpgrade = (ItemNativeUpgrade) item;
          if (applyNativeUpgrade(nativeUpgrade)) {
            nativeUpgrade.processCommonTick(itemStack, this);
          }
        }
      }
    }

    // Process time ignores the block multiplier, whereas energy usage and capacity are scaled by
    // it.
    int ticksForProcess = properties.getTicksToProcess() + extraProcessTime;
    double energyUsage = (properties.getEnergyUsage() + extraEnergyDemand) * multiplier;
    double energyCapacity = (properties.getEnergyCapacity() + extraEnergyStorage) * multiplier;

    // The product is floored at 0 and truncated to int, e.g. 200 base ticks with a 0.7 multiplier
    // gives 140.
    setTicksToProcess((int) Math.max(0, ticksForProcess * processTimeMultiplier));
    setEnergyUsagePerTick(energyUsage * energyUsageMultiplier);
    setEnergyCapacity(energyCapacity * energyCapacityMultiplier);
  }

  /**
   * The counter stops advancing once it exceeds ticksToProcess, so a blocked output stops drawing
   * energy; it also waits while canUseEnergy rejects one tick's usage.
   */
  protected boolean canIncrementWorkCounter() {
    return workingTicks <= getTicksToProcess() && canUseEnergy(getEnergyUsagePerTick());
  }

  protected void gainOutput() {
    // A pending stack whose size has dropped to zero or below counts as used up and is rebuilt.
    if (itemStackGained != null && itemStackGained.field_77994_a <= 0) {
      itemStackGained = null;
    }
    if (itemStackGained == null) {
      itemStackGained = itemStackOutput.func_77946_l();
      // The multiplier is applied once, at creation, e.g. a template size of 1 with multiplier 6
      // yields 6.
      itemStackGained.field_77994_a *= multiplier;
    }
    // If addItem fails, both the stack and the counter stay, so the same output is offered again
    // next tick.
    if (inventory.addItem(0, itemStackGained)) {
      completeWork();
    }
  }

  protected void completeWork() {
    itemStackGained = null;
    workingTicks = 0;
  }

  /**
   * Side access here is delegated entirely to the inventory; subclasses may replace it.
   */
  @Override
  public int[] func_94128_d(int side) {
    return inventory.func_94128_d(side);
  }

  @Override
  public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
    return inventory.func_102007_a(slot, itemStack, side);
  }

  @Override
  public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
    return inventory.func_102008_b(slot, itemStack, side);
  }

  @Override
  protected void writeDescriptionPacket(NBTTagCompound nbt) {
    super.writeDescriptionPacket(nbt);
    nbt.func_74768_a("workingTicks", workingTicks);
    nbt.func_74768_a("ticksToProcess", ticksToProcess);
  }

  @Override
  protected void readDescriptionPacket(NBTTagCompound nbt) {
    super.readDescriptionPacket(nbt);
    workingTicks = nbt.func_74762_e("workingTicks");
    ticksToProcess = nbt.func_74762_e("ticksToProcess");
  }

  @Override
  public void func_145841_b(NBTTagCompound nbt) {
    super.func_145841_b(nbt);
    nbt.func_74768_a("workingTicks", workingTicks);
    if (itemStackGained != null && itemStackGained.field_77994_a > 0) {
      nbt.func_74782_a("itemStackOutput", itemStackGained.func_77955_b(new NBTTagCompound()));
      nbt.func_74768_a("itemStackOutputStackSize", itemStackGained.field_77994_a);
    }
  }

  @Override
  public void func_145839_a(NBTTagCompound nbt) {
    super.func_145839_a(nbt);
    workingTicks = nbt.func_74762_e("workingTicks");
    // Without the key, itemStackGained keeps whatever value it already had.
    if (nbt.func_74764_b("itemStackOutput")) {
      itemStackGained = ItemStack.func_77949_a(nbt.func_74775_l("itemStackOutput"));
      itemStackGained.field_77994_a = nbt.func_74762_e("itemStackOutputStackSize");
    }
  }

  // ============================ СЛОТОЗАВИСИМЫЕ МЕТОДЫ ============================

  /**
   * Возвращает массив слотов, в которые можно загружать модернизации.
   */
  public abstract int[] getUpgradeSlots();

  /**
   * Возвращает массив слотов, в которых находятся блоки, увеличивающие множитель генератора.
   */
  public abstract int[] getAdditionalTilesSlots();

  @Override
  public abstract Set<UpgradableProperty> getUpgradableProperties();
}
