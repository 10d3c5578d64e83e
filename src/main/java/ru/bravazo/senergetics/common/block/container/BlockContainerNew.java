/*
 * A base for the mod's tile-entity blocks. The given name serves as registration name, unlocalized
 * name and texture key under senergetics, and the block sits on the main creative tab. Subclasses
 * must supply the tile entity.
 */
package ru.bravazo.senergetics.common.block.container;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class BlockContainerNew extends BlockContainer implements IHasRegistrationName
{
    private final String registrationName;

    @Override
    public String getRegistrationName()
    {
        return this.registrationName;
    }

    public BlockContainerNew(Material material, String name)
    {
        super(material);
        this.registrationName = name;
        this.func_149663_c(this.registrationName);
        this.func_149658_d("senergetics:" + this.registrationName);
        this.func_149647_a(SEnergetics.getInstance().getRegistry().getCreativeTabMain());
    }

    public Item getItemFromBlock()
    {
        return Item.func_150898_a(this);
    }

    @Override
    public Item func_149650_a(int blockMeta, Random random, int fortune)
    {
        // Breaking always drops the block's own item, whatever the meta, random or fortune.
        return Item.func_150898_a(this);
    }

    public ItemStack toItemStack()
    {
        // One stack of this block, with count 1 and damage 0.
        return new ItemStack(this);
    }

    @Override
    public abstract TileEntity func_149915_a(World world, int meta);
}
