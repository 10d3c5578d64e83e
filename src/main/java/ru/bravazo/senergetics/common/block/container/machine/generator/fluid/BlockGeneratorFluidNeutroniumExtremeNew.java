/*
 * Defines the extreme tier of the neutronium fluid generator block, keyed by the type string
 * "neutronium_extreme". func_149915_a creates a TileEntityGeneratorFluidNeutroniumExtreme, and
 * getTileEntityAt asks TileEntityUtils for that class at a position. getContainer wraps the found
 * inventory in the shared neutronium container, and the client-only getGuiContainer wraps that
 * container in the shared neutronium screen. When no extreme tile entity is found, both later
 * steps return null.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutroniumExtreme;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockGeneratorFluidNeutroniumExtremeNew extends BlockGeneratorFluidNeutroniumNew
{
    public BlockGeneratorFluidNeutroniumExtremeNew()
    {
        // Goes through the protected constructor of BlockGeneratorFluidNeutroniumNew, so this
        // block keeps the neutronium icons and item class.
        super("neutronium_extreme");
    }
    
    @Override
    public TileEntityGeneratorFluidNeutroniumExtreme func_149915_a(World world, int meta)
    {
        return new TileEntityGeneratorFluidNeutroniumExtreme();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNeutroniumExtreme getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        // The lookup is narrowed to the extreme class; a plain neutronium tile entity at the
        // position is not what this method asks for.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityGeneratorFluidNeutroniumExtreme.class);
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNeutroniumExtreme tileEntityGeneratorFluidNeutroniumExtreme = getTileEntityAt(world, posX, posY, posZ);
        return tileEntityGeneratorFluidNeutroniumExtreme != null ? new ContainerGeneratorFluidNeutronium(tileEntityGeneratorFluidNeutroniumExtreme.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidNeutronium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        ContainerGeneratorFluidNeutronium containerGeneratorFluidNeutronium = getContainer(player, world, posX, posY, posZ);
        // A null container from getContainer means no screen is created.
        return containerGeneratorFluidNeutronium != null ? new GuiContainerGeneratorFluidNeutronium(containerGeneratorFluidNeutronium) : null;
    }
}
