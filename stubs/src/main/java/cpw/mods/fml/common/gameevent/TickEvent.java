// Stand-in for Forge Mod Loader 1.7.10's TickEvent (host program, not the real one): the tick events SEnergetics listens to.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

public class TickEvent extends Event
{
    public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }

    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Type type, Side side, Phase phase)
    {
        this.phase = phase;
    }

    public static class ServerTickEvent extends TickEvent
    {
        public ServerTickEvent(Phase phase)
        {
            super(Type.SERVER, Side.SERVER, phase);
        }
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            super(Type.CLIENT, Side.CLIENT, phase);
        }
    }
}
