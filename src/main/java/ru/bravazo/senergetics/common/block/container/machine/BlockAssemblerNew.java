/*
 * Abstract base for assembler blocks that draw with AssemblerRenderer and use one icon on every
 * face. Subclasses choose the tile entity, container and GUI types. The base adds a drop rule that
 * also returns the items still held as inputs by the assembler's tasks.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerAssembler;
import ru.bravazo.senergetics.client.renderer.tileentity.AssemblerRenderer;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssembler;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRendererModel;

/**
 * Базовый класс для блоков сборщиков
 *
 */
public abstract class BlockAssemblerNew<T extends TileEntityAssembler<T, ?, ?>, C extends ContainerAssembler<T, ?>, G> extends BlockMachineNew implements IHasTileRendererModel<AssemblerRenderer> {
    public BlockAssemblerNew(String type) {
        // The type string is appended to both names: type "basic" gives the registration name
        // block_assembler_basic and the string senergetics:assembler_basic.
        super("block_assembler_" + type, false, true);
        func_149658_d("senergetics:assembler_" + type);
        func_149676_a(0.2f, 0f, 0.2f, 0.8f, 1f, 0.8f);
        func_149715_a(0.8f);
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Nonnull
    @Override
    public String getModelName() {
        // replace removes every "block_" occurrence, so block_assembler_basic becomes
        // assembler_basic.
        return getRegistrationName().replace("block_", "");
    }

    //------------------НЕ особенный рендеринг------------------

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // One icon is registered under func_149641_N() and reused by both lookups below, whatever
        // the side, metadata or tile state.
        field_149761_L = iconRegister.func_94245_a(func_149641_N());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Side and position are ignored, so every face of the placed block gets the same icon.
        return field_149761_L;
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    @Nonnull
    @Override
    public Class<AssemblerRenderer> getSpecialRendererClass() {
        return AssemblerRenderer.class;
    }

    //------------------Выпадение------------------

    @Override
    public List<ItemStack> generateBlockDrops(TileEntityMachine<?, ?> tileEntityMachine) {
        // The parent's drop list is extended in place, so that list has to accept additions.
        List<ItemStack> list = super.generateBlockDrops(tileEntityMachine);
        // Only assembler tile entities have a task manager, so any other machine gets the parent's
        // drops unchanged. Each task adds all of its input stacks: a block broken with two queued
        // tasks also drops the inputs of both tasks.
        if (tileEntityMachine instanceof TileEntityAssembler) {
            ((TileEntityAssembler<?, ?, ?>) tileEntityMachine).getTaskManager().getTasks().forEach(task -> list.addAll(task.getItemStackInputs()));
        }
        return list;
    }

    @Override
    public abstract T func_149915_a(World worldIn, int meta);

    @Nullable
    @Override
    public abstract T getTileEntityAt(World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract C getContainer(EntityPlayer player, World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract GuiContainerAssembler getGuiContainer(EntityPlayer player, World world, int x, int y, int z);
}
