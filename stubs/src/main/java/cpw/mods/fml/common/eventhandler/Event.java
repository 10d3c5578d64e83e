// Stand-in for Forge Mod Loader 1.7.10's Event (host program, not the real one): cancel flag and result, as the mod and EventBus use them.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable()
    {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        canceled = cancel;
    }

    public boolean hasResult()
    {
        return true;
    }

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result value)
    {
        result = value;
    }
}
