/*
 * Configures an item generator with no extra resource checks. It fixes the upgrade and
 * additional-tile slot arrays, the allowed upgrade properties and its inventory type, and it
 * refuses native upgrades. The config properties are fetched by the concrete subclass, so each
 * numbered subclass gets its own entry while sharing one item block type.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class TileEntityGeneratorItemNeutronium extends TileEntityGeneratorItem<TileEntityGeneratorItemNeutronium, InventoryGeneratorItemNeutronium, PropertyItemGenerator> {

    /**
     * These arguments differ from the matter generator's (4, 2), while the additional-tile
     * arguments match its values exactly.
     */
    private static final int[] UPGRADE_SLOTS = ArraysUtils.createIntArray(4, 1);
    private static final int[] ADDITIONAL_TILES_SLOTS = ArraysUtils.createIntArray(3, 5);

    /**
     * This is the same upgrade property set that the matter generator allows.
     */
    private static final EnumSet<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing);

    public TileEntityGeneratorItemNeutronium(Class<? extends TileEntityGeneratorItemNeutronium> tileClass, Class<? extends ItemBlockGeneratorItemNeutronium> itemBlockClass) {
        // The tileClass argument selects the config entry, so variants that differ only by class
        // still read separate properties.
        super(SEnergetics.getInstance().getConfig().getMachines().getItemGenerators().getProperty(tileClass), itemBlockClass);
    }

    @Override
    protected InventoryGeneratorItemNeutronium createInventory() {
        return new InventoryGeneratorItemNeutronium(this);
    }

    @Override
    public boolean applyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return false;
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
    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

}
