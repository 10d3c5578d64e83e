/*
 * A non-repairable CPU plate item that stacks to one and comes in three variants, damage 0 to 2.
 * The damage value picks both the icon and the suffix of the unlocalized name. The creative
 * listing offers exactly these three variants.
 */
package ru.bravazo.senergetics.common.item.material;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemCpuPlate extends ItemSE {

    /**
     * Textures for damage 1 and 2; damage 0 uses the icon registered by the parent.
     */
    private final IIcon[] icons = new IIcon[2];

    public ItemCpuPlate() {
        super("item_cpu_plate");
        this.setNoRepair();
        this.func_77625_d(1);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        super.func_94581_a(iconRegister);

        // The parent registration runs first so damage 0 keeps its base icon, then the "_2" and
        // "_3" variants are added.
        icons[0] = iconRegister.func_94245_a(func_111208_A() + "_2");
        icons[1] = iconRegister.func_94245_a(func_111208_A() + "_3");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        // Damage 1 maps to icons[0] ("_2") and damage 2 to icons[1] ("_3"); damage 0 falls through
        // to the base icon.
        if (damage > 0) return icons[damage - 1];

        return super.func_77617_a(damage);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List itemStacks) {
        // Lists damage 0, 1 and 2, matching the base icon plus the two registered variants.
        for (int i = 0; i < 3; i++)
            itemStacks.add(new ItemStack(item, 1, i));
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // The damage value becomes a name suffix, e.g. damage 2 gives the base name followed by
        // ".2".
        return super.func_77667_c(itemStack) + "." + itemStack.func_77960_j();
    }

}
