/*
 * Fixes the enricher container to the Sannarium enricher tile entity; all slots and layout come
 * from ContainerEnricher unchanged.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.tileentity.machine.enricher.TileEntityEnricherSannarium;

public class ContainerEnricherSannarium extends ContainerEnricher<TileEntityEnricherSannarium> {
    public ContainerEnricherSannarium(TileEntityEnricherSannarium tileEntity, EntityPlayer player) {
        super(tileEntity,player);
    }
}
