/*
 * Defines the thermal centrifuge machine block, which chooses its front texture from the tile
 * entity's heat and adds the inputs held by queued tasks to its drops. Icons registered at load,
 * including three heated front variants, are picked per side when the world asks for a face icon.
 * getTileEntityAt reads back the tile entity that func_149915_a creates, getContainer wraps its
 * inventory, and the client-only getGuiContainer wraps that container, passing null along when no
 * centrifuge is present.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerThermalCentrifuge;
import ru.bravazo.senergetics.common.block.container.BlockContainerNewFacing;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerThermalCentrifuge;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockThermalCentrifugeNew extends BlockMachineNew {
    /**
     * Heated front icons for rising heat, indexed 0 to 2; they stay null until icon registration
     * fills them.
     */
    private final IIcon[] activeIcons;

    public BlockThermalCentrifugeNew() {
        super("block_thermal_centrifuge", true, true);
        activeIcons = new IIcon[3];
    }

    /**
     * Top icons fall back to the shared machine top when neither topTextures nor customTextures is
     * set, and in that case the active top reuses the idle one.
     */
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a(func_149641_N() + "_side");
        blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
        blockIconFront = iconRegister.func_94245_a(func_149641_N() + "_front");
        blockIconTop = iconRegister.func_94245_a(!topTextures && !customTextures ? "senergetics:block_machine_top" : this.func_149641_N() + "_top");
        blockIconTopActive = topTextures || customTextures ? iconRegister.func_94245_a(this.func_149641_N() + "_top_active") : blockIconTop;

        // Registers one heated front per array slot, with the suffixes _front_active_0, _1 and _2.
        for (int i = 0; i < activeIcons.length; ++i) activeIcons[i] = iconRegister.func_94245_a(this.func_149641_N() + "_front_active_" + i);
    }

    /**
     * Only the front face of a thermal centrifuge tile entity changes; other sides and other tile
     * entities use the parent's icon. The thresholds are strict, so heat 0.9 gives slot 2, exactly
     * 0.8 gives slot 1, 0.3 gives slot 0, and 0 gives the idle front.
     */
    @Override public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return TileEntityUtils.getTileEntityOptional(world, x, y, z, TileEntityThermalCentrifuge.class)
                .filter(tileEntity -> BlockContainerNewFacing.isFrontSide(side, tileEntity.func_145832_p()))
                .map(tileEntity -> {
                    final double heat = tileEntity.getHeatComponent().getHeatPercent();
                    return heat > 0.8D ? activeIcons[2] : heat > 0.4D ? activeIcons[1] : heat > 0.0D ? activeIcons[0] : blockIconFront;
                }).orElse(super.func_149673_e(world, x, y, z, side));
    }

    @Override public List<ItemStack> generateBlockDrops(TileEntityMachine<?, ?> tileEntity) {
        final List<ItemStack> drops = super.generateBlockDrops(tileEntity);

        // Each task's input stack is added to the parent's drops, and tasks with no input are
        // skipped.
        if (tileEntity instanceof TileEntityThermalCentrifuge)
            ((TileEntityThermalCentrifuge) tileEntity).getTasks().forEach(task -> {
                if (task.getStackInput() != null) drops.add(task.getStackInput());
            });

        return drops;
    }

    /**
     * Always creates a new centrifuge tile entity; the metadata argument is unused.
     */
    @Override public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityThermalCentrifuge();
    }
    @Nullable
    @Override public TileEntityThermalCentrifuge getTileEntityAt(World world, int x, int y, int z) {
        return TileEntityUtils.getTileEntity(world, x, y, z, TileEntityThermalCentrifuge.class);
    }

    @Nullable
    @Override public ContainerThermalCentrifuge getContainer(EntityPlayer player, World world, int x, int y, int z) {
        final TileEntityThermalCentrifuge tileEntity = getTileEntityAt(world, x, y, z);
        return tileEntity != null ? new ContainerThermalCentrifuge(tileEntity.getInventory(), player) : null;
    }

    @Nullable
    @Override @SideOnly(Side.CLIENT)
    public GuiContainerThermalCentrifuge getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        final ContainerThermalCentrifuge container = getContainer(player, world, x, y, z);
        return container != null ? new GuiContainerThermalCentrifuge(container) : null;
    }
}
