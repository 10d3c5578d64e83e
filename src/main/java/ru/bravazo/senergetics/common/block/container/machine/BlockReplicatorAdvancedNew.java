/*
 * Binds the generic replicator block to its advanced variant by filling BlockReplicatorNew's type
 * parameters with the advanced tile entity, container and GUI types. The suffix passed to the
 * parent becomes part of the block's name. Each lookup narrows the step before it: the GUI exists
 * only if a container exists, and that only if a TileEntityReplicatorAdvanced is at the position.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerReplicatorAdvanced;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicatorAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorAdvanced;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockReplicatorAdvancedNew extends BlockReplicatorNew<TileEntityReplicatorAdvanced,
        ContainerReplicatorAdvanced, GuiContainerReplicatorAdvanced> {

    public BlockReplicatorAdvancedNew() {
        // The parent prefixes this suffix with block_replicator_, giving
        // block_replicator_advanced.
        super("advanced");
    }

    @Override
    public TileEntityReplicatorAdvanced func_149915_a(World world, int meta) {
        // Every placed block gets a fresh advanced tile entity; the metadata argument is ignored.
        return new TileEntityReplicatorAdvanced();
    }

    @Nullable
    @Override
    public TileEntityReplicatorAdvanced getTileEntityAt(World world, int posX, int posY, int posZ) {
        // Returns null when the tile entity there is missing or of another type, which
        // getContainer relies on.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityReplicatorAdvanced.class);
    }

    @Nullable
    @Override
    public ContainerReplicatorAdvanced getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityReplicatorAdvanced tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        return tileEntity != null ? new ContainerReplicatorAdvanced(tileEntity, player) : null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerReplicatorAdvanced getGuiContainer(EntityPlayer player, World world, int posX, int posY,
                                                               int posZ) {
        ContainerReplicatorAdvanced container = this.getContainer(player, world, posX, posY, posZ);
        // Returns null instead of a GUI when no container could be built.
        return container != null ? new GuiContainerReplicatorAdvanced(container) : null;
    }
}
