/*
 * Names an item by its registry string and a count, and turns them into an ItemStack when needed.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.api.util.ItemStackHelper;

@Getter
@Builder
public class PropertyItem {

	@Setter
	private String item;

	@Setter
	private int amount;

	public PropertyItem(String item, int amount) {
		this.item = item;
		this.amount = amount;
	}

	/**
	 * Looks up the item through ItemStackHelper.findInRegistryUnsafe, then writes amount into the
	 * stack's field_77994_a before returning it.
	 */
	public ItemStack toItemStack() {
		ItemStack itemStack = ItemStackHelper.findInRegistryUnsafe(item);
		itemStack.field_77994_a = amount;
		return itemStack;
	}
}
