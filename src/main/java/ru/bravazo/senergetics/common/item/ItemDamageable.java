/*
 * Tracks wear as a "durability" count of damage taken, stored in the stack's NBT tag, starting at
 * 0 for a new item. Every write also mirrors the count onto the stack's damage value as a
 * percentage of maxDurability. isBroken reports when the count reaches that maximum.
 */
package ru.bravazo.senergetics.common.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

@SuppressWarnings("all")
public class ItemDamageable extends ItemSE {
	/**
	 * Максимальная прочность предмета
	 */
	private final int maxDurability;

	/**
	 * Возвращает максимальное значение повреждений предмета
	 */
	public int getMaxDurability() {
		return maxDurability;
	}

	public ItemDamageable(String name, int maxDurability) {
		super(name);
		// 100 is the top of the percentage scale that updateDamage writes, whatever maxDurability
		// is.
		this.func_77656_e(100);
		this.setNoRepair();
		this.maxDurability = maxDurability;
	}

	public int getDurability(ItemStack itemStack) {
		// A stack without a tag counts as undamaged.
		return itemStack.func_77942_o() ? itemStack.func_77978_p().func_74762_e("durability") : 0;
	}

	public void setDurability(ItemStack itemStack, int value) {

		// Negative totals, for example a negative damage amount that goes past zero, are clamped
		// to 0.
		if (value < 0) {
			value = 0;
		}

		NBTTagCompound tagCompound = itemStack.func_77978_p();

		if (tagCompound == null) {
			tagCompound = new NBTTagCompound();
			itemStack.func_77982_d(tagCompound);
		}

		tagCompound.func_74768_a("durability", value);

		updateDamage(itemStack, value);

	}

	public void damage(ItemStack itemStack, int value) {
		int durability = this.getDurability(itemStack);
		durability += value;

		this.setDurability(itemStack, durability);
	}

	public void damage(ItemStack itemStack) {
		this.damage(itemStack, 1);
	}

	public boolean isBroken(ItemStack itemStack) {
		int durability = this.getDurability(itemStack);

		return durability >= this.maxDurability;
	}

	public boolean isDamaged(ItemStack itemStack) {
		return this.getDurability(itemStack) > 0;
	}

	private void updateDamage(ItemStack stack, int durability) {
		// With maxDurability 250, a count of 1 gives 0.4, which is raised to 1 so any wear shows;
		// 125 gives 50 and 250 gives 100. Counts past the maximum give values above 100.
		float value = 100 * (float) durability / (float) this.maxDurability;

		int i = 0;

		if (value > 0) {
			i = Math.max(1, (int) value);
		}

		stack.func_77964_b(i);
	}
}
