/*
 * Twelve-slot sided inventory for the matter replicator. func_94041_b lets only ItemMatter stacks
 * into matter slots, and automation may extract only from slot 7.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.material.ItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityMatterReplicator;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryMatterReplicator extends InventoryTileEntity<TileEntityMatterReplicator> implements ISidedInventory {

    /**
     * Slot 6 is the only index below 12 left out, so no side exposes it.
     */
    private static final int[] ACCESSIBLE_SLOTS = {0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11};
    private static final int[] MATTER_SLOTS = ArraysUtils.createIntArray(6, 0);
    private static final int[] UPGRADE_SLOTS = ArraysUtils.createIntArray(4, 8);

    public InventoryMatterReplicator(TileEntityMatterReplicator tileEntity) {
        super(tileEntity, 12);
    }

    public int[] getMatterSlots() {
        return MATTER_SLOTS;
    }

    public int[] getUpgradeSlots() {
        return UPGRADE_SLOTS;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        if (stack != null) {
            Item item = stack.func_77973_b();
            if (item instanceof ItemMatter && ArraysUtils.inBounds(slot, MATTER_SLOTS)) {
                // An ItemMatter stack fits only when its func_77960_j value equals the slot index,
                // e.g. a value of 3 fits only slot 3. The inBounds test against MATTER_SLOTS
                // limits which slots are considered, and every other case returns false.
                return stack.func_77960_j() == slot;
            }
        }
        return false;
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // Only slot 7 may be pulled by automation, whatever the side or stack.
        return slot == 7;
    }
}
