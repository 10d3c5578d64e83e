// Stand-in for Forge Mod Loader 1.7.10's mod loading (host program, not the real one): loads one @Mod class and runs its lifecycle as Forge does.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLHost
{
    /**
     * Loads the @Mod class on the given side with the given config directory: creates it as Forge does, fills @Mod.Instance fields, then runs its @Mod.EventHandler methods for pre-init, init,
     * post-init and server start (on the running MinecraftServer, a new one if none). Returns the mod instance.
     */
    public static Object loadMod(String modClassName, Side side, File configDir) throws Exception
    {
        Class<?> modClass = Class.forName(modClassName);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null)
        {
            throw new IllegalArgumentException(modClassName + " has no @Mod annotation");
        }
        FMLCommonHandler.instance().setSide(side);
        Loader loader = Loader.instance();
        loader.setConfigDir(configDir);
        loader.setActiveModId(mod.modid());

        var constructor = modClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object instance = constructor.newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : instance, instance);
            }
        }
        loader.addMod(mod.modid(), instance);

        MinecraftServer server = MinecraftServer.func_71276_C() != null ? MinecraftServer.func_71276_C() : new MinecraftServer();
        try
        {
            fire(instance, new FMLPreInitializationEvent(mod.modid(), configDir));
            fire(instance, new FMLInitializationEvent());
            fire(instance, new FMLPostInitializationEvent());
            fire(instance, new FMLServerStartingEvent(server));
        }
        finally
        {
            loader.setActiveModId("minecraft");
        }
        return instance;
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event's type. */
    public static void fire(Object mod, FMLStateEvent event) throws Exception
    {
        for (Class<?> c = mod.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Method method : c.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event))
                {
                    method.setAccessible(true);
                    try
                    {
                        method.invoke(Modifier.isStatic(method.getModifiers()) ? null : mod, event);
                    }
                    catch (InvocationTargetException e)
                    {
                        if (e.getCause() instanceof Exception ex) throw ex;
                        throw e;
                    }
                }
            }
        }
    }
}
