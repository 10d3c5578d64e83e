package ru.bravazo.senergetics.manager.pattern;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AdvancedPattern{
    private String id;
    private ItemStack itemStack;
    private int matter;

    /**
     * Setter associated with {@link #id}
     *
     * @param id String, the pattern string identifier.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter associated with {@link #itemStack}
     *
     * @param itemStack ItemStack, the pattern item stack.
     */
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    /**
     * Setter associated with {@link #matter}
     *
     * @param matter int, the pattern matter amount.
     */
    public void setMatter(int matter) {
        this.matter = matter;
    }

    /**
     * Getter associated with {@link #id}
     *
     * @return String, the pattern string identifier.
     */
    public String getId() {
        return id;
    }

    /**
     * Getter associated with {@link #matter}
     *
     * @return int, the pattern matter amount.
     */
    public int getMatter() {
        return matter;
    }

    /**
     * Getter associated with {@link #itemStack}
     *
     * @return ItemStack, a clone of the pattern item stack.
     */
    public ItemStack getItemStack() {
        return itemStack.func_77946_l();
    }

    /**
     * Getter associated with {@link #itemStack}
     *
     * @return ItemStack, the pattern item stack.
     */
    public ItemStack getDirectItemStack() {
        return itemStack;
    }

    /**
     * Matches when the item is the same, the damage agrees unless the given stack has neither of
     * the two checked flags, and the given stack holds at least as many as the pattern stack. Both
     * stacks must be non-null.
     */
    public boolean equalsWithoutSizes(ItemStack itemStack){
        return itemStack.func_77973_b() == this.itemStack.func_77973_b() &&
                (!itemStack.func_77981_g() && !itemStack.func_77984_f() || itemStack.func_77960_j() == this.itemStack.func_77960_j()) &&
                itemStack.field_77994_a >= this.itemStack.field_77994_a;
    }

    /**
     * Only the id is written. The stack and matter are not stored here.
     */
    public void writeToNBT(NBTTagCompound nbt){
        nbt.func_74778_a("patternId", id);
    }

    public NBTTagCompound toNBT(){
        NBTTagCompound nbt = new NBTTagCompound();
        writeToNBT(nbt);
        return nbt;
    }

    /**
     * Two patterns are equal by id alone. This side's id must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AdvancedPattern){
            return this.id.equals(((AdvancedPattern)obj).id);
        }
        return false;
    }

    /**
     * Get pattern useful information line.
     *
     * @return String, the pattern string identifier.
     */
    @Override
    public String toString() {
        return id;
    }
}
