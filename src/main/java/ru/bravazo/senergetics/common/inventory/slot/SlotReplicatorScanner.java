/*
 * Replicator slot that accepts an item only when the global advanced replicator manager has a
 * pattern for it and the replicator's storage lacks that pattern. Items already stored are
 * refused. The storage is fetched from the tile entity once, at construction.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import java.util.Optional;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

public class SlotReplicatorScanner extends SlotReplicator {

    private final PatternStorage storage;

    public SlotReplicatorScanner(InventoryReplicator<?, ?> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
        TileEntityReplicator tileEntity = inventory.getTileEntity();
        this.storage = tileEntity.getStorage();
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {

        Optional<AdvancedPattern> optional = SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().findPattern(itemStack);

        // A stack with no pattern gives an empty Optional and is rejected before the storage is
        // consulted.
        return optional.isPresent() && !storage.hasPattern(optional.get());

    }

}
