/*
 * Checks the chunk loader from end to end. A ticket item in its slot keeps a 3x3 square of chunks
 * forced through Forge's chunk manager, and each world tick takes one tick off the ticket. The
 * chunks are released when the ticket wears out, is taken out, is replaced by a non-ticket, or
 * when the block is removed. Static helpers build tickets of a given tier and wear, read the
 * remaining ticks and list the world's forced chunks. The last test saves a loader, loads it into
 * a new world, and replays Forge handing back saved tickets through the loader's callback.
 */
package ru.bravazo.senergetics.common.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerChunkLoader;
import ru.bravazo.senergetics.common.block.container.BlockChunkLoaderNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerChunkLoader;
import ru.bravazo.senergetics.common.item.tool.ItemChunkLoaderTicket;

/** The loader stands at x 100, z 200: chunk (6, 12). */
class ChunkLoaderTest extends ModTest
{
    /**
     * Builds a ticket of the given tier that already carries `used` ticks of wear. The tests read
     * tier 1 as 72,000 ticks and tier 3 as 1,728,000.
     */
    private static ItemStack ticket(int tier, int used)
    {
        ItemStack stack = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_chunkloader_ticket_" + tier));
        ((ItemChunkLoaderTicket) stack.func_77973_b()).setDurability(stack, used);
        return stack;
    }

    private static int available(ItemStack stack)
    {
        return ((ItemChunkLoaderTicket) stack.func_77973_b()).getAvailableTicks(stack);
    }

    /**
     * Every chunk that any ticket forces in the world; the keys alone give no count of tickets per
     * chunk.
     */
    private static Set<ChunkCoordIntPair> forced(World world)
    {
        return ForgeChunkManager.getPersistentChunksFor(world).keySet();
    }

    // A ticket keeps the 3x3 chunks loaded while it lasts; the screen shows the time left.
    @Test
    void ticketKeepsChunksLoadedAndScreenShowsTimeLeft()
    {
        TileEntityChunkLoader loader = place(BlockChunkLoaderNew.class, 100, 64, 200);
        // Opens the loader's container with a right click, so the shift-click below acts on that
        // container.
        world.func_147439_a(100, 64, 200).func_149727_a(world, 100, 64, 200, player, 1, 0.5F, 0.5F, 0.5F);
        ContainerChunkLoader container = assertInstanceOf(ContainerChunkLoader.class, player.field_71070_bA);
        player.field_71071_by.func_70299_a(0, ticket(1, 0));
        container.func_75144_a(28, 0, 1, player); // shift-click the hotbar's first slot
        // The ticket ends up in container slot 0 and the hotbar slot is emptied.
        ItemStack ticket = container.func_75139_a(0).func_75211_c();
        assertNull(player.field_71071_by.func_70301_a(0));
        // Twenty ticks force chunks 5..7 by 11..13 around chunk (6, 12), checked at two opposite
        // corners. They also take 20 ticks off the 72,000 of a tier-1 ticket.
        world.tick(20);

        Set<ChunkCoordIntPair> chunks = forced(world);
        assertEquals(9, chunks.size());
        assertTrue(chunks.contains(new ChunkCoordIntPair(5, 11)));
        assertTrue(chunks.contains(new ChunkCoordIntPair(7, 13)));
        assertEquals(72_000 - 20, available(ticket));

        Minecraft mc = Minecraft.func_71410_x();
        // Captures every string drawn while the screen is set up at 427x240 and rendered once. The
        // remaining-time text must be among them, must differ from a fresh ticket's text, and must
        // end the loader's status line.
        List<String> drawn = recordDrawnText();
        GuiContainerChunkLoader screen = new GuiContainerChunkLoader(container);
        screen.func_146280_a(mc, 427, 240);
        screen.func_73863_a(0, 0, 0);
        String timeLeft = ((ItemChunkLoaderTicket) ticket.func_77973_b()).getAvailableUsageTime(ticket);
        assertTrue(drawn.contains(timeLeft), drawn + " lacks " + timeLeft);
        assertNotEquals(((ItemChunkLoaderTicket) ticket.func_77973_b()).getAvailableUsageTime(ticket(1, 0)), timeLeft);
        assertTrue(loader.getActiveStatus().endsWith(timeLeft));
    }

