/*
 * Slot that accepts only stacks whose item is exactly the class the generator tile entity reports
 * from getItemBlockClass. The tile entity is read from the inventory once, at construction, and
 * serves both the check and the getter.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorItem;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;

public class SlotAdditionalItemGenerator<T extends TileEntityGeneratorItem<T, I, ?>, I extends InventoryGeneratorItem<T, I>>
        extends Slot {

    private final T tileEntity;

    public T getTileEntity() {
        return this.tileEntity;
    }

    public SlotAdditionalItemGenerator(I inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
        this.tileEntity = inventory.getTileEntity();
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {

        if (itemStack != null) {

            Item targetItem = itemStack.func_77973_b();
            // Class equality rather than instanceof, so subclasses of that item class are
            // rejected. A null item also fails.
            return targetItem != null && targetItem.getClass() == this.tileEntity.getItemBlockClass();

        }

        return false;
    }

}
