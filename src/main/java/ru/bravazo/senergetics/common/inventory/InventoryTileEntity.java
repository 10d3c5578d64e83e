/*
 * Array-backed inventory owned by a tile entity: reads, writes and removals work on an ItemStack
 * array sized at construction, and each change made through these methods marks the owning tile
 * entity as changed. Both addItem overloads merge a stack into slots and shrink the caller's stack
 * by what they move. writeToNBT and readFromNBT store the occupied slots in an "Inventory" list
 * keyed by "Slot". Subclasses narrow the slot validity check and add sided access.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.TileEntitySE;
import ru.bravazo.simplecore.api.inventory.InventoryCoreForTileEntity;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class InventoryTileEntity<T extends TileEntitySE> extends InventoryCoreForTileEntity<T> {

	protected final T tileEntity;
	/**
	 * Null entries are empty slots, and the array length is the inventory size for the whole life
	 * of the object.
	 */
	protected final ItemStack[] stacks;

	@Override
	public T getTileEntity() {
		return tileEntity;
	}

	/**
	 * Returns the live array, so writes through it skip the changed mark that the slot setters
	 * send.
	 */
	public ItemStack[] getStacks() {
		return stacks;
	}

	public InventoryTileEntity(T tileEntity, int inventorySize) {
		super(inventorySize, tileEntity);
		stacks = new ItemStack[inventorySize];
		this.tileEntity = tileEntity;
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// An index past the end reads as empty instead of throwing, but a negative index still
		// throws.
		return stacks.length > slot ? stacks[slot] : null;
	}

	public boolean hasStackInSlot(int slot) {
		return func_70301_a(slot) != null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// If the slot holds no more than amount, the whole stack object is handed back and the
		// slot is cleared; otherwise a split piece is returned and the rest stays. For example, 10
		// items with amount 4 returns 4 and leaves 6 in the slot.
		ItemStack stackInSlot = func_70301_a(slot);
		if (stackInSlot != null) {
			if (stacks[slot].field_77994_a <= amount) {
				stackInSlot = stacks[slot];
				stacks[slot] = null;
			} else {
				stackInSlot = stacks[slot].func_77979_a(amount);
				// Clears the slot if the split leaves it at zero items, so no empty stack is kept.
				if (stacks[slot].field_77994_a == 0) stacks[slot] = null;
			}
			func_70296_d();
		}
		return stackInSlot;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Writes to an index past the end are ignored without marking anything changed.
		if (stacks.length > slot) {
			stacks[slot] = stack;
			func_70296_d();
		}
	}

	@Override
	public String func_145825_b() {
		// The inventory name comes from the block of the owning tile entity.
		return tileEntity.func_145838_q().func_149732_F();
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		tileEntity.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while the tile entity is not invalid, is still the tile entity at its own
		// coordinates in the player's world, and TileEntityUtils puts the player in use range.
		return !tileEntity.func_145837_r() && player.field_70170_p.func_147438_o(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e) == tileEntity && TileEntityUtils.isInUseRange(player, tileEntity);
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Default rule: accept null or any stack no larger than its own maximum size; subclasses
		// replace this.
		return stack == null || stack.field_77994_a <= stack.func_77976_d();
	}

	/**
	 * Walks slotStart inclusive to slotEnd exclusive. Matching, partly filled slots take what
	 * fits. The first empty slot either takes the whole stack and returns true, or takes a copy
	 * trimmed to the maximum and returns false with the remainder left in itemStack, without
	 * trying later slots. Example: 20 items against a 60/64 slot moves 4, then the next empty slot
	 * takes the remaining 16.
	 */
	public boolean addItem(int slotStart, int slotEnd, ItemStack itemStack) {
		for (int slotIndex = slotStart; slotIndex < slotEnd; ++slotIndex) {
			ItemStack stackInSlot = func_70301_a(slotIndex);
			if (stackInSlot == null) {
				int maxStackSize = itemStack.func_77976_d();
				if (itemStack.field_77994_a > maxStackSize) {
					stackInSlot = itemStack.func_77946_l();
					stackInSlot.field_77994_a = maxStackSize;
					itemStack.field_77994_a -= maxStackSize;
					func_70299_a(slotIndex, stackInSlot);
					return itemStack.field_77994_a <= 0;
				} else {
					// The caller's own stack object goes into the slot, so later changes to that
					// object show up in the inventory.
					func_70299_a(slotIndex, itemStack);
					return true;
				}
			} else if (stackInSlot.field_77994_a < stackInSlot.func_77976_d()) {
				// Only slots holding an identical stack by ItemStackHelper.equalsStrict are merged
				// into.
				if (ItemStackHelper.equalsStrict(stackInSlot, itemStack)) {
					// transfer is the smaller of the incoming count and the free room; for
					// example, 20 incoming into a 60/64 slot moves 4.
					int transfer = Math.min(itemStack.field_77994_a, stackInSlot.func_77976_d() - stackInSlot.field_77994_a);
					stackInSlot.field_77994_a += transfer;
					itemStack.field_77994_a -= transfer;
					func_70296_d();
					if (itemStack.field_77994_a <= 0) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Single-slot form of the same rules: it returns true only when the whole stack went in, and
	 * whatever did not fit stays in stack.
	 */
	public boolean addItem(int index, ItemStack stack) {
		ItemStack stackInSlot = func_70301_a(index);
		if (stackInSlot == null) {
			int maxStackSize = stack.func_77976_d();
			if (stack.field_77994_a > maxStackSize) {
				stackInSlot = stack.func_77946_l();
				stackInSlot.field_77994_a = maxStackSize;
				stack.field_77994_a -= maxStackSize;
				func_70299_a(index, stackInSlot);
				return stack.field_77994_a <= 0;
			} else {
				func_70299_a(index, stack);
				return true;
			}
		} else if (stackInSlot.field_77994_a < stackInSlot.func_77976_d()) {
			if (ItemStackHelper.equalsStrict(stackInSlot, stack)) {
				int transfer = Math.min(stack.field_77994_a, stackInSlot.func_77976_d() - stackInSlot.field_77994_a);
				stackInSlot.field_77994_a += transfer;
				stack.field_77994_a -= transfer;
				func_70296_d();
				return stack.field_77994_a <= 0;
			}
		}
		return false;
	}

	public void writeToNBT(NBTTagCompound tagCompound) {
		NBTTagList inventoryTagList = new NBTTagList();
		// Only occupied slots are written, each under its index as a short, so gaps between slots
		// survive a reload.
		for (int i = 0; i < stacks.length; ++i) {
			ItemStack stack = stacks[i];
			if (stack != null) {
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74777_a("Slot", (short) i);
				stack.func_77955_b(slotTag);
				inventoryTagList.func_74742_a(slotTag);
			}
		}
		tagCompound.func_74782_a("Inventory", inventoryTagList);
	}

	public void readFromNBT(NBTTagCompound tagCompound) {
		if (tagCompound.func_74764_b("Inventory")) {
			// Type 10 reads the list entries as compound tags.
			NBTTagList inventoryTagList = tagCompound.func_150295_c("Inventory", 10);
			for (int i = 0; i < inventoryTagList.func_74745_c(); ++i) {
				NBTTagCompound stackTag = inventoryTagList.func_150305_b(i);
				// Slots missing from the list keep their current contents, and a stored Slot index
				// past the array throws.
				stacks[stackTag.func_74765_d("Slot")] = ItemStack.func_77949_a(stackTag);
			}
		}
	}

	public boolean isEmpty() {
		for (ItemStack stack : stacks) if (stack != null) return false;
		return true;
	}

}
