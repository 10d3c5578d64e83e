package ru.bravazo.senergetics.common.block.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.gui.block.IBlockWithGuiNew;
import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

/**
 * Base of the machine blocks: an iron block facing its placer, whose right click (not sneaking)
 * opens the machine's screen, which drops its inventory when broken and which shows the active
 * front and top while its machine works.
 * topTextures: the top has its own texture (name_top, name_top_active), otherwise the shared
 * machine top. customTextures: every face has its own texture, the side too (name_side), otherwise
 * the shared machine side.
 */
public abstract class BlockMachineNew extends BlockContainerNewFacing
        implements IBlockWithGuiNew<TileEntityMachine<?, ?>, ContainerTileEntity<?, ?>, GuiContainerTileEntity<?, ?>>
{
    @Getter
    @Setter
    private int guiId;

    protected final boolean topTextures;
    protected final boolean customTextures;

    protected IIcon blockIconTopActive;
    protected IIcon blockIconFrontActive;

    public BlockMachineNew(String name)
    {
        this(name, false, false);
    }

    public BlockMachineNew(String name, boolean topTextures)
    {
        this(name, topTextures, false);
    }

    public BlockMachineNew(String name, boolean topTextures, boolean customTextures)
    {
        super(Material.field_151573_f, name);
        this.topTextures = topTextures;
        this.customTextures = customTextures;
        this.func_149672_a(field_149777_j);
        this.func_149711_c(1.0F);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a(customTextures ? this.func_149641_N() + "_side" : "senergetics:block_machine_side");
        this.blockIconBottom = iconRegister.func_94245_a(customTextures ? this.func_149641_N() + "_bottom" : "senergetics:block_machine_bottom");
        this.blockIconFront = iconRegister.func_94245_a(this.func_149641_N() + "_front");
        this.blockIconFrontActive = iconRegister.func_94245_a(this.func_149641_N() + "_front_active");
        boolean ownTop = topTextures || customTextures;
        this.blockIconTop = iconRegister.func_94245_a(ownTop ? this.func_149641_N() + "_top" : "senergetics:block_machine_top");
        this.blockIconTopActive = ownTop ? iconRegister.func_94245_a(this.func_149641_N() + "_top_active") : this.blockIconTop;
    }

    /**
     * While the machine at the position is active its front and top show their active icons.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int posX, int posY, int posZ, int side)
    {
        int meta = world.func_72805_g(posX, posY, posZ);
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityMachine && ((TileEntityMachine<?, ?>) tileEntity).isActive())
        {
            if (side == 1 && blockIconTopActive != null)
            {
                return blockIconTopActive;
            }
            if (isFrontSide(side, meta) && blockIconFrontActive != null)
            {
                return blockIconFrontActive;
            }
        }
        return this.func_149691_a(side, meta);
    }

    @Override
    public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        if (!player.func_70093_af() && world.func_147438_o(posX, posY, posZ) instanceof TileEntityMachine)
        {
            if (!world.field_72995_K)
            {
                openGui(player, world, posX, posY, posZ);
            }
            return true;
        }
        return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
    }

    @Override
    public void func_149749_a(World world, int posX, int posY, int posZ, Block block, int meta)
    {
        // Drops are gathered while the tile entity is still at the position.
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityMachine)
        {
            ItemStackHelper.dropItemsAtPos(generateBlockDrops((TileEntityMachine<?, ?>) tileEntity), world, posX, posY, posZ);
            world.func_147453_f(posX, posY, posZ, block);
        }
        super.func_149749_a(world, posX, posY, posZ, block, meta);
    }

    /**
     * What a broken machine leaves besides the block itself: the contents of its inventory.
     * Subclasses add to the returned list.
     */
    public List<ItemStack> generateBlockDrops(TileEntityMachine<?, ?> tileEntity)
    {
        return InventoryUtils.generateDropsFromInventory(tileEntity.getInventory());
    }
}
