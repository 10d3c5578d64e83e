// Replaces SimpleCore's IHasRegistrationName (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.registry;

/** A block or item that knows the name it is registered under. */
public interface IHasRegistrationName {
    String getRegistrationName();
}
