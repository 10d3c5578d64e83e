/*
 * Server-to-client packet that carries the whole mod config as a JSON string. On receipt the
 * client replaces its config with it, rebuilds each recipe manager from the new recipe lists,
 * reloads the advanced replicator patterns and then runs the NEI configurer, so the client's
 * recipe data follows the server's.
 */
package ru.bravazo.senergetics.manager.network;

import com.google.common.base.Charsets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.SEnergeticsRegistry;
import ru.bravazo.senergetics.client.integration.NEIConfigurer;
import ru.bravazo.senergetics.config.BaseConfig;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

/**
 * MessageConfigSync
 */
public class MessageConfigSync extends AbstractMessage<MessageConfigSync> {

    /**
     * JSON text from BaseConfig.writeToString; null until a constructor or fromBytes sets it.
     */
    private String jsonString;

    /**
     * Constructor
     */
    public MessageConfigSync() {

    }

    /**
     * Constructor
     */
    public MessageConfigSync(BaseConfig config) throws IOException {
        this.jsonString = config.writeToString();
    }


    @Override
    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // The string is built from all readable bytes with no length prefix, so the JSON must be
        // the whole payload.
        this.jsonString = byteBuf.toString(Charsets.UTF_8);
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        // Raw UTF-8 bytes with no length prefix, which is why fromBytes reads to the end of the
        // buffer.
        byteBuf.writeBytes(this.jsonString.getBytes(Charsets.UTF_8));
    }

    @Override
    protected IMessage processMessage(MessageConfigSync message, MessageContext context) {
        try {
            SEnergetics.getInstance().getConfig().readFromString(message.jsonString);

        } catch (IOException e) {
            // A parse failure is only logged; the rebuild below still runs on whatever config the
            // client holds.
            SEnergetics.getInstance().getLogger().error("Failed to receive server config", e);
        }

        SEnergeticsRegistry registry = SEnergetics.getInstance().getRegistry();
        // Each manager is rebuilt from the recipe list in the config just read; the enricher gets
        // only its "sannarium" list.
        registry.getRecipeManagerAssembler().build(SEnergetics.getInstance().getConfig().getRecipes().getAssemblerRecipes());
        registry.getRecipeManagerCyclotron().build(SEnergetics.getInstance().getConfig().getRecipes().getCyclotronRecipes());
        registry.getRecipeManagerMatterReplicator().build(SEnergetics.getInstance().getConfig().getRecipes().getReplicatorRecipes());
        registry.getRecipeManagerEnricherSannarium().build(SEnergetics.getInstance().getConfig().getRecipes().getEnricherRecipes("sannarium"));
        registry.getRecipeManagerCentrifuge().build(SEnergetics.getInstance().getConfig().getRecipes().getCentrifugeRecipes());
        registry.getRecipeManagerSmelter().build(SEnergetics.getInstance().getConfig().getRecipes().getSmelter());

        // Patterns are reloaded after the config, since loadPatterns reads the recipe config.
        registry.getAdvancedReplicatorManager().loadPatterns();

        // A new NEIConfigurer runs loadConfig after all recipes are rebuilt.
        NEIConfigurer neiConfigurer = new NEIConfigurer();
        neiConfigurer.loadConfig();
        return null;
    }
}
