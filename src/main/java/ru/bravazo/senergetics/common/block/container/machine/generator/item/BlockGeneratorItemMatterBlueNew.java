/*
 * Makes the blue matter generator by passing "blue" to the matter base, which stores "matter_blue"
 * as its type and passes it on for naming and to the GUI. Each placed block gets a new blue matter
 * tile entity, and ItemBlockGeneratorItemMatterBlue is named as its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterBlue;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterBlue;

public class BlockGeneratorItemMatterBlueNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterBlue> {
    public BlockGeneratorItemMatterBlueNew() {
        super("blue");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The return type is the shared matter type, so the base's container and GUI code works
        // unchanged.
        return new TileEntityGeneratorItemMatterBlue();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterBlue> getItemClass() {
        return ItemBlockGeneratorItemMatterBlue.class;
    }
}
