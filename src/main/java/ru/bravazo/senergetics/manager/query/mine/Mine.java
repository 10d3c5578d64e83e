/*
 * Holds one mine at a chunk: its pattern, its remaining resource count and a regeneration counter,
 * all stored in a single NBT compound. MineProvider creates the mine, gives it a random pattern
 * through regenerate, and calls onUpdate for every mine on each update. emitResource takes one
 * unit and backResource returns one. Once the count reaches zero, onUpdate refills it from the
 * same pattern after a configured number of calls.
 */
package ru.bravazo.senergetics.manager.query.mine;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.manager.query.pattern.QueryPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;

public class Mine implements INBTSerializable{
    private final MineResource resource = new MineResource();
    private QueryPattern pattern;
    private ChunkPos pos;
    private int dimension;
    private int regenerateTicks;

    public MineResource getResource() {
        return resource;
    }
    public QueryPattern getPattern() {
        return pattern;
    }

    public ChunkPos getPos() {
        return pos;
    }

    public int getDimension() {
        return dimension;
    }

    public int getRegenerateTicks() {
        return regenerateTicks;
    }

    public Mine(NBTTagCompound nbt){
        readFromNBT(nbt);
    }

    /**
     * Used by MineProvider.createMine; the pattern stays null until regenerate is called.
     */
    protected Mine(ChunkPos pos, int dimension){
        this.pos = pos;
        this.dimension = dimension;
    }

    public void onUpdate(MineProvider provider) {
        final int ticksToRegenerate = SEnergetics.getInstance().getQueryManager().getConfig().getTicksToRegenerate();
        // The counter is post-incremented. With ticksToRegenerate 3 it is compared as 0, 1, 2 and
        // then 3, so regeneration happens on the fourth qualifying call and the counter resets to
        // 0. While canRegenerate is false, the counter is neither advanced nor reset.
        if (canRegenerate() && regenerateTicks++ >= ticksToRegenerate){
            regenerateTicks = 0;
            // The current pattern is passed back in, so only the resource amount is re-rolled.
            regenerate(provider, pattern);
        }
    }



    public boolean canRegenerate(){
        return pattern != null && resource.isEmpty();
    }

    public boolean isRegenerating(){
        return regenerateTicks > 0;
    }

    //Генерация ресурсов шахты по шаблону
    public void regenerate(MineProvider provider, QueryPattern pattern){
        // A null pattern leaves the resource at 0, and since canRegenerate requires a pattern,
        // such a mine then stays empty.
        this.pattern = pattern;
        resource.randomize(this.pattern, provider.getRandom());
    }


    public Optional<ItemStack> emitResource(){
        if(isEmpty()){
            return Optional.empty();
        }
        // The decrement happens only after the isEmpty check, so this method never takes the count
        // below zero.
        resource.decr();
        return Optional.of(pattern.getStack());
    }

    public void backResource(){
        resource.add();
    }

    public int getTicksToProcess(){
        // For example, ticksToDrill 20 and occurrence 2 give 20 * 3 = 60 ticks; without a pattern
        // the result is 0.
        return SEnergetics.getInstance().getQueryManager().getConfig().getQuery().getTicksToDrill() * (pattern != null ? pattern.getOccurrence() + 1 : 0);
    }

    public boolean hasPattern(){
        return this.pattern != null;
    }

    public boolean nonePattern(){
        return !hasPattern();
    }

    //Шахта пуста, если нет шаблона или закончились ресурсы
    public boolean isEmpty(){
        return this.pattern == null || resource.isEmpty();
    }

    //Записываем данные в NBT
    public void writeToNBT(NBTTagCompound nbt) {
        // The position, resource and pattern also write into this same compound, so none of their
        // keys may clash with "tickCounter", "dimension" or each other.
        nbt.func_74768_a("tickCounter", regenerateTicks);
        nbt.func_74768_a("dimension", dimension);
        //Запись координат
        pos.writeToNBT(nbt);
        //Запись количество ресурсов
        resource.writeToNBT(nbt);
        //Запись тегов паттерна
        if(pattern != null) pattern.writeToNBT(nbt);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        //Чтение координат и паттерна
        pos = ChunkPos.from(nbt);
        pattern = QueryPattern.from(nbt);
        regenerateTicks = nbt.func_74762_e("tickCounter");
        dimension = nbt.func_74762_e("dimension");
        //Чтение количество ресурсов
        resource.readFromNBT(nbt);
    }




    @Override
    public int hashCode() {
        return Objects.hash(pos, dimension);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Mine){
            return pos.equals(((Mine) obj).pos);
        }
        return false;
    }
}
