/*
 * Eight-slot inventory for the sannarium shard item generator. Every side gets the same shared
 * slot array. The validity check always returns false, so sided insertion through the base class
 * is refused.
 */
package ru.bravazo.senergetics.common.inventory.generator.item;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorItem;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryGeneratorItemSannariumShard extends InventoryGeneratorItem<TileEntityGeneratorItemSannariumShard, InventoryGeneratorItemSannariumShard> {

    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(1, 0);

    public InventoryGeneratorItemSannariumShard(TileEntityGeneratorItemSannariumShard tileEntity) {
        super(tileEntity, 8);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Because the base insertion check delegates here, automation can never insert into any
        // slot of this inventory.
        return false;
    }

}
