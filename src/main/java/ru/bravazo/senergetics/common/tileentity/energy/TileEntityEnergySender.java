/*
 * Holds energy up to a capacity and, while enabled, pushes it on every common tick to a list of
 * receiver locations. What is stored is split among the receivers in list order, and the total
 * they take is then drawn from the sender's own store. A one-slot inventory holds upgrades; each
 * canTick(10) pass rescans it for a world-to-world upgrade, which together with the same upgrade
 * on a receiver lets energy cross dimensions. Enabled state, last sent total and receivers go to
 * clients in the description packet, while enabled state, receivers and inventory are saved to
 * NBT. The plain inventory methods forward to InventoryEnergySender, while the sided checks are
 * answered here.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import ru.bravazo.senergetics.common.inventory.InventoryEnergySender;
import ru.bravazo.senergetics.common.item.electicity.ItemEnergySRUpgrade;
import ru.bravazo.senergetics.common.tileentity.TileEntityEnergySink;
import ru.bravazo.simplecore.api.nbt.ArrayListNBTWritable;
import ru.bravazo.simplecore.api.nbt.location.TileEntityLocation;

public class TileEntityEnergySender extends TileEntityEnergySink implements ISidedInventory {

    /**
     * Slot 0 is the only slot offered to automation, and the same array is returned for every
     * side.
     */
    private final static int[] ACCESSIBLE_SLOTS = new int[]{ 0 };

    /**
     * Each entry is resolved to a tile entity on every sending tick; entries that do not currently
     * resolve to a TileEntityEnergyReceiver are skipped but stay in the list.
     */
    private final ArrayListNBTWritable<TileEntityLocation> receivers = new ArrayListNBTWritable<>("receivers", TileEntityLocation.class);

    public ArrayListNBTWritable<TileEntityLocation> getReceivers() {

        return receivers;
    }

    private final InventoryEnergySender inventory = new InventoryEnergySender(this, 1);

    public InventoryEnergySender getInventory() {

        return inventory;
    }

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public boolean isEnabled() {

        return enabled;
    }

    /**
     * Rebuilt by the upgrade scan and not saved, so after loading it stays false until the first
     * scan, and cross-dimension sends are refused until then.
     */
    private boolean upgradedWorldToWorld = false;

    public boolean isUpgradedWorldToWorld() {

        return upgradedWorldToWorld;
    }

    /**
     * Total that receivers took on the last sending tick, zeroed when the list is empty or the
     * sender is disabled; it reaches clients through the description packet.
     */
    private double energySent = 0;

    public double getEnergySent() {

        return energySent;
    }

    public TileEntityEnergySender() {

        setEnergyCapacity(512);
        setSaveCapacity(true);
    }

    @Override
    public void setEnergyCapacity(double energyCapacity) {

        this.energyCapacity = energyCapacity;
        // Lowering the capacity clamps stored energy to it, e.g. with 600 stored, a capacity of
        // 512 leaves 512.
        if (this.energyCapacity < energyStored) {
            energyStored = this.energyCapacity;
        }
    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {

        // While disabled the parent is not called, so nothing is added to the store, and the whole
        // offered amount is handed back.
        return enabled ? super.injectEnergy(directionFrom, amount, voltage) : amount;
    }

    @Override
    public double getDemandedEnergy() {

        // Zero demand while disabled, matching the refusal in injectEnergy.
        return enabled ? super.getDemandedEnergy() : 0;
    }

    @Override
    protected void processCommonTick() {

        if (canTick(10)) {
            // Reset before the scan so that taking the upgrade out clears the flag on the next
            // pass.
            upgradedWorldToWorld = false;
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack itemStack = inventory.func_70301_a(i);
                if (itemStack != null) {
                    Item item = itemStack.func_77973_b();
                    if (item instanceof ItemEnergySRUpgrade) {
                        ItemEnergySRUpgrade.Type type = ((ItemEnergySRUpgrade) item).getType(itemStack);
                        if (type == ItemEnergySRUpgrade.Type.WORLD_TO_WORLD) {
                            upgradedWorldToWorld = true;
                        }
                    }
                }
            }
        }

        if (!receivers.isEmpty() && enabled) {
            // Each receiver is offered only what earlier ones left: with 300 stored, if the first
            // takes 200 the second is offered 100.
            double energyForTile = getEnergyStored();
            // This local shadows the field, which is written only after the loop.
            double energySent = 0;

            for (TileEntityLocation receiver : receivers) {
                TileEntity tileEntity = receiver.getTileEntity();
                if (tileEntity instanceof TileEntityEnergyReceiver) {
                    TileEntityEnergyReceiver tileEntityEnergyReceiver = (TileEntityEnergyReceiver) tileEntity;
                    if (canSendEnergyTo(tileEntityEnergyReceiver)) {
                        double energyInjected = tileEntityEnergyReceiver.injectEnergy(energyForTile);
                        energySent += energyInjected;
                        energyForTile -= energyInjected;
                    }
                }
            }
            this.energySent = energySent;
            // The sum of what receivers reported taking is removed from the store once, after all
            // sends.
            useEnergy(energySent);
        } else {
            // No local is in scope here, so this zeroes the field.
            energySent = 0;
        }
    }

    private boolean canSendEnergyTo(TileEntityEnergyReceiver receiver) {

        // If both worlds' providers report the same dimension id, sending needs no upgrade;
        // otherwise both sender and receiver need the world-to-world upgrade.
        if (field_145850_b.field_73011_w.field_76574_g == receiver.func_145831_w().field_73011_w.field_76574_g) {
            return true;
        }
        return receiver.isUpgradedWorldToWorld() && upgradedWorldToWorld;
    }

    @Override
    protected void processClientTick() {

    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {

        super.readDescriptionPacket(nbt);
        enabled = nbt.func_74767_n("enabled");
        energySent = nbt.func_74769_h("energySent");
        receivers.readFromNBT(nbt);
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {

        super.writeDescriptionPacket(nbt);
        nbt.func_74757_a("enabled", enabled);
        nbt.func_74780_a("energySent", energySent);
        receivers.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {

        super.func_145839_a(nbt);
        // energySent and the upgrade flag are not saved; both are rebuilt while ticking.
        enabled = nbt.func_74767_n("enabled");
        receivers.readFromNBT(nbt);
        inventory.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {

        super.func_145841_b(nbt);
        nbt.func_74757_a("enabled", enabled);
        receivers.writeToNBT(nbt);
        inventory.writeToNBT(nbt);
    }

    @Override
    public int[] func_94128_d(int side) {

        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {

        // Only upgrade items may be inserted through the sided interface, while extraction below
        // is allowed for any item on any side.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemEnergySRUpgrade;
    }

    @Override
    public boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {

        return true;
    }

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
