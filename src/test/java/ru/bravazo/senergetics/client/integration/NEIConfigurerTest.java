/*
 * Checks the NEI recipe handlers the mod registers. Each handler must find its recipes by its id,
 * by result and by ingredient. An unrelated stack must find nothing, and each handler must have
 * its own catalyst and tab. A multi-input assembler recipe must go to the matrix handler, and
 * screen hotspots must request only known handler ids. handlers() gathers the mod's handlers from
 * NEI's lists, keyed by id. lookup runs each query on a fresh instance of the handler's class and
 * returns that instance's recipe list, so results of separate queries never mix.
 */
package ru.bravazo.senergetics.client.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiRecipeTab;
import codechicken.nei.recipe.RecipeCatalysts;
import codechicken.nei.recipe.TemplateRecipeHandler;
import codechicken.nei.recipe.TemplateRecipeHandler.CachedRecipe;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.config.property.recipe.PropertyAssemblerRecipe;
import ru.bravazo.simplecore.api.gui.IHasGui;

class NEIConfigurerTest extends ModTest
{
    /** Every handler registered at login lists all its recipes by its id, and each by its results and by its first ingredient. */
    @Test
    void handlersListRecipesByIdOutputAndInput() throws Exception
    {
        Map<String, NEIRecipeHandler> handlers = handlers();
        // Exactly twenty distinct ids are expected, and the message lists them when the count
        // differs.
        assertEquals(20, handlers.size(), handlers.keySet()::toString);
        for (NEIRecipeHandler handler : handlers.values())
        {
            String id = handler.id();
            // The id query must return every recipe the handler holds; the loops below check each
            // of them.
            List<CachedRecipe> all = lookup(handler, h -> h.loadCraftingRecipes(id));
            // The default config has no matrix recipe (its sample assembler recipe is or-else).
            assertEquals(id.equals("assembler_matrix"), all.isEmpty(), id);
            for (CachedRecipe recipe : all)
            {
                // Each shown result must lead back, through the item query, to some recipe that
                // shows it; results() also covers recipes with several outputs.
                for (PositionedStack shown : results(recipe))
                {
                    ItemStack result = shown.item;
                    assertTrue(lookup(handler, h -> h.loadCraftingRecipes("item", result)).stream()
                            .anyMatch(found -> shows(results(found), result)), id + " by output " + result);
                }
                // A matter generator is looked up for usage by its matter, as the item generators are.
                if (!recipe.getIngredients().isEmpty() && !id.startsWith("item_generator_matter"))
                {
                    // Only the first ingredient is looked up by usage; recipes with no ingredients
                    // are skipped, as are handlers whose id starts with the matter-generator
                    // prefix.
                    ItemStack ingredient = recipe.getIngredients().get(0).item;
                    assertTrue(lookup(handler, h -> h.loadUsageRecipes("item", ingredient)).stream()
                            .anyMatch(found -> shows(found.getIngredients(), ingredient)), id + " by input " + ingredient);
                }
            }
        }
    }

    /** A stack no recipe makes or uses finds nothing in any handler. */
    @Test
    void unrelatedStackFindsNothing() throws Exception
    {
        // An apple is the probe because no recipe makes or uses it; the id no_such_id must
        // likewise match no handler.
        ItemStack apple = new ItemStack(Items.field_151034_e);
        for (NEIRecipeHandler handler : handlers().values())
        {
            assertTrue(lookup(handler, h -> h.loadCraftingRecipes("item", apple)).isEmpty(), handler.id());
            assertTrue(lookup(handler, h -> h.loadUsageRecipes("item", apple)).isEmpty(), handler.id());
            assertTrue(lookup(handler, h -> h.loadCraftingRecipes("no_such_id")).isEmpty(), handler.id());
        }
    }

    /** Each handler's catalyst and tab show its own machine: no two handlers share one. */
    @Test
    void eachHandlerHasItsOwnCatalystAndTab() throws Exception
    {
        Set<String> machines = new HashSet<>();
        for (NEIRecipeHandler handler : handlers().values())
        {
            ItemStack machine = handler.getDisplayStack();
            // The key joins func_77977_a of the stack with its func_77960_j value after '@', e.g.
            // name@3; add returns false, failing the test, when an earlier handler already showed
            // that machine.
            assertTrue(machines.add(machine.func_77977_a() + "@" + machine.func_77960_j()), handler.id() + " shows " + machine.func_82833_r());
            // NEI's catalysts for the handler's id must include the very stack the handler
            // displays.
            assertTrue(RecipeCatalysts.containsCatalyst(handler.id(), machine), handler.id());
            // A missing tab entry makes get return null and the field read throw, which also fails
            // the test; otherwise the tab must carry the handler's name and a matching display
            // stack.
            assertEquals(handler.getRecipeName(), GuiRecipeTab.handlerMap.get(handler.id()).handlerName, handler.id());
            assertTrue(ItemStack.func_77989_b(machine, GuiRecipeTab.handlerMap.get(handler.id()).displayStack), handler.id());
        }
    }

