/*
 * Makes the red matter generator by passing "red" to the matter base, which stores "matter_red" as
 * its type and passes it on for naming and to the GUI. Each placed block gets a new red matter
 * tile entity, and ItemBlockGeneratorItemMatterRed is named as its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterRed;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterRed;

public class BlockGeneratorItemMatterRedNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterRed> {
    public BlockGeneratorItemMatterRedNew() {
        super("red");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The return type is the shared matter type, so the base's container and GUI code works
        // unchanged.
        return new TileEntityGeneratorItemMatterRed();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterRed> getItemClass() {
        return ItemBlockGeneratorItemMatterRed.class;
    }
}
