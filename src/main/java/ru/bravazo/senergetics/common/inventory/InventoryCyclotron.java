/*
 * Abstract sided inventory for cyclotrons whose subclasses supply four slot ranges: input, fuel,
 * output and upgrade. func_94041_b, and through it func_102007_a, uses the input and fuel ranges
 * to admit stacks. func_102008_b lets output slots be extracted from any side, and subclasses
 * define func_94128_d.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.cyclotron.ItemCyclotronFuel;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public abstract class InventoryCyclotron<T extends TileEntityCyclotron<T, I>, I extends InventoryCyclotron<T, I>>
        extends InventoryTileEntity<T> implements ISidedInventory {

    public InventoryCyclotron(T tileEntity, int size) {
        super(tileEntity, size);
    }

    public abstract int[] getInputSlots();

    public abstract int[] getFuelSlots();

    public abstract int[] getOutputSlots();

    public abstract int[] getUpgradeSlots();

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // A null stack or item gives false. An input slot admits a stack only when findRecipe
        // returns a present Optional, and a fuel slot admits any ItemCyclotronFuel. Slots in
        // neither range admit nothing. Input is tested first, so a slot listed in both ranges
        // follows the recipe rule.
        if (stack != null) {
            Item item = stack.func_77973_b();
            if (item != null) {
                if (ArraysUtils.inBounds(slot, getInputSlots())) {
                    return SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().findRecipe(stack).isPresent();
                } else if (ArraysUtils.inBounds(slot, getFuelSlots())) {
                    return item instanceof ItemCyclotronFuel;
                }
            }
        }
        return false;
    }

    @Override
    public abstract int[] func_94128_d(int side);

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // Side is ignored here; only membership in the output range decides.
        return ArraysUtils.inBounds(slot, getOutputSlots());
    }

}
