/*
 * Gives the solar panel screen a particle-collector slot and a row of nine electric-item slots,
 * with the player inventory at (20, 123).
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventorySolarPanel;
import ru.bravazo.senergetics.common.inventory.slot.SlotElectricItem;
import ru.bravazo.senergetics.common.inventory.slot.SlotParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;

//Класс "Контейнер Солнечной панели"
public class ContainerSolarPanel extends ContainerTileEntity<TileEntitySolarPanel, InventorySolarPanel> {

    public ContainerSolarPanel(TileEntitySolarPanel tileEntity, EntityPlayer player) {
        super(tileEntity.getInventory(), player);
    }

    @Override
    protected void bindInventory() {
        // Registered first, so inventory index 9 comes before the electric slots 0 to 8 in the
        // container.
        func_75146_a(new SlotParticleCollector(inventory,9, 92, 19));
        for(int i=0;i<9;i++)
        {
            // x = 20 + 18i spans 20 to 164.
            func_75146_a(new SlotElectricItem(inventory,i,20+(18*i),43));
        }
    }
    @Override
    protected void bindPlayerInventory() {
        bindPlayerInventory(20, 123);
    }
}
