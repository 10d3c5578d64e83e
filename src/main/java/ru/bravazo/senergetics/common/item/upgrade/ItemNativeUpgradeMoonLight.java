/*
 * Moon-light native upgrade, named native_upgrade_moon_light by the base constructor; its
 * processCommonTick has an empty body.
 */
package ru.bravazo.senergetics.common.item.upgrade;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ItemNativeUpgradeMoonLight extends ItemNativeUpgrade {
	public ItemNativeUpgradeMoonLight() {
		super("moon_light");
	}

	@Override
	public void processCommonTick(final ItemStack stack, final TileEntity entity) {
	}
}
