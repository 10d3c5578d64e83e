// Stand-in for Forge Mod Loader 1.7.10's NetworkRegistry (host program, not the real one): GUI handlers per mod and simple channels.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();
    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    /** The handler of a mod given as its instance or its mod id. */
    public IGuiHandler getGuiHandler(Object mod)
    {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null && mod instanceof String modId)
        {
            handler = guiHandlers.get(Loader.instance().getModInstance(modId));
        }
        return handler;
    }
}
