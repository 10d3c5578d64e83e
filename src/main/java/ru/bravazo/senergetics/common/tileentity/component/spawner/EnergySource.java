/*
 * Computes a spawner's energy output per tick and its energy capacity from the particle collector
 * in slot 3. Output is halved when the block has no sun. update must run every tick: every 20
 * ticks it rechecks sunlight, and every 5 ticks it reads the slot and pushes the new capacity into
 * the tile entity. Only the sun flag and the output are saved to NBT, so particleCollectorId
 * starts at 0 after a load and the first read of a collector requests a render update.
 */
package ru.bravazo.senergetics.common.tileentity.component.spawner;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;

public class EnergySource {
    private final TileEntitySpawner tileEntity;
    private int particleCollectorId;
    private boolean hasSun;
    private double energyGeneratedPerTick;


    public double getEnergyGeneratedPerTick() {
        return energyGeneratedPerTick;
    }

    public EnergySource(TileEntitySpawner tileEntity) {
        this.tileEntity = tileEntity;
    }

    public void update() {
        if (tileEntity.canTick(20)) {
            calculateSunPosition();
        }
        if (tileEntity.canTick(5)) {
            // slot 3 holds the particle collector
            ItemStack itemStack = tileEntity.func_70301_a(3);
            if (itemStack != null && itemStack.func_77973_b() instanceof ItemParticleCollector) {
                ItemParticleCollector particleCollector = (ItemParticleCollector) itemStack.func_77973_b();
                // The old id is kept so that only a change of collector item triggers a render
                // update, not every 5-tick refresh.
                int particleCollectorIdCurrent = particleCollectorId;
                particleCollectorId = particleCollector.getId();
                // Output scales with stack size and then halves without sun: a collector giving 10
                // per tick, stacked 3, yields 30, or 15 without sun.
                energyGeneratedPerTick = particleCollector.getEnergyGenerated() * itemStack.field_77994_a;
                energyGeneratedPerTick = hasSun ? energyGeneratedPerTick : energyGeneratedPerTick / 2;
                if (particleCollectorIdCurrent != particleCollectorId) {
                    tileEntity.setForceRenderUpdate(true);
                }
                // Capacity never drops below 4,000,000: a collector capacity of 1,000,000 stacked
                // 3 gives 3,000,000, which is raised to 4,000,000.
                tileEntity.setEnergyCapacity(Math.max(particleCollector.getEnergyCapacity() * itemStack.field_77994_a, 4_000_000));
            } else {
                particleCollectorId = 0;
                energyGeneratedPerTick = 0;
                tileEntity.setEnergyCapacity(4_000_000);
                // With the collector gone, stored energy is clamped to the base capacity so it
                // cannot stay above the new limit.
                tileEntity.setEnergyStored(Math.min(tileEntity.getEnergyStored(), tileEntity.getEnergyCapacity()));
            }
        }
    }

    private void calculateSunPosition() {
        World world = tileEntity.func_145831_w();

        // Any world whose provider has field_76576_e set counts as sunless at once.
        if (world.field_73011_w.field_76576_e) {
            hasSun = false;
            return;
        }

        if (!world.func_72935_r() || world.func_72896_J() || world.func_72911_I()) {
            hasSun = false;
            return;
        }

        // Under clear daytime weather, sun depends only on the func_72937_j check for the block
        // directly above the spawner.
        hasSun = world.func_72937_j(tileEntity.field_145851_c, tileEntity.field_145848_d + 1, tileEntity.field_145849_e);
    }

    public void writeToNBT(NBTTagCompound compound) {
        compound.func_74757_a("hasSun", hasSun);
        compound.func_74780_a("energyGeneratedPerTick", energyGeneratedPerTick);
    }

    public void readFromNBT(NBTTagCompound compound) {
        hasSun = compound.func_74767_n("hasSun");
        energyGeneratedPerTick = compound.func_74769_h("energyGeneratedPerTick");
    }
}
