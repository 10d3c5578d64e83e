/*
 * Solar generator whose output and capacity are sums over the particle collector items in its
 * inventory, scaled by stack size and recalculated on the base class's output schedule. It keeps
 * the number of slots holding collectors. That count is restored from placement NBT and sent to
 * clients, where a change triggers a render update.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventoryParticleCollectorComposer;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;

public class TileEntityParticleCollectorComposer extends TileEntityEnergyGeneratorSolar<TileEntityParticleCollectorComposer, InventoryParticleCollectorComposer> {

    private int collectorsCount;
    public int getCollectorsCount() { return collectorsCount; }

    @Override
    protected InventoryParticleCollectorComposer createInventory() {

        return new InventoryParticleCollectorComposer(this);
    }

    @Override
    protected double calculateEnergyGeneration() {

        double energyGenerated = 0;
        double energyCapacity = 0;
        collectorsCount = 0;

        // The last nine slots are left out of the sum.
        for (int i = 0; i < getInventory().func_70302_i_() - 9; i++) {
            ItemStack itemStackInSlot = getInventory().func_70301_a(i);
            if (itemStackInSlot != null && itemStackInSlot.func_77973_b() instanceof ItemParticleCollector) {
                ItemParticleCollector particleCollector = (ItemParticleCollector) itemStackInSlot.func_77973_b();
                // Stack size multiplies both values: slots holding 2 and 3 identical collectors
                // give five times each value but a count of 2, since the count is of slots.
                energyCapacity += particleCollector.getEnergyCapacity() * itemStackInSlot.field_77994_a;
                energyGenerated += particleCollector.getEnergyGenerated() * itemStackInSlot.field_77994_a;
                collectorsCount++;
            }
        }

        // Capacity is replaced on each recalculation, so removing collectors shrinks it, down to 0
        // with none.
        setEnergyCapacity(energyCapacity);
        return energyGenerated;
    }

    @Override
    public void onTileEntityPlaced(NBTTagCompound nbt) {

        // The count from item NBT holds only until the next recalculation replaces it.
        if (nbt.func_74764_b("collectorsCount")) {
            collectorsCount = nbt.func_74762_e("collectorsCount");
        }
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {

        super.readDescriptionPacket(nbt);
        int collectorsCount = nbt.func_74762_e("collectorsCount");
        if (collectorsCount != this.collectorsCount) {
            this.collectorsCount = collectorsCount;
            setForceRenderUpdate(true);
        }
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {

        super.writeDescriptionPacket(nbt);
        nbt.func_74768_a("collectorsCount", collectorsCount);
    }
}
