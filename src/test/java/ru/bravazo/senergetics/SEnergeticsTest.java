/*
 * Checks that loading the mod through ModTest leaves its configs, registrations, network messages,
 * gui handler and command in place. It also checks that a world load event posted on Forge's bus
 * gives that world a mine provider.
 */
package ru.bravazo.senergetics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.command.CommandConfigReload;
import ru.bravazo.senergetics.handler.GuiHandler;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;

class SEnergeticsTest extends ModTest
{
    /** The start writes the configs, registers blocks, items, messages, the gui handler and the command. */
    @Test
    void startRegistersTheMod()
    {
        for (String file : new String[]{"config", "generation", "query"})
        {
            // The path is relative to the working directory, matching the "config" directory
            // ModTest loads the mod with.
            assertTrue(Files.exists(Path.of("config/senergetics/" + file + ".json")), file);
        }
        assertNotNull(GameRegistry.findBlock(SEnergetics.MOD_ID, "block_machine_smart_furnace"));
        assertNotNull(mod.getRegistry().getBlock(BlockQueryNew.class));
        assertTrue(GameRegistry.findItem(SEnergetics.MOD_ID, "item_chunkloader_ticket_1") != null);
        // The exact message count is asserted, so adding or removing a network message means
        // updating this number.
        assertEquals(12, mod.getNetworkManager().getMessageTypes().size());
        assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(mod));
        // The reload command must be registered under the name "se".
        assertInstanceOf(CommandConfigReload.class, MinecraftServer.func_71276_C().getCommands().get("se"));
    }

    /** QueryManager hears world loads on Forge's bus: a loaded world gets its mine provider. */
    @Test
    void startRegistersTheQueryManagerOnForgesBus()
    {
        // Dimension 7 is separate from the dimension 0 world that each test sets up, so it has no
        // provider until its load event is posted.
        WorldServer other = new WorldServer(7);
        assertNull(other.perWorldStorage.func_75742_a(MineProvider.class, "MineProvider"));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(other));
        assertNotNull(other.perWorldStorage.func_75742_a(MineProvider.class, "MineProvider"));
        // The matching unload is posted so the extra world is not left loaded; its effect is not
        // asserted.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(other));
    }
}
