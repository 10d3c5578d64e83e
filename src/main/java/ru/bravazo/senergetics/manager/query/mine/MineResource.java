/*
 * Counts the units left in a mine (value) and the amount rolled at the last randomize (primary),
 * and saves both under "resource" and "resourcePrimary". Mine takes and returns units with decr
 * and add, and checks for exhaustion with isEmpty.
 */
package ru.bravazo.senergetics.manager.query.mine;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.manager.query.pattern.QueryPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class MineResource implements INBTSerializable{
    private int value;
    private int primary;

    public int getValue() {
        return value;
    }

    public int getPrimary() {
        return primary;
    }

    public void randomize(QueryPattern pattern, Random rand){
        // A null pattern yields 0, so the resource is empty straight away.
        this.value = pattern == null ? 0 : pattern.getResources().randomize(rand);
        this.primary = this.value;
    }

    public void add(){
        value++;
    }

    public void decr(){
        value--;
    }

    public boolean isHas(){
        return value > 0;
    }

    public boolean isEmpty(){
        // Zero and any negative value count as empty; isHas is the exact opposite test.
        return value < 1;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("resource", value);
        nbt.func_74768_a("resourcePrimary", primary);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        value = nbt.func_74762_e("resource");
        primary = nbt.func_74762_e("resourcePrimary");
    }
}
