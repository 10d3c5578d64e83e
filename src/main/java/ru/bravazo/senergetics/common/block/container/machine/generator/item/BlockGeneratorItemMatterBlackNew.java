/*
 * Makes the black matter generator by passing "black" to the matter base. The base stores
 * "matter_black" as its type, gives that name to the item generator base and hands it to the GUI.
 * This class creates a black matter tile entity for each placed block and names
 * ItemBlockGeneratorItemMatterBlack as its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterBlack;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterBlack;

public class BlockGeneratorItemMatterBlackNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterBlack> {
    public BlockGeneratorItemMatterBlackNew() {
        super("black");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The declared type is the shared matter tile entity, so the base's container and GUI code
        // serves this color.
        return new TileEntityGeneratorItemMatterBlack();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterBlack> getItemClass() {
        return ItemBlockGeneratorItemMatterBlack.class;
    }
}
