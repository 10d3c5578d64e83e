/*
 * Defines the advanced tier of the matter fluid generator. It reuses
 * BlockGeneratorFluidMatterNew's icons, container, GUI and item class, and changes only the tile
 * entity it creates and the type it looks up. getContainer and getGuiContainer are restated with
 * the narrower lookup, so only a TileEntityGeneratorFluidMatterAdvanced at the position opens a
 * GUI. Icon registration is inherited, so this tier shows the same fixed matter front and top
 * textures as the base block.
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
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatterAdvanced;

public class BlockGeneratorFluidMatterAdvancedNew extends BlockGeneratorFluidMatterNew {
    public BlockGeneratorFluidMatterAdvancedNew() {
        // Goes through the protected parent constructor, giving the name
        // "fluid_generator_matter_advanced" and texture
        // "senergetics:generator/fluid/matter_advanced".
        super("matter_advanced");
    }

    @Override
    public TileEntityGeneratorFluidMatter func_149915_a(World world, int meta) {
        // The declared type stays the parent's TileEntityGeneratorFluidMatter, but the object
        // built is the advanced subclass.
        return new TileEntityGeneratorFluidMatterAdvanced();
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidMatterAdvanced getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // The return type is narrowed covariantly. A plain or other-tier matter generator at this
        // position fails the instanceof test and yields null.
        return tileEntity instanceof TileEntityGeneratorFluidMatterAdvanced ? (TileEntityGeneratorFluidMatterAdvanced) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidMatterAdvanced tileEntityGeneratorFluidMatterAdvanced = getTileEntityAt(world, posX, posY, posZ);
        // The shared matter container is built from the advanced tile's inventory, so the
        // container type does not vary by tier.
        return tileEntityGeneratorFluidMatterAdvanced != null ? new ContainerGeneratorFluidMatter(tileEntityGeneratorFluidMatterAdvanced.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidMatter container = getContainer(player, world, posX, posY, posZ);
        // The shared matter GUI is reused. It is null whenever the container lookup above found no
        // advanced tile.
        return container != null ? new GuiContainerGeneratorFluidMatter(container) : null;
    }
}
