/*
 * Forty-eight-slot sided inventory for the query tile entity. Slot 0 takes mine scanners, slots 1
 * and 2 take upgrades that suit the tile entity, and the rest use InventoryTileEntity's check. The
 * top side has its own slot list and extracts nothing; all other sides share another list.
 */
package ru.bravazo.senergetics.common.inventory;

import ic2.core.upgrade.IUpgradeItem;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.slot.query.SlotMineScanner;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityQuery;
import ru.bravazo.simplecore.api.util.ArraysUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class InventoryQuery extends InventoryTileEntity<TileEntityQuery> implements ISidedInventory {

    private static final int[] ACCESSIBLE_SLOTS_FROM_TOP = ArraysUtils.createIntArray(3, 0);
    private static final int[] ACCESSIBLE_SLOTS_FROM_SIDES = ArraysUtils.createIntArray(45, 3);

    public InventoryQuery(TileEntityQuery tileEntity) {
        super(tileEntity, 48);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // A stack SlotMineScanner rejects at slot 0 is not refused here; it falls through to the
        // super check below.
        if (slot == 0 && SlotMineScanner.accepts(stack)) {
            return true;
        }
        if (slot == 1 || slot == 2) {
            // An upgrade passes only when its item is an IUpgradeItem and isSuitableFor agrees for
            // this tile entity's upgradable properties; otherwise the empty Optional yields false.
            return ItemStackHelper.getItemInstanceOptional(stack, IUpgradeItem.class)
                    .map(upgrade -> upgrade.isSuitableFor(stack, tileEntity.getUpgradableProperties()))
                    .orElse(false);
        }
        return super.func_94041_b(slot, stack);
    }

    @Override
    public int[] func_94128_d(int side) {
        // Side 1 gets the top list; every other side value gets the sides list.
        return side == 1 ? ACCESSIBLE_SLOTS_FROM_TOP : ACCESSIBLE_SLOTS_FROM_SIDES;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        // Nothing is extracted from the top; the other sides may extract.
        if (side == 1) {
            return false;
        }
        return true;
    }
}
