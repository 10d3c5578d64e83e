/*
 * Abstract solar generator block whose inventory travels with its item. Breaking it produces
 * exactly one block item, which carries the inventory as NBT when that inventory is non-empty.
 * Placing an item that has a tag reads the tag back into the new tile entity's inventory and
 * passes it to onTileEntityPlaced. The normal item drop is switched off so that the single stack
 * from generateBlockDrops is the block's only item.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.inventory.InventorySolarGenerator;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorSolar;

public abstract class BlockEnergyGeneratorSolarNew<T extends TileEntityEnergyGeneratorSolar<T, ?>, C extends ContainerTileEntity<T, ?>, G>
        extends BlockEnergyGeneratorNew<T, C, G> {
    
    public BlockEnergyGeneratorSolarNew(String name) {
        super(name);
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);

        // An item without a tag places a generator with an empty inventory.
        if (!itemStack.func_77942_o()) {
            return;
        }
        TileEntityEnergyGeneratorSolar tileEntityEnergyGeneratorSolar = getTileEntityAt(world, posX, posY, posZ);
        if (tileEntityEnergyGeneratorSolar != null) {
            // The inventory is restored first, then the same tag is passed to the tile entity's
            // placement hook.
            tileEntityEnergyGeneratorSolar.getInventory().readFromNBT(itemStack.func_77978_p());
            tileEntityEnergyGeneratorSolar.onTileEntityPlaced(itemStack.func_77978_p());
        }
    }
    
    @Override
    public List<ItemStack> generateBlockDrops(T tileEntity) {
        ItemStack itemStackBlock = new ItemStack(this);
        InventorySolarGenerator<T> inventory = tileEntity.getInventory();
        // With an empty inventory the item is left without a tag, so it matches a freshly made
        // block item.
        if (!inventory.isEmpty()) {
            NBTTagCompound nbt = new NBTTagCompound();
            inventory.writeToNBT(nbt);
            itemStackBlock.func_77982_d(nbt);
        }
        return Collections.singletonList(itemStackBlock);
    }
    
    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // Returning null suppresses the standard item drop, so the block does not drop a second
        // copy of itself.
        return null;
    }
}
