/*
 * Defines the nitrogen fluid generator block by binding BlockGeneratorFluidNew's four type
 * parameters to the nitrogen tile entity, container, screen and item block classes. func_149915_a
 * creates the tile entity, and getTileEntityAt recovers it at a position with an instanceof check.
 * getContainer wraps its inventory for a player, and getGuiContainer, on the client only, wraps
 * that container. Each method depends on the one before it and returns null when that one did, and
 * getItemClass names the item block class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNitrogen;

public class BlockGeneratorFluidNitrogenNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidNitrogen, ContainerGeneratorFluidNitrogen, GuiContainerGeneratorFluidNitrogen, ItemBlockGeneratorFluidNitrogen>
{
    public BlockGeneratorFluidNitrogenNew()
    {
        // Passes the type string "nitrogen" straight to BlockGeneratorFluidNew; unlike the
        // neutronium block, there is no protected constructor for tiers.
        super("nitrogen");
    }
    
    @Override
    public TileEntityGeneratorFluidNitrogen func_149915_a(World world, int meta)
    {
        // World and meta are ignored; every call gives a new tile entity, so placement state is
        // not shared between blocks.
        return new TileEntityGeneratorFluidNitrogen();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNitrogen getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Any other object at the position, or a null from func_147438_o, fails instanceof and
        // yields null.
        return tileEntity instanceof TileEntityGeneratorFluidNitrogen ? (TileEntityGeneratorFluidNitrogen)tileEntity : null;
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNitrogen getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNitrogen tileEntityGeneratorFluidNitrogen = getTileEntityAt(world, posX, posY, posZ);
        // The container is built over the tile entity's inventory, with the player passed
        // alongside it.
        return tileEntityGeneratorFluidNitrogen != null ? new ContainerGeneratorFluidNitrogen(tileEntityGeneratorFluidNitrogen.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidNitrogen getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        // Calling getContainer first means a missing tile entity produces no screen, just as it
        // produces no container.
        ContainerGeneratorFluidNitrogen containerGeneratorFluidNitrogen = getContainer(player, world, posX, posY, posZ);
        return containerGeneratorFluidNitrogen != null ? new GuiContainerGeneratorFluidNitrogen(containerGeneratorFluidNitrogen) : null;
    }

    /**
     * Returns the class object itself, never an instance, matching the fourth type parameter of
     * the parent.
     */
    public @Nonnull Class<ItemBlockGeneratorFluidNitrogen> getItemClass()
    {
        return ItemBlockGeneratorFluidNitrogen.class;
    }
}
