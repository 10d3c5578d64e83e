/*
 * Keeps one MineProvider per world, keyed by world.field_73011_w.field_76574_g, and builds each
 * one lazily. get returns the cached provider or, when field_72995_K is false, loads a saved one
 * from perWorldStorage, creates one if nothing was saved, and caches the result. loadOrCreate then
 * sets the dimension and the world's filtered pattern list, which MineProvider does not save.
 * remove calls func_76185_a on the provider and drops it from the map.
 */
package ru.bravazo.senergetics.manager.query;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.World;

import ru.bravazo.senergetics.manager.QueryManager;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;

public class ProviderController {
    private final QueryManager manager;
    private final Map<Integer, MineProvider> providers = new HashMap<>();

    public ProviderController(QueryManager manager) {
        this.manager = manager;
    }

    public Collection<MineProvider> getAll(){
        return providers.values();
    }


    @Nullable
    public MineProvider get(World world){
        MineProvider provider = null;
        // When field_72995_K is true and nothing is cached, no provider is built and null is
        // returned.
        if((provider = providers.get(world.field_73011_w.field_76574_g)) == null){
            if(!world.field_72995_K) {
                providers.put(world.field_73011_w.field_76574_g,
                        provider = loadOrCreate(world));
            }
        }
        return provider;
    }

    public void remove(World world){
        MineProvider provider;
        // Because this goes through get, an uncached provider on a world whose field_72995_K is
        // false is first loaded or created, then removed.
        if((provider = get(world)) != null){
            provider.func_76185_a();
            manager.getLogger().info("Unloading MineProvider for level {}", world.field_73011_w.field_76574_g);
            providers.remove(world.field_73011_w.field_76574_g);
        }
    }
    private MineProvider load(World world){
        manager.getLogger().info("Loading MineProvider for level {}", world.field_73011_w.field_76574_g);
        return (MineProvider)world.perWorldStorage.func_75742_a(MineProvider.class, "MineProvider");
    }

    private MineProvider create(World world){
        manager.getLogger().info("Creating MineProvider for level {}", world.field_73011_w.field_76574_g);
        MineProvider provider = new MineProvider("MineProvider");
        provider.setSeed(System.nanoTime());
        world.perWorldStorage.func_75745_a(provider.field_76190_i, provider);
        return provider;
    }

    private MineProvider loadOrCreate(World world){
        MineProvider provider;
        if((provider = load(world)) == null){
            provider = create(world);
        }
        // Dimension and patterns are set here for both loaded and new providers, because
        // MineProvider keeps neither in its NBT and createMine needs the pattern list.
        provider.setDimension(world.field_73011_w.field_76574_g);
        provider.setPatterns(manager.getPatterns().filterPatterns(world));
        return provider;
    }

}
