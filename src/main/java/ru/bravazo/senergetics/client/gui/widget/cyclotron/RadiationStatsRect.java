/*
 * Hover area for radiation stats with a fixed 18 by 18 size; only its position is configurable.
 */
package ru.bravazo.senergetics.client.gui.widget.cyclotron;

import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;

/**
 * Radiation stats rect for cyclotron
 */
public class RadiationStatsRect extends HoveredWidget
{
    public RadiationStatsRect(final int posX, final int posY)
    {
        super(posX, posY, 18, 18);
    }
}
