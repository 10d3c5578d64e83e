/*
 * Builds an item generator whose progress depends on a SunPowerComponent. Work counts only while
 * the component reports power. The component is ticked before the parent's common tick, and native
 * upgrades are checked and applied through it. After the parent applies upgrades to the processing
 * time, the time is scaled by the component's time multiplier. The component's state is added to
 * the description packet after the parent's data and read back in the same order.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.tileentity.component.SunPowerComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class TileEntityGeneratorItemSannariumShard extends TileEntityGeneratorItem<TileEntityGeneratorItemSannariumShard, InventoryGeneratorItemSannariumShard, PropertyItemGenerator> {

    /**
     * The config is looked up once, when the class is initialised, and every instance shares it.
     */
    private static final PropertyItemGenerator PROPERTIES = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators().getProperty(TileEntityGeneratorItemSannariumShard.class);

    private static final int[] UPGRADE_SLOTS = ArraysUtils.createIntArray(4, 1);
    private static final int[] ADDITIONAL_TILES_SLOTS = ArraysUtils.createIntArray(3, 5);

    private static final EnumSet<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing);

    /**
     * Each tile owns its own component, which is created with this tile.
     */
    private final SunPowerComponent sunPowerComponent = new SunPowerComponent(this);

    public SunPowerComponent getSunPowerComponent() {
        return sunPowerComponent;
    }

    public TileEntityGeneratorItemSannariumShard() {
        super(PROPERTIES, ItemBlockGeneratorItemSannariumShard.class);
    }

    @Override
    public int[] getUpgradeSlots() {
        return UPGRADE_SLOTS;
    }

    @Override
    public int[] getAdditionalTilesSlots() {
        return ADDITIONAL_TILES_SLOTS;
    }

    @Override
    protected InventoryGeneratorItemSannariumShard createInventory() {
        return new InventoryGeneratorItemSannariumShard(this);
    }

    @Override
    protected boolean canIncrementWorkCounter() {
        // Power is checked first, so the parent's check never runs while the component is
        // unpowered.
        return sunPowerComponent.isPowered() && super.canIncrementWorkCounter();
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    @Override
    public boolean applyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return sunPowerComponent.applyNativeUpgrade(upgrade);
    }

    @Override
    public boolean canApplyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return sunPowerComponent.canApplyNativeUpgrade(upgrade);
    }

    @Override
    protected void processCommonTick() {
        // The component updates before the parent's tick logic runs in the same call.
        sunPowerComponent.processCommonTick();
        super.processCommonTick();
    }

    @Override
    protected void processTickUpgrades() {
        super.processTickUpgrades();
        // The product is clamped at zero, then truncated to an int. For example, 200 ticks × 0.5
        // gives 100, 201 × 0.5 gives 100.5 and becomes 100, and 200 × 1.25 gives 250.
        setTicksToProcess((int) Math.max(0.0F, getTicksToProcess() * sunPowerComponent.getTimeMultiplier()));
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        // The component's tags go into the same compound as the parent's, so they must not reuse
        // the parent's keys.
        sunPowerComponent.writeToNBT(nbt);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        sunPowerComponent.readFromNBT(nbt);
    }

}
