// Stand-in for Minecraft 1.7.10's EnchantmentHelper (host program, not the real one): reads/writes enchantment levels in a stack's "ench" list.
package net.minecraft.enchantment;

import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null) return 0;
        NBTTagList list = stack.func_77986_q();
        if (list == null) return 0;
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (tag.func_74765_d("id") == id) return tag.func_74765_d("lvl");
        }
        return 0;
    }

    /**
     * Enchanted books get no stored-enchantment entries here, unlike Minecraft, which also adds
     * each enchantment to the book's stored list.
     */
    @SuppressWarnings("rawtypes")
    public static void func_82782_a(Map map, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74777_a("id", (short) ((Integer) e.getKey()).intValue());
            tag.func_74777_a("lvl", (short) ((Integer) e.getValue()).intValue());
            list.func_74742_a(tag);
        }
        if (list.func_74745_c() > 0) {
            if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74782_a("ench", list);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o("ench");
        }
    }

    private static int held(int id, EntityLivingBase entity) { return entity == null ? 0 : func_77506_a(id, entity.func_70694_bm()); }

    public static int func_90036_a(EntityLivingBase entity) { return held(Enchantment.field_77334_n.field_77352_x, entity); }
    public static int func_77517_e(EntityLivingBase entity) { return held(Enchantment.field_77346_s.field_77352_x, entity); }

    /** Thorns-like reactions of the victim's armour: none in the stand-in. */
    public static void func_151384_a(EntityLivingBase victim, Entity attacker) {}

    /** Post-hit reactions of the attacker's weapon: none in the stand-in. */
    public static void func_151385_b(EntityLivingBase attacker, Entity victim) {}
}
