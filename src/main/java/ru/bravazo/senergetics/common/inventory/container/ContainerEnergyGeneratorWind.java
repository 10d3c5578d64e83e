/*
 * Container for the wind generator that places one rotor slot and two upgrade slots over the given
 * inventory, then puts the player slots at x 20, y 105.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyGeneratorWind;
import ru.bravazo.senergetics.common.inventory.slot.generator.SlotGeneratorWindRotor;
import ru.bravazo.senergetics.common.inventory.slot.generator.SlotGeneratorWindUpgrade;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;

public class ContainerEnergyGeneratorWind extends ContainerTileEntity<TileEntityEnergyGeneratorWind, InventoryEnergyGeneratorWind> {
    public ContainerEnergyGeneratorWind(InventoryEnergyGeneratorWind inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        // Inventory index 0 holds the rotor; the two numbers after the index are the slot's x and
        // y on screen.
        this.func_75146_a(new SlotGeneratorWindRotor(this.inventory, 0, 111, 35));
        // The two upgrade slots, indices 1 and 2, share x 72 and sit 18 apart vertically, at y 26
        // and 44.
        this.func_75146_a(new SlotGeneratorWindUpgrade(this.inventory,1, 72, 26));
        this.func_75146_a(new SlotGeneratorWindUpgrade(this.inventory,2, 72, 44));
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 105);
    }
}
