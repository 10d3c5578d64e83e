/*
 * Provides a base for powered machines that own an inventory object and forward the
 * sided-inventory calls to it. The active flag records whether the last useEnergy call succeeded;
 * it is sent in the description packet and then cleared, and on the client a change forces a
 * render update and drives a looping IC2 sound. NBT saving adds the inventory to the energy data,
 * and description packets add energyUsagePerTick and active. Subclasses supply the inventory
 * through createInventory and the three side-access methods.
 */
package ru.bravazo.senergetics.common.tileentity;

import ic2.core.IC2;
import ic2.core.audio.AudioSource;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;

import java.util.Collections;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;

public abstract class TileEntityMachine<T extends TileEntitySE, I extends InventoryTileEntity<T>> extends TileEntityEnergySink implements IUpgradableBlock, ISidedInventory {

    @Getter
    protected final I inventory;
    /**
     * The sound is restarted when canTick(audioRate * 2) passes while the machine is active.
     */
    @Setter
    @Getter
    protected int audioRate = 100;
    @Setter
    @Getter
    protected int ticksToProcess;
    @Setter
    @Getter
    protected AudioSource audioSource;
    @Setter
    @Getter
    protected double energyUsagePerTick;
    /**
     * Set by every useEnergy call and cleared after each description packet is written.
     */
    @Setter
    @Getter
    protected boolean active = false;

    public TileEntityMachine() {
        // createInventory runs inside this constructor, before subclass field initialisers and
        // constructor bodies, so implementations must not rely on subclass fields.
        this.inventory = createInventory();
    }

    protected String getAudioFilename() {
        return null;
    }

    /**
     * Only machines whose getAudioFilename returns non-null play sound; a source that failed to be
     * created is retried on the next tick by the first branch.
     */
    protected void processClientTick() {
        if (getAudioFilename() != null) {
            boolean active = isActive();
            if (active && audioSource == null) {
                audioSource = IC2.audioManager.createSource(this, getAudioFilename());
                if (audioSource != null) {
                    audioSource.play();
                }
            } else if (active && canTick(audioRate * 2)) {
                audioSource.cull();
                audioSource.play();
            } else if (!active && audioSource != null) {
                audioSource.stop();
                audioSource = null;
            }
        }
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        // Sources exist only where IC2 renders, so they are removed only there.
        if (IC2.platform.isRendering() && audioSource != null) {
            IC2.audioManager.removeSources(this);
            audioSource = null;
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        inventory.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        inventory.readFromNBT(nbt);
    }

    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        nbt.func_74780_a("energyUsagePerTick", energyUsagePerTick);
        nbt.func_74757_a("active", active);
        // Cleared so the next packet reports true only if useEnergy succeeded again in the
        // meantime.
        active = false;
    }

    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        energyUsagePerTick = nbt.func_74769_h("energyUsagePerTick");
        boolean commonIsActive = nbt.func_74767_n("active");
        // A change in activity forces a render update so the block's look can follow it.
        if (active != commonIsActive) {
            setForceRenderUpdate(true);
        }
        active = commonIsActive;
    }

    @Override
    public int func_70302_i_() {
        return inventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventory.func_70301_a(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return inventory.func_70298_a(slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return inventory.func_70304_b(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory.func_70299_a(slot, stack);
    }

    @Override
    public String func_145825_b() {
        return inventory.func_145825_b();
    }

    /**
     * Returns false, while the other inventory members forward to inventory.
     */
    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return inventory.func_70297_j_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    public void func_70295_k_() {
        this.inventory.func_70295_k_();
    }

    public void func_70305_f() {
        this.inventory.func_70305_f();
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return inventory.func_94041_b(slot, stack);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        // No IC2 upgrades are accepted.
        return Collections.emptySet();
    }

    @Override
    public double getEnergy() {
        return getEnergyStored();
    }

    @Override
    public boolean useEnergy(double amount) {
        // The assignment stores the result in active as well as returning it.
        return active = super.useEnergy(amount);
    }

    protected abstract I createInventory();

    @Override
    public abstract int[] func_94128_d(int side);

    @Override
    public abstract boolean func_102007_a(int slot, ItemStack stack, int side);

    @Override
    public abstract boolean func_102008_b(int slot, ItemStack stack, int side);
}
