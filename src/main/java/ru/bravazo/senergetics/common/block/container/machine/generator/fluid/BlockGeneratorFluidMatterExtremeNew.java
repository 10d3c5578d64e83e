/*
 * Defines the extreme tier of the matter fluid generator. The base matter block provides icons,
 * container, GUI and item class, and this class changes only the tile entity it creates and the
 * exact type it accepts at a position. The container and GUI methods are restated so they use the
 * narrowed lookup, which means only a TileEntityGeneratorFluidMatterExtreme opens the shared
 * matter GUI. Icon registration is inherited, so this tier also uses the fixed matter front and
 * top textures.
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
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatterExtreme;

public class BlockGeneratorFluidMatterExtremeNew extends BlockGeneratorFluidMatterNew {
    public BlockGeneratorFluidMatterExtremeNew() {
        // This name becomes "fluid_generator_matter_extreme", with texture
        // "senergetics:generator/fluid/matter_extreme", through the parent chain.
        super("matter_extreme");
    }

    @Override
    public TileEntityGeneratorFluidMatter func_149915_a(World world, int meta) {
        // This builds the extreme tile entity while keeping the parent's declared return type.
        return new TileEntityGeneratorFluidMatterExtreme();
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidMatterExtreme getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Only the extreme tile entity class passes the check. Empty positions or other matter
        // tiers give null.
        return tileEntity instanceof TileEntityGeneratorFluidMatterExtreme ? (TileEntityGeneratorFluidMatterExtreme) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidMatterExtreme tileEntityGeneratorFluidMatterExtreme = getTileEntityAt(world, posX, posY, posZ);
        // The tier-specific tile entity feeds the shared matter container through its inventory
        // and is skipped when the lookup fails.
        return tileEntityGeneratorFluidMatterExtreme != null ? new ContainerGeneratorFluidMatter(tileEntityGeneratorFluidMatterExtreme.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidMatter container = getContainer(player, world, posX, posY, posZ);
        // A null container from the narrowed lookup means no GUI is created.
        return container != null ? new GuiContainerGeneratorFluidMatter(container) : null;
    }
}
