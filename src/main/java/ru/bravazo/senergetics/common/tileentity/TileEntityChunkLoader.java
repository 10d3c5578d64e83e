package ru.bravazo.senergetics.common.tileentity;

import java.util.List;

import lombok.Getter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryChunkLoader;
import ru.bravazo.senergetics.common.item.tool.ItemChunkLoaderTicket;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

/**
 * Чанклоадер: while the ticket in its slot has time, it keeps its own chunk and the eight around
 * it loaded through a Forge chunk ticket, and wears the ticket by one for each such tick. A
 * worn-out ticket is used up and the chunks are let go.
 */
public class TileEntityChunkLoader extends TileEntitySE
{
    @Getter
    private final InventoryChunkLoader inventory = new InventoryChunkLoader(this);

    private ForgeChunkManager.Ticket ticket;

    /**
     * Text for the front face ("<br>" between lines); null while inactive. Made on the server
     * and sent to clients with the description.
     */
    @Getter
    private String activeStatus;

    @Override
    protected void processCommonTick()
    {
        ItemStack stack = inventory.getItemStackTicket();
        ItemChunkLoaderTicket ticketItem = ItemStackHelper.getItemInstance(stack, ItemChunkLoaderTicket.class);
        if (ticketItem == null || ticketItem.getAvailableTicks(stack) <= 0)
        {
            releaseTicket();
            activeStatus = null;
            return;
        }
        if (ticket == null)
        {
            requestTicket();
            if (ticket == null)
            {
                activeStatus = null;
                return;
            }
        }
        ticketItem.damage(stack);
        if (ticketItem.isBroken(stack))
        {
            inventory.func_70299_a(0, null);
            releaseTicket();
            activeStatus = null;
            return;
        }
        activeStatus = "Активен<br>" + ticketItem.getAvailableUsageTime(stack);
    }

    private void requestTicket()
    {
        ForgeChunkManager.Ticket ticket = ForgeChunkManager.requestTicket(SEnergetics.getInstance(), field_145850_b, ForgeChunkManager.Type.NORMAL);
        if (ticket != null)
        {
            NBTTagCompound data = ticket.getModData();
            data.func_74768_a("posX", field_145851_c);
            data.func_74768_a("posY", field_145848_d);
            data.func_74768_a("posZ", field_145849_e);
            forceChunks(ticket);
        }
    }

    /**
     * Takes the ticket over and forces the 3×3 chunks around this loader with it.
     */
    public void forceChunks(ForgeChunkManager.Ticket ticket)
    {
        this.ticket = ticket;
        int chunkX = field_145851_c >> 4;
        int chunkZ = field_145849_e >> 4;
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                ForgeChunkManager.forceChunk(ticket, new ChunkCoordIntPair(chunkX + x, chunkZ + z));
            }
        }
    }

    private void releaseTicket()
    {
        if (ticket != null)
        {
            ForgeChunkManager.releaseTicket(ticket);
            ticket = null;
        }
    }

    @Override
    public void func_145843_s()
    {
        super.func_145843_s();
        // A broken or removed loader frees its chunks.
        releaseTicket();
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        inventory.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        inventory.readFromNBT(nbt);
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt)
    {
        if (activeStatus != null)
        {
            nbt.func_74778_a("activeStatus", activeStatus);
        }
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt)
    {
        activeStatus = nbt.func_74764_b("activeStatus") ? nbt.func_74779_i("activeStatus") : null;
    }

    /**
     * Hands the tickets Forge restores with a world back to their loaders; tickets whose loader is
     * gone are released. SEnergetics registers it at init, before any world loads.
     */
    public static class TicketCallback implements ForgeChunkManager.LoadingCallback
    {
        @Override
        public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world)
        {
            for (ForgeChunkManager.Ticket ticket : tickets)
            {
                NBTTagCompound data = ticket.getModData();
                TileEntity tileEntity = world.func_147438_o(data.func_74762_e("posX"), data.func_74762_e("posY"), data.func_74762_e("posZ"));
                if (tileEntity instanceof TileEntityChunkLoader)
                {
                    ((TileEntityChunkLoader) tileEntity).forceChunks(ticket);
                }
                else
                {
                    ForgeChunkManager.releaseTicket(ticket);
                }
            }
        }
    }
}
