// Stand-in for Forge Mod Loader 1.7.10's Event (host program, not the real one): the cancel flag, as the mod and EventBus use it.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    private boolean canceled;

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        canceled = cancel;
    }
}
