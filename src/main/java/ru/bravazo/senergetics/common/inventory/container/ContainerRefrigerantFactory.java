/*
 * Container for the refrigerant factory that places a water capsule slot supplied by the tile
 * entity, an empty cell slot, fluid and item outputs, a lapis lazuli slot at index 4 and upgrade
 * slots at 5 to 8; this wider layout moves the player slots to x 48, y 106.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryRefrigerantFactory;
import ru.bravazo.senergetics.common.inventory.slot.SlotEmptyFluidCell;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotLapisLazuli;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityRefrigerantFactory;

public class ContainerRefrigerantFactory extends ContainerTileEntity<TileEntityRefrigerantFactory, InventoryRefrigerantFactory> {
    public ContainerRefrigerantFactory(TileEntityRefrigerantFactory tileEntity, EntityPlayer player) {
        super(tileEntity.getInventory(),player);
    }

    @Override
    protected void bindInventory() {
        // This slot object is supplied by the tile entity and reused here rather than built.
        this.func_75146_a(this.getTileEntity().getSlotWaterCapsule());

        this.func_75146_a(new SlotEmptyFluidCell(this.inventory,1,192,27));
        this.func_75146_a(new SlotFluidOutput(this.inventory,2,20,76));
        this.func_75146_a(new SlotOutput(this.inventory,3,192,76));
        this.func_75146_a(new SlotLapisLazuli(this.inventory,4,167,27));

        for (int i = 0; i < 4; i++) {
            // Upgrade index i + 5 lands at x 222, y 25 + 18i, so indices 5 to 8 span y 25 to 79.
            this.func_75146_a(new SlotMachineUpgrade(this.inventory,i+5,222,18*i+25));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(48, 106);
    }
}
