/*
 * Solar generator driven by one stack of particle collectors in slot 9. With a collector present,
 * its id, type, stack size, capacity and output follow the item; without one it falls back to an
 * output of 8 and a capacity of 40000. The collector id can come from placement NBT. Id, type and
 * count are sent to clients, where an id change forces a render update.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventorySolarPanel;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class TileEntitySolarPanel extends TileEntityEnergyGeneratorSolar<TileEntitySolarPanel, InventorySolarPanel> {

    private int collectorId;

    public void setCollectorId(int collectorId) { this.collectorId = collectorId; }

    public int getCollectorId() { return collectorId; }

    private int collectorsCount;

    public int getCollectorsCount() { return collectorsCount; }

    private String collectorType;

    public String getCollectorType() { return collectorType; }

    @Override
    protected InventorySolarPanel createInventory() {

        return new InventorySolarPanel(this);
    }

    @Override
    protected double calculateEnergyGeneration() {

        double defaultGeneration = 8;

        ItemStack collectorStack = getInventory().func_70301_a(9);
        // A null result is treated as no collector in the slot.
        ItemParticleCollector collectorItem = ItemStackHelper.getItemInstance(collectorStack, ItemParticleCollector.class);

        if (collectorItem != null) {
            collectorId = collectorItem.getId();
            collectorType = collectorItem.getType();
            collectorsCount = collectorStack.field_77994_a;
            setEnergyCapacity(collectorItem.getEnergyCapacity() * collectorsCount);
            // A stack of 4 collectors each generating 16 yields 64 before the base class halves it
            // out of the sun.
            return collectorItem.getEnergyGenerated() * collectorsCount;
        }

        // Cleared so that the next description packet reports no collector.
        collectorId = 0;
        collectorType = null;
        collectorsCount = 0;
        setEnergyCapacity(40 * 1000);
        return defaultGeneration;
    }

    @Override
    public void onTileEntityPlaced(NBTTagCompound nbt) {

        if (nbt.func_74764_b("collectorId")) {
            collectorId = nbt.func_74762_e("collectorId");
        }
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {

        super.readDescriptionPacket(nbt);
        // The type key is written only when non-null, so its absence means no collector.
        collectorType = nbt.func_74764_b("collectorType") ? nbt.func_74779_i("collectorType") : null;
        collectorsCount = nbt.func_74762_e("collectorsCount");
        int collectorIdPrev = collectorId;
        collectorId = nbt.func_74762_e("collectorId");
        // Only an id change forces a render update; type or count changes alone do not.
        if (collectorIdPrev != collectorId) {
            setForceRenderUpdate(true);
        }
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {

        super.writeDescriptionPacket(nbt);
        if (collectorType != null) {
            nbt.func_74778_a("collectorType", collectorType);
        }
        nbt.func_74768_a("collectorsCount", collectorsCount);
        nbt.func_74768_a("collectorId", collectorId);
    }
}
