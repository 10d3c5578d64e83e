/*
 * Builds an item generator that also consumes scrap. Before each work step can count, it must
 * collect multiplier × configured scrap usage from slot 1. It adds its own progress check on top
 * of the parent's: scrap is drawn across as many ticks as needed, tallied in scrapUsed, reset when
 * a work cycle completes and saved with the tile. Its config entry is looked up by the concrete
 * subclass passed to the constructor, so each colour variant reads its own properties.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ic2.core.Ic2Items;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemMatter;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGeneratorMatter;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class TileEntityGeneratorItemMatter extends TileEntityGeneratorItem<TileEntityGeneratorItemMatter, InventoryGeneratorItemMatter, PropertyItemGeneratorMatter> {

    private static final EnumSet<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing);

    private static final int[] UPGRADE_SLOTS = ArraysUtils.createIntArray(4, 2);
    private static final int[] ADDITIONAL_TILES_SLOTS = ArraysUtils.createIntArray(3, 6);

    /**
     * Scrap already drawn toward the current work cycle. It keeps its value between ticks until
     * completeWork clears it.
     */
    private int scrapUsed;

    /**
     * The tile class selects which matter-generator config entry is used, and the item block class
     * goes to the parent unchanged.
     */
    public TileEntityGeneratorItemMatter(Class<? extends TileEntityGeneratorItemMatter> tileClass, Class<? extends ItemBlock> itemBlockClass) {
        super(SEnergetics.getInstance().getConfig().getMachines().getItemGenerators().getPropertyMatter(tileClass), itemBlockClass);
    }

    @Override
    protected InventoryGeneratorItemMatter createInventory() {
        return new InventoryGeneratorItemMatter(this);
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

    @Override
    protected boolean canIncrementWorkCounter() {
        // The parent check runs first, so no scrap is consumed while the parent disallows
        // progress.
        if (super.canIncrementWorkCounter()) {
            int scrapRequired = getMultiplier() * properties.getScrapUsage();
            // Once the requirement is met, later ticks consume nothing more until the tally is
            // reset.
            if (scrapUsed >= scrapRequired) {
                return true;
            } else {
                ItemStack itemStackInSlot = inventory.func_70301_a(1);
                if (itemStackInSlot != null) {
                    Item item = itemStackInSlot.func_77973_b();
                    // The match compares only the Item, so the stack's size is the only other
                    // property read.
                    if (item == Ic2Items.scrap.func_77973_b()) {
                        int scrapRemain = scrapRequired - scrapUsed;
                        if (scrapRemain >= itemStackInSlot.field_77994_a) {
                            scrapUsed += itemStackInSlot.field_77994_a;
                            // A stack that is used up entirely is removed instead of being left
                            // with size zero.
                            inventory.func_70299_a(1, null);
                        } else {
                            scrapUsed += scrapRemain;
                            itemStackInSlot.field_77994_a -= scrapRemain;
                            // The smaller stack is written back into slot 1 after its size is
                            // reduced.
                            inventory.func_70299_a(1, itemStackInSlot);
                        }
                    }
                }
                return scrapUsed >= scrapRequired;
            }
        }
        return false;
    }

    @Override
    protected void completeWork() {
        super.completeWork();
        // The tally is cleared so that the next cycle must collect its full scrap requirement
        // again.
        scrapUsed = 0;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // Partial scrap progress is saved so it survives an unload and reload; the same key is
        // read back below.
        nbt.func_74768_a("scrapUsed", scrapUsed);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        scrapUsed = nbt.func_74762_e("scrapUsed");
    }

}
