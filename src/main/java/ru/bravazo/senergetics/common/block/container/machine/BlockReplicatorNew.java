/*
 * Provides shared block behaviour for replicator variants and leaves tile entity, container and
 * GUI creation to subclasses through its type parameters. The position-free icon lookup treats its
 * metadata argument as an activity flag. World rendering turns the tile entity's isActive into 1
 * or 0 and passes that in place of real metadata, so both paths share one face table. Top and
 * bottom textures are shared by every variant, while the side textures come from each variant's
 * own name.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerReplicator;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public abstract class BlockReplicatorNew<T extends TileEntityReplicator<T, ?>, C extends ContainerReplicator<T, ?>,
        G extends GuiContainerReplicator<C, T>> extends BlockMachineNew {

    /**
     * Side icon shown when the activity flag passed to func_149691_a is non-zero.
     */
    private IIcon blockIconActive;

    //Constructors
    public BlockReplicatorNew(String name) {
        // Subclasses pass only a suffix; for example advanced gives block_replicator_advanced.
        super("block_replicator_" + name);
    }

    //Icon management
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.field_149761_L = register.func_94245_a(this.func_149641_N() + "_side");
        this.blockIconActive = register.func_94245_a(this.func_149641_N() + "_side_active");

        this.blockIconBottom = register.func_94245_a("senergetics:block_replicator_bottom");
        this.blockIconTop = register.func_94245_a("senergetics:block_replicator_top");
        this.blockIconTopActive = register.func_94245_a("senergetics:block_replicator_top_active");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int posX, int posY, int posZ, int side) {
        // Any TileEntityReplicator is accepted; an absent one, or another type, maps to 0 and
        // renders idle. Example: an active replicator gives 1, so a side face returns
        // blockIconActive.
        return func_149691_a(side, TileEntityUtils.getTileEntityOptional(
                world, posX, posY, posZ, TileEntityReplicator.class)
                .map(tileEntityReplicator -> tileEntityReplicator.isActive() ? 1 : 0).orElse(0));
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // The bottom ignores the flag; for the top and sides only 0 counts as idle, so any
        // non-zero value selects the active texture.
        if(side == 0) {
            return this.blockIconBottom;
        } else if(side == 1) {
            return meta == 0 ? this.blockIconTop : this.blockIconTopActive;
        } else {
            return meta == 0 ? this.field_149761_L : this.blockIconActive;
        }
    }

    //Tile management
    @Override
    public abstract T func_149915_a(World world, int meta);

    /**
     * Abstract so each variant narrows the return type to its own tile entity class, which its
     * getContainer then uses without casting.
     */
    @Nullable
    @Override
    public abstract T getTileEntityAt(World world, int posX, int posY, int posZ);

    @Nullable
    @Override
    public abstract C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    @Nullable
    @Override
    public abstract G getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);
}