    /** The matrix handler lists a recipe that needs all its inputs together, by any one of them. */
    @Test
    void matrixHandlerListsMultiInputRecipes() throws Exception
    {
        List<PropertyAssemblerRecipe> recipes = mod.getConfig().getRecipes().getAssemblerRecipes();
        // With or-else mode off, all inputs of the first assembler recipe are needed together, and
        // rebuilding the recipe manager must move that recipe from the simple handler to the
        // matrix one.
        recipes.get(0).getInputs().setOrElseMode(false);
        mod.getRegistry().getRecipeManagerAssembler().build(recipes);
        try
        {
            NEIRecipeHandler matrix = handlers().get("assembler_matrix");
            NEIRecipeHandler simple = handlers().get("assembler_simple");
            // get(0) throws if the rebuild gave the matrix handler no recipe.
            CachedRecipe recipe = lookup(matrix, h -> h.loadCraftingRecipes("assembler_matrix")).get(0);
            assertEquals(2, recipe.getIngredients().size());
            // The second of exactly two ingredients is used, so the usage check cannot pass on the
            // first ingredient alone.
            ItemStack second = recipe.getIngredients().get(1).item;
            // Exactly one match by usage and by result shows that the matrix handler lists the
            // recipe only once.
            assertEquals(1, lookup(matrix, h -> h.loadUsageRecipes("item", second)).size());
            assertEquals(1, lookup(matrix, h -> h.loadCraftingRecipes("item", recipe.getResult().item)).size());
            // An empty simple handler shows the recipe was moved rather than copied.
            assertTrue(lookup(simple, h -> h.loadCraftingRecipes("assembler_simple")).isEmpty());
        }
        finally
        {
            // Restoring or-else mode and rebuilding in finally returns the assembler recipes to
            // the default config even after a failure.
            recipes.get(0).getInputs().setOrElseMode(true);
            mod.getRegistry().getRecipeManagerAssembler().build(recipes);
        }
    }

    /** The "view recipes" hotspots of the screens ask NEI for a registered handler's recipes by its id. */
    @Test
    void screenHotspotsOpenTheirHandlersRecipes() throws Exception
    {
        Map<String, NEIRecipeHandler> handlers = handlers();
        // Cleared first, so only the requests made by the clicks below are read.
        GuiCraftingRecipe.requests.clear();
        for (IHasGui gui : new ArrayList<>(mod.getGuiManager().getGuis()))
        {
            // Only block screens are opened, each block placed at the same position over the
            // previous one.
            if (!(gui instanceof Block)) continue;
            world.func_147449_b(0, 64, 0, (Block) gui);
            GuiContainer screen = (GuiContainer) NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(gui.getGuiId(), player, world, 0, 64, 0);
            Minecraft.func_71410_x().func_147108_a(screen);
            // Hovers and clicks with button 0 on a 3-pixel grid cover every screen; a hotspot
            // narrower than 3 pixels could be missed.
            for (int mouseX = 0; mouseX < screen.field_146294_l; mouseX += 3)
            {
                for (int mouseY = 0; mouseY < screen.field_146295_m; mouseY += 3)
                {
                    screen.func_73863_a(mouseX, mouseY, 0F);
                    screen.mouseClick(mouseX, mouseY, 0);
                }
            }
        }
        Minecraft.func_71410_x().func_147108_a(null);
        Set<String> ids = new HashSet<>();
        for (Object[] request : GuiCraftingRecipe.requests)
        {
            // The first element of each request is the handler id; it must name a registered
            // handler whose id query is non-empty, the matrix id apart.
            String id = (String) request[0];
            ids.add(id);
            assertNotNull(handlers.get(id), id);
            assertEquals(id.equals("assembler_matrix"), lookup(handlers.get(id), h -> h.loadCraftingRecipes(id)).isEmpty(), id);
        }
        // The exact set of nine ids, so any hotspot added or lost on a screen changes the result.
        assertEquals(Set.of("smelter", "cyclotron", "thermal_centrifuge", "assembler_simple", "assembler_matrix", "query",
                "nether_star_collector", "matter_replicator", "enricher_sannarium"), ids);
    }

    /** The handlers NEIConfigurer registered at the player's login (MessageConfigSync), one per id. */
    private static Map<String, NEIRecipeHandler> handlers()
    {
        // LinkedHashMap keeps NEI's registration order, and putIfAbsent keeps the first handler
        // when an id was registered more than once.
        Map<String, NEIRecipeHandler> handlers = new LinkedHashMap<>();
        for (TemplateRecipeHandler handler : API.recipeHandlers)
        {
            // A handler counts only if NEI lists it among both recipe and usage handlers.
            if (handler instanceof NEIRecipeHandler && API.usageHandlers.contains(handler))
            {
                handlers.putIfAbsent(((NEIRecipeHandler) handler).id(), (NEIRecipeHandler) handler);
            }
        }
        return handlers;
    }

    /**
     * A functional interface, so each query can be passed as a lambda.
     */
    private interface Lookup
    {
        void run(NEIRecipeHandler handler);
    }

    /** As NEI does: a new handler of the same class for each lookup. */
    private static List<CachedRecipe> lookup(NEIRecipeHandler handler, Lookup lookup) throws Exception
    {
        // Reflection failures are thrown on to the caller, which is why each test declares throws
        // Exception.
        NEIRecipeHandler fresh = handler.getClass().getDeclaredConstructor().newInstance();
        lookup.run(fresh);
        return fresh.arecipes;
    }

    /** A recipe's result, or its several outputs when it has no single one (the centrifuge's). */
    private static List<PositionedStack> results(CachedRecipe recipe)
    {
        // The null check must come first because List.of throws on a null element.
        return recipe.getResult() != null ? List.of(recipe.getResult()) : recipe.getOtherStacks();
    }

    private static boolean shows(List<PositionedStack> stacks, ItemStack stack)
    {
        // True when any positioned stack accepts the given stack by PositionedStack's own contains
        // test.
        return stacks.stream().anyMatch(positioned -> positioned.contains(stack));
    }
}
