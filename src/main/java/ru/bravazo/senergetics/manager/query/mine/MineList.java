/*
 * Stores mines keyed by chunk position and writes them as a list under "mineList". readFromNBT
 * clears the map before refilling it, so a read fully replaces the current contents.
 */
package ru.bravazo.senergetics.manager.query.mine;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.simplecore.api.nbt.INBTSerializable;
import ru.bravazo.simplecore.api.nbt.INBTWritable;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;

public class MineList implements INBTWritable {
    private final Map<ChunkPos, Mine> map = new HashMap<>();

    protected Mine get(ChunkPos pos){
        return map.get(pos);
    }
    protected Optional<Mine> getOptional(ChunkPos pos){
        return Optional.ofNullable(get(pos));
    }

    protected void put(Mine mine){
        // A mine without a position is rejected with NullPointerException; a mine at an already
        // used position replaces the old entry.
        Objects.requireNonNull(mine.getPos(), "Mine position cannot be null");
        map.put(mine.getPos(), mine);
    }


    public void forEach(Consumer<Mine> consumer){
        // Iteration follows HashMap order, not any ordering by position.
        map.values().forEach(consumer);
    }

    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        map.values().stream().map(INBTSerializable::toNBT).forEach(list::func_74742_a);
        nbt.func_74782_a("mineList", list);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        map.clear();
        // Without a "mineList" tag the map stays empty after the clear.
        if(nbt.func_74764_b("mineList")){
            NBTTagList list = nbt.func_150295_c("mineList", 10);
            for(int i = 0; i < list.func_74745_c(); i++){
                put(new Mine(list.func_150305_b(i)));
            }
        }
    }
}
