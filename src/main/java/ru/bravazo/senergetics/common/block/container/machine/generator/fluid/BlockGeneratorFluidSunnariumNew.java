/*
 * Defines the sunnarium fluid generator block, whose tile entity, container, screen and item block
 * classes are the Sannarium types given as BlockGeneratorFluidNew's type parameters. func_149915_a
 * creates a TileEntityGeneratorFluidSannarium, and getTileEntityAt gets it back at a position
 * through an instanceof check. getContainer wraps its inventory for a player, and the client-only
 * getGuiContainer wraps that container. Null passes from each step to the next, and getItemClass
 * returns the item block class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidSannarium;

public class BlockGeneratorFluidSunnariumNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidSannarium, ContainerGeneratorFluidSannarium, GuiContainerGeneratorFluidSannarium, ItemBlockGeneratorFluidSannarium>
{
    public BlockGeneratorFluidSunnariumNew()
    {
        // Hands the type string "sunnarium" to BlockGeneratorFluidNew.
        super("sunnarium");
    }
    
    @Override
    public TileEntityGeneratorFluidSannarium func_149915_a(World world, int meta)
    {
        // Ignores world and meta; a fresh TileEntityGeneratorFluidSannarium comes back on every
        // call.
        return new TileEntityGeneratorFluidSannarium();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidSannarium getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // The cast is reached only after instanceof succeeds, so a different tile entity type
        // gives null instead of a ClassCastException.
        return tileEntity instanceof TileEntityGeneratorFluidSannarium ? (TileEntityGeneratorFluidSannarium)tileEntity : null;
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidSannarium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidSannarium tileEntityGeneratorFluidSannarium = getTileEntityAt(world, posX, posY, posZ);
        // The new container gets the tile entity's inventory and the opening player.
        return tileEntityGeneratorFluidSannarium != null ? new ContainerGeneratorFluidSannarium(tileEntityGeneratorFluidSannarium.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidSannarium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        // The screen wraps the container made just before, so the two always refer to the same
        // inventory.
        ContainerGeneratorFluidSannarium containerGeneratorFluidSannarium = getContainer(player, world, posX, posY, posZ);
        return containerGeneratorFluidSannarium != null ? new GuiContainerGeneratorFluidSannarium(containerGeneratorFluidSannarium) : null;
    }

    /**
     * The returned class matches the fourth type argument, ItemBlockGeneratorFluidSannarium.
     */
    public @Nonnull Class<ItemBlockGeneratorFluidSannarium> getItemClass()
    {
        return ItemBlockGeneratorFluidSannarium.class;
    }
}
