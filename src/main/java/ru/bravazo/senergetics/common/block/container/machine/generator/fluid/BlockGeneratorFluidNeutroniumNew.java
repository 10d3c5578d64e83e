/*
 * Defines the base neutronium fluid generator block and the base class for its higher tiers. It
 * binds BlockGeneratorFluidNew's four type parameters to the neutronium tile entity, container,
 * screen and item block classes. func_149651_a registers the side icons, func_149915_a creates the
 * tile entity, and getTileEntityAt checks the object at a position against the neutronium type.
 * getContainer and getGuiContainer build on that lookup in turn, each returning null when the step
 * before it did. The Advanced, Extreme, Ultra and Ultimate blocks reuse the icons and item class
 * and replace only the type string and the tile entity lookups.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutronium;

public class BlockGeneratorFluidNeutroniumNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidNeutronium, ContainerGeneratorFluidNeutronium, GuiContainerGeneratorFluidNeutronium, ItemBlockGeneratorFluidNeutronium>
{
    public BlockGeneratorFluidNeutroniumNew()
    {
        // Delegates to the protected constructor with "neutronium", so the base block and each
        // tier pass through the same constructor path.
        this("neutronium");
    }
    
    /**
     * Lets subclasses supply their own type string, such as "neutronium_ultra", while keeping this
     * class's icons and item class.
     */
    protected BlockGeneratorFluidNeutroniumNew(String type)
    {
        super(type);
    }
    
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        // func_149641_N supplies the name for field_149761_L, while the other five icons use fixed
        // paths, so each tier that inherits this method loads the same fixed-path textures.
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N());
        // The bottom icon is the shared machine bottom texture, not one from the neutronium
        // folder.
        this.blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
        this.blockIconFront = iconRegister.func_94245_a("senergetics:generator/fluid/neutronium_front");
        // Active front and top icons are loaded next to the idle ones.
        this.blockIconFrontActive = iconRegister.func_94245_a("senergetics:generator/fluid/neutronium_front_active");
        this.blockIconTop = iconRegister.func_94245_a("senergetics:generator/fluid/neutronium_top");
        this.blockIconTopActive = iconRegister.func_94245_a("senergetics:generator/fluid/neutronium_top_active");
    }
    
    @Override
    public TileEntityGeneratorFluidNeutronium func_149915_a(World world, int meta)
    {
        return new TileEntityGeneratorFluidNeutronium();
    }
    
    @Override
    @Nullable
    public TileEntityGeneratorFluidNeutronium getTileEntityAt(World world, int posX, int posY, int posZ)
    {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Tier tile entities also pass this test, because the tier blocks' covariant func_149915_a
        // overrides require them to extend TileEntityGeneratorFluidNeutronium. The tier blocks
        // override this method with their own narrower lookup.
        return tileEntity instanceof TileEntityGeneratorFluidNeutronium ? (TileEntityGeneratorFluidNeutronium)tileEntity : null;
    }
    
    @Override
    @Nullable
    public ContainerGeneratorFluidNeutronium getContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        TileEntityGeneratorFluidNeutronium tileEntityGeneratorFluidNeutronium = getTileEntityAt(world, posX, posY, posZ);
        // The container receives the tile entity's inventory, not the tile entity itself.
        return tileEntityGeneratorFluidNeutronium != null ? new ContainerGeneratorFluidNeutronium(tileEntityGeneratorFluidNeutronium.getInventory(), player) : null;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidNeutronium getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ)
    {
        ContainerGeneratorFluidNeutronium containerGeneratorFluidNeutronium = getContainer(player, world, posX, posY, posZ);
        return containerGeneratorFluidNeutronium != null ? new GuiContainerGeneratorFluidNeutronium(containerGeneratorFluidNeutronium) : null;
    }

    /**
     * Not marked as an override; the tier subclasses inherit it, so every neutronium tier reports
     * ItemBlockGeneratorFluidNeutronium.
     */
    public @Nonnull Class<ItemBlockGeneratorFluidNeutronium> getItemClass()
    {
        return ItemBlockGeneratorFluidNeutronium.class;
    }
}
