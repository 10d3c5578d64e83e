/*
 * Supplies default IC2 IElectricItem behaviour built on the PropertyElectricStorage returned by
 * getProperties. It also adds helpers that read and spend charge through ElectricItem.manager.
 * Implementers provide getProperties and getItemClass. Items never provide energy and have no
 * transfer limit.
 */
package ru.bravazo.senergetics.common.item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;

public interface IItemElectricTool<T extends ItemSE, P extends PropertyElectricStorage> extends IElectricItem {
    P getProperties();

    Class<T> getItemClass();

    @Override
    default boolean canProvideEnergy(ItemStack stack) {
        return false;
    }

    @Override
    default T getChargedItem(ItemStack stack) {
        // The charged and empty forms are the same item: the implementing object is cast to
        // getItemClass, so an implementer that isn't an instance of T throws ClassCastException
        // here.
        return getItemClass().cast(this);
    }

    @Override
    default T getEmptyItem(ItemStack stack) {
        return getItemClass().cast(this);
    }

    default double getMaxCharge(ItemStack stack) {
        return getProperties().getMaxCharge();
    }

    @Override
    default int getTier(ItemStack stack) {
        return getProperties().getTier();
    }

    @Override
    default double getTransferLimit(ItemStack stack) {
        return Double.MAX_VALUE;
    }

    /**
     * A player with field_71075_bZ.field_75098_d set gets success without anything being drained;
     * every other case is decided and drained by the manager.
     */
    default boolean useCharge(ItemStack itemStack, double energy, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (player.field_71075_bZ.field_75098_d) {
                return true;
            }
        }

        return ElectricItem.manager.use(itemStack, energy, entity);
    }

    default double getCharge(ItemStack stack) {
        return ElectricItem.manager.getCharge(stack);
    }

    default boolean canUseCharge(ItemStack stack, double value) {
        return ElectricItem.manager.canUse(stack, value);
    }
}
