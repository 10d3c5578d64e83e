/*
 * Abstract base for crystallizer blocks, one per liquid, whose liquid name selects both the
 * registration name and the liquid-specific top icons. On top of the parent's display effects it
 * spawns flame particles while the tile entity reports overheating. Subclasses supply the tile
 * entity, container, GUI and item block types.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerCrystallizer;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerCrystallizer;
import ru.bravazo.senergetics.common.item.block.ItemBlockCrystallizer;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCrystallizer;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public abstract class BlockCrystallizerNew<T extends TileEntityCrystallizer<T, ?>, C extends ContainerCrystallizer<T, ?>, G extends GuiContainerCrystallizer<T, C>, I extends ItemBlockCrystallizer> extends BlockMachineNew implements IHasItemBlock<I> {
    /**
     * Set once in the constructor and used both in the registration name and in the top icon
     * paths.
     */
    private final String liquidName;

    //------------------Аксессоры------------------

    public String getLiquidName() {
        return liquidName;
    }

    //------------------Конструкторы------------------

    public BlockCrystallizerNew(String liquidName) {
        // For liquidName "water" the registration name is block_crystallizer_water.
        super("block_crystallizer_" + liquidName, false, true);
        this.liquidName = liquidName;
    }

    //------------------Графика------------------

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // The side and bottom icon names are the same for every crystallizer. Front icons derive
        // from func_149641_N(), and top icons come from the liquid name, for example
        // senergetics:generator/fluid/water_top and water_top_active.
        field_149761_L = iconRegister.func_94245_a("senergetics:block_crystallizer_side");
        blockIconFront = iconRegister.func_94245_a(func_149641_N() + "_front");
        blockIconFrontActive = iconRegister.func_94245_a(func_149641_N() + "_front_active");
        blockIconTop = iconRegister.func_94245_a("senergetics:generator/fluid/" + liquidName + "_top");
        blockIconTopActive = iconRegister.func_94245_a("senergetics:generator/fluid/" + liquidName + "_top_active");
        blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
    }

    @Override
    public void func_149734_b(World world, int x, int y, int z, Random rand) {
        // The parent's effect runs first, so the flame is added to it rather than replacing it.
        super.func_149734_b(world, x, y, z, rand);

        T tile = getTileEntityAt(world, x, y, z);
        // The null check covers a missing tile entity or one of another type. Each nextFloat is in
        // [0, 1), so the flame appears at a random point with x and z inside the block and y
        // between 0.3 and 1.3 above its base, with zero velocity.
        if (tile != null && tile.isOverheated()) {
            world.func_72869_a(
                    "flame",
                    x + rand.nextFloat(), y + 0.3f + rand.nextFloat(), z + rand.nextFloat(),
                    0f, 0f, 0f
            );
        }
    }

    //------------------Блок-контейнер------------------

    @Override
    public abstract T func_149915_a(World worldIn, int meta);

    @Nullable
    @Override
    public abstract T getTileEntityAt(World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract C getContainer(EntityPlayer player, World world, int x, int y, int z);

    @Nullable
    @Override
    public abstract G getGuiContainer(EntityPlayer player, World world, int x, int y, int z);
}
