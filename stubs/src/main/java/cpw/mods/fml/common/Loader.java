// Stand-in for Forge Mod Loader 1.7.10's Loader (host program, not the real one): which mods are loaded (settable), their instances, the config directory.
package cpw.mods.fml.common;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Loader
{
    private static final Loader INSTANCE = new Loader();

    private final Set<String> loadedMods = new HashSet<>();
    private final Map<String, Object> modInstances = new HashMap<>();
    private File configDir = new File("config");
    private String activeModId = "minecraft";

    public static Loader instance()
    {
        return INSTANCE;
    }

    public void addMod(String modId, Object instance)
    {
        loadedMods.add(modId);
        modInstances.put(modId, instance);
    }

    public Object getModInstance(String modId)
    {
        return modInstances.get(modId);
    }

    public void setConfigDir(File configDir)
    {
        this.configDir = configDir;
    }

    /** The mod whose lifecycle runs now; GameRegistry names what it registers "modid:name". */
    public String activeModId()
    {
        return activeModId;
    }

    public void setActiveModId(String modId)
    {
        this.activeModId = modId;
    }
}
