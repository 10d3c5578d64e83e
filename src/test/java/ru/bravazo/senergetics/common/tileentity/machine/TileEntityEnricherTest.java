/*
 * Runs the sannarium enricher through counted world ticks and checks its slots, tank and stored EU
 * after each stage. Each test places a new machine at 0,64,0 and loads it with inputs, fluid and
 * energy. It then advances the world and reads slots 0 to 4, the fluid tank and the energy. The
 * inputs sit in slots 0 and 1 and the product comes out in slot 2. A full fluid container goes
 * into slot 3 and its empty form comes out in slot 4. One test changes the shared recipe list and
 * rebuilds the recipe manager, then restores both in a finally block so later tests see the
 * default recipe.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.enricher.BlockEnricherSannariumNew;
import ru.bravazo.senergetics.common.tileentity.machine.enricher.TileEntityEnricherSannarium;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeEnricher;

/** The default sannarium recipe: grass + sand + 1000 mB sannarium, 140 ticks, gives stone. */
class TileEntityEnricherTest extends ModTest
{
    /** Both inputs put in through the screen, sannarium and EU in; the recipe's output comes out. */
    @Test
    void enricherMakesRecipeOutput()
    {
        TileEntityEnricherSannarium enricher = place(BlockEnricherSannariumNew.class, 0, 64, 0);
        // Activating the placed block must succeed so that the player's open container belongs to
        // the enricher. Container slots 2 and 3 then reach the machine's input slots 0 and 1, as
        // the asserts on slots 0 and 1 below show.
        assertTrue(world.func_147439_a(0, 64, 0).func_149727_a(world, 0, 64, 0, player, 0, 0, 0, 0));
        Container container = player.field_71070_bA;
        container.func_75139_a(2).func_75215_d(new ItemStack(Blocks.field_150349_c, 2));
        container.func_75139_a(3).func_75215_d(new ItemStack(Blocks.field_150354_m, 2));
        // 2000 mB is two runs' worth. The whole amount is accepted, so the empty tank holds at
        // least 2000 mB.
        assertEquals(2_000, enricher.fill(ForgeDirection.UNKNOWN, sannarium(2_000), true));
        enricher.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);

