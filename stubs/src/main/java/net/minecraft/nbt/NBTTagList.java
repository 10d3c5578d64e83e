// Stand-in for Minecraft 1.7.10's NBTTagList (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    public byte func_74732_a() { return 9; }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tagList.add(tag);
    }

    public void appendTag(NBTBase tag) { func_74742_a(tag); }

    public void func_150304_a(int index, NBTBase tag) {
        if (index >= 0 && index < tagList.size()) tagList.set(index, tag);
    }

    public NBTBase func_74744_a(int index) { return tagList.remove(index); }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound)
            return (NBTTagCompound) tagList.get(index);
        return new NBTTagCompound();
    }

    public int[] func_150306_c(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagIntArray)
            return ((NBTTagIntArray) tagList.get(index)).func_150081_c();
        return new int[0];
    }

    public double func_150309_d(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagDouble)
            return ((NBTTagDouble) tagList.get(index)).func_150286_g();
        return 0;
    }

    public float func_150308_e(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagFloat)
            return ((NBTTagFloat) tagList.get(index)).func_150288_h();
        return 0;
    }

    public String func_150307_f(int index) {
        if (index < 0 || index >= tagList.size()) return "";
        NBTBase tag = tagList.get(index);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : tag.toString();
    }

    public int func_74745_c() { return tagList.size(); }

    public int tagCount() { return tagList.size(); }

    public int func_150303_d() { return tagType; }

    public String toString() { return tagList.toString(); }

    public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(tagList); }

    public int hashCode() { return tagList.hashCode(); }
}
