/*
 * EU storage tile with a 512 capacity, a one-slot upgrade inventory and a saved list of sender
 * locations. While disabled it takes no energy, demands none and skips its tick work. While
 * enabled, every 10 ticks it scans the inventory and sets upgradedWorldToWorld if any slot holds a
 * WORLD_TO_WORLD upgrade. Senders and inventory go into world NBT, while the enabled flag and the
 * last injected amount travel in description packets. All ISidedInventory calls are forwarded to
 * the inner inventory.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyReceiver;
import ru.bravazo.senergetics.common.item.electicity.ItemEnergySRUpgrade;
import ru.bravazo.senergetics.common.tileentity.TileEntityEnergySource;
import ru.bravazo.simplecore.api.nbt.ArrayListNBTWritable;
import ru.bravazo.simplecore.api.nbt.location.TileEntityLocation;

public class TileEntityEnergyReceiver extends TileEntityEnergySource implements ISidedInventory {
    /**
     * Slot 0 is the only slot offered to automation, from every side.
     */
    private static final int[] ACCESSIBLE_SLOTS = new int[]{0};

    private final InventoryEnergyReceiver inventory = new InventoryEnergyReceiver(this, 1);

    public InventoryEnergyReceiver getInventory() {
        return inventory;
    }

    /**
     * Holds sender tile locations, saved under the "senders" key.
     */
    private final ArrayListNBTWritable<TileEntityLocation> senders = new ArrayListNBTWritable<>("senders", TileEntityLocation.class);
    public ArrayListNBTWritable<TileEntityLocation> getSenders() {
        return senders;
    }
    private boolean enabled = true;
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Recomputed on each scan and not saved, so it reads false after a load until the first
     * enabled scan runs.
     */
    private boolean upgradedWorldToWorld = false;

    /**
     * Records the amount taken on the most recent injectEnergy call, sent to clients for display.
     */
    private double energyInjected;

    public boolean isUpgradedWorldToWorld() {
        return upgradedWorldToWorld;
    }

    public double getEnergyInjected() {
        return energyInjected;
    }

    public TileEntityEnergyReceiver() {
        setEnergyCapacity(512D);
        setSaveCapacity(true);
    }

    @Override
    public double injectEnergy(double amount) {
        if (!enabled) {
            energyInjected = 0D;
            // While disabled, nothing is taken: the injected amount returned reads 0.
            return 0D;
        } else {
            // The parent returns the part it did not take, so the taken amount is the difference.
            // Example: injecting 100 with 30 left over records and returns 70.
            energyInjected = amount - super.injectEnergy(amount);
            return energyInjected;
        }
    }

    @Override
    public double getDemandedEnergy() {
        // Reporting zero demand while disabled keeps senders from offering energy.
        if (!enabled) return 0D;
        return super.getDemandedEnergy();
    }

    @Override
    protected void processCommonTick() {
        if (!enabled) return;
        if (canTick(10)) {
            // The flag is cleared before each scan so removing the upgrade turns it off on the
            // next scan.
            this.upgradedWorldToWorld = false;
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack itemStack = inventory.func_70301_a(i);
                if (itemStack == null) continue;
                Item item = itemStack.func_77973_b();
                if (item instanceof ItemEnergySRUpgrade) {
                    ItemEnergySRUpgrade.Type type = ((ItemEnergySRUpgrade) item).getType(itemStack);
                    if (type == ItemEnergySRUpgrade.Type.WORLD_TO_WORLD) {
                        this.upgradedWorldToWorld = true;
                    }
                }
            }
        }
    }
    @Override
    protected void processClientTick() {
    }
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        this.enabled = nbt.func_74767_n("enabled");
        energyInjected = nbt.func_74769_h("energyInjected");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        nbt.func_74757_a("enabled", this.enabled);
        nbt.func_74780_a("energyInjected", this.energyInjected);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Senders and inventory are read after the parent's state, from the same compound.
        this.senders.readFromNBT(nbt);
        this.inventory.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        this.senders.writeToNBT(nbt);
        this.inventory.writeToNBT(nbt);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {
        // Only ItemEnergySRUpgrade items may be inserted, and null is rejected.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemEnergySRUpgrade;
    }

    @Override
    public boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {
        // Any item may be pulled out from any side.
        return true;
    }

    /**
     * This and the following inventory methods forward to the inner inventory, which holds the
     * actual slots.
     */
    @Override
    public int func_70302_i_() {
        return inventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slotIndex) {
        return inventory.func_70301_a(slotIndex);
    }

    @Override
    public ItemStack func_70298_a(int slotIndex, int amount) {
        return inventory.func_70298_a(slotIndex, amount);
    }

    @Override
    public ItemStack func_70304_b(int slotIndex) {
        return inventory.func_70304_b(slotIndex);
    }

    @Override
    public void func_70299_a(int slotIndex, ItemStack itemStack) {
        inventory.func_70299_a(slotIndex, itemStack);
    }

    @Override
    public String func_145825_b() {
        return inventory.func_145825_b();
    }

    @Override
    public boolean func_145818_k_() {
        return inventory.func_145818_k_();
    }

    @Override
    public int func_70297_j_() {
        return inventory.func_70297_j_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    @Override
    public void func_70295_k_() {
        inventory.func_70295_k_();
    }

    @Override
    public void func_70305_f() {
        inventory.func_70305_f();
    }

    @Override
    public boolean func_94041_b(int slotIndex, ItemStack itemStack) {
        return inventory.func_94041_b(slotIndex, itemStack);
    }
}
