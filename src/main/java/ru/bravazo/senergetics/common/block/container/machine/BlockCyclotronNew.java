/*
 * Abstract base for cyclotron blocks that share one item block class and one GUI type across
 * variants. Subclasses provide only the tile entity and the container, and the GUI is built here
 * from whatever getContainer returns.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerCyclotron;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerCyclotron;
import ru.bravazo.senergetics.common.item.block.ItemBlockCyclotron;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

/**
 * Базовый класс для всех блоков циклотрона.
 *
 */
public abstract class BlockCyclotronNew<T extends TileEntityCyclotron<T, ?>, C extends ContainerCyclotron<T, ?>> extends BlockMachineNew implements IHasItemBlock<ItemBlockCyclotron> {
    //------------------Конструкторы------------------

    public BlockCyclotronNew(String type) {
        // Type "basic" yields the registration name block_cyclotron_basic.
        super("block_cyclotron_" + type, false, true);
    }

    //------------------Блок-контейнер------------------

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
    public GuiContainerCyclotron<T, C> getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        // The GUI depends on the container: when getContainer returns null, this returns null too.
        C container = getContainer(player, world, x, y, z);
        return container == null ? null : new GuiContainerCyclotron<>(container);
    }

    @Nonnull
    @Override
    public Class<ItemBlockCyclotron> getItemClass() {
        // This returns a fixed class rather than a type parameter, so every subclass uses
        // ItemBlockCyclotron.
        return ItemBlockCyclotron.class;
    }
}
