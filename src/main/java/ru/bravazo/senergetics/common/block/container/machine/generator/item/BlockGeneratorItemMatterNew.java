/*
 * Shared base for the colored matter generator blocks: it keeps "matter_" plus the color as its
 * type, registers the face textures on the client, and picks each face's icon from the side, the
 * metadata and whether the machine is running. func_149691_a chooses idle icons from the metadata
 * alone. func_149673_e switches to active icons while the tile entity is a running
 * TileEntityMachine, and otherwise falls back to the superclass. getGuiContainer calls
 * getContainer, which calls getTileEntityAt, so a missing tile entity gives null at every step.
 * Subclasses supply only the tile entity and the item block class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.generator.item.GuiContainerGeneratorItemMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorItemNew;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;

public abstract class BlockGeneratorItemMatterNew<I extends ItemBlock> extends BlockGeneratorItemNew<TileEntityGeneratorItemMatter, ContainerGeneratorItemMatter, GuiContainerGeneratorItemMatter, I> {
    /**
     * Icon for the back face. It has no active version, so the back looks the same idle or
     * running.
     */
    private IIcon blockIconBack;
    private IIcon blockIconActive;

    /**
     * Top icons used when the metadata is 1 or 3; getIconTop picks between these and the normal
     * top pair.
     */
    private IIcon blockIconTopOpposite;
    private IIcon blockIconTopOppositeActive;

    /**
     * Holds the full "matter_<color>" string, not the bare color, and is passed to the GUI.
     */
    private final String type;

    public String getType() {
        return type;
    }

    public BlockGeneratorItemMatterNew(String type) {
        // The prefix is added both here and in the field, so the superclass and the GUI get the
        // same string, for example "matter_red" for "red".
        super("matter_" + type);
        this.type = "matter_" + type;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // The back and bottom textures are fixed paths shared by every color. The other faces use
        // this block's texture name plus a suffix.
        blockIconBack = iconRegister.func_94245_a("senergetics:generator/item/matter_back");
        field_149761_L = iconRegister.func_94245_a(func_149641_N());
        blockIconActive = iconRegister.func_94245_a(func_149641_N() + "_active");
        blockIconBottom = iconRegister.func_94245_a("senergetics:generator/item/matter_bottom");
        blockIconFront = iconRegister.func_94245_a(func_149641_N() + "_front");
        blockIconFrontActive = iconRegister.func_94245_a(func_149641_N() + "_front_active");
        // Unless topTextures or customTextures is set, the top uses the shared machine top texture
        // instead of a per-block "_top" texture.
        blockIconTop = iconRegister.func_94245_a(!topTextures && !customTextures ? "senergetics:block_machine_top" : func_149641_N() + "_top");
        // With both flags unset, the active top reuses the idle top icon, so no "_top_active"
        // texture is requested.
        blockIconTopActive = !topTextures && !customTextures ? blockIconTop : iconRegister.func_94245_a(func_149641_N() + "_top_active");
        // The rotated top icons are registered whatever the two flags are, so metadata 1 and 3
        // always get per-block top textures.
        blockIconTopOpposite = iconRegister.func_94245_a(func_149641_N() + "_top_opposite");
        blockIconTopOppositeActive = iconRegister.func_94245_a(func_149641_N() + "_top_active_opposite");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess blockAccess, int posX, int posY, int posZ, int side) {
        TileEntity tileEntity = blockAccess.func_147438_o(posX, posY, posZ);

        // The instanceof test also rejects a null tile entity. Any block that is not running goes
        // straight to the superclass.
        if (tileEntity instanceof TileEntityMachine && ((TileEntityMachine)tileEntity).isActive()) {
            // The facing is read from the tile entity's block metadata and passed to the side
            // tests.
            int meta = tileEntity.func_145832_p();

            // Side 1 is the top. Example: a running block with metadata 3 gets
            // blockIconTopOppositeActive here.
            if (side == 1) {
                return getIconTop(meta, true);
            }

            if (this.isFrontSide(side, meta)) {
                return this.blockIconFrontActive;
            }

            // A running block's back side skips all three branches and reaches the superclass, so
            // the back keeps its idle look.
            if (!this.isBackSide(side, meta)) {
                return this.blockIconActive;
            }
        }

        return super.func_149673_e(blockAccess, posX, posY, posZ, side);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        if (side == 1) {
            return getIconTop(meta, false);
        }

        // Side 0 is the bottom. The other sides are tested for front first, then back; any side
        // that is neither gets the plain side icon field_149761_L.
        return side == 0 ? this.blockIconBottom : (this.isFrontSide(side, meta) ? this.blockIconFront : (this.isBackSide(side, meta) ? this.blockIconBack : field_149761_L));
    }

    // Facings 1 and 3 use the rotated top texture
    private IIcon getIconTop(int meta, boolean active) {
        if (meta == 1 || meta == 3) {
            return active ? blockIconTopOppositeActive : blockIconTopOpposite;
        } else {
            return active ? blockIconTopActive : blockIconTop;
        }
    }

    @Override
    @Nullable
    public TileEntityGeneratorItemMatter getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Only null is filtered out before the cast. A null result passes through getContainer and
        // getGuiContainer.
        return tileEntity == null ? null : (TileEntityGeneratorItemMatter)tileEntity;
    }

    @Override
    @Nullable
    public ContainerGeneratorItemMatter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityGeneratorItemMatter tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // Unlike the water block, the container gets the tile entity itself rather than its
        // inventory.
        return tileEntity == null ? null : new ContainerGeneratorItemMatter(tileEntity, player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @Nullable
    public GuiContainerGeneratorItemMatter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerGeneratorItemMatter container = getContainer(player, world, posX, posY, posZ);
        // The GUI gets the "matter_<color>" type, so one GUI class can show each color
        // differently.
        return container == null ? null : new GuiContainerGeneratorItemMatter(container, type);
    }

    @Override
    public abstract TileEntityGeneratorItemMatter func_149915_a(World world, int meta);

    @Nonnull
    public abstract Class<I> getItemClass();
}
