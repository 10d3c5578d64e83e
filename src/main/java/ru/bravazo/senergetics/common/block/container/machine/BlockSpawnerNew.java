/*
 * Defines a machine block for TileEntitySpawner that names a dedicated tile entity renderer class
 * and item block class. It overrides three rendering properties with constant values. While the
 * tile entity is active, its horizontal faces switch to the active texture, and random display
 * ticks may spawn heart particles at the block. Container and GUI creation follow the usual chain
 * from the tile entity's inventory, each returning null when the step before found nothing.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerSpawner;
import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.client.renderer.tileentity.SpawnerEntityRenderer;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerSpawner;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSpawner;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;

public class BlockSpawnerNew extends BlockMachineNew implements IHasTileRenderer<SpawnerEntityRenderer>,
        IHasItemBlock<ItemBlockMachineSpawner> {

    public BlockSpawnerNew() {
        super("block_spawner");
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149701_w() {
        return 1;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // No field_149761_L is registered; side faces use blockIconFront and blockIconFrontActive
        // instead.
        this.blockIconTop = iconRegister.func_94245_a(this.func_149641_N() + "_top");
        this.blockIconFront = iconRegister.func_94245_a(this.func_149641_N() + "_side");
        this.blockIconFrontActive = iconRegister.func_94245_a(this.func_149641_N() + "_side_active");
        this.blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess blockAccess, int posX, int posY, int posZ, int side) {
        TileEntity tileEntity = blockAccess.func_147438_o(posX, posY, posZ);
        int meta = blockAccess.func_72805_g(posX, posY, posZ);
        // Activity is read from any TileEntityMachine here, not only a TileEntitySpawner.
        if(tileEntity instanceof TileEntityMachine && ((TileEntityMachine) tileEntity).isActive()) {
            // Only top and bottom defer to func_149691_a; every other face of an active machine
            // gets the active side texture, with no facing check.
            return side == 0 || side == 1 ? this.func_149691_a(side, meta) : this.blockIconFrontActive;
        }

        // Idle or missing tile entities use the position-free lookup, where all four horizontal
        // faces share blockIconFront.
        return this.func_149691_a(side, meta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        return side == 1 ? this.blockIconTop : (side == 0 ? this.blockIconBottom : this.blockIconFront);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int posX, int posY, int posZ, Random random) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);

        // Particles appear only for an active spawner; other tile entity types produce none.
        if(tileEntity instanceof TileEntitySpawner && ((TileEntitySpawner) tileEntity).isActive()) {
            // Roughly half of the display ticks spawn a particle, since nextBoolean returns true
            // with even odds.
            if(random.nextBoolean()) {
                // The particle sits at the block's horizontal centre, 0.2 above its base, with
                // zero velocity; a spawner at 10, 64, -3 gives 10.5, 64.2, -2.5.
                world.func_72869_a("heart",
                        tileEntity.field_145851_c + 0.5,
                        tileEntity.field_145848_d + 0.2,
                        tileEntity.field_145849_e + 0.5,
                        0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public TileEntitySpawner func_149915_a(World world, int meta) {
        return new TileEntitySpawner();
    }

    @Nullable
    @Override
    public TileEntitySpawner getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);

        // Any other tile entity type gives null, which getContainer checks before building a
        // container.
        if(tileEntity instanceof TileEntitySpawner) {
            return ((TileEntitySpawner) tileEntity);
        }

        return null;
    }

    @Nullable
    @Override
    public ContainerSpawner getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntitySpawner tileEntity = this.getTileEntityAt(world, posX, posY, posZ);

        if(tileEntity != null) {
            // The container receives the spawner's inventory rather than the tile entity.
            return new ContainerSpawner(tileEntity.getInventory(), player);
        }

        return null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerTileEntity<?, ?> getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerSpawner container = this.getContainer(player, world, posX, posY, posZ);

        if(container != null) {
            return new GuiContainerSpawner(container);
        }

        return null;
    }

    @Nonnull
    @Override
    public Class<SpawnerEntityRenderer> getSpecialRendererClass() {
        // Names the renderer class only; nothing here creates an instance of it.
        return SpawnerEntityRenderer.class;
    }

    @Nonnull
    @Override
    public Class<ItemBlockMachineSpawner> getItemClass() {
        return ItemBlockMachineSpawner.class;
    }
}
