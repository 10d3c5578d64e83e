/*
 * Defines the ultimate tier of the neutronium fluid generator block under the type string
 * "neutronium_ultimate". Its tile entity is a TileEntityGeneratorFluidNeutroniumUltimate, created
 * fresh by func_149915_a and found at a position through TileEntityUtils. The container and screen
 * classes are the shared neutronium ones: getContainer wraps the found inventory, and
 * getGuiContainer wraps that container on the client. A missing tile entity turns into a null
 * container and then a null screen.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutroniumUltimate;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockGeneratorFluidNeutroniumUltimateNew extends BlockGeneratorFluidNeutroniumNew
{
    public BlockGeneratorFluidNeutroniumUltimateNew()
    {
        // Icons and getItemClass come unchanged from BlockGeneratorFluidNeutroniumNew through its
        // protected constructor.
        super("neutronium_ultimate");
    }
    
    @Override
    public TileEntityGeneratorFluidNeutroniumUltimate func_149915_a(World world, int meta)
    {
        return new TileEntityGeneratorFluidNeutroniumUltimate();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNeutroniumUltimate getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        // Passing the ultimate class gives a result already typed as the ultimate tile entity, so
        // no cast is needed here.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityGeneratorFluidNeutroniumUltimate.class);
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNeutroniumUltimate tileEntityGeneratorFluidNeutroniumUltimate = getTileEntityAt(world, posX, posY, posZ);
        // Only the inventory is passed on; the tier makes no other difference to the container.
        return tileEntityGeneratorFluidNeutroniumUltimate != null ? new ContainerGeneratorFluidNeutronium(tileEntityGeneratorFluidNeutroniumUltimate.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidNeutronium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        ContainerGeneratorFluidNeutronium containerGeneratorFluidNeutronium = getContainer(player, world, posX, posY, posZ);
        return containerGeneratorFluidNeutronium != null ? new GuiContainerGeneratorFluidNeutronium(containerGeneratorFluidNeutronium) : null;
    }
}
