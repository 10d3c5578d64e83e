/*
 * Shared base for the numbered neutronium generator blocks. The level becomes the suffix of the
 * name "neutronium_<level>" given to the item generator base, and getLevel makes it available.
 * getGuiContainer calls getContainer, which calls getTileEntityAt, so null at the first step means
 * no container and no GUI. Every level uses the same item block class, so subclasses supply only
 * their tile entity.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.item.GuiContainerGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorItemNew;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;

public abstract class BlockGeneratorItemNeutroniumNew extends BlockGeneratorItemNew<TileEntityGeneratorItemNeutronium, ContainerGeneratorItemNeutronium, GuiContainerGeneratorItemNeutronium, ItemBlockGeneratorItemNeutronium> {
    private final int level;

    public int getLevel() {
        return level;
    }

    public BlockGeneratorItemNeutroniumNew(int level) {
        // For example, a level of 3 gives the name "neutronium_3". The level itself is also kept
        // in a field.
        super("neutronium_" + level);
        this.level = level;
    }

    @Override
    @Nullable
    public TileEntityGeneratorItemNeutronium getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // The instanceof test rejects both null and a tile entity of another kind, so the cast
        // cannot fail. Either case returns null.
        return tileEntity instanceof TileEntityGeneratorItemNeutronium ? (TileEntityGeneratorItemNeutronium)tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorItemNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorItemNeutronium tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // The container gets the tile entity itself and the player who opened it.
        return tileEntity == null ? null : new ContainerGeneratorItemNeutronium(tileEntity, player);
    }

    @Override
    @Nullable
    public GuiContainerGeneratorItemNeutronium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorItemNeutronium container = getContainer(player, world, posX, posY, posZ);
        // The GUI gets no level or type string, so one GUI class serves all four levels.
        return container == null ? null : new GuiContainerGeneratorItemNeutronium(container);
    }

    @Nonnull
    public Class<ItemBlockGeneratorItemNeutronium> getItemClass() {
        return ItemBlockGeneratorItemNeutronium.class;
    }

    @Override
    public abstract TileEntityGeneratorItemNeutronium func_149915_a(World world, int meta);
}
