/*
 * Container for the matter item generator. It keeps every slot the shared generator container
 * binds and adds one scrap slot.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.item;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorItem;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemMatter;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrapSimple;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;

public class ContainerGeneratorItemMatter extends
        ContainerGeneratorItem<TileEntityGeneratorItemMatter, InventoryGeneratorItemMatter> {
    public ContainerGeneratorItemMatter(TileEntityGeneratorItemMatter tileEntity, EntityPlayer player) {
        super(tileEntity, player);
    }

    @Override
    protected void bindInventory() {
        // The parent runs first so the base slot layout stays in place. The scrap slot is then
        // added after it, on inventory index 1 at (92, 74).
        super.bindInventory();

        this.func_75146_a(new SlotScrapSimple(this.inventory, 1, 92, 74));
    }
}
