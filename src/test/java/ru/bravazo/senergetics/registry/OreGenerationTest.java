/*
 * Checks world generation of tungsten ore under a controlled configuration. Before each test, the
 * tungsten PropertyOre's config and generating objects are saved and the ore block is fetched.
 * configure replaces both with fresh objects, and after each test the saved ones are set back, so
 * the shared generator config is unchanged for other tests. generate fills a chunk with stone,
 * runs Forge's world generation for that chunk and counts ore blocks in the same layers.
 */
package ru.bravazo.senergetics.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.simplecore.api.config.property.PropertyMinMax;
import ru.bravazo.simplecore.api.config.property.PropertyOre;
import ru.bravazo.simplecore.api.config.property.PropertyOre.DimensionListType;

class OreGenerationTest extends ModTest
{
    private PropertyOre property;
    private PropertyOre.Config savedConfig;
    private PropertyOre.GeneratingProperty savedGenerating;
    private Block ore;

    @BeforeEach
    void takeTungsten()
    {
        // The property object itself is kept; only its config and generating members are swapped,
        // so setting the saved ones back restores the original settings.
        property = mod.getGeneratorConfig().getPropertyOre("tungsten");
        savedConfig = property.getConfig();
        savedGenerating = property.getGenerating();
        ore = mod.getRegistry().getMaterial("tungsten").orElseThrow().getBlockMaterialOre().orElseThrow();
    }

    @AfterEach
    void restoreTungsten()
    {
        property.setConfig(savedConfig);
        property.setGenerating(savedGenerating);
    }

    /** An enabled ore's veins go into a generating chunk's stone; disabled, none. */
    @Test
    void enabledOreGeneratesInAChunk()
    {
        // A blacklist with an empty set allows every dimension; rarity 1, heights 10 to 20,
        // exactly 3 veins of size 4 per chunk.
        configure(true, DimensionListType.BLACKLIST, Set.of(), 1, 10, 20, 3, 4);
        int placed = generate(world, 0, 0, 0, 40);
        // 3 veins of at most 4 blocks gives at most 12 ore; more than 0 shows at least one vein
        // landed in the stone layers 0 to 40.
        assertTrue(placed > 0 && placed <= 12, "placed " + placed);

        // Disabling changes the config that configure installed, and chunk 1, 0 is used so ore
        // from the first run is not counted.
        property.getConfig().setEnabled(false);
        assertEquals(0, generate(world, 1, 0, 0, 40));
    }

    /**
     * Per-chunk count and vein size get equal min and max, so the expected bounds are exact.
     */
    private void configure(boolean enabled, DimensionListType type, Set<Integer> dimensions, int rarity,
                           int minHeight, int maxHeight, int perChunk, int size)
    {
        PropertyOre.Config config = new PropertyOre.Config();
        config.setEnabled(enabled);
        config.setDimensions(new PropertyOre.DimensionsProperty());
        config.getDimensions().setType(type);
        config.getDimensions().setValues(dimensions);
        property.setConfig(config);
        PropertyOre.GeneratingProperty generating = new PropertyOre.GeneratingProperty();
        generating.setRarity(rarity);
        generating.setHeight(new PropertyMinMax(minHeight, maxHeight));
        generating.setPerChunk(new PropertyMinMax(perChunk, perChunk));
        generating.setSize(new PropertyMinMax(size, size));
        property.setGenerating(generating);
    }

    /** Fills the chunk's layers minY..maxY with stone, generates the chunk and counts the ore placed. */
    private int generate(World target, int chunkX, int chunkZ, int minY, int maxY)
    {
        // Covers the whole 16 by 16 chunk starting at chunkX*16, chunkZ*16, making each block
        // stone so the ore has something to replace.
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = minY; y <= maxY; y++)
                    target.func_147449_b(chunkX * 16 + x, y, chunkZ * 16 + z, Blocks.field_150348_b);
        // The generator and chunk provider arguments are passed as null.
        GameRegistry.generateWorld(chunkX, chunkZ, target, null, null);
        return count(target, chunkX, chunkZ, minY, maxY);
    }

    /**
     * Scans exactly the region that generate filled and counts blocks that are the tungsten ore
     * block by identity.
     */
    private int count(World target, int chunkX, int chunkZ, int minY, int maxY)
    {
        int found = 0;
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = minY; y <= maxY; y++)
                    if (target.func_147439_a(chunkX * 16 + x, y, chunkZ * 16 + z) == ore) found++;
        return found;
    }
}
