/*
 * Abstract base for fluid generator blocks. It builds the registry name and texture path from a
 * short variant name. It also redeclares the tile entity, container and GUI lookups as abstract
 * with narrower return types, so each concrete generator must supply all four. T must be a
 * TileEntityGeneratorFluid and C a ContainerGeneratorFluid over the same T, which keeps the tile
 * entity and container types matched.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public abstract class BlockGeneratorFluidNew<T extends TileEntityGeneratorFluid<T, ?>, C extends ContainerGeneratorFluid<T, ?>, G, I extends ItemBlock> extends BlockMachineNew implements IHasItemBlock<I> {
    /**
     * Redeclared as abstract so that every subclass must provide its own GUI. Subclasses may
     * return a more specific GUI type.
     */
    @Override
    @Nullable
    public abstract GuiContainerTileEntity getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    @Override
    @Nullable
    public abstract C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    @Override
    @Nullable
    public abstract T getTileEntityAt(World world, int posX, int posY, int posZ);

    @Override
    public abstract T func_149915_a(World world, int meta);

    public BlockGeneratorFluidNew(String name) {
        // The name is prefixed, so "lava" becomes "fluid_generator_lava". The two boolean flags
        // are passed through unchanged.
        super("fluid_generator_" + name, false, true);
        // For "lava" the texture name is "senergetics:generator/fluid/lava". Subclasses that
        // register icons from this name build on it.
        func_149658_d("senergetics:generator/fluid/" + name);
    }
}
