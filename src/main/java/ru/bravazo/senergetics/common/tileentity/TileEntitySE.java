package ru.bravazo.senergetics.common.tileentity;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Base of the mod's tile entities. Each tick it runs processCommonTick on the server and
 * processClientTick on the client, counts ticks for canTick, and every DESCRIPTION_INTERVAL server
 * ticks marks its block for update, so that the world sends its description packet (what
 * writeDescriptionPacket writes) to the clients, whose copies read it back (readDescriptionPacket).
 */
public abstract class TileEntitySE extends TileEntity {

    /**
     * Server ticks between two description packets.
     */
    public static final int DESCRIPTION_INTERVAL = 10;

    @Getter
    private int ticks = 0;
    /**
     * Set by readDescriptionPacket when the look of the block changes; the next client tick
     * redraws the block and clears it.
     */
    @Setter
    @Getter
    private boolean forceRenderUpdate = false;

    /**
     * True on every n-th tick of this tile, counted from its first tick. n below 2 is always true.
     */
    public boolean canTick(int n) {
        return n <= 1 || ticks % n == 0;
    }

    public boolean isClientSide() {
        return field_145850_b != null && field_145850_b.field_72995_K;
    }

    @Override
    public void func_145845_h() {
        if (isClientSide()) {
            processClientTick();
            if (forceRenderUpdate) {
                forceRenderUpdate = false;
                field_145850_b.func_147479_m(field_145851_c, field_145848_d, field_145849_e);
            }
        } else {
            processCommonTick();
            if (canTick(DESCRIPTION_INTERVAL)) {
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            }
        }
        ++ticks;
    }

    /**
     * Server-side logic of one tick.
     */
    protected void processCommonTick() {
    }

    /**
     * Client-side logic of one tick (sounds, effects).
     */
    protected void processClientTick() {
    }

    /**
     * Writes what clients need to draw and show this tile.
     */
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
    }

    /**
     * Reads what writeDescriptionPacket wrote.
     */
    protected void readDescriptionPacket(NBTTagCompound nbt) {
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbt = new NBTTagCompound();
        writeDescriptionPacket(nbt);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
        readDescriptionPacket(packet.func_148857_g());
    }

    /**
     * The stack a wrench takes out of the world for this tile: the block itself by default, or
     * null for none.
     */
    public ItemStack getWrenchDrop(EntityPlayer player) {
        return func_145838_q() != null ? new ItemStack(func_145838_q()) : null;
    }
}
