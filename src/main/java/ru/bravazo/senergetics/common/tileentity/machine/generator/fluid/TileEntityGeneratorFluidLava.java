/*
 * Lava fluid generator that supplies a 10000-capacity tank, lava fluid stacks and its own
 * inventory, with the capsule-filling slot at index 0 and upgrades at index 2. Automation sees
 * slots 0 to 2 on every side: slot 0 takes what the capsule slot accepts and slot 2 takes what
 * SlotScrap accepts. Only slot 1 can be extracted.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidLava;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrap;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public class TileEntityGeneratorFluidLava extends
    TileEntityGeneratorFluid<TileEntityGeneratorFluidLava, InventoryGeneratorFluidLava> {

  private static final int[] ACCESSIBLE_SLOTS = new int[]{0, 1, 2};

  @Override
  protected FluidTankComponent createFluidTank() {
    return new FluidTankComponent(10000);
  }

  @Override
  protected InventoryGeneratorFluidLava createInventory() {
    return new InventoryGeneratorFluidLava(this);
  }

  @Override
  protected FluidStack createFluidStack(int amount) {
    return new FluidStack(FluidRegistry.LAVA, amount);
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
    // Insertion is decided only by slot; side plays no part, and slot 1 and any other index refuse
    // everything.
    if (slot == 0) {
      return slotEmptyCapsule.func_75214_a(itemStack);
    } else if (slot == 2) {
      return SlotScrap.accepts(itemStack);
    }
    return false;
  }

  @Override
  public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
    // Extraction ignores the item and side, allowing slot 1 alone.
    return slot == 1;
  }
}
