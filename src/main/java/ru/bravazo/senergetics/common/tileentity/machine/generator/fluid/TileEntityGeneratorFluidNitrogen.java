/*
 * Nitrogen fluid generator that supplies a 10000-capacity tank, nitrogen fluid from the mod
 * registry and its own inventory. The capsule-filling slot is at index 0 and upgrades at index 2.
 * Automation sees the slots listed in ACCESSIBLE_SLOTS; insertion is limited to slot 0 and
 * extraction to slot 1.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class TileEntityGeneratorFluidNitrogen extends
    TileEntityGeneratorFluid<TileEntityGeneratorFluidNitrogen, InventoryGeneratorFluidNitrogen> {

  private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(2, 0);

  @Override
  protected FluidTankComponent createFluidTank() {
    return new FluidTankComponent(10000);
  }

  @Override
  protected InventoryGeneratorFluidNitrogen createInventory() {
    return new InventoryGeneratorFluidNitrogen(this);
  }

  @Override
  protected FluidStack createFluidStack(int amount) {
    return new FluidStack(SEnergetics.getInstance().getRegistry().getFluidNitrogen(), amount);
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
    // The same array is returned for every side.
    return ACCESSIBLE_SLOTS;
  }

  @Override
  public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
    // Insertion requires slot 0 and an item the capsule slot accepts; side is ignored.
    return (slot == 0) && slotEmptyCapsule.func_75214_a(itemStack);
  }

  @Override
  public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
    // Extraction is allowed from slot 1 alone, whatever the item.
    return slot == 1;
  }
}
