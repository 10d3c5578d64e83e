// Replaces SimpleCore's AbstractEventHandler (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.event;

/**
 * Base of a mod's event handlers: keeps the mod instance. The mod registers the handler on the Forge and FML buses
 * (its @SubscribeEvent methods are called by event type).
 */
public abstract class AbstractEventHandler<M> {
    protected AbstractEventHandler(M modInstance) {
    }
}
