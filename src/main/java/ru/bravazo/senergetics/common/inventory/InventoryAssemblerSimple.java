/*
 * Two-slot assembler inventory. Slot 0 takes stacks accepted by usedInRecipes, and slot 1 is the
 * only slot that can be extracted, from any side.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;

public class InventoryAssemblerSimple extends InventoryAssembler<TileEntityAssemblerSimple, InventoryAssemblerSimple> {

    public InventoryAssemblerSimple(TileEntityAssemblerSimple tileEntity) {
        super(tileEntity, 2);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Only slot 0 reaches the recipe check; slot 1 refuses every stack here.
        if (slot > 0) return false;
        return SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().usedInRecipes(stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return slot > 0;
    }
}
