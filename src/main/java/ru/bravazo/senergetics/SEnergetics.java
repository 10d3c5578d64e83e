/*
 * Entry point of the mod, built by FML, which then calls preInit, init and postInit in that order
 * and serverStarting on each server start. preInit fills the state the later phases rely on: the
 * two configs, the registry, the query manager and the clientSide flag. The rest of the mod
 * reaches that state and the shared logger, network channel and gui manager through getInstance
 * and the getters.
 */
package ru.bravazo.senergetics;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.IOException;

import lombok.Getter;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.senergetics.client.gui.overlay.GuiOverlayMineScanner;
import ru.bravazo.senergetics.client.gui.overlay.GuiOverlaySolarPanel;
import ru.bravazo.senergetics.client.gui.overlay.GuiOverlayWindGenerator;
import ru.bravazo.senergetics.common.command.CommandConfigReload;
import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;
import ru.bravazo.senergetics.config.BaseConfig;
import ru.bravazo.senergetics.config.GenerationConfig;
import ru.bravazo.senergetics.handler.CommonEventHandler;
import ru.bravazo.senergetics.handler.GuiHandler;
import ru.bravazo.senergetics.handler.client.ClientEventHandler;
import ru.bravazo.senergetics.manager.QueryManager;
import ru.bravazo.simplecore.api.gui.GuiManager;

/**
 * The mod's start. Configs are read first, because the blocks, items and tile entities read them
 * while they are built; then materials, fluids, blocks, items and messages are registered, and the
 * recipes last, since they need the items.
 */
@Mod(modid = SEnergetics.MOD_ID, name = "SEnergetics", version = "2.9.0")
public class SEnergetics
{
    /**
     * Also names the network channel below, so client and server must use the same value.
     */
    public static final String MOD_ID = "senergetics";

    /**
     * FML fills this with the mod object for MOD_ID; the constructor sets it as well, so
     * getInstance already works during construction.
     */
    @Mod.Instance(MOD_ID)
    private static SEnergetics instance;

    @Getter
    private final Logger logger = LogManager.getLogger("SEnergetics");
    @Getter
    private final BaseConfig config = new BaseConfig();
    @Getter
    private final GenerationConfig generatorConfig = new GenerationConfig();
    /**
     * Created with the object, before preInit, so registerNetworkMessages has a channel to
     * register on.
     */
    @Getter
    private final SimpleNetworkWrapper networkManager = NetworkRegistry.INSTANCE.newSimpleChannel(MOD_ID);
    @Getter
    private final GuiManager guiManager = new GuiManager();
    /**
     * Null until preInit runs, as is queryManager; nothing may use them before then.
     */
    @Getter
    private SEnergeticsRegistry registry;
    @Getter
    private QueryManager queryManager;

    /**
     * Read in preInit, then passed to the registry and used in init to skip client-only handlers
     * on a dedicated server.
     */
    private boolean clientSide;

    public SEnergetics()
    {
        instance = this;
    }

    public static SEnergetics getInstance()
    {
        return instance;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException
    {
        // This is the physical side, so it is true in single player even though an integrated
        // server runs there.
        clientSide = event.getSide().isClient();
        config.readFromDisk();
        generatorConfig.readFromDisk();
        registry = new SEnergeticsRegistry(this);
        queryManager = new QueryManager(this);
        // The query manager's preInit runs before any material, block or item is registered.
        queryManager.preInit();
        registry.registerMaterials();
        registry.registerFluids(clientSide);
        registry.registerBlocks(clientSide);
        registry.registerItems(clientSide);
        registry.registerNetworkMessages();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        registry.registerRecipes(clientSide);
        // IBlockWithGuiNew.openGui and IItemWithGui.openGui pass this mod object and a gui id, and
        // FML routes those calls to the handler registered here.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler(guiManager));
        // Forge hands saved chunk tickets back through this callback when a world loads, and gives
        // no tickets to a mod without one.
        ForgeChunkManager.setForcedChunkLoadingCallback(this, new TileEntityChunkLoader.TicketCallback());
        register(new CommonEventHandler(this));
        register(queryManager);
        // The overlays and the client handler draw on screen, so they exist only on the physical
        // client.
        if (clientSide)
        {
            register(new ClientEventHandler(this));
            register(new GuiOverlayMineScanner());
            register(new GuiOverlaySolarPanel());
            register(new GuiOverlayWindGenerator());
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        // Runs after every mod's init, when the query manager can rely on all registrations being
        // done.
        queryManager.postInit();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // A command registry belongs to one server, so the command is added again on each start.
        event.registerServerCommand(new CommandConfigReload());
    }

    /**
     * Forge events and FML's game events (ticks, logins) come on two buses, so a handler goes on
     * both.
     */
    private static void register(Object handler)
    {
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }
}
