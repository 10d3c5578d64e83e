/*
 * Defines a facing machine block for TileEntityRefrigerantFactory whose top, front and side
 * textures switch to active variants while the tile entity is active. World rendering checks
 * activity first and handles only the active case itself. It leaves idle or missing tile entities
 * to the per-side, per-metadata icon lookup. Container and GUI creation chain off the tile entity
 * found at the position and give null when it is absent.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerRefrigerantFactory;
import ru.bravazo.senergetics.common.block.container.BlockContainerNewFacing;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerRefrigerantFactory;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityRefrigerantFactory;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockRefrigerantFactoryNew extends BlockMachineNew {

    /**
     * Active side texture, used for faces that are neither top, bottom nor front while the machine
     * runs.
     */
    private IIcon blockIconActive;

    public BlockRefrigerantFactoryNew() {
        super("block_refrigerant_factory");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.blockIconBottom = register.func_94245_a("senergetics:block_machine_bottom");

        this.blockIconTop = register.func_94245_a(this.func_149641_N() + "_top");
        // The top has no separate active texture, so the active top slot reuses the idle top icon
        // and looks the same in both states.
        this.blockIconTopActive = this.blockIconTop;
        this.field_149761_L  = register.func_94245_a(this.func_149641_N() + "_side");
        this.blockIconActive = register.func_94245_a(this.func_149641_N() + "_side_active");
        this.blockIconFront = register.func_94245_a(this.func_149641_N() + "_front");
        this.blockIconFrontActive = register.func_94245_a(this.func_149641_N() + "_front_active");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int posX, int posY, int posZ, int side) {
        // Metadata is read so that isFrontSide can tell which face is the front.
        int meta = world.func_72805_g(posX, posY, posZ);
        TileEntityRefrigerantFactory tileEntity = TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityRefrigerantFactory.class);

        if(tileEntity != null && tileEntity.isActive()) {
            // The top test comes first, then the front, and the bottom is split off last so an
            // active machine keeps its usual bottom texture.
            if (side == 1) {
                return blockIconTopActive;
            } else if (BlockContainerNewFacing.isFrontSide(side, meta)) {
                return blockIconFrontActive;
            }
            return side == 0 ? blockIconBottom : blockIconActive;
        }

        // An idle machine or a missing tile entity uses the position-free lookup with the real
        // metadata.
        return func_149691_a(side, meta);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityRefrigerantFactory();
    }

    @Nullable
    @Override
    public TileEntityRefrigerantFactory getTileEntityAt(World world, int posX, int posY, int posZ) {
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityRefrigerantFactory.class);
    }

    @Nullable
    @Override
    public ContainerRefrigerantFactory getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityRefrigerantFactory tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        // Null from getTileEntityAt propagates here and then to getGuiContainer.
        return tileEntity != null ? new ContainerRefrigerantFactory(tileEntity, player) : null;
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    @Override
    public GuiContainerRefrigerantFactory getGuiContainer(EntityPlayer player, World world, int posX, int posY,
                                                               int posZ) {
        ContainerRefrigerantFactory container = this.getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerRefrigerantFactory(container) : null;
    }
}
