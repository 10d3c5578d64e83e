/*
 * One assembler recipe input: an item identifier string, a count and an energy cost, with Lombok
 * setters and a builder beside the hand-written getters.
 */
package ru.bravazo.senergetics.config.property.recipe.assembler;

import lombok.Builder;
import lombok.Setter;

import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.api.util.ItemStackHelper;

@Builder
public class PropertyAssemblerItemInputProperty
{
    @Setter
    private String item;
    @Setter
    private int amount;
    @Setter
    private double energyCost;

    public PropertyAssemblerItemInputProperty(String item, int amount, double energyCost)
    {
        this.item = item;
        this.amount = amount;
        this.energyCost = energyCost;
    }

    public String getItem()
    {
        return item;
    }

    public int getAmount()
    {
        return amount;
    }

    public double getEnergyCost()
    {
        return energyCost;
    }

    /**
     * Each call looks the item string up again through ItemStackHelper and then writes amount onto
     * the returned stack.
     */
    public ItemStack toItemStack()
    {
        ItemStack itemStack = ItemStackHelper.findInRegistryUnsafe(item);
        itemStack.field_77994_a = amount;

        return itemStack;
    }
}
