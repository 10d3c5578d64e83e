/*
 * Defines a wind generator block that has a facing and whose texture changes while it runs. Its
 * icons are registered on top of the superclass ones. The per-position icon reads the tile
 * entity's metadata as the facing and its active flag to choose between top, front, plain and
 * active textures. Placement sets the facing through the shared facing helper. The GUI chain runs
 * from tile entity to inventory container to client GUI. Breaking the block scatters its inventory
 * before the superclass handler runs.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergyGeneratorWind;
import ru.bravazo.senergetics.client.renderer.tileentity.WindEnergyGeneratorRenderer;
import ru.bravazo.senergetics.common.block.container.BlockContainerNewFacing;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class BlockEnergyGeneratorWindNew extends BlockEnergyGeneratorNew<TileEntityEnergyGeneratorWind, ContainerEnergyGeneratorWind, GuiContainerEnergyGeneratorWind> implements IHasTileRenderer<WindEnergyGeneratorRenderer> {

    protected IIcon blockIconTop;

    protected IIcon blockIconFront;

    protected IIcon blockIconActive;

    public BlockEnergyGeneratorWindNew() {
        super("block_energy_wind_generator");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        // The superclass registers the plain side icon first. The suffixes below are appended to
        // whatever texture name the block carries, giving _top, _front and _active variants of it.
        super.func_149651_a(register);
        this.blockIconTop = register.func_94245_a(func_149641_N() + "_top");
        this.blockIconFront = register.func_94245_a(func_149641_N() + "_front");
        this.blockIconActive = register.func_94245_a(func_149641_N() + "_active");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Top, bottom and the face opposite the front share one icon. The front face gets its own,
        // and every other side keeps the inherited plain icon.
        if (side == 0 || side == 1 || BlockContainerNewFacing.isBackSide(side, meta)) {
            return this.blockIconTop;
        }
        if (BlockContainerNewFacing.isFrontSide(side, meta)) {
            return this.blockIconFront;
        }
        return field_149761_L;
    }

    @Override
    public IIcon func_149673_e(IBlockAccess access, int posX, int posY, int posZ, int side) {
        return TileEntityUtils.getTileEntityOptional(access, posX, posY, posZ, TileEntityEnergyGeneratorWind.class)
            .map(tileEntity -> {
                // The metadata comes from the tile entity and is read as the facing, the same
                // value func_149691_a receives for the item form. Only the plain side icon is
                // swapped for the active one, so top, back and front look the same whether or not
                // the generator is running.
                IIcon icon = func_149691_a(side, tileEntity.func_145832_p());
                return (super.field_149761_L == icon && tileEntity.isActive()) ? blockIconActive : icon;
            })
            .orElse(super.func_149673_e(access, posX, posY, posZ, side));
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityEnergyGeneratorWind();
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack) {
        // Only the facing is set here. The superclass placement handler is not called and the item
        // stack is ignored.
        BlockContainerNewFacing.onBlockPlacedByEntity(world, placer, posX, posY, posZ);
    }

    @Nullable
    @Override
    public TileEntityEnergyGeneratorWind getTileEntityAt(World world, int posX, int posY, int posZ) {
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, TileEntityEnergyGeneratorWind.class);
    }

    @Nullable
    @Override
    public ContainerEnergyGeneratorWind getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityEnergyGeneratorWind tileEntity = getTileEntityAt(world, posX, posY, posZ);
        return tileEntity != null ? new ContainerEnergyGeneratorWind(tileEntity.getInventory(), player) : null;
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public GuiContainerEnergyGeneratorWind getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerEnergyGeneratorWind container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerEnergyGeneratorWind(container) : null;
    }

    @Nonnull
    @Override
    public Class<WindEnergyGeneratorRenderer> getSpecialRendererClass() {
        return WindEnergyGeneratorRenderer.class;
    }

    @Override
    public void func_149749_a(World world, int posX, int posY, int posZ, Block block, int meta) {
        TileEntityEnergyGeneratorWind tileEntity = getTileEntityAt(world, posX, posY, posZ);
        if(tileEntity != null) {
            // Drops are built from the tile entity's inventory and spawned before the superclass
            // call, while the tile entity can still be looked up at this position.
            List<ItemStack> drops = InventoryUtils.generateDropsFromInventory(tileEntity.getInventory());
            ItemStackHelper.dropItemsAtPos(drops, world, posX, posY, posZ);
            world.func_147453_f(posX, posY, posZ, block);
        }
        super.func_149749_a(world, posX, posY, posZ, block, meta);
    }
}