    @Test
    void chunksReleasedWhenTicketRunsOutIsTakenOrLoaderBroken()
    {
        TileEntityChunkLoader loader = place(BlockChunkLoaderNew.class, 100, 64, 200);
        // The ticket has two ticks of life left. The first tick still forces the nine chunks. The
        // second uses the ticket up, empties the slot, releases every chunk and clears the status.
        loader.getInventory().func_70299_a(0, ticket(1, 72_000 - 2));
        world.tick();
        assertEquals(9, forced(world).size());
        assertTrue(loader.getActiveStatus() != null);
        world.tick();
        assertNull(loader.getInventory().func_70301_a(0), "a worn-out ticket is used up");
        assertEquals(0, forced(world).size());
        assertNull(loader.getActiveStatus());

        // An item that is not a ticket forces nothing.
        loader.getInventory().func_70299_a(0, new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_energy_sr_binder")));
        world.tick();
        assertEquals(0, forced(world).size(), "not a ticket");

        // A tier-4 ticket forces the chunks on the next tick, and taking it out releases them on
        // the tick after.
        loader.getInventory().func_70299_a(0, ticket(4, 0));
        world.tick();
        assertEquals(9, forced(world).size());
        loader.getInventory().func_70299_a(0, null);
        world.tick();
        assertEquals(0, forced(world).size());

        loader.getInventory().func_70299_a(0, ticket(2, 0));
        world.tick();
        // Removing the block releases the chunks without another tick.
        world.func_147468_f(100, 64, 200);
        assertEquals(0, forced(world).size());
    }

    @Test
    void savedLoaderKeepsTicketWearAndGetsItsForgeTicketBack()
    {
        TileEntityChunkLoader loader = place(BlockChunkLoaderNew.class, 100, 64, 200);
        // 1000 ticks of wear plus 10 ticks run make 1010 used out of tier 3's 1,728,000. That
        // count survives the save and the load into a fresh dimension-0 world.
        loader.getInventory().func_70299_a(0, ticket(3, 1000));
        world.tick(10);
        NBTTagCompound nbt = new NBTTagCompound();
        loader.func_145841_b(nbt);

        WorldServer reloaded = new WorldServer(0);
        reloaded.func_147449_b(100, 64, 200, mod.getRegistry().getBlock(BlockChunkLoaderNew.class));
        TileEntityChunkLoader loaded = (TileEntityChunkLoader) reloaded.func_147438_o(100, 64, 200);
        loaded.func_145839_a(nbt);
        assertEquals(1_728_000 - 1010, available(loaded.getInventory().func_70301_a(0)));

        // Forge hands back the tickets saved with the world: the loader's, and one whose loader is gone.
        ForgeChunkManager.Ticket own = ForgeChunkManager.requestTicket(SEnergetics.getInstance(), reloaded, ForgeChunkManager.Type.NORMAL);
        // The own ticket carries the loader's coordinates in its mod data. The orphan's posX of
        // 500 matches no loader, and the orphan forces chunk (31, 0).
        own.getModData().func_74768_a("posX", 100);
        own.getModData().func_74768_a("posY", 64);
        own.getModData().func_74768_a("posZ", 200);
        ForgeChunkManager.Ticket orphan = ForgeChunkManager.requestTicket(SEnergetics.getInstance(), reloaded, ForgeChunkManager.Type.NORMAL);
        orphan.getModData().func_74768_a("posX", 500);
        ForgeChunkManager.forceChunk(orphan, new ChunkCoordIntPair(31, 0));
        new TileEntityChunkLoader.TicketCallback().ticketsLoaded(List.of(own, orphan), reloaded);

        // Nine forced chunks means the orphan's chunk (31, 0) was released and the loader's square
        // is back. Chunk (6, 12) being held by a single ticket shows the loader reused its saved
        // Forge ticket instead of requesting another. The tick also adds one more tick of wear,
        // making 1011.
        reloaded.tick();
        assertEquals(9, forced(reloaded).size());
        assertEquals(1, ForgeChunkManager.getPersistentChunksFor(reloaded).get(new ChunkCoordIntPair(6, 12)).size(), "no second ticket");
        assertEquals(1_728_000 - 1011, available(loaded.getInventory().func_70301_a(0)));
    }
}
