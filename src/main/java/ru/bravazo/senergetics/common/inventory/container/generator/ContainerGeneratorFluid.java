/*
 * Base for fluid generator screens. Each subclass must place its own machine slots, while this
 * class fixes the player inventory grid at x 20, y 118, lower than the item generator's y 104.
 */
package ru.bravazo.senergetics.common.inventory.container.generator;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public abstract class ContainerGeneratorFluid<T extends TileEntityGeneratorFluid<T, I>, I extends InventoryGeneratorFluid<T, I>>
extends ContainerTileEntity<T, I>{

	public ContainerGeneratorFluid(I inventory, EntityPlayer player) {
		super(inventory, player);
	}

	/**
	 * Redeclared abstract, so every concrete fluid generator container has to define its own
	 * layout.
	 */
	protected abstract void bindInventory();
	
	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 118);
	}
	
}
