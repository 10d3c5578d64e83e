/*
 * Four-slot assembler inventory. Slots 0 to 2 take stacks accepted by usedInMatrixRecipes, and
 * slot 3 is the only slot that can be extracted, from any side.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;

public class InventoryAssemblerMatrix extends InventoryAssembler<TileEntityAssemblerMatrix, InventoryAssemblerMatrix> {

    public InventoryAssemblerMatrix(TileEntityAssemblerMatrix tileEntity) {
        super(tileEntity, 4);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Slot 3 is refused before the recipe manager is consulted.
        if (slot > 2) return false;
        return SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().usedInMatrixRecipes(stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return slot > 2;
    }
}
