/*
 * Sixteen-slot assembler inventory. Slots 0 to 7 accept only stacks for which the assembler recipe
 * manager's usedInRecipes returns true. Slots 8 to 15 are the only ones that can be extracted,
 * from any side.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerAdvanced;

public class InventoryAssemblerAdvanced extends InventoryAssembler<TileEntityAssemblerAdvanced, InventoryAssemblerAdvanced> {

    public InventoryAssemblerAdvanced(TileEntityAssemblerAdvanced tileEntity) {
        super(tileEntity, 16);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // This check runs before the recipe lookup, so slots above 7 never reach the recipe
        // manager.
        if (slot > 7) return false;
        return SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().usedInRecipes(stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return slot > 7;
    }
}
