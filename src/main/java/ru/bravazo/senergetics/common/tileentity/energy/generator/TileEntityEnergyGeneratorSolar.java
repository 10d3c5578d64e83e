/*
 * Base for sun-powered generators whose output is set by a subclass from its inventory and halved
 * when the sun check fails. Each tick it re-checks the sun on every canTick(20) pass and
 * recalculates output on every canTick(10) pass. It then generates energy and charges electric
 * items in the inventory's charge slots. The sun flag goes to clients in the description packet,
 * and the inventory is saved to NBT.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import ic2.api.item.IElectricItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventorySolarGenerator;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyGenerator;

public abstract class TileEntityEnergyGeneratorSolar<T extends TileEntityEnergyGeneratorSolar<T, I>, I extends InventorySolarGenerator<T>> extends TileEntityEnergyGenerator {

    private final I inventory;
    public I getInventory() { return inventory; }

    private boolean sunny = false;
    public boolean isSunny() { return sunny; }

    protected TileEntityEnergyGeneratorSolar() {

        // Calls the subclass factory from the superclass constructor, before subclass field
        // initializers have run, so createInventory must not rely on subclass fields.
        inventory = createInventory();
    }

    protected abstract I createInventory();

    @Override
    protected void processCommonTick() {

        if (canTick(20)) {
            // Runs before the output update, so on ticks where both fire the new sun state is the
            // one used for halving.
            checkSun();
        }
        if (canTick(10)) {
            setEnergyGenerated(calculateEnergyGeneration());
        }
        generateEnergy();
        chargeItems();
    }

    @Override
    protected void processClientTick() {

    }

    protected void chargeItems() {

        for (int chargeSlot : inventory.getChargeItemsSlots()) {
            ItemStack stackInSlot = inventory.func_70301_a(chargeSlot);
            if (stackInSlot != null && stackInSlot.func_77973_b() instanceof IElectricItem) {
                if (chargeItemStack(stackInSlot)) {
                    // The tile is marked changed only when chargeItemStack reports that it charged
                    // something.
                    func_70296_d();
                }
            }
        }
    }

    @Override
    public void setEnergyGenerated(double energyGenerated) {

        // Out of the sun the output is divided by two, e.g. 8 becomes 4.
        super.setEnergyGenerated(energyGenerated / (sunny ? 1 : 2));
    }

    protected abstract double calculateEnergyGeneration();

    private void checkSun() {

        // Sunny requires a sky, daytime and no rain or thunder, and then that the block above the
        // generator sees the sky.
        if (field_145850_b.field_73011_w.field_76576_e) {
            sunny = false;
            return;
        }

        if (!field_145850_b.func_72935_r() || field_145850_b.func_72896_J() || field_145850_b.func_72911_I()) {
            sunny = false;
            return;
        }

        sunny = field_145850_b.func_72937_j(field_145851_c, field_145848_d + 1, field_145849_e);
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer player) {

        return null;
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {

        super.readDescriptionPacket(nbt);
        sunny = nbt.func_74767_n("sunny");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {

        super.writeDescriptionPacket(nbt);
        nbt.func_74757_a("sunny", sunny);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {

        super.func_145839_a(nbt);
        inventory.readFromNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {

        super.func_145841_b(nbt);
        inventory.writeToNBT(nbt);
    }

    public abstract void onTileEntityPlaced(NBTTagCompound nbtTagCompound);

}
