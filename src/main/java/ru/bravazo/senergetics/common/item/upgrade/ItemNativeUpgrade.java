/*
 * Base for upgrade items named with a native_upgrade_ prefix; subclasses implement
 * processCommonTick for an upgrade stack and tile entity.
 */
package ru.bravazo.senergetics.common.item.upgrade;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import ru.bravazo.senergetics.common.item.ItemSE;

public abstract class ItemNativeUpgrade extends ItemSE {
	public ItemNativeUpgrade(final String name) {
		super("native_upgrade_" + name);
	}

	public abstract void processCommonTick(final ItemStack stack, final TileEntity entity);
}
