/*
 * A creative tab named main whose client-only func_78016_d returns the item form of the registered
 * BlockSmartCompressorNew block, looked up in the mod registry.
 */
package ru.bravazo.senergetics.client.creative;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.Item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.CreativeTab;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCompressorNew;

public class CreativeTabMain extends CreativeTab {
	public CreativeTabMain(){
		super("main");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_78016_d() {

		return SEnergetics.getInstance().getRegistry().getBlock(BlockSmartCompressorNew.class).getItemFromBlock();
	}
}
