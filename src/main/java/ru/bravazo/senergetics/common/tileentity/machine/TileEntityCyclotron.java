/*
 * This base machine runs timed tasks on items from its input slots, driven by fuel items that
 * supply radiation. Every common tick, each upgrade suited to this machine gets onTick. On ticks
 * that canTick(10) allows, the fuel slots set the radiation level and speed, and each free input
 * slot may start a task. The task manager then advances whenever it has tasks, radiation is above
 * zero and the tick's energy was paid. Speed and radiation are sent to clients, but only the task
 * manager is saved with the world.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryCyclotron;
import ru.bravazo.senergetics.common.item.cyclotron.ItemCyclotronFuel;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.task.CyclotronTaskManager;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class TileEntityCyclotron<T extends TileEntityCyclotron<T, I>, I extends InventoryCyclotron<T, I>> extends TileEntityMachine<T, I> {

    private static final EnumSet<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Transformer,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing
    );
    
    private final PropertyMachine properties;
    public PropertyMachine getProperties() {
        return properties;
    }
    
    private final CyclotronTaskManager taskManager = new CyclotronTaskManager();
    public CyclotronTaskManager getTaskManager() {
        return taskManager;
    }
    
    /**
     * This is the sum of getRadiationLevel() over the fuel items, rebuilt from zero by
     * gainRadiation, and it also picks the audio file.
     */
    private float radiationLevel = 0f;
    public float getRadiationLevel() {
        return radiationLevel;
    }
    
    private float speed = 1f;
    public float getSpeed() {
        return speed;
    }
    
    public void setRadiationLevel(float radiationLevel) {
        this.radiationLevel = radiationLevel;
    }
    
    public void setSpeed(float speed) {
        this.speed = speed;
    }
    
    public TileEntityCyclotron() {
        super();
        // The config entry is looked up by the runtime class, so each concrete subclass reads its
        // own values.
        this.properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(this.getClass());
        setEnergyCapacity(properties.getEnergyCapacity());
        setEnergyUsagePerTick(properties.getEnergyUsage());
        setAudioRate(25);
    }
    
    @Override
    protected String getAudioFilename() {
        // Radiation above 0.6 plays the high sound and above 0.4 the medium one; anything else,
        // including zero, plays the low one.
        if (radiationLevel > 0.6F) return "Generators/NuclearReactor/GeigerHighEU.ogg";
        else if (radiationLevel > 0.4F) return "Generators/NuclearReactor/GeigerMedEU.ogg";
        else return "Generators/NuclearReactor/GeigerLowEU.ogg";
    }
    
    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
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
    
    protected void processCommonTick() {
        this.processTickUpgrades();
        if (canTick(10)) {
            this.gainRadiation();
            this.gainTasks();
        }
        if (taskManager.hasTasks() && radiationLevel > 0F && useEnergy(getEnergyUsagePerTick())) {
            taskManager.processCommonTick(inventory);
        }
    }
    
    /**
     * This only calls onTick for upgrades suited to this machine's property set; nothing here
     * changes energy or timing values.
     */
    private void processTickUpgrades() {
        for (int slot : inventory.getUpgradeSlots()) {
            ItemStack stack = inventory.func_70301_a(slot);
            IUpgradeItem upgrade = ItemStackHelper.getItemInstance(stack, IUpgradeItem.class);
            if (upgrade != null && upgrade.isSuitableFor(stack, getUpgradableProperties())) {
                upgrade.onTick(stack, this);
            }
        }
    }
    
    private void gainRadiation() {
        // Each call starts from a speed of 2.0 and zero radiation, so the result depends only on
        // the fuel present now.
        radiationLevel = 0f;
        speed = 2.0F;
        
        for (int slot : inventory.getFuelSlots()) {
            ItemStack itemStack = inventory.func_70301_a(slot);
            if (itemStack != null && itemStack.func_77973_b() instanceof ItemCyclotronFuel) {
                ItemCyclotronFuel fuel = (ItemCyclotronFuel) itemStack.func_77973_b();
                radiationLevel += fuel.getRadiationLevel();
                // Fuel wears only while incomplete tasks exist, by 10 per task per call. For
                // example, 3 tasks add 30 to each fuel stack's durability value.
                if (taskManager.hasTasks() && taskManager.hasIncompleteTasks()) {
                    int durability = fuel.getDurability(itemStack) + 10 * taskManager.getTasksSize();
                    fuel.setDurability(itemStack, durability);
                    // remove spent fuel from its slot
                    if (durability >= fuel.getMaxDurability()) {
                        // This fuel's radiation was already added above, so the speed set in this
                        // call still counts the removed fuel.
                        inventory.func_70299_a(slot, null);
                    }
                }
            }
        }
        
        if (radiationLevel > 0f) {
            // Radiation of 1.5 gives a speed of 2 - 1.5 = 0.5. Radiation of 3 caps the subtraction
            // at 2, and the floor makes the speed 0.05. Radiation of 0.4 takes the other branch
            // and gives 1.6, and with no fuel the speed stays 2.0.
            if (radiationLevel >= 1F) {
                // lower cyclotron speed
                speed = Math.max(0.05F, speed - Math.min(radiationLevel, 2.0F));
            } else {
                speed -= radiationLevel * 1F;
            }
        }
        
        // The task manager receives the new speed on each call, including the reset to 2.0 when
        // there is no fuel.
        taskManager.changeSpeed(speed);
    }
    
    /**
     * A slot the task manager reports as busy is skipped. For any other slot, a matching recipe
     * consumes one item, clears the slot when the count reaches 0, and starts a task tied to that
     * slot.
     */
    private void gainTasks() {
        for (int slot : inventory.getInputSlots()) {
            if (!taskManager.isSlotBusy(slot)) {
                ItemStack stack = inventory.func_70301_a(slot);
                SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().findRecipe(stack).ifPresent(recipe -> {
                    stack.field_77994_a--;
                    inventory.func_70299_a(slot, stack.field_77994_a <= 0 ? null : stack);
                    taskManager.createTask(recipe, slot);
                });
            }
        }
    }
    
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        taskManager.readDescriptionPacket(nbt);
        this.speed = nbt.func_74760_g("speed");
        this.radiationLevel = nbt.func_74760_g("radiationLevel");
    }
    
    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        taskManager.writeDescriptionPacket(nbt);
        nbt.func_74776_a("speed", this.speed);
        nbt.func_74776_a("radiationLevel", this.radiationLevel);
    }
    
    /**
     * The world save holds only the task manager. Speed and radiation travel only in the
     * description packet, and gainRadiation rebuilds both after loading.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        taskManager.readFromNBT(nbt);
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        taskManager.writeToNBT(nbt);
    }
    
    @Override
    protected abstract I createInventory();
}
