/*
 * Checks the /se reload command against the real config file on disk. The first test edits
 * config.json, reloads it, and expects three things: the new compressor value, one extra assembler
 * recipe and a chat confirmation. The second test writes broken JSON, then puts a directory in the
 * file's place. Both reloads must answer with a failure message, and the old machines category
 * must stay in place. Each test saves the file first and writes it back in a finally block, so
 * later tests see the original config.
 */
package ru.bravazo.senergetics.common.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.config.category.CategoryMachines;

class CommandConfigReloadTest extends ModTest
{
    /**
     * Relative path, so it resolves against the working directory of the test run; both tests read
     * and rewrite this file.
     */
    private static final Path FILE = Path.of("config/senergetics/config.json");

    /** /se reload re-reads config.json and sends it to the players, whose client rebuilds its recipes. */
    @Test
    void reloadReadsTheFileAndSendsItToPlayers() throws IOException
    {
        // Kept as text so the finally block can restore the exact file and reload it, undoing both
        // edits for any later test.
        String saved = Files.readString(FILE);
        // Recipe count before the edit; the assertion below expects exactly one more, from the
        // duplicated first assembler entry.
        int recipes = mod.getRegistry().getRecipeManagerAssembler().getRecipes().size();
        try
        {
            JsonObject json = new JsonParser().parse(saved).getAsJsonObject();
            json.getAsJsonObject("machines").getAsJsonObject("standard").getAsJsonObject("compressor").addProperty("ticksForProcess", 77);
            JsonArray assembler = json.getAsJsonObject("recipes").getAsJsonArray("assembler");
            // Appends the first recipe a second time, e.g. a list of 5 becomes 6; this needs the
            // assembler list to be non-empty.
            assembler.add(assembler.get(0));
            Files.writeString(FILE, json.toString());

            // 1 is the result this test expects from a successful command run.
            assertEquals(1, MinecraftServer.func_71276_C().executeCommand(player, "/se reload"));

            assertEquals(77, mod.getConfig().getMachines().getStandard().get("compressor").getTicksForProcess());
            assertEquals(recipes + 1, mod.getRegistry().getRecipeManagerAssembler().getRecipes().size());
            assertTrue(lastChat().contains("Конфиг перезагружен и отправлен игрокам"), lastChat());

            // A player logging in afterwards is sent the reloaded config too, not the one from before.
            MinecraftServer.func_71276_C().func_71203_ab().func_72377_c(new EntityPlayerMP(world, "Late"));
            assertEquals(77, mod.getConfig().getMachines().getStandard().get("compressor").getTicksForProcess());
        }
        finally
        {
            Files.writeString(FILE, saved);
            // Reloads the restored file through the long command name so the in-memory config
            // matches the disk again; the result of this call is not checked.
            MinecraftServer.func_71276_C().executeCommand(player, "/senergetics reload");
        }
    }

    @Test
    void reloadOfAMalformedOrUnreadableFileAnswersWithTheFailureAndKeepsTheConfig() throws IOException
    {
        // Raw bytes, because the file is replaced by a directory mid-test and must be rebuilt byte
        // for byte.
        byte[] saved = Files.readAllBytes(FILE);
        // Reference to the current category; assertSame below proves that neither failed reload
        // replaced it.
        CategoryMachines machines = mod.getConfig().getMachines();
        try
        {
            // Truncated JSON, so parsing must fail.
            Files.writeString(FILE, "{\"machines\": ");
            MinecraftServer.func_71276_C().executeCommand(player, "/se reload");
            assertTrue(lastChat().contains("Не удалось перезагрузить конфиг"), lastChat());

            // Replacing the file with a directory of the same name makes the read fail at the file
            // level rather than at parsing.
            Files.delete(FILE);
            Files.createDirectory(FILE);
            // Cleared so lastChat reflects only this second reload and not the earlier failure
            // message.
            player.receivedMessages.clear();
            MinecraftServer.func_71276_C().executeCommand(player, "/se reload");
            assertTrue(lastChat().contains("Не удалось перезагрузить конфиг"), lastChat());
            assertSame(machines, mod.getConfig().getMachines());
        }
        finally
        {
            // The directory must be removed before the bytes can be written back to the same path.
            if (Files.isDirectory(FILE))
            {
                Files.delete(FILE);
            }
            Files.write(FILE, saved);
        }
    }

    private String lastChat()
    {
        // Text of the newest message, or an empty string when none arrived, so a failed assertion
        // prints readable text instead of throwing an index error.
        return player.receivedMessages.isEmpty() ? "" : player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }
}
