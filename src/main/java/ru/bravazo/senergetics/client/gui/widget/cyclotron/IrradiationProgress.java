/*
 * Progress bar with a fixed 13 by 9 size whose screen and texture positions are set by the caller.
 */
package ru.bravazo.senergetics.client.gui.widget.cyclotron;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;

/**
 * Progress bar for cyclotron
 */
public class IrradiationProgress extends ProgressBar
{
    public IrradiationProgress(final int posX, final int posY, final int texturePosX, final int texturePosY)
    {
        super(posX, posY, texturePosX, texturePosY, 13, 9);
    }
}
