// Replaces SimpleCore's ModComponent (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** A part of a mod that keeps the mod instance and a logger named after the part. */
public abstract class ModComponent<M> {
    protected final Logger logger;

    protected ModComponent(M mod) {
        this.logger = LogManager.getLogger(getClass().getSimpleName());
    }

    public Logger getLogger() {
        return logger;
    }
}
