/*
 * Defines the ultra tier of the neutronium fluid generator block under the type string
 * "neutronium_ultra". func_149915_a returns a new TileEntityGeneratorFluidNeutroniumUltra, and
 * getTileEntityAt looks up that class through TileEntityUtils. getContainer builds the shared
 * neutronium container from the found inventory, and getGuiContainer builds the shared neutronium
 * screen from that container on the client. Null flows from the lookup through both later methods.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutroniumUltra;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockGeneratorFluidNeutroniumUltraNew extends BlockGeneratorFluidNeutroniumNew
{
    public BlockGeneratorFluidNeutroniumUltraNew()
    {
        // Uses the protected constructor, inheriting the neutronium icons and item class.
        super("neutronium_ultra");
    }
    
    @Override
    public TileEntityGeneratorFluidNeutroniumUltra func_149915_a(World world, int meta)
    {
        return new TileEntityGeneratorFluidNeutroniumUltra();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNeutroniumUltra getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        // The class argument sets both what is looked up and the return type.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityGeneratorFluidNeutroniumUltra.class);
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNeutroniumUltra tileEntityGeneratorFluidNeutroniumUltra = getTileEntityAt(world, posX, posY, posZ);
        // A null lookup gives a null container instead of an exception.
        return tileEntityGeneratorFluidNeutroniumUltra != null ? new ContainerGeneratorFluidNeutronium(tileEntityGeneratorFluidNeutroniumUltra.getInventory(), player) : null;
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
