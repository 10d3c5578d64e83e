// Stand-in for Forge 1.7.10's MinecraftForge (host program, not the real one): the Forge event buses.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
