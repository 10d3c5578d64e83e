/*
 * UU-matter fluid generator that adds a scrap reserve to the shared fluid generator behavior. Each
 * tick, while the reserve is under 10000, the stack in slot 2 is credited through
 * SlotScrap.getAmplification and the slot is cleared once that stack is used up; the parent tick
 * then runs. Incoming energy spends the reserve for a fivefold bonus, and the reserve is both sent
 * in description packets and saved with the tile.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.fluid;

import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidMatter;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrap;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public class TileEntityGeneratorFluidMatter extends
        TileEntityGeneratorFluid<TileEntityGeneratorFluidMatter, InventoryGeneratorFluidMatter> {

	private static final int[] ACCESSIBLE_SLOTS = new int[] { 0, 1, 2 };

	/**
	 * Scrap reserve: grows from slot 2 each tick and shrinks as energy arrives.
	 */
	private int scrap = 0;
	public int getScrap(){
		return scrap;
	}

	@Override
	protected FluidTankComponent createFluidTank() {
		return new FluidTankComponent(10000);
	}

	@Override
	protected InventoryGeneratorFluidMatter createInventory() {
		return new InventoryGeneratorFluidMatter(this);
	}

	@Override
	protected FluidStack createFluidStack(int amount) {
		return new FluidStack(BlocksItems.getFluid(InternalName.fluidUuMatter), amount);
	}

	@Override
	protected SlotFluidStack createSlotEmptyCapsule() {
		return new SlotFluidStack(inventory, this, SlotFluidStack.SlotAction.FILL, 0, 92, 41);
	}

    @Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		if (isPaused()) {
			return amount;
		}
		if (fluidTank.isFull()) {
			return amount;
		}
		if (getEnergy() < getEnergyCapacity()) {
	        double bonus = Math.min(amount, scrap);
	        // The cast truncates, so amount 2.5 with ample scrap removes 2 scrap while the bonus
	        // still counts 2.5.
	        scrap -= (int)bonus;
	        addEnergyStored(amount + 5 * bonus);
			return 0;
		}
		return amount;
	}
	
	@Override
    protected void processCommonTick(){
		// The limit is checked before adding, so one amplification can carry the reserve past
		// 10000.
		if (scrap < 10000) {
			ItemStack scrapStack  = inventory.func_70301_a(2);
			if (scrapStack != null) {
	            scrap += SlotScrap.getAmplification(scrapStack);
	            // A stack emptied to zero or below is removed from slot 2.
	            if (scrapStack.field_77994_a <= 0) {
	            	inventory.func_70299_a(2, null);
	            }
			}
		}
		// Scrap is taken in before the parent tick runs.
		super.processCommonTick();
	}

    @Override
    public int getUpgradesSlotIndex(){
    	// Upgrades sit at index 3 here, not 2 as in the other fluid generators.
    	return 3;
    }
	@Override
	public int[] func_94128_d(int side) {
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
		if (slot == 0) {
			return slotEmptyCapsule.func_75214_a(itemStack);
		} else if (slot == 2) {
			return SlotScrap.accepts(itemStack);
		}
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
		return slot == 1;
	}

	/**
	 * The reserve rides along with the parent's description data.
	 */
	@Override
	protected void writeDescriptionPacket(NBTTagCompound nbt) {
		super.writeDescriptionPacket(nbt);
		nbt.func_74768_a("scrap", scrap);
	}

	@Override
	protected void readDescriptionPacket(NBTTagCompound nbt) {
		super.readDescriptionPacket(nbt);
		scrap = nbt.func_74762_e("scrap");
	}

		@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("scrap", scrap);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		scrap = nbt.func_74762_e("scrap");
	}
}
