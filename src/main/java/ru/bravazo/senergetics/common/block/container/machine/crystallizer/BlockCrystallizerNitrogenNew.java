/*
 * Binds the crystallizer block base to the nitrogen tile entity, container, GUI and item block
 * types, and passes "nitrogen" to the parent constructor as the variant name. func_149915_a
 * creates the tile entity, and getTileEntityAt reads it back. getContainer builds a container from
 * that tile entity and the player, and the client-only getGuiContainer wraps it in a screen, with
 * null carried through when the position is empty. getItemClass names ItemBlockCrystallizer as the
 * item block for this variant.
 */
package ru.bravazo.senergetics.common.block.container.machine.crystallizer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerCrystallizerNitrogen;
import ru.bravazo.senergetics.common.block.container.machine.BlockCrystallizerNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerCrystallizerNitrogen;
import ru.bravazo.senergetics.common.item.block.ItemBlockCrystallizer;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNitrogen;

public class BlockCrystallizerNitrogenNew extends BlockCrystallizerNew<TileEntityCrystallizerNitrogen, ContainerCrystallizerNitrogen, GuiContainerCrystallizerNitrogen, ItemBlockCrystallizer> {

    public BlockCrystallizerNitrogenNew() {
        super("nitrogen");
    }

    @Override public TileEntityCrystallizerNitrogen func_149915_a(World world, int i) {
        return new TileEntityCrystallizerNitrogen();
    }

    @Nullable
    @Override public TileEntityCrystallizerNitrogen getTileEntityAt(World world, int x, int y, int z) {
        final TileEntity tileEntity = world.func_147438_o(x, y, z);
        return tileEntity != null ? (TileEntityCrystallizerNitrogen) tileEntity : null;
    }

    @Nullable
    @Override public ContainerCrystallizerNitrogen getContainer(EntityPlayer player, World world, int x, int y, int z) {
        // When getTileEntityAt finds nothing, no container is built, and getGuiContainer then
        // returns null as well.
        final TileEntityCrystallizerNitrogen tileEntity = getTileEntityAt(world, x, y, z);
        return tileEntity != null ? new ContainerCrystallizerNitrogen(tileEntity, player) : null;
    }

    @Nullable
    @Override @SideOnly(Side.CLIENT)
    public GuiContainerCrystallizerNitrogen getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        final ContainerCrystallizerNitrogen container = getContainer(player, world, x, y, z);
        return container != null ? new GuiContainerCrystallizerNitrogen(container) : null;
    }

    /**
     * Supplies the class object itself, typed to the fourth type parameter declared on the parent.
     */
    @Nonnull public Class<ItemBlockCrystallizer> getItemClass() {
        return ItemBlockCrystallizer.class;
    }
}
