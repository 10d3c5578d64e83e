/*
 * Sets the slot layout for the neutronium item generator, replacing the shared generator layout
 * instead of extending it. The indices for the two slot columns come from the tile entity, so the
 * container shows as many additional-tile and upgrade slots as the tile reports. The player
 * inventory sits lower, at (20, 106).
 */
package ru.bravazo.senergetics.common.inventory.container.generator.item;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorItem;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.inventory.slot.SlotAdditionalItemGenerator;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;

public class ContainerGeneratorItemNeutronium extends
        ContainerGeneratorItem<TileEntityGeneratorItemNeutronium, InventoryGeneratorItemNeutronium> {
    public ContainerGeneratorItemNeutronium(TileEntityGeneratorItemNeutronium tileEntity, EntityPlayer player) {
        super(tileEntity, player);
    }

    /**
     * The parent is not called, so this container holds only the output, additional-tile and
     * upgrade slots bound below.
     */
    @Override
    protected void bindInventory() {
        // output
        this.func_75146_a(new SlotOutput(inventory, 0, 83, 49));

        // items
        int[] additionalTilesSlots = this.inventory.getTileEntity().getAdditionalTilesSlots();
        int[] upgradeSlots = this.inventory.getTileEntity().getUpgradeSlots();

        // Both loops share the counter and each resets it. The (i - 1) offset puts the first slot
        // one row above the base y: additional slots land at y 31, 49, 67 and upgrade slots at y
        // 22, 40, 58.
        int i;
        for (i = 0; i < additionalTilesSlots.length; i++) {
            int slot = additionalTilesSlots[i];

            this.func_75146_a(new SlotAdditionalItemGenerator<>(this.inventory, slot, 26, 49 + 18 * (i - 1)));
        }

        for (i = 0; i < upgradeSlots.length; i++) {
            int slot = upgradeSlots[i];

            this.func_75146_a(new SlotMachineUpgrade(this.inventory, slot, 146, 40 + 18 * (i - 1)));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 106);
    }
}
