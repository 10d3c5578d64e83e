/*
 * Container for the sannarium shard item generator; its slots and player inventory placement all
 * come from the shared generator container.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.item;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorItem;
import ru.bravazo.senergetics.common.inventory.generator.item.InventoryGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;

public class ContainerGeneratorItemSannariumShard extends
        ContainerGeneratorItem<TileEntityGeneratorItemSannariumShard, InventoryGeneratorItemSannariumShard> {
    /**
     * Passes both arguments unchanged to the parent, which builds the whole layout.
     */
    public ContainerGeneratorItemSannariumShard(TileEntityGeneratorItemSannariumShard tileEntity, EntityPlayer player) {
        super(tileEntity, player);
    }
}
