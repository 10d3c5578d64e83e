/*
 * Container for the particle collector composer with two rows of nine slots, particle collector
 * slots at indices 0 to 8 on y 32 and electric item slots at 9 to 17 on y 50, plus player slots
 * from x 20, y 130.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryParticleCollectorComposer;
import ru.bravazo.senergetics.common.inventory.slot.SlotElectricItem;
import ru.bravazo.senergetics.common.inventory.slot.SlotParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityParticleCollectorComposer;

public class ContainerParticleCollectorComposer extends ContainerTileEntity<TileEntityParticleCollectorComposer, InventoryParticleCollectorComposer> {
    public ContainerParticleCollectorComposer(InventoryParticleCollectorComposer inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new SlotParticleCollector(this.inventory, i, 20 + i * 18, 32));
        }
        for (int i = 0; i < 9; i++) {
            // Each electric item slot sits under the collector slot in the same column; column 4
            // puts indices 4 and 13 both at x 92.
            this.func_75146_a(new SlotElectricItem(this.inventory, 9 + i, 20 + i * 18, 50));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 130);
    }
}
