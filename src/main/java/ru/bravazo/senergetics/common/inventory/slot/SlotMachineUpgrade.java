/*
 * Upgrade slot for machine tile entities that accepts two kinds of item. IC2 upgrade items are
 * accepted when they report themselves suitable for the machine's upgradable properties. Native
 * upgrade items are accepted only when the machine implements INativeUpgradable and can take that
 * upgrade. Empty input and anything else are refused.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import ic2.core.upgrade.IUpgradeItem;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.INativeUpgradable;

public class SlotMachineUpgrade extends Slot {

    private final TileEntityMachine<?, ?> tileEntity;

    public SlotMachineUpgrade(InventoryTileEntity<? extends TileEntityMachine> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
        this.tileEntity = inventory.getTileEntity();
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        if (itemStack != null) {

            Item item = itemStack.func_77973_b();

            // IC2 upgrades are tested first, so an item that is both kinds never reaches the
            // native branch.
            if (item instanceof IUpgradeItem) {
                IUpgradeItem upgrade = ((IUpgradeItem) item);
                return upgrade.isSuitableFor(itemStack, tileEntity.getUpgradableProperties());
            } else if (item instanceof ItemNativeUpgrade) {
                // A native upgrade offered to a machine without INativeUpgradable falls through to
                // false.
                if (tileEntity instanceof INativeUpgradable) {

                    INativeUpgradable self = ((INativeUpgradable) tileEntity);
                    // Only asks; the upgrade is applied each tick while it sits in the slot.
                    return self.canApplyNativeUpgrade((ItemNativeUpgrade) item);

                }
            }

        }

        return false;
    }

    @Override
    public int func_75219_a() {
        return 64;
    }

}
