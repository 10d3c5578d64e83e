/*
 * Mod component that owns the query config, a pattern storage built from that config, and a
 * ProviderController that hands out a MineProvider per world. Call order matters: preInit loads
 * the config from disk, postInit builds the patterns from it, and the Forge event handlers then
 * follow world load and unload and update every provider once per server tick.
 */
package ru.bravazo.senergetics.manager;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.IOException;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.QueryConfig;
import ru.bravazo.senergetics.manager.query.ProviderController;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;
import ru.bravazo.senergetics.manager.query.pattern.QueryPatternStorage;
import ru.bravazo.simplecore.api.ModComponent;

public class QueryManager extends ModComponent<SEnergetics> {

    /**
     * Конфиг
     */
    private final QueryConfig config = new QueryConfig();
    /**
     * Паттерны для работы
     */
    private final QueryPatternStorage patterns;

    /*
     * Контроллер за провайдерами
     */
    private final ProviderController providerController;

    /**
     * Возвращает конфиг
     *
     * @return конфиг
     */
    public QueryConfig getConfig() {
        return config;
    }

    /**
     * Возвращает паттерны
     *
     * @return паттерны
     */
    public QueryPatternStorage getPatterns() {
        return patterns;
    }

    /**
     * Constructor
     *
     * @param mod instance
     */
    public QueryManager(SEnergetics mod) {
        super(mod);

        // The pattern storage gets the same config instance that preInit fills later, so
        // buildPatterns in postInit sees the loaded values.
        this.patterns = new QueryPatternStorage(mod, config);
        this.providerController = new ProviderController(this);
    }

    public void preInit() {
        try {
            config.readFromDisk();
        } catch (IOException e) {
            // A read failure stops loading with an unchecked exception that names the config
            // class.
            throw new RuntimeException("Failed to read from disk " + config.getClass().getSimpleName(), e);
        }
    }

    public void postInit() {
        patterns.buildPatterns();
    }

    /**
     * Получает провайдер
     */
    public MineProvider getProvider(World world) {
        return providerController.get(world);
    }

    @SubscribeEvent
    public void onServerTickEvent(TickEvent.ServerTickEvent event) {
        // Filtering on END updates the providers once per server tick, after the server's own tick
        // work.
        if (event.phase == TickEvent.Phase.END) {
            providerController.getAll().forEach(MineProvider::onUpdate);
        }
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // The returned provider is discarded; the call is made only for its effect on the
        // controller when the world loads.
        providerController.get(event.world);
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
        // Removes the unloading world's entry from the controller.
        providerController.remove(event.world);
    }
}
