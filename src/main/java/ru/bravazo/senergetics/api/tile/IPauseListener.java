/*
 * Lets a tile be told to pause or resume, and be asked whether it is paused.
 */
package ru.bravazo.senergetics.api.tile;

public interface IPauseListener {
    void setPaused(boolean paused);

    boolean isPaused();
}
