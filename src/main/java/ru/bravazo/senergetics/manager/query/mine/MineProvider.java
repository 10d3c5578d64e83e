/*
 * Per-world saved data holding every mine of one dimension, plus the random generator and seed
 * used to pick patterns and resource amounts. ProviderController sets the dimension and pattern
 * list after loading. createMine then builds a mine at a chunk the first time it is asked, and
 * onUpdate advances every mine before calling func_76185_a. Only the mines and the seed go into
 * NBT.
 */
package ru.bravazo.senergetics.manager.query.mine;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

import ru.bravazo.senergetics.manager.query.pattern.QueryPattern;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;

public class MineProvider extends WorldSavedData {
    private final MineList mines = new MineList();
    private final Random random = new Random();
    private List<QueryPattern> patterns;
    private int dimension;
    private long seed;

    public MineList getMines() {
        return mines;
    }

    public Random getRandom() {
        return random;
    }

    public List<QueryPattern> getPatterns() {
        return patterns;
    }

    public int getDimension() {
        return dimension;
    }

    public long getSeed() {
        return seed;
    }

    public MineProvider(String name) {
        super(name);
    }

    @Nullable
    public Mine getMine(ChunkPos pos){
        return mines.get(pos);
    }

    @Nonnull
    public Mine createMine(ChunkPos pos){
        // An existing mine is returned untouched; only a new mine gets a random pattern, is
        // stored, and triggers func_76185_a.
        return mines.getOptional(pos).orElseGet(() -> {
            Mine mineNew = new Mine(pos, dimension);
            mineNew.regenerate(this,getRandomPattern());
            mines.put(mineNew);
            func_76185_a();
            return mineNew;
        });
    }

    public void setSeed(long seed) {
        this.seed = seed;
        // Reseeding restarts the random sequence, so after a reload the draws start again from the
        // saved seed.
        random.setSeed(this.seed);
    }

    public void setPatterns(List<QueryPattern> patterns) {
        this.patterns = patterns;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }


    /**
     * Walks the patterns in list order and returns the first one whose nextInt(rarity) is 0, a
     * one-in-rarity chance each. Rarity 1 always wins and rarity 4 wins one time in four; if none
     * wins, the result is null. patterns must already be set, and a rarity below 1 makes nextInt
     * throw IllegalArgumentException.
     */
    public QueryPattern getRandomPattern(){
        for(QueryPattern pattern : patterns){
            if(random.nextInt(pattern.getRarity()) == 0){
                return pattern;
            }
        }
        return null;
    }

    public void onUpdate(){
        mines.forEach(mine -> mine.onUpdate(this));
        func_76185_a();
    }

    /**
     * reads in data from the NBTTagCompound into this MapDataBase
     *
     * @param nbt данный из файла
     */
    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        mines.readFromNBT(nbt);
        // The seed is read after the mines and is applied to random through setSeed.
        setSeed(nbt.func_74763_f("seed"));
    }

    /**
     * write data to NBTTagCompound from this MapDataBase, similar to Entities and TileEntities
     *
     * @param nbt данный для файла
     */
    @Override
    public void func_76187_b(NBTTagCompound nbt) {
        mines.writeToNBT(nbt);
        nbt.func_74772_a("seed", seed);
    }
}
