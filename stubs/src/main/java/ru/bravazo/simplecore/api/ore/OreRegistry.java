// Replaces SimpleCore's OreRegistry (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.ore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import ru.bravazo.simplecore.api.config.property.PropertyMinMax;
import ru.bravazo.simplecore.api.config.property.PropertyOre;

/**
 * A mod's ores and their world generation: registered with GameRegistry as a world generator (with the given
 * weight) when made. In each generated chunk, every enabled ore whose dimension list allows the world gets, with
 * chance 1/rarity (always for rarity 0 or 1), perChunk veins of size blocks each, at heights within height;
 * a vein replaces stone only.
 */
public class OreRegistry<M, O extends IOre> implements IWorldGenerator {
    private final List<O> ores = new ArrayList<>();

    public OreRegistry(M modInstance, int weight) {
        GameRegistry.registerWorldGenerator(this, weight);
    }

    public void registerOre(O ore) {
        ores.add(ore);
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        int dimensionId = world.field_73011_w.field_76574_g;
        for (O ore : ores) {
            PropertyOre properties = ore.getProperties();
            if (properties == null || properties.getConfig() == null || !properties.getConfig().isEnabled()) continue;
            PropertyOre.DimensionsProperty dimensions = properties.getConfig().getDimensions();
            if (dimensions != null && !dimensions.allows(dimensionId)) continue;
            PropertyOre.GeneratingProperty generating = properties.getGenerating();
            if (generating == null) continue;
            if (generating.getRarity() > 1 && random.nextInt(generating.getRarity()) != 0) continue;
            int veins = randomize(generating.getPerChunk(), random, 1);
            for (int vein = 0; vein < veins; vein++) {
                int posX = (chunkX << 4) + random.nextInt(16);
                int posZ = (chunkZ << 4) + random.nextInt(16);
                int posY = Math.max(0, Math.min(255, randomize(generating.getHeight(), random, 0)));
                generateVein(world, random, ore.getBlockOre(), posX, posY, posZ, randomize(generating.getSize(), random, 1));
            }
        }
    }

    /** Walks from the start a block at a time in a random direction, turning up to size stone blocks into the ore. */
    private static void generateVein(World world, Random random, Block ore, int posX, int posY, int posZ, int size) {
        int placed = 0;
        for (int step = 0; placed < size && step < size * 4; step++) {
            if (posY >= 0 && posY < 256 && world.func_147439_a(posX, posY, posZ) == Blocks.field_150348_b) {
                world.func_147449_b(posX, posY, posZ, ore);
                placed++;
            }
            switch (random.nextInt(3)) {
                case 0 -> posX += random.nextBoolean() ? 1 : -1;
                case 1 -> posY += random.nextBoolean() ? 1 : -1;
                default -> posZ += random.nextBoolean() ? 1 : -1;
            }
        }
    }

    private static int randomize(PropertyMinMax range, Random random, int fallback) {
        return range == null ? fallback : range.randomize(random);
    }
}
