/*
 * Makes the light blue matter generator by passing "light_blue" to the matter base, which stores
 * "matter_light_blue" as its type and passes it on for naming and to the GUI. Each placed block
 * gets a new light blue matter tile entity, and ItemBlockGeneratorItemMatterLightBlue is named as
 * its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterLightBlue;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterLightBlue;

public class BlockGeneratorItemMatterLightBlueNew extends BlockGeneratorItemMatterNew<ItemBlockGeneratorItemMatterLightBlue> {
    public BlockGeneratorItemMatterLightBlueNew() {
        super("light_blue");
    }

    @Override
    public TileEntityGeneratorItemMatter func_149915_a(World world, int meta) {
        // The return type is the shared matter type, so the base's container and GUI code works
        // unchanged.
        return new TileEntityGeneratorItemMatterLightBlue();
    }

    @Override
    @Nonnull
    public Class<ItemBlockGeneratorItemMatterLightBlue> getItemClass() {
        return ItemBlockGeneratorItemMatterLightBlue.class;
    }
}
