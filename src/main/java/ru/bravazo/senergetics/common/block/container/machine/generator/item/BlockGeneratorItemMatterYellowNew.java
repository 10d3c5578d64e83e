/*
 * Makes the yellow matter generator by passing "yellow" to the matter base, which stores
 * "matter_yellow" as its type and passes it on for naming and to the GUI. Each placed block gets a
 * new yellow matter tile entity, and ItemBlockGeneratorItemMatterYellow is named as its item
 * class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterYellow;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterYellow;

public class BlockGeneratorItemMatterYellowNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterYellow> {
    public BlockGeneratorItemMatterYellowNew() {
        super("yellow");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The return type is the shared matter type, so the base's container and GUI code works
        // for this color too.
        return new TileEntityGeneratorItemMatterYellow();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterYellow> getItemClass() {
        return ItemBlockGeneratorItemMatterYellow.class;
    }
}
