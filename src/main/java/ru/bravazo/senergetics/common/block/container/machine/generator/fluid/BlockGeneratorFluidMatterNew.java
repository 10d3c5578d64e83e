/*
 * Defines the base matter fluid generator block and serves as the parent of the advanced, extreme
 * and ultimate tiers. It creates TileEntityGeneratorFluidMatter tiles and registers a set of
 * icons. It looks tiles up through TileEntityUtils, builds a ContainerGeneratorFluidMatter over
 * the tile's inventory, and on the client wraps that in the matter GUI. Subclasses pass their own
 * name through the protected constructor and override the tile entity creation and lookup, while
 * icons and the item class come from here.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.fluid.GuiContainerGeneratorFluidMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorFluidNew;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidMatter;
import ru.bravazo.senergetics.common.item.block.generator.fluid.ItemBlockGeneratorFluidMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockGeneratorFluidMatterNew extends BlockGeneratorFluidNew<TileEntityGeneratorFluidMatter, ContainerGeneratorFluidMatter, GuiContainerGeneratorFluidMatter, ItemBlockGeneratorFluidMatter> {
    public BlockGeneratorFluidMatterNew() {
        // Delegates to the protected constructor, so the base block registers as
        // "fluid_generator_matter".
        this("matter");
    }

    /**
     * Protected so that tier subclasses can pick their own name while keeping this class's icons
     * and item class.
     */
    protected BlockGeneratorFluidMatterNew(String name) {
        super(name);
    }

    @Override
    public TileEntityGeneratorFluidMatter func_149915_a(World world, int meta) {
        // This returns a new base-tier tile entity on every call, ignoring the world and meta.
        return new TileEntityGeneratorFluidMatter();
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        // Only this icon depends on the texture name from the constructor. Each tier therefore
        // gets its own, for example one derived from
        // "senergetics:generator/fluid/matter_ultimate".
        field_149761_L =  register.func_94245_a(func_149641_N());
        // The bottom, front and top icons are fixed paths. Tier subclasses that do not override
        // this method share them with the base block.
        blockIconBottom = register.func_94245_a("senergetics:block_machine_bottom");
        blockIconFront = register.func_94245_a("senergetics:generator/fluid/matter_front");
        blockIconFrontActive = register.func_94245_a("senergetics:generator/fluid/matter_front_active");
        blockIconTop = register.func_94245_a("senergetics:generator/fluid/matter_top");
        blockIconTopActive = register.func_94245_a("senergetics:generator/fluid/matter_top_active");
    }

    @Override
    @Nullable
    public TileEntityGeneratorFluidMatter getTileEntityAt(World world, int posX, int posY, int posZ) {
        // The lookup is delegated to TileEntityUtils with the expected class. Subclasses replace
        // this with their own instanceof checks for their tier.
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityGeneratorFluidMatter.class);
    }

    @Override
    @Nullable
    public ContainerGeneratorFluidMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorFluidMatter tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // When the tile lookup returns null, the container is skipped entirely. The tile's
        // inventory and the player are all the container gets.
        return tileEntity != null ? new ContainerGeneratorFluidMatter(tileEntity.getInventory(), player) : null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorFluidMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorFluidMatter container = getContainer(player, world, posX, posY, posZ);
        // A null from getContainer propagates, so there is no GUI for a position without a matter
        // generator.
        return container != null ? new GuiContainerGeneratorFluidMatter(container) : null;
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorFluidMatter> getItemClass() {
        // The same ItemBlock class serves every tier subclass, because none of them overrides
        // this.
        return ItemBlockGeneratorFluidMatter.class;
    }
}
