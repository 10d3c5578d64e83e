/*
 * Defines the ultimate tier of the matter fluid generator. It inherits icons, container type, GUI
 * type and item class from BlockGeneratorFluidMatterNew, and changes only the tile entity it
 * creates and the exact class the lookup accepts. The container and GUI methods are restated over
 * the narrowed lookup, so only a TileEntityGeneratorFluidMatterUltimate at the position produces
 * the shared matter GUI. The front and top textures are the fixed matter ones registered by the
 * parent.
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
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatterUltimate;

public class BlockGeneratorFluidMatterUltimateNew extends BlockGeneratorFluidMatterNew {
    public BlockGeneratorFluidMatterUltimateNew() {
        // Through the parent chain this becomes "fluid_generator_matter_ultimate", with texture
        // "senergetics:generator/fluid/matter_ultimate".
        super("matter_ultimate");
    }

    @Override
    public TileEntityGeneratorFluidMatter func_149915_a(World world, int meta) {
        // This builds the ultimate tile entity behind the parent's broader declared return type.
        return new TileEntityGeneratorFluidMatterUltimate();
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidMatterUltimate getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Only the ultimate class passes. Other matter tiers or an empty position give null, not a
        // failed cast.
        return tileEntity instanceof TileEntityGeneratorFluidMatterUltimate ? (TileEntityGeneratorFluidMatterUltimate) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidMatterUltimate tileEntityGeneratorFluidMatterUltimate = getTileEntityAt(world, posX, posY, posZ);
        // The shared matter container is built from the ultimate tile's inventory and is skipped
        // when nothing matched.
        return tileEntityGeneratorFluidMatterUltimate != null ? new ContainerGeneratorFluidMatter(tileEntityGeneratorFluidMatterUltimate.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidMatter container = getContainer(player, world, posX, posY, posZ);
        // The shared matter GUI is reused and is null whenever no ultimate tile was found.
        return container != null ? new GuiContainerGeneratorFluidMatter(container) : null;
    }
}
