package ru.bravazo.senergetics.api.nbt.location;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import ru.bravazo.simplecore.api.nbt.location.TileEntityLocation;

/**
 * The location of a wireless energy receiver as the SR binder keeps it in its stack's tag: under
 * its own key "receiverLocation", so a stored receiver is told apart from a stored
 * sender.
 */
public class EnergyReceiverLocation extends TileEntityLocation {

    public static final String TAG = "receiverLocation";

    public EnergyReceiverLocation() {
    }

    public EnergyReceiverLocation(int dimensionId, int posX, int posY, int posZ) {
        super(dimensionId, posX, posY, posZ);
    }

    public static EnergyReceiverLocation of(TileEntity tileEntity) {
        return new EnergyReceiverLocation(tileEntity.func_145831_w().field_73011_w.field_76574_g, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
    }

    /**
     * Reads the location stored by writeToNBT in the given compound.
     */
    public static EnergyReceiverLocation of(NBTTagCompound nbt) {
        EnergyReceiverLocation location = new EnergyReceiverLocation();
        location.readFromNBT(nbt);
        return location;
    }

    public static boolean containsInNBT(NBTTagCompound nbt) {
        return nbt != null && nbt.func_74764_b(TAG);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagCompound locationTag = new NBTTagCompound();
        super.writeToNBT(locationTag);
        nbt.func_74782_a(TAG, locationTag);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt.func_74775_l(TAG));
    }

    /**
     * A plain TileEntityLocation at the same place, as the sender's and receiver's link lists
     * hold them.
     */
    public TileEntityLocation copy() {
        return new TileEntityLocation(getDimensionId(), getPosX(), getPosY(), getPosZ());
    }
}
