// Stand-in for Forge Mod Loader 1.7.10's FMLPreInitializationEvent (host program, not the real one): config directory, suggested config file, mod log.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLStateEvent
{
    private final String modId;
    private final File configDirectory;

    public FMLPreInitializationEvent(String modId, File configDirectory)
    {
        this.modId = modId;
        this.configDirectory = configDirectory;
    }

    public File getModConfigurationDirectory()
    {
        return configDirectory;
    }

    public File getSuggestedConfigurationFile()
    {
        return new File(configDirectory, modId + ".cfg");
    }

    public Logger getModLog()
    {
        return LogManager.getLogger(modId);
    }
}
