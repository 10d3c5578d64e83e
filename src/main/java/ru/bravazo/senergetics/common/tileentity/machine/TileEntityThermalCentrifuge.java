/*
 * Runs a heat-driven centrifuge that takes stacks from three input slots, turns them into recipe
 * tasks and advances those tasks while it has both power and heat. Each server tick updates power
 * and upgrades first; without power, or when a tick's energy cannot be paid, the heat component
 * cools, otherwise it heats and, once heat is above zero, new tasks are queued and running ones
 * progress. Heat and tasks are saved with the block, and heat also travels to the client as a
 * whole percentage whose change forces a render update.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryThermalCentrifuge;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.HeatComponent;
import ru.bravazo.senergetics.common.tileentity.component.IPowered;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.common.tileentity.component.UpgradesCollector;
import ru.bravazo.senergetics.common.tileentity.machine.centrifuge.CentrifugeTask;
import ru.bravazo.senergetics.common.tileentity.machine.centrifuge.CentrifugeTaskList;
import ru.bravazo.senergetics.config.property.PropertyThermalCentrifuge;
import ru.bravazo.simplecore.api.util.ArraysUtils;

/**
 * Термальная центрифуга
 */
public class TileEntityThermalCentrifuge extends TileEntityMachine<TileEntityThermalCentrifuge, InventoryThermalCentrifuge> implements IPowered {

    /**
     * Only these upgrade properties apply to this machine.
     */
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing,
            UpgradableProperty.RedstoneSensitive
    );

    /**
     * Read once when the class loads, so all centrifuges share these config values.
     */
    private static final PropertyThermalCentrifuge PROPERTIES = SEnergetics.getInstance().getConfig().getMachines().getPropertyThermalCentrifuge();

    private final CentrifugeTaskList tasks = new CentrifugeTaskList(this);
    public CentrifugeTaskList getTasks() {
        return tasks;
    }
    //Компонент энергии
    private final PowerComponent powerComponent = new PowerComponent(this);
    @Override
    public PowerComponent getPowerComponent() {
        return powerComponent;
    }
    //Компонент нагрева
    private final HeatComponent heatComponent = new HeatComponent(
            PROPERTIES.getMaxHeat(),
            PROPERTIES.getHeatGenerationPerTick()
    );
    public HeatComponent getHeatComponent() {
        return heatComponent;
    }
    //Компонент с апгрейдами
    private final UpgradesCollector upgradesCollector = new UpgradesCollector(this, ArraysUtils.createIntArray(4, 15));
    public UpgradesCollector getUpgradesCollector() {
        return upgradesCollector;
    }

    private int heatCode;
    public int getHeatCode() {
        return heatCode;
    }

    /**
     * These base values are also passed to the upgrades collector every tick, so the adjusted
     * values it computes always start from the config and never build on earlier ticks.
     */
    public TileEntityThermalCentrifuge() {
        setEnergyCapacity(PROPERTIES.getEnergyCapacity());
        setTicksToProcess(PROPERTIES.getTicksForProcess());
        setEnergyUsagePerTick(PROPERTIES.getEnergyUsage());
    }

    @Override
    protected void processCommonTick() {
        //Проверка на питание
        powerComponent.processCommonTick();

        //Обработка улучшений
        upgradesCollector.processCommonTick(
                PROPERTIES.getTicksForProcess(),
                PROPERTIES.getEnergyUsage(),
                PROPERTIES.getEnergyCapacity()
        );

        //Лишаем всякой работы если нет питания
        if (!powerComponent.isPowered()) {
            // Losing power cools the machine by one step per tick and does no work.
            heatComponent.applyCooling(1);
            return;
        }

        //Пытаемся использовать энергию
        if (useEnergy(getEnergyUsagePerTick())) {
            // Heating happens only on ticks whose energy was paid, and no task is queued or
            // advanced until heat is above zero.
            heatComponent.processCommonTick();
            if (heatComponent.getHeat() > 0) {
                //Проверка инвентаря
                checkForTasks();
                //Продолжаем создавать предметы
                tasks.onTick();
            }
        } else {
            heatComponent.applyCooling(1);
        }
    }

    /**
     * Пытается добавить немного предметов для обработки.
     */
    private void checkForTasks() {
        //Pass through all Input Slots
        for (int i = 0; i < 3 && tasks.canAddTask(); i++) {
            //Проверяем очередь
            if (tasks.isSlotBusy(i)) {
                continue;
            }

            //Получаем в текущем слоте стак
            ItemStack stack = inventory.func_70301_a(i);
            //Если там нет ничего пропускаем
            if (stack == null) {
                continue;
            }

            //Пытаемся создать задачу.
            int slot = i;
            // createTask has already reduced the stack by the recipe's input size, so a stack of 5
            // with an input of 2 keeps 3 items and a stack of 2 empties the slot.
            createTask(slot, stack).ifPresent(task -> {
                inventory.func_70299_a(
                        slot,
                        stack.field_77994_a <= 0 ? null : stack
                );
                tasks.add(task);
            });
        }
    }

    /**
     * Пытаемся создать задачу
     *
     * @param slot       - текущий слот
     * @param stackInput - стек для обработки
     * @return - задача если создали, пустой Optional если нет
     */
    private Optional<CentrifugeTask> createTask(int slot, ItemStack stackInput) {
        // Returns empty when no recipe matches, and the stack is then left untouched. On a match
        // the input stack is reduced in place before the task exists, so callers must write the
        // stack back to the slot.
        return SEnergetics.getInstance().getRegistry().getRecipeManagerCentrifuge()
                .findRecipe(stackInput).map(recipe -> {
                    //Уменьшаем стек на размер поступающих предметов
                    stackInput.field_77994_a -= recipe.getInput().field_77994_a;
                    //Создаем задачу
                    return new CentrifugeTask(slot, recipe);
                });
    }

    @Override
    protected InventoryThermalCentrifuge createInventory() {
        return new InventoryThermalCentrifuge(this);
    }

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
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        heatComponent.readFromNBT(nbt);
        tasks.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        heatComponent.writeToNBT(nbt);
        tasks.writeToNBT(nbt);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        heatComponent.readFromNBT(nbt);
        tasks.readDescriptionPacket(nbt);
        // The render update is triggered only when the whole percentage changes, not on every heat
        // change.
        int heatCode = nbt.func_74762_e("heatCode");
        if (this.heatCode != heatCode) {
            setForceRenderUpdate(true);
            this.heatCode = heatCode;
        }
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        heatComponent.writeToNBT(nbt);
        tasks.writeDescriptionPacket(nbt);
        // Heat is sent as a whole percentage capped at 100; for example 45.6% heat becomes 45.
        nbt.func_74768_a("heatCode", Math.min((int) (heatComponent.getHeatPercent() * 100), 100));
    }

}
