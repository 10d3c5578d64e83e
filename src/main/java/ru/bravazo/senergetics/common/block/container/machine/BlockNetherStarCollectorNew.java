/*
 * Nether star collector block whose faces and particles follow the state of its tile entity. The
 * top face shows an active icon while the tile entity holds stars. The side faces show an active
 * or speed-upgraded icon while the machine is active, and the bottom never changes. Active
 * machines also emit mobSpell particles. The tile entity backs the container, the container backs
 * the client GUI, and the item form uses ItemBlockNetherStarCollector.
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

import ru.bravazo.senergetics.client.gui.container.GuiContainerNetherStarCollector;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerNetherStarCollector;
import ru.bravazo.senergetics.common.item.block.ItemBlockNetherStarCollector;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityNetherStarCollector;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

/**
 * Собиратель звёзд Нижнего Мира
 *
 */
public class BlockNetherStarCollectorNew extends BlockMachineNew implements IHasItemBlock<ItemBlockNetherStarCollector> {
    /**
     * Side icon shown while the machine is active without the speed upgrade.
     */
    private IIcon blockIconActive;
    /**
     * Side icon shown while the machine is active with the speed upgrade; it takes precedence over
     * blockIconActive.
     */
    private IIcon blockIconSpeedUpgraded;

    public BlockNetherStarCollectorNew() {
        super("block_nether_star_collector");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a(func_149641_N() + "_side");
        blockIconActive = iconRegister.func_94245_a(func_149641_N() + "_side_active");
        blockIconSpeedUpgraded = iconRegister.func_94245_a(func_149641_N() + "_side_speed");
        blockIconTop = iconRegister.func_94245_a(func_149641_N() + "_top");
        blockIconTopActive = iconRegister.func_94245_a(func_149641_N() + "_top_active");
        // The bottom is the shared machine bottom icon, and all other icons derive from
        // func_149641_N().
        blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
        TileEntity tileEntity = blockAccess.func_147438_o(x, y, z);

        // Side 0 returns before any tile check, so the bottom looks the same regardless of stars,
        // activity or upgrades.
        if (side == 0) return blockIconBottom;

        if (tileEntity instanceof TileEntityNetherStarCollector) {
            TileEntityNetherStarCollector tile = (TileEntityNetherStarCollector) tileEntity;
            // Stars and activity are checked separately: the top shows the active icon whenever
            // stars are present, even on an idle machine, while activity only changes the sides.
            // For example, side 1 on an active machine with no stars passes both checks and falls
            // back to blockIconTop.
            if (tile.isContainsStars() && side == 1) return blockIconTopActive;
            if (tile.isActive() && side != 1) return tile.isSpeedUpgraded() ? blockIconSpeedUpgraded : blockIconActive;
        }
        // Fallback for an idle machine or a missing or different tile entity. The metadata is read
        // here, but the method it is passed to does not use it.
        return func_149691_a(side, blockAccess.func_72805_g(x, y, z));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Returns the idle icons without looking at any tile entity.
        if (side == 0) return blockIconBottom;
        if (side == 1) return blockIconTop;
        return field_149761_L;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {
        // Any active machine tile entity qualifies, not only a collector. x and z are random
        // within the block, y is fixed at 0.3 above its base, and the velocity is zero.
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        if (tileEntity instanceof TileEntityMachine && ((TileEntityMachine) tileEntity).isActive()) {
            world.func_72869_a(
                    "mobSpell",
                    x + random.nextFloat(), y + 0.3D, z + random.nextFloat(),
                    0D, 0D, 0D
            );
        }
    }

    @Override
    public TileEntityNetherStarCollector func_149915_a(World worldIn, int meta) {
        return new TileEntityNetherStarCollector();
    }

    @Nullable
    @Override
    public TileEntityNetherStarCollector getTileEntityAt(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityNetherStarCollector) {
            return (TileEntityNetherStarCollector) tile;
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public ContainerNetherStarCollector getContainer(EntityPlayer player, World world, int x, int y, int z) {
        TileEntityNetherStarCollector tile = getTileEntityAt(world, x, y, z);
        if (tile != null) {
            // As in the sender block, the container receives the tile entity's inventory together
            // with the player.
            return new ContainerNetherStarCollector(tile.getInventory(), player);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public GuiContainerNetherStarCollector getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        ContainerNetherStarCollector container = getContainer(player, world, x, y, z);
        // A null container, meaning no collector is at the position, gives a null GUI.
        return container != null ? new GuiContainerNetherStarCollector(container) : null;
    }

    @Nonnull
    @Override
    public Class<ItemBlockNetherStarCollector> getItemClass() {
        return ItemBlockNetherStarCollector.class;
    }
}
