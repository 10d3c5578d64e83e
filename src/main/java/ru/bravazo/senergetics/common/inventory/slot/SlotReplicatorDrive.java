/*
 * Replicator slot that holds a single advanced pattern drive. Only stacks of
 * ItemAdvancedPatternDrive are valid, empty input is refused, and the slot limit is 1.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryReplicator;
import ru.bravazo.senergetics.common.item.tool.ItemAdvancedPatternDrive;

public class SlotReplicatorDrive extends SlotReplicator {

    public SlotReplicatorDrive(InventoryReplicator<?, ?> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return itemStack != null && itemStack.func_77973_b() instanceof ItemAdvancedPatternDrive;
    }

}
