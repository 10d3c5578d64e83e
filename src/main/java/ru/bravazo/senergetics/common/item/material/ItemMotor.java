/*
 * A two-variant motor item: damage 0 is the basic motor and damage 1 the advanced one, each with
 * its own texture and unlocalized name. It is marked as having subtypes and cannot be repaired.
 * The icon array length of two drives both icon registration and the creative listing, so the two
 * stay in step.
 */
package ru.bravazo.senergetics.common.item.material;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemMotor extends ItemSE {

    private final IIcon[] icons = new IIcon[2];

    public ItemMotor() {
        super("item_motor");
        this.func_77627_a(true);
        this.setNoRepair();
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // Index 0 gets the plain icon name, and index 1 gets the name with "_advanced" appended.
        for (int i = 0; i < icons.length; i++)
            icons[i] = iconRegister.func_94245_a(i > 0 ? func_111208_A() + "_advanced" : func_111208_A());
    }

    @Override
    public IIcon func_77617_a(int damage) {
        // The damage value indexes the array directly, so icons exist only for damage 0 and 1.
        return icons[damage];
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Any damage above zero is named as the advanced motor.
        if (itemStack.func_77960_j() > 0) {
            return super.func_77667_c(itemStack) + ".advanced";
        } else {
            return super.func_77667_c(itemStack);
        }
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List itemStacks) {
        for (int i = 0; i < icons.length; i++)
            itemStacks.add(new ItemStack(item, 1, i));
    }

}
