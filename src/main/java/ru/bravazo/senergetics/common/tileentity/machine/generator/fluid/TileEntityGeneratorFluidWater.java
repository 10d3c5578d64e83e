/*
 * Sets up a fluid generator that runs on water. It gives the parent a tank of capacity 10000, a
 * matching inventory, water stacks of any requested amount and a capsule slot in FILL mode. It
 * also sets the slot rules for automated transfer: every side sees slots 0 to 2, slot 0 takes only
 * what the capsule slot accepts, slot 2 takes only items that SlotScrap accepts, and only slot 1
 * can be extracted from.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidWater;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrap;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public class TileEntityGeneratorFluidWater extends TileEntityGeneratorFluid<TileEntityGeneratorFluidWater, InventoryGeneratorFluidWater> {
    /**
     * Every side gets this same array instance, because the side argument is ignored.
     */
    private final static int[] ACCESSIBLE_SLOTS = new int[]{0, 1, 2};

    @Override
    protected FluidTankComponent createFluidTank() {
        return new FluidTankComponent(10000);
    }

    @Override
    protected InventoryGeneratorFluidWater createInventory() {
        return new InventoryGeneratorFluidWater(this);
    }

    @Override
    protected FluidStack createFluidStack(int amount) {
        return new FluidStack(FluidRegistry.WATER, amount);
    }

    @Override
    protected SlotFluidStack createSlotEmptyCapsule() {
        // This slot object is the one consulted when an item is offered to slot 0 below.
        return new SlotFluidStack(inventory, this, SlotFluidStack.SlotAction.FILL, 0, 92, 41);
    }

    @Override
    public int getUpgradesSlotIndex() {
        // Index 2 is also the slot that accepts scrap in the insertion check below.
        return 2;
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        if (slot == 0) {
            return slotEmptyCapsule.func_75214_a(itemStack);
        }
        if (slot == 2) {
            return SlotScrap.accepts(itemStack);
        }
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return slot == 1;
    }
}
