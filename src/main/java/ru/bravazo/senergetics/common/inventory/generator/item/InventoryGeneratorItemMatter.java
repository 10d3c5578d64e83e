/*
 * Ten-slot inventory for the item matter generator. Every side sees one shared static slot array.
 * Only slot 1 takes stacks, and only those that SlotScrapSimple.accepts approves.
 */
package ru.bravazo.senergetics.common.inventory.generator.item;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorItem;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrapSimple;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryGeneratorItemMatter extends InventoryGeneratorItem<TileEntityGeneratorItemMatter, InventoryGeneratorItemMatter> {

    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(2, 0);

    public InventoryGeneratorItemMatter(TileEntityGeneratorItemMatter tileEntity) {
        super(tileEntity, 10);
    }

    @Override
    public int[] func_94128_d(int side) {
        // The side is ignored and the same static array goes to every caller, so callers must not
        // modify it.
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // All slots except 1 reject everything, so sided insertion can reach slot 1 only.
        return slot == 1 && SlotScrapSimple.accepts(itemStack);
    }

}
