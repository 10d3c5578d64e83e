/*
 * Binds the generic replicator block to its industrial variant, supplying the industrial tile
 * entity, container and GUI types as BlockReplicatorNew's parameters. Icon handling is inherited
 * unchanged, so only the name suffix distinguishes its textures. Container and GUI creation return
 * null whenever the position holds no TileEntityReplicatorIndustrial, and the GUI is only built on
 * top of a successfully created container.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerReplicatorIndustrial;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicatorIndustrial;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorIndustrial;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockReplicatorIndustrialNew extends BlockReplicatorNew<TileEntityReplicatorIndustrial,
        ContainerReplicatorIndustrial, GuiContainerReplicatorIndustrial> {

    public BlockReplicatorIndustrialNew() {
        // Becomes block_replicator_industrial through the parent's prefix.
        super("industrial");
    }

    @Override
    public TileEntityReplicatorIndustrial func_149915_a(World world, int meta) {
        // Metadata plays no part; each block gets a new industrial tile entity.
        return new TileEntityReplicatorIndustrial();
    }

    @Nullable
    @Override
    public TileEntityReplicatorIndustrial getTileEntityAt(World world, int posX, int posY, int posZ) {
        // Null for an absent or differently typed tile entity, checked by getContainer before
        // building anything.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityReplicatorIndustrial.class);
    }

    @Nullable
    @Override
    public ContainerReplicatorIndustrial getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityReplicatorIndustrial tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        return tileEntity == null ? null : new ContainerReplicatorIndustrial(tileEntity, player);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerReplicatorIndustrial getGuiContainer(EntityPlayer player, World world, int posX,
                                                                          int posY, int posZ) {
        ContainerReplicatorIndustrial container = this.getContainer(player, world, posX, posY, posZ);
        // Mirrors getContainer's null check so that a missing tile entity yields no GUI.
        return container == null ? null : new GuiContainerReplicatorIndustrial(container);
    }
}
