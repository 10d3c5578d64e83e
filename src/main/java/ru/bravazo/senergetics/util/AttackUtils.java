/*
 * Helpers for attacks made by a FakePlayer. A static initializer finds a declared EntityLivingBase
 * method by reflection, trying two names in turn, and getExperiencePoints calls it.
 * attackTargetEntityWithCurrentItem runs a player-style hit with the held item. It posts the Forge
 * attack event first and applies fire, enchantment effects, item damage and exhaustion only after
 * the hit lands.
 */
package ru.bravazo.senergetics.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import ru.bravazo.senergetics.SEnergetics;

public class AttackUtils {

    /**
     * Stays null when neither name is found; getExperiencePoints then returns 0.
     */
    private static Method GET_EXPERIENCE_METHOD;

    static {
        try {
            GET_EXPERIENCE_METHOD = findExperienceMethod("getExperiencePoints");
        } catch (NoSuchMethodException e) {
            try {
                GET_EXPERIENCE_METHOD = findExperienceMethod("func_70693_a");
            } catch (NoSuchMethodException ex) {
                SEnergetics.getInstance().getLogger().error("Failed to create method access", e);
            }
        }
    }

    private static Method findExperienceMethod(String name) throws NoSuchMethodException {
        Method method = EntityLivingBase.class.getDeclaredMethod(name, EntityPlayer.class);
        // getDeclaredMethod only finds methods declared on EntityLivingBase itself, and
        // setAccessible allows the call even when that method is not public.
        method.setAccessible(true);
        return method;
    }

    public static int getExperiencePoints(EntityLivingBase entity, EntityPlayer player) {
        if (GET_EXPERIENCE_METHOD == null) return 0;
        try {
            // Reflection failures yield 0 instead of propagating to the caller.
            return (Integer) GET_EXPERIENCE_METHOD.invoke(entity, player);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return 0;
        }
    }

    public static void attackTargetEntityWithCurrentItem(FakePlayer fakePlayer, EntityLivingBase victim) {
        // A cancelled event (post returns true) aborts the whole attack.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(fakePlayer, victim))) return;
        ItemStack stack = fakePlayer.func_71045_bC();
        // When the held item's onLeftClickEntity returns true, it has handled the click and no
        // damage is dealt.
        if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, fakePlayer, victim)) return;
        if (victim.func_70075_an() && !victim.func_85031_j(fakePlayer)) {
            float attackDamage = (float) fakePlayer.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
            int fireAspectModifier = EnchantmentHelper.func_90036_a(fakePlayer);
            // Burning is set to four times the fire enchantment level, e.g. 8 for level 2.
            if (fireAspectModifier > 0) victim.func_70015_d(fireAspectModifier * 4);
            // The steps below run only when the damage call reports that it was applied.
            if (victim.func_70097_a(DamageSource.func_76365_a(fakePlayer), attackDamage)) {
                fakePlayer.func_130011_c(victim);
                EnchantmentHelper.func_151384_a(victim, fakePlayer);
                EnchantmentHelper.func_151385_b(fakePlayer, victim);
                ItemStack itemstack = fakePlayer.func_71045_bC();
                if (itemstack != null) {
                    itemstack.func_77961_a(victim, fakePlayer);
                    // Once the item's damage brings the stack size to zero or below, the held item
                    // is removed.
                    if (itemstack.field_77994_a <= 0) fakePlayer.func_71028_bD();
                }
                fakePlayer.func_71020_j(0.3F);
            }
        }
    }

}
