/*
 * Checks cyclotron fuel items through IC2's canner recipe and their tooltip. Filling 3 capsules
 * with 2 uranium fuel must yield one uranium fuel item and use up one of each input, while capsule
 * plus capsule gives no recipe. A plutonium fuel with 1000 damage must show its configured
 * radiation level as a percentage, its lifetime and its ticks left.
 */
package ru.bravazo.senergetics.common.item.cyclotron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.Ic2Items;

import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;

class ItemCyclotronFuelTest extends ModTest
{
    /** IC2's canner fills a fuel capsule with the fuel's recipe item (uranium) into that fuel. */
    @Test
    void cannerMakesFuelFromCapsuleAndRecipeItem()
    {
        ItemStack capsules = new ItemStack(mod.getRegistry().getItemCyclotronFuelCapsule(), 3);
        ItemStack uranium = Ic2Items.uraniumFuel.func_77946_l();
        uranium.field_77994_a = 2;

        // With the third argument true, the inputs are used up, as the sizes checked below show:
        // capsules go from 3 to 2 and uranium from 2 to 1.
        RecipeOutput output = Recipes.cannerBottle.getOutputFor(capsules, uranium, true, false);

        ItemStack fuel = output.items.get(0);
        assertSame(mod.getRegistry().getItemsCyclotronFuels().get("uranium"), fuel.func_77973_b());
        assertEquals(1, fuel.field_77994_a);
        assertEquals(2, capsules.field_77994_a);
        assertEquals(1, uranium.field_77994_a);
        // Capsule plus capsule is not a recipe, so the result is null.
        assertNull(Recipes.cannerBottle.getOutputFor(new ItemStack(mod.getRegistry().getItemCyclotronFuelCapsule()),
                new ItemStack(mod.getRegistry().getItemCyclotronFuelCapsule()), false, false));
    }

    @Test
    @SuppressWarnings("unchecked")
    void fuelTooltipShowsConfiguredRadiationAndTicksLeft()
    {
        ItemCyclotronFuel plutonium = mod.getRegistry().getItemsCyclotronFuels().get("plutonium");
        ItemStack stack = new ItemStack(plutonium);
        plutonium.damage(stack, 1000);
        String text = String.join("\n", (List<String>) stack.func_82840_a(null, false));
        int lifetime = mod.getConfig().getItems().getPropertyCyclotronFuel("plutonium").getLifeTimeInTicks();
        // The radiation level is a fraction printed times 100; float concatenation keeps the
        // decimal, e.g. 0.5 gives 50.0%.
        assertTrue(text.contains("Уровень облучения: §e" + mod.getConfig().getItems().getPropertyCyclotronFuel("plutonium").getRadiationLevel() * 100F + "%"), text);
        assertTrue(text.contains("Время работы в тиках: §e" + lifetime), text);
        // Ticks left are the lifetime minus the 1000 damage applied above.
        assertTrue(text.contains("Осталось тиков: §e" + (lifetime - 1000)), text);
    }
}
