/*
 * Makes the sannarium shard item generator by binding the item generator base to the sannarium
 * shard tile entity, container, GUI and item block types, with "sannarium_shard" as the name
 * passed to the base. func_149915_a gives each placed block a new tile entity. getGuiContainer
 * calls getContainer, which calls getTileEntityAt, so a position without the right tile entity
 * gives null at every step and no screen is built.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.item.GuiContainerGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorItemNew;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;

public class BlockGeneratorItemSannariumShardNew extends BlockGeneratorItemNew<TileEntityGeneratorItemSannariumShard, ContainerGeneratorItemSannariumShard, GuiContainerGeneratorItemSannariumShard, ItemBlockGeneratorItemSannariumShard> {
    public BlockGeneratorItemSannariumShardNew() {
        super("sannarium_shard");
    }

    @Override
    public TileEntityGeneratorItemSannariumShard func_149915_a(World world, int meta) {
        // A new tile entity is created for each block placed. The base's lookups expect this exact
        // type at the position.
        return new TileEntityGeneratorItemSannariumShard();
    }

    @Override
    @Nullable
    public TileEntityGeneratorItemSannariumShard getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // The instanceof test rejects both null and a tile entity of another kind, so the cast
        // cannot fail. Either case returns null.
        return tileEntity instanceof TileEntityGeneratorItemSannariumShard ? (TileEntityGeneratorItemSannariumShard)tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorItemSannariumShard getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorItemSannariumShard tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // The container gets the tile entity itself, not an inventory taken from it, along with
        // the player who opened it.
        return tileEntity != null ? new ContainerGeneratorItemSannariumShard(tileEntity, player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorItemSannariumShard getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorItemSannariumShard container = getContainer(player, world, posX, posY, posZ);
        // This runs only on the client, and it wraps the container getContainer builds, so both
        // sides use the same kind of container. Null passes straight through.
        return container != null ? new GuiContainerGeneratorItemSannariumShard(container) : null;
    }

    @Nonnull
    public Class<ItemBlockGeneratorItemSannariumShard> getItemClass() {
        // Returns the item block class named as the fourth type argument of the base.
        return ItemBlockGeneratorItemSannariumShard.class;
    }
}
