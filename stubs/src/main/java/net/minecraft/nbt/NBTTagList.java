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

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound)
            return (NBTTagCompound) tagList.get(index);
        return new NBTTagCompound();
    }

    public String func_150307_f(int index) {
        if (index < 0 || index >= tagList.size()) return "";
        NBTBase tag = tagList.get(index);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : tag.toString();
    }

    public int func_74745_c() { return tagList.size(); }

    public int func_150303_d() { return tagType; }

    /**
     * Prints plain [a, b]; vanilla prefixes each element with its index, as [0:a,1:b,].
     */
    public String toString() { return tagList.toString(); }

    public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(tagList); }

    public int hashCode() { return tagList.hashCode(); }
}
