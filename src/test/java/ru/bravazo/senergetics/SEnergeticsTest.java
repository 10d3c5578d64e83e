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

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;
import ru.bravazo.senergetics.common.command.CommandConfigReload;
import ru.bravazo.senergetics.handler.GuiHandler;
import ru.bravazo.senergetics.handler.client.sound.SoundMuffled;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;

class SEnergeticsTest extends ModTest
{
    /** Job 1: the start writes the configs, registers blocks, items, messages, the gui handler and the command. */
    @Test
    void startRegistersTheMod()
    {
        for (String file : new String[]{"config", "generation", "query"})
        {
            assertTrue(Files.exists(Path.of("config/senergetics/" + file + ".json")), file);
        }
        assertNotNull(GameRegistry.findBlock(SEnergetics.MOD_ID, "block_machine_smart_furnace"));
        assertNotNull(mod.getRegistry().getBlock(BlockQueryNew.class));
        assertTrue(GameRegistry.findItem(SEnergetics.MOD_ID, "item_chunkloader_ticket_1") != null);
        assertEquals(12, mod.getNetworkManager().getMessageTypes().size());
        assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(mod));
        assertInstanceOf(CommandConfigReload.class, MinecraftServer.func_71276_C().getCommands().get("se"));
    }

    /** Job 1: QueryManager hears world loads on Forge's bus; ClientEventHandler hears sounds on the client. */
    @Test
    void startRegistersTheEventHandlers()
    {
        WorldServer other = new WorldServer(7);
        assertNull(other.perWorldStorage.func_75742_a(MineProvider.class, "MineProvider"));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(other));
        assertNotNull(other.perWorldStorage.func_75742_a(MineProvider.class, "MineProvider"));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(other));

        Minecraft minecraft = Minecraft.func_71410_x();
        WorldClient previous = minecraft.field_71441_e;
        try
        {
            minecraft.field_71441_e = new WorldClient(0);
            minecraft.field_71441_e.func_147449_b(1, 2, 3, mod.getRegistry().getBlock(BlockSpawnerNew.class));
            minecraft.func_147118_V().func_147682_a(new PositionedSoundRecord(new ResourceLocation("mob.zombie.say"), 1, 1, 1.5F, 2.5F, 3.5F));
            assertInstanceOf(SoundMuffled.class, minecraft.func_147118_V().playedSounds.get(minecraft.func_147118_V().playedSounds.size() - 1));
        }
        finally
        {
            minecraft.field_71441_e = previous;
        }
    }
}
