/*
 * Defines the ultra tier of the matter fluid generator block by narrowing its parent's tile
 * entity, container and screen lookups to TileEntityGeneratorFluidMatterUltra. func_149915_a
 * supplies a new ultra tile entity, and getTileEntityAt finds one at a position. getContainer
 * wraps that tile entity's inventory for a player, and getGuiContainer wraps that container on the
 * client. Each step feeds the next and passes null along, so a position without the ultra tile
 * entity yields neither container nor screen.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidMatter;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatterUltra;

public class BlockGeneratorFluidMatterUltraNew extends BlockGeneratorFluidMatterNew
{
    /**
     * Passes the type string "matter_ultra" to the parent constructor.
     */
    public BlockGeneratorFluidMatterUltraNew()
    {
        super("matter_ultra");
    }
    
    @Override
    public TileEntityGeneratorFluidMatter func_149915_a(World world, int meta)
    {
        // World and meta are ignored: each call returns a fresh ultra instance, declared as the
        // parent tile entity type.
        return new TileEntityGeneratorFluidMatterUltra();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidMatterUltra getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // A base-tier TileEntityGeneratorFluidMatter at the position fails the instanceof test and
        // gives null, as does a null from func_147438_o.
        return tileEntity instanceof TileEntityGeneratorFluidMatterUltra ? (TileEntityGeneratorFluidMatterUltra)tileEntity : null;
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidMatterUltra tileEntityGeneratorFluidMatterUltra = getTileEntityAt(world, posX, posY, posZ);
        return tileEntityGeneratorFluidMatterUltra != null ? new ContainerGeneratorFluidMatter(tileEntityGeneratorFluidMatterUltra.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        // The screen is built from this block's own container, so it exists only where that
        // container does.
        ContainerGeneratorFluidMatter containerGeneratorFluidMatter = getContainer(player, world, posX, posY, posZ);
        return containerGeneratorFluidMatter != null ? new GuiContainerGeneratorFluidMatter(containerGeneratorFluidMatter) : null;
    }
}
