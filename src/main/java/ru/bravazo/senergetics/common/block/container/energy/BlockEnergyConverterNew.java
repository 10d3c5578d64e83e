/*
 * Block for the energy converter, whose world texture follows the tile entity's conversion mode.
 * Two icons are registered, one with an "_eu" and one with an "_rf" suffix, and the world-aware
 * icon lookup picks between them. A right-click without sneaking on a converter opens its GUI on
 * the server and consumes the click on both sides. GUI creation goes through getTileEntityAt, then
 * getContainer, then getGuiContainer, and null propagates down that chain.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.gui.block.IBlockWithGuiNew;
import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergyConverter;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;

public class BlockEnergyConverterNew extends BlockEnergyNew implements IBlockWithGuiNew<TileEntityEnergyConverter, ContainerEnergyConverter, GuiContainerEnergyConverter> {

	/**
	 * Stays 0 until setGuiId is called.
	 */
	private int guiId;
	private IIcon blockIconRf;
	
	public void setGuiId(int guiId) {
        this.guiId = guiId;
    }
	
	public void setBlockIconRf(IIcon blockIconRf) {
		this.blockIconRf = blockIconRf;
	}
	
    public int getGuiId() {
        return guiId;
    }
	
	public IIcon getBlockIconRf() {
			return blockIconRf;
		}
	
	public BlockEnergyConverterNew() {
		super(Material.field_151573_f, "block_energy_converter");
        func_149672_a(field_149777_j);
        func_149711_c(1.0F);
    }
	
	@Override
	public void func_149651_a(IIconRegister register) {
		// The "_eu" icon goes into the block's base icon field and the "_rf" icon into its own
		// field, both derived from the block's texture name.
		field_149761_L = register.func_94245_a(func_149641_N() + "_eu");
		blockIconRf = register.func_94245_a(func_149641_N() + "_rf");
	}
	
	@Override
    public IIcon func_149673_e(IBlockAccess blockAccess, int posX, int posY, int posZ, int side) {
        TileEntity tileEntity = blockAccess.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntityEnergyConverter) {
        	 ConverterMode mode = ((TileEntityEnergyConverter) tileEntity).getMode();
            // Only EU_TO_RF shows the EU icon; every other mode, including null, shows the RF
            // icon.
            if (mode == ConverterMode.EU_TO_RF) {
                return field_149761_L;
            } else {
                return blockIconRf;
            }
        }
        // Used when the position holds no converter tile entity.
        return super.func_149673_e(blockAccess, posX, posY, posZ, side);
    }
	
	@Override
    public IIcon func_149691_a(int side, int meta) {
		// This lookup has no world position, so it cannot consult the mode and simply defers to
		// the parent.
		return super.func_149691_a(side, meta);
    }
	
	@Override
	public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking players skip the GUI and get the parent's handling instead.
		if (!player.func_70093_af()) {
			if (world.func_147438_o(posX, posY, posZ) instanceof TileEntityEnergyConverter) {
                // The GUI is opened only on the server, yet true is returned on both sides so the
                // client also treats the click as handled.
                if (!world.field_72995_K) {
                    openGui(player, world, posX, posY, posZ);
                }
                return true;
            }
		}
		return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
	}
	
	@Override
    public TileEntityEnergyConverter func_149915_a(World world, int meta) {
        return new TileEntityEnergyConverter();
    }
    
	@Nullable
	@Override
	public TileEntityEnergyConverter getTileEntityAt(World world, int posX, int posY, int posZ) {
		TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
		return tileEntity instanceof TileEntityEnergyConverter ? (TileEntityEnergyConverter) tileEntity : null;
	}

	@Nullable
	@Override
	public ContainerEnergyConverter getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
		TileEntityEnergyConverter tileEntity = getTileEntityAt(world, posX, posY, posZ);
		// The container receives the tile entity itself rather than its inventory.
		return tileEntity != null ? new ContainerEnergyConverter(tileEntity, player) : null;
	}

	@Nullable
	@Override
	@SideOnly(Side.CLIENT)
	public GuiContainerEnergyConverter getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
		ContainerEnergyConverter container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerEnergyConverter(container) : null;
	}
}
