/*
 * Abstract base for item generator blocks, mirroring the fluid generator base but with an
 * item-based prefix and texture folder. The tile entity, container and GUI lookups are redeclared
 * abstract with narrower types, so every concrete item generator must supply all four. T is bound
 * to TileEntityGeneratorItem and C to a ContainerGeneratorItem over the same T, which keeps the
 * container and tile entity types in step.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorItem;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public abstract class BlockGeneratorItemNew<T extends TileEntityGeneratorItem<T, ?, ?>, C extends ContainerGeneratorItem<T, ?>, G, I extends ItemBlock> extends BlockMachineNew implements IHasItemBlock<I> {
    /**
     * Abstract again here, so a subclass cannot inherit a GUI from further up and must build its
     * own.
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

    public BlockGeneratorItemNew(String name) {
        // The name is prefixed, so a variant "coal" would register as "item_generator_coal". The
        // two boolean flags go to BlockMachineNew unchanged.
        super("item_generator_" + name, false, true);
        // The texture path uses the item folder. For "coal" it would be
        // "senergetics:generator/item/coal".
        func_149658_d("senergetics:generator/item/" + name);
    }
}
