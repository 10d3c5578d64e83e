// Replaces SimpleCore's SimpleCore (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import ru.bravazo.simplecore.mod.manager.network.MessageToast;

/** The library's own instance: its network channel "simplecore" carries MessageToast to clients. */
public class SimpleCore {
    public static final String MOD_ID = "simplecore";

    private static SimpleCore instance;

    private final SimpleNetworkWrapper networkManager;

    private SimpleCore() {
        networkManager = NetworkRegistry.INSTANCE.newSimpleChannel(MOD_ID);
        networkManager.registerMessage(MessageToast.class, MessageToast.class, 0, Side.CLIENT);
    }

    public static synchronized SimpleCore getInstance() {
        if (instance == null) instance = new SimpleCore();
        return instance;
    }

    public SimpleNetworkWrapper getNetworkManager() {
        return networkManager;
    }
}