        // 140 ticks is exactly one run, so exactly one item of each input and 1000 mB should be
        // used.
        world.tick(140);
        assertSame(Item.func_150898_a(Blocks.field_150348_b), enricher.func_70301_a(2).func_77973_b());
        // Each input stack started at 2 and loses one item for the single run.
        assertEquals(1, enricher.func_70301_a(0).field_77994_a);
        assertEquals(1, enricher.func_70301_a(1).field_77994_a);
        assertEquals(1_000, enricher.getFluidTank().getFluidAmount());
        // 20 EU per tick over 140 ticks: 40000 - 2800 = 37200 EU left.
        assertEquals(40_000 - 140 * 20, enricher.getEnergy(), 1e-9);
    }

    /**
     * Checks that progress needs a matching input pair and the right fluid, and that inputs are
     * taken before any fluid arrives.
     */
    @Test
    void recipeNeedsBothInputsAndFluidToProgress()
    {
        TileEntityEnricherSannarium enricher = place(BlockEnricherSannariumNew.class, 0, 64, 0);
        enricher.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        enricher.func_70299_a(0, new ItemStack(Blocks.field_150349_c));
        enricher.func_70299_a(1, new ItemStack(Blocks.field_150346_d));
        world.tick(5);
        // Grass + dirt is no recipe: nothing taken.
        assertEquals(1, enricher.func_70301_a(0).field_77994_a);
        assertEquals(1, enricher.func_70301_a(1).field_77994_a);

        // Replacing only slot 1 turns the pair into the recipe's inputs, so the same 5 ticks now
        // start the recipe.
        enricher.func_70299_a(1, new ItemStack(Blocks.field_150354_m));
        world.tick(5);
        // The recipe takes its inputs at once but waits for fluid; no EU is spent meanwhile.
        assertNull(enricher.func_70301_a(0));
        assertNull(enricher.func_70301_a(1));
        assertEquals(0, enricher.getProcessingTicks());
        assertEquals(40_000, enricher.getEnergy(), 1e-9);
        // A fill with a different fluid returns 0, so the tank takes only sannarium.
        assertEquals(0, enricher.fill(ForgeDirection.UNKNOWN, new FluidStack(mod.getRegistry().getFluidNeutronium(), 1_000), true));
        // The tank was empty, and of 20000 mB offered only 10000 mB is accepted: the tank holds
        // 10000 mB.
        assertEquals(10_000, enricher.fill(ForgeDirection.UNKNOWN, sannarium(20_000), true));
        world.tick(5);
        // Progress counts one per tick once fluid is present: 5 ticks give 5.
        assertEquals(5, enricher.getProcessingTicks());
    }

    /**
     * Checks that a full container in slot 3 is drained while the input slots are full, and that
     * draining stops when slot 4 cannot take the empty container.
     */
    @Test
    void fluidContainerIsEmptiedWhileAnInputSlotIsFull()
    {
        // Another mod's sannarium canister (1000 mB).
        ItemStack empty = new ItemStack(new Item());
        ItemStack full = new ItemStack(new Item());
        // The full item is registered in the Forge fluid container registry as holding 1000 mB,
        // with the other item as its empty form, so the machine can drain it.
        FluidContainerRegistry.registerFluidContainer(sannarium(1_000), full, empty);

        TileEntityEnricherSannarium enricher = place(BlockEnricherSannariumNew.class, 0, 64, 0);
        enricher.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        enricher.func_70299_a(0, new ItemStack(Blocks.field_150349_c));
        enricher.func_70299_a(1, new ItemStack(Blocks.field_150354_m));
        // One tick is enough to take both inputs and start the recipe, which then waits for fluid.
        world.tick();
        // The started recipe waits for fluid; the player fills slot 1 and puts a canister in slot 3.
        enricher.func_70299_a(1, new ItemStack(Blocks.field_150354_m, 64));
        enricher.func_70299_a(3, full.func_77946_l());
        // Progress reads 3 after 3 ticks, so the container was drained on the first tick. The tank
        // stays at 1000 mB because the recipe's fluid is not taken during the run.
        world.tick(3);
        assertEquals(1_000, enricher.getFluidTank().getFluidAmount());
        assertNull(enricher.func_70301_a(3));
        assertSame(empty.func_77973_b(), enricher.func_70301_a(4).func_77973_b());
        assertEquals(3, enricher.getProcessingTicks());

        // The next canister waits while slot 4 holds another kind of item.
        enricher.func_70299_a(4, new ItemStack(Blocks.field_150346_d, 5));
        enricher.func_70299_a(3, full.func_77946_l());
        world.tick(3);
        // Slot 4 keeps its 5 items and the tank stays at 1000 mB, so the second container was not
        // drained.
        assertEquals(5, enricher.func_70301_a(4).field_77994_a);
        assertEquals(1_000, enricher.getFluidTank().getFluidAmount());
    }

    /**
     * Checks that a finished recipe waits when its product does not fit onto the output stack.
     */
    @Test
    void outputWaitsWhenTheRecipesItemsDoNotFitTheOutputStack()
    {
        // The list is the config's own recipe list, so setOutput changes the live recipe and build
        // rebuilds the manager from it.
        List<PropertyRecipeEnricher> recipes = mod.getConfig().getRecipes().getEnricherRecipes("sannarium");
        PropertyItem output = recipes.get(0).getOutput();
        recipes.get(0).setOutput(new PropertyItem("minecraft:stone", 2));
        mod.getRegistry().getRecipeManagerEnricherSannarium().build(recipes);
        try
        {
            TileEntityEnricherSannarium enricher = place(BlockEnricherSannariumNew.class, 0, 64, 0);
            // 63 of the product plus the changed output of 2 makes 65, one more than a full stack
            // of 64.
            enricher.func_70299_a(2, new ItemStack(Blocks.field_150348_b, 63));
            enricher.func_70299_a(0, new ItemStack(Blocks.field_150349_c));
            enricher.func_70299_a(1, new ItemStack(Blocks.field_150354_m));
            enricher.fill(ForgeDirection.UNKNOWN, sannarium(2_000), true);
            enricher.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
            // 150 ticks is more than the 140 needed, so the recipe has had time to finish.
            world.tick(150);
            assertEquals(63, enricher.func_70301_a(2).field_77994_a);
            // Slot 2 stays at 63 and all 2000 mB remain, so the machine neither put out the
            // product nor used the fluid.
            assertEquals(2_000, enricher.getFluidTank().getFluidAmount());
        }
        finally
        {
            // The old output is put back and the manager rebuilt, so other tests get the default
            // recipe.
            recipes.get(0).setOutput(output);
            mod.getRegistry().getRecipeManagerEnricherSannarium().build(recipes);
        }
    }

    /**
     * Checks that saved state (progress, fluid and energy) carries over, and that the new tile
     * entity finishes the run.
     */
    @Test
    void savedEnricherFinishesTheRecipeItHadStarted()
    {
        TileEntityEnricherSannarium enricher = place(BlockEnricherSannariumNew.class, 0, 64, 0);
        enricher.func_70299_a(0, new ItemStack(Blocks.field_150349_c));
        enricher.func_70299_a(1, new ItemStack(Blocks.field_150354_m));
        // 1500 mB covers one 1000 mB run and leaves 500 mB, which shows when the fluid is taken.
        enricher.fill(ForgeDirection.UNKNOWN, sannarium(1_500), true);
        enricher.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        world.tick(100);

        // The machine's state is moved into a new TileEntitySannarium instance, and every assert
        // below reads only that new instance.
        TileEntityEnricherSannarium loaded = reload(enricher, new TileEntityEnricherSannarium());
        assertEquals(100, loaded.getProcessingTicks());
        assertEquals(1_500, loaded.getFluidTank().getFluidAmount());
        // 100 ticks at 20 EU: 40000 - 2000 = 38000.
        assertEquals(40_000 - 100 * 20, loaded.getEnergy(), 1e-9);

        // 100 saved ticks plus 40 makes the 140 a run needs.
        world.tick(40);
        assertSame(Item.func_150898_a(Blocks.field_150348_b), loaded.func_70301_a(2).func_77973_b());
        // 1500 - 1000 = 500, so the fluid is taken when the run ends.
        assertEquals(500, loaded.getFluidTank().getFluidAmount());
    }

    /**
     * Builds a stack of the mod's registered sannarium fluid for fills and for container
     * registration.
     */
    private static FluidStack sannarium(int amount)
    {
        return new FluidStack(mod.getRegistry().getFluidSannarium(), amount);
    }
}
