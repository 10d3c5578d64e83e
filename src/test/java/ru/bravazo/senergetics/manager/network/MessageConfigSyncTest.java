/*
 * Checks the config sync at login. Adding a player through the server's player list sends the
 * server config, and because client and server share one JVM and one mod object, the client's
 * handling shows on the same config and registry. The three recipe managers are emptied first, so
 * any recipes found afterwards come from the rebuild. The NEI handler count is recorded so that
 * only handlers added by the sync are searched.
 */
package ru.bravazo.senergetics.manager.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.nei.api.API;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.client.integration.nei.assember.NEIRecipeHandlerAssemblerSimple;
import ru.bravazo.senergetics.config.BaseConfig;
import ru.bravazo.senergetics.config.category.CategoryMachines;

class MessageConfigSyncTest extends ModTest
{
    /** A login sends the server's config; the client reads it, rebuilds its recipes and registers NEI. */
    @Test
    void loginSyncsTheServerConfigToTheClient()
    {
        BaseConfig config = mod.getConfig();
        CategoryMachines machines = config.getMachines();
        // The compressor's ticks are kept to compare against the value read from the message.
        int ticks = machines.getStandard().get("compressor").getTicksForProcess();
        int handlers = API.recipeHandlers.size();
        // The client's recipe list starts empty.
        mod.getRegistry().getRecipeManagerAssembler().getRecipes().clear();
        mod.getRegistry().getRecipeManagerCentrifuge().getRecipes().clear();
        mod.getRegistry().getRecipeManagerSmelter().getRecipes().clear();

        EntityPlayerMP other = new EntityPlayerMP(world, "Other");
        // Handing the new player to the server's player list runs the login path that sends the
        // message.
        MinecraftServer.func_71276_C().func_71203_ab().func_72377_c(other);

        // The client (sharing the config object in this JVM) has read the message into new values.
        assertNotSame(machines, config.getMachines());
        assertEquals(ticks, config.getMachines().getStandard().get("compressor").getTicksForProcess());
        assertFalse(mod.getRegistry().getRecipeManagerAssembler().getRecipes().isEmpty());
        assertFalse(mod.getRegistry().getRecipeManagerCentrifuge().getRecipes().isEmpty());
        assertFalse(mod.getRegistry().getRecipeManagerSmelter().getRecipes().isEmpty());
        // Only handlers appended after the recorded count are searched, so an assembler handler
        // registered earlier cannot satisfy this.
        assertTrue(API.recipeHandlers.subList(handlers, API.recipeHandlers.size()).stream()
                .anyMatch(NEIRecipeHandlerAssemblerSimple.class::isInstance));
    }
}
