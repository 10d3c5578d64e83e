/*
 * Defines a 35-slot spawner inventory that limits which item classes fit in certain slots and
 * splits automated access between side 1 and the other faces. The validity check pins slot 0 to
 * mob scanners, slot 2 to spawner processors, slot 3 to particle collectors and slots 4–7 to
 * spawner cards. Through side 1, slots below 8 go through that check, and on every face slots 8
 * and up take insertion. Extraction through side 1 is only from slot 1; every other face extracts
 * only from slots 8 and up.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerProcessor;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventorySpawner extends InventoryTileEntity<TileEntitySpawner> implements ISidedInventory {

	/**
	 * Shared static arrays are returned directly to every caller, so changing one changes it for
	 * all spawners.
	 */
	private static final int[] ACCESSIBLE_SLOTS_FROM_TOP_SIDE = ArraysUtils.createIntArray(8, 0);
	private static final int[] ACCESSIBLE_SLOTS_FROM_SIDES = ArraysUtils.createIntArray(27, 8);

	public InventorySpawner(TileEntitySpawner tileEntity) {
		super(tileEntity, 35);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// A null stack skips these checks, and so do slots 1 and 8–34; both fall through to true.
		if (stack != null) {
			if (slot == 0) return stack.func_77973_b() instanceof ItemMobScanner;
			if (slot == 2) return stack.func_77973_b() instanceof ItemSpawnerProcessor;
			if (slot == 3) return stack.func_77973_b() instanceof ItemParticleCollector;
			if (slot > 3 && slot < 8) return stack.func_77973_b() instanceof ItemSpawnerCard;
		}
		return true;
	}

	@Override
	public int[] func_94128_d(int side) {
		if (side == 1) return ACCESSIBLE_SLOTS_FROM_TOP_SIDE;
		return ACCESSIBLE_SLOTS_FROM_SIDES;
	}

	@Override
	public boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {
		if (side == 1 && slotIndex < 8) return func_94041_b(slotIndex, itemStack);
		return slotIndex > 7;
	}

	@Override
	public boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {
		// For example, slot 1 can be taken out through side 1 but not through side 2, while slot
		// 10 can be taken out through side 2 but not through side 1.
		return side == 1 ? slotIndex == 1 : slotIndex > 7;
	}

}
