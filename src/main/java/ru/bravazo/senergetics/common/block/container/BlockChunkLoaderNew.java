/*
 * A facing block for the chunk loader that opens its inventory GUI, names its special tile
 * renderer and item block class, and spills its inventory when broken. Right-click, container and
 * GUI lookups all go through getTileEntityAt, which yields null for any other tile. Each step
 * therefore returns null or falls back instead of casting a wrong tile. guiId is assigned from
 * outside through setGuiId and read when openGui runs.
 */
package ru.bravazo.senergetics.common.block.container;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.gui.block.IBlockWithGuiNew;
import ru.bravazo.senergetics.client.gui.container.GuiContainerChunkLoader;
import ru.bravazo.senergetics.client.renderer.tileentity.ChunkLoaderRenderer;
import ru.bravazo.senergetics.common.inventory.container.ContainerChunkLoader;
import ru.bravazo.senergetics.common.item.block.ItemBlockChunkLoader;
import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;
import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;
import ru.bravazo.simplecore.api.util.InventoryUtils;

public class BlockChunkLoaderNew extends BlockContainerNewFacing implements IBlockWithGuiNew<TileEntityChunkLoader, ContainerChunkLoader, GuiContainerChunkLoader>, IHasTileRenderer<ChunkLoaderRenderer>, IHasItemBlock<ItemBlockChunkLoader>
{
    /**
     * The id under which this block's GUI is registered. It holds 0 until setGuiId is called.
     */
    private int guiId;

    @Override
    public void setGuiId(int guiId)
    {
        this.guiId = guiId;
    }

    @Override
    public int getGuiId()
    {
        return this.guiId;
    }

    public BlockChunkLoaderNew()
    {
        // Iron material and metal sound, with hardness 1.
        super(Material.field_151573_f, "block_chunkloader");
        this.func_149672_a(field_149777_j);
        this.func_149711_c(1.0F);
    }

    @Override
    public boolean func_149662_c()
    {
        // Not an opaque cube, so the faces of neighbouring blocks next to it are still rendered.
        return false;
    }

    @Override
    public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Sneaking clicks, and clicks where no chunk loader tile is present, pass to the parent.
        // Otherwise the GUI opens only on the server, but both sides return true, so the click is
        // consumed there.
        if (!player.func_70093_af() && world.func_147438_o(posX, posY, posZ) instanceof TileEntityChunkLoader)
        {
            if (!world.field_72995_K)
            {
                this.openGui(player, world, posX, posY, posZ);
            }

            return true;
        }

        return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
    }

    @Override
    public TileEntityChunkLoader func_149915_a(World world, int meta)
    {
        return new TileEntityChunkLoader();
    }

    @Override
    public void func_149749_a(World world, int posX, int posY, int posZ, Block block, int meta)
    {
        TileEntityChunkLoader tileEntity = this.getTileEntityAt(world, posX, posY, posZ);

        if (tileEntity != null)
        {
            // Neighbours are notified only when dropItemsFromInventory reports true. The parent
            // call must come last, because it removes the tile entity that holds the inventory.
            if (InventoryUtils.dropItemsFromInventory(tileEntity.getInventory(), world, posX, posY, posZ))
            {
                world.func_147453_f(posX, posY, posZ, block);
            }
        }

        super.func_149749_a(world, posX, posY, posZ, block, meta);
    }

    @Nullable
    @Override
    public TileEntityChunkLoader getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityChunkLoader)
        {
            return (TileEntityChunkLoader) tileEntity;
        }
        return null;
    }

    @Nullable
    @Override
    public ContainerChunkLoader getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityChunkLoader tileEntity = this.getTileEntityAt(world, posX, posY, posZ);
        if (tileEntity != null)
        {
            // The container wraps the tile itself together with the opening player.
            return new ContainerChunkLoader(tileEntity, player);
        }
        return null;
    }

    @Nullable
    @Override
    public GuiContainerChunkLoader getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        ContainerChunkLoader container = this.getContainer(player, world, posX, posY, posZ);
        if (container != null)
        {
            return new GuiContainerChunkLoader(container);
        }
        return null;
    }

    @Nonnull
    @Override
    public Class<ChunkLoaderRenderer> getSpecialRendererClass()
    {
        return ChunkLoaderRenderer.class;
    }

    @Nonnull
    @Override
    public Class<ItemBlockChunkLoader> getItemClass()
    {
        return ItemBlockChunkLoader.class;
    }
}
