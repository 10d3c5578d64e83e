/*
 * Makes the green matter generator by passing "green" to the matter base, which stores
 * "matter_green" as its type and passes it on for naming and to the GUI. Each placed block gets a
 * new green matter tile entity, and ItemBlockGeneratorItemMatterGreen is named as its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterGreen;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterGreen;

public class BlockGeneratorItemMatterGreenNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterGreen> {
    public BlockGeneratorItemMatterGreenNew() {
        super("green");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The return type is the shared matter type, so the base's container and GUI code works
        // for this color too.
        return new TileEntityGeneratorItemMatterGreen();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterGreen> getItemClass() {
        return ItemBlockGeneratorItemMatterGreen.class;
    }
}
