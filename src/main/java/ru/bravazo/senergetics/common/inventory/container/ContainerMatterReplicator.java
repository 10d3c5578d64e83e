/*
 * Container for the matter replicator that takes its slot numbers from the inventory: matter slots
 * from getMatterSlots along one row, fixed input and output slots at indices 6 and 7, and upgrade
 * slots from getUpgradeSlots down a column; player slots start at x 20, y 106.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.replicator.SlotReplicatorInput;
import ru.bravazo.senergetics.common.inventory.slot.replicator.SlotReplicatorMatter;
import ru.bravazo.senergetics.common.inventory.slot.replicator.SlotReplicatorOutput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityMatterReplicator;

public class ContainerMatterReplicator extends ContainerTileEntity<TileEntityMatterReplicator,InventoryMatterReplicator> {
    public ContainerMatterReplicator(TileEntityMatterReplicator tileEntity, EntityPlayer player) {
        super(tileEntity.getInventory(),player);
    }

    @Override
    protected void bindInventory() {
        int[] matterSlots = this.inventory.getMatterSlots();
        for (int i = 0; i < matterSlots.length; i++) {
            // Positions follow array order, not index value: the third entry, whatever its index,
            // goes to x 20 + 18 × 2 = 56.
            this.func_75146_a(new SlotReplicatorMatter(this.inventory, matterSlots[i], 20 + 18 * i, 76));
        }

        this.func_75146_a(new SlotReplicatorInput(this.inventory,6,135,22));
        this.func_75146_a(new SlotReplicatorOutput(this.inventory,7,135,76));

        int[] upgradeSlots = this.inventory.getUpgradeSlots();
        for (int i = 0; i < upgradeSlots.length; i++) {
            // Upgrade slots share x 164 and step 18 down from y 22.
            this.func_75146_a(new SlotMachineUpgrade(this.inventory, upgradeSlots[i], 164, 22 + 18 * i));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 106);
    }
}
