// Stand-in for Forge Mod Loader 1.7.10's Event (host program, not the real one): cancel flag and result, as the mod and EventBus use them.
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
