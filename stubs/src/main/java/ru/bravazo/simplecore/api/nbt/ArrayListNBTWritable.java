// Replaces SimpleCore's ArrayListNBTWritable (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A list of INBTWritable elements saved as a tag list under its key; elements are rebuilt by their no-arg constructor. */
public class ArrayListNBTWritable<T extends INBTWritable> extends ArrayList<T> implements INBTWritable {
    private final String key;
    private final Class<T> elementClass;

    public ArrayListNBTWritable(String key, Class<T> elementClass) {
        this.key = key;
        this.elementClass = elementClass;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (T element : this) {
            NBTTagCompound tag = new NBTTagCompound();
            element.writeToNBT(tag);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a(key, list);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        clear();
        NBTTagList list = nbt.func_150295_c(key, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                T element = elementClass.getDeclaredConstructor().newInstance();
                element.readFromNBT(list.func_150305_b(i));
                add(element);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + elementClass.getName(), e);
            }
        }
    }
}
