/*
 * Defines the advanced tier of the neutronium fluid generator block. It reuses the neutronium
 * container and screen classes but pins the tile entity type to
 * TileEntityGeneratorFluidNeutroniumAdvanced. Creation returns a new advanced tile entity, and the
 * position lookup goes through TileEntityUtils with that class. getContainer wraps the found
 * inventory for the player, and getGuiContainer wraps that container on the client; a null at any
 * step carries through to the later ones.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutroniumAdvanced;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockGeneratorFluidNeutroniumAdvancedNew extends BlockGeneratorFluidNeutroniumNew
{
    public BlockGeneratorFluidNeutroniumAdvancedNew()
    {
        // Uses the protected type-string constructor of BlockGeneratorFluidNeutroniumNew; icons
        // and getItemClass are inherited unchanged.
        super("neutronium_advanced");
    }
    
    @Override
    public TileEntityGeneratorFluidNeutroniumAdvanced func_149915_a(World world, int meta)
    {
        return new TileEntityGeneratorFluidNeutroniumAdvanced();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNeutroniumAdvanced getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        // Hands the expected class to TileEntityUtils.getTileEntity so the result comes back typed
        // as the advanced tile entity; a null result is handled by getContainer.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityGeneratorFluidNeutroniumAdvanced.class);
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNeutroniumAdvanced tileEntityGeneratorFluidNeutroniumAdvanced = getTileEntityAt(world, posX, posY, posZ);
        // The container class is the shared neutronium one; only the inventory source is specific
        // to this tier.
        return tileEntityGeneratorFluidNeutroniumAdvanced != null ? new ContainerGeneratorFluidNeutronium(tileEntityGeneratorFluidNeutroniumAdvanced.getInventory(), player) : null;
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
