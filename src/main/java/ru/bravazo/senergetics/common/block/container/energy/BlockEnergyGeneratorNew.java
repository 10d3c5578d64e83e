/*
 * Abstract base for energy generator blocks. It sets a shared material, step sound and a hardness
 * of 1. When a block holding a generator tile entity is broken, the items from generateBlockDrops
 * are dropped at the position and neighbours are notified. A right-click without sneaking opens
 * the GUI on the server. Subclasses change what is dropped by overriding generateBlockDrops.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.gui.block.IBlockWithGuiNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyGenerator;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class BlockEnergyGeneratorNew<T extends TileEntityEnergyGenerator, C extends ContainerTileEntity<T, ?>, G>
        extends BlockEnergyNew
        implements IBlockWithGuiNew<T, C, G> {

    private int guiId;
    
    public void setGuiId(int guiId) {
        this.guiId = guiId;
    }

    public int getGuiId() {
        return guiId;
    }
    
    public BlockEnergyGeneratorNew(final String name){
        super(Material.field_151573_f, name);
        func_149672_a(field_149777_j);
        func_149711_c(1.0F);
    }
    
    @Override
    public void func_149749_a(final World world, final int posX, final int posY, final int posZ, final Block block, final int meta) {
        // Drops are collected here, before the parent's break handling runs, while the tile entity
        // can still be read.
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityEnergyGenerator) {
        	ItemStackHelper.dropItemsAtPos(generateBlockDrops((T) tileEntity), world, posX, posY, posZ);
            // Neighbours are told about the change only when a generator was actually present.
            world.func_147453_f(posX, posY, posZ, block);
        }

        super.func_149749_a(world, posX, posY, posZ, block,meta);
    }
    
    @Override
    public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if (!player.func_70093_af()) {
            if (world.func_147438_o(posX, posY, posZ) instanceof TileEntityEnergyGenerator) {
                // Only the server opens the GUI; returning true on both sides stops the client
                // from applying further use behaviour.
                if (!world.field_72995_K) {
                    openGui(player, world, posX, posY, posZ);
                }
                return true;
            }
        }
        return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
    }
    
    public List<ItemStack> generateBlockDrops(T tileEntity) {
        // By default the drops are the items in the tile entity's inventory; solar subclasses
        // replace this with a single block item.
        return InventoryUtils.generateDropsFromTileEntity(tileEntity);
    }
}
