/*
 * Abstract base for enricher blocks that only sets the registration name from a type string. The
 * tile entity, container and GUI, tied together by the generic bounds, come from subclasses.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnricher;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnricher;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityEnricher;

public abstract class BlockEnricherNew<T extends TileEntityEnricher<T, ?>, C extends ContainerEnricher<T>, G extends GuiContainerEnricher<T, C>> extends BlockMachineNew {
    /**
     * The bound on G ties the GUI to the same tile entity and container types as T and C.
     */
    @Nullable
    @Override
    public abstract G getGuiContainer(EntityPlayer player, World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract C getContainer(EntityPlayer player, World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract T getTileEntityAt(World world, int x, int y, int z);

    @Override
    public abstract T func_149915_a(World worldIn, int meta);

    public BlockEnricherNew(String type) {
        // Type "basic" yields block_enricher_basic.
        super("block_enricher_" + type, false, true);
    }
}
