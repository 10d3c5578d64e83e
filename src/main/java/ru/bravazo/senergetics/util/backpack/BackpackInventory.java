/*
 * Treats a backpack item stack as 104 item slots. The slots are filled from the stack's compound
 * when the object is built, and changes are stored back only when writeToNBT is called, so callers
 * must call it after any change they want to keep. addItem moves an incoming stack into the slots
 * in place. It reduces the caller's count by however much was taken.
 */
package ru.bravazo.senergetics.util.backpack;

import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.api.inventory.slot.SlotInventoryCoreForItem;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.mod.common.item.ItemBackpack;

public class BackpackInventory {
	/**
	 * One shared slot built with a null inventory. Every instance uses it only for its
	 * func_75214_a acceptance test in addItem.
	 */
	private static final SlotInventoryCoreForItem filter=new SlotInventoryCoreForItem(null,0,0,0);
	private final ItemStack stackBackpack;
	/**
	 * Fixed at 104 entries, which getSizeInventory reports. An index outside 0..103 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final ItemStack stacks[]=new ItemStack[104];

	public BackpackInventory(ItemStack stackBackpack) {
		this.stackBackpack = stackBackpack;
		readFromNBT();	// Прочитать содержимое из ItemStack'а рюкзака
	}

	/**
	 * Safe to call with null, which gives false.
	 */
	public static boolean isBackpack(ItemStack itemStack) {
		return itemStack!=null && itemStack.func_77973_b() instanceof ItemBackpack;
	}

	public int getSizeInventory() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slotIndex) {
		return stacks[slotIndex];
	}

	/**
	 * Stores the reference as given. Nothing is saved into the backpack until writeToNBT.
	 */
	public void setInventorySlotContents(int slotIndex, ItemStack itemStack) {
		stacks[slotIndex]=itemStack;
	}

	/**
	 * Scans slots from index 0, so an empty slot before a partly filled matching slot takes the
	 * whole rest. For example, slot 0 holding 60 with a func_77976_d limit of 64, plus 10
	 * incoming, gets 4; the next empty slot then receives the remaining 6. Whatever does not fit
	 * is left counted in stackToAdd.
	 */
	public void addItem(ItemStack stackToAdd) {
		// Nothing is added unless func_77942_o is true and func_74764_b finds the "UUID" key.
		if (!stackBackpack.func_77942_o() || !stackBackpack.func_77978_p().func_74764_b("UUID")) return;
		if (!filter.func_75214_a(stackToAdd)) return; // игнорировать
		for (int i=0; i<getSizeInventory(); i++) {
			ItemStack stackInSlot=getStackInSlot(i);
			// Checked before each slot, so a zero or negative count adds nothing.
			if (stackToAdd.field_77994_a<=0) break;
			if (stackInSlot==null) {
				// The slot gets the func_77946_l result, not the caller's object. Zeroing the
				// count makes the next pass break.
				setInventorySlotContents(i,stackToAdd.func_77946_l());
				stackToAdd.field_77994_a=0;
			} else if (stackInSlot.field_77994_a<stackInSlot.func_77976_d() && ItemStackHelper.equalsStrict(stackInSlot, stackToAdd)) {
				int transfer=Math.min(stackToAdd.field_77994_a,stackInSlot.func_77976_d()-stackInSlot.field_77994_a);
				stackInSlot.field_77994_a+=transfer;
				stackToAdd.field_77994_a-=transfer;
			}
		}
	}

	/**
	 * A backpack stack for which func_77942_o is false is not written.
	 */
	public void writeToNBT() {
		if (stackBackpack.func_77942_o()) {
			ItemStackHelper.saveAllItems(stackBackpack.func_77978_p(),stacks);
		}
	}

	/**
	 * Fills the existing array in place; the constructor calls this.
	 */
	public void readFromNBT() {
		if (stackBackpack.func_77942_o()) {
			ItemStackHelper.loadAllItems(stackBackpack.func_77978_p(),stacks);
		}
	}
}
