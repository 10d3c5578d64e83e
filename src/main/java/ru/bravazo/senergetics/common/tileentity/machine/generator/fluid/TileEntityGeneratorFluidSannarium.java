/*
 * Sannarium fluid generator that supplies a 10000-capacity tank, sannarium fluid from the mod
 * registry and its own inventory. The capsule-filling slot is at index 0 and upgrades at index 2.
 * Automation reaches only slots 0 and 1, inserting into 0 and extracting from 1.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public class TileEntityGeneratorFluidSannarium extends
    TileEntityGeneratorFluid<TileEntityGeneratorFluidSannarium, InventoryGeneratorFluidSannarium> {

  private static final int[] ACCESSIBLE_SLOTS = new int[]{0, 1};

  @Override
  protected FluidTankComponent createFluidTank() {
    return new FluidTankComponent(10000);
  }

  @Override
  protected InventoryGeneratorFluidSannarium createInventory() {
    return new InventoryGeneratorFluidSannarium(this);
  }

  @Override
  protected FluidStack createFluidStack(int amount) {
    // The fluid is looked up from the registry on each call.
    return new FluidStack(SEnergetics.getInstance().getRegistry().getFluidSannarium(), amount);
  }

  @Override
  protected SlotFluidStack createSlotEmptyCapsule() {
    return new SlotFluidStack(inventory, this, SlotFluidStack.SlotAction.FILL, 0, 92, 41);
  }

  @Override
  public int getUpgradesSlotIndex() {
    return 2;
  }

  @Override
  public int[] func_94128_d(int side) {
    return ACCESSIBLE_SLOTS;
  }

  @Override
  public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
    // Slot 0 accepts only items the capsule slot accepts; every other slot refuses.
    return (slot == 0) && slotEmptyCapsule.func_75214_a(itemStack);
  }

  @Override
  public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
    // Only slot 1 allows extraction, on any side.
    return slot == 1;
  }
}
