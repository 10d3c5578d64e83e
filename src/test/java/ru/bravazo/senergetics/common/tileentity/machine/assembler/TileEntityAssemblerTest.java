/*
 * Tests the three assembler tiles in a test world. Each test places assemblers, fills input slots,
 * delivers EU through injectEnergy and advances the world tick by tick, then checks output slots,
 * energy capacity and the task manager. Before each test a matrix recipe is appended to the
 * config's assembler recipe list and the recipe manager is rebuilt from that list. After each test
 * that recipe is removed and the manager is rebuilt again, so every test starts from the config's
 * own recipes plus this one. Small helpers build grass stacks, compare a slot's item and count,
 * and feed a fixed EU packet on every tick.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerMatrixNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerSimpleNew;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.PropertyAssemblerRecipe;
import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerItemInputProperty;
import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerRecipeInputs;

/**
 * The config's default assembler recipe: 1 grass (1000 EU) or else 3 bedrock (3000 EU) give 1
 * stone. A matrix recipe is added to the config for these tests: 2 iron ingots (500 EU) and 1 gold
 * ingot (700 EU) give 1 diamond.
 */
class TileEntityAssemblerTest extends ModTest
{
    /**
     * Kept between the two hooks so that the after-each hook removes this same instance from the
     * shared recipe list.
     */
    private PropertyAssemblerRecipe matrixRecipe;

    @BeforeEach
    void addMatrixRecipe()
    {
        matrixRecipe = PropertyAssemblerRecipe.builder()
                .inputs(PropertyAssemblerRecipeInputs.builder().items(List.of(
                        new PropertyAssemblerItemInputProperty("minecraft:iron_ingot", 2, 500),
                        new PropertyAssemblerItemInputProperty("minecraft:gold_ingot", 1, 700))).build())
                .output(new PropertyItem("minecraft:diamond", 1))
                .build();
        recipes().add(matrixRecipe);
        // The manager is rebuilt after the list changes so that its recipes follow the list; the
        // after-each hook repeats this after removal.
        mod.getRegistry().getRecipeManagerAssembler().build(recipes());
    }

    @AfterEach
    void removeMatrixRecipe()
    {
        recipes().remove(matrixRecipe);
        mod.getRegistry().getRecipeManagerAssembler().build(recipes());
    }

    /**
     * Both hooks change this list through the config getter and then rebuild the manager from it.
     */
    private static List<PropertyAssemblerRecipe> recipes()
    {
        return mod.getConfig().getRecipes().getAssemblerRecipes();
    }

    private static ItemStack grass(int size)
    {
        return new ItemStack(Blocks.field_150349_c, size);
    }

    /**
     * The expected value may be a Block or an Item; a Block is looked up as its Item before the
     * identity check. When the expected item is non-null, a null stack fails at the item check
     * before its size is read.
     */
    private static void assertStack(Object item, int size, ItemStack stack)
    {
        Item expected = item instanceof Block ? Item.func_150898_a((Block) item) : (Item) item;
        assertSame(expected, stack == null ? null : stack.func_77973_b(), "item");
        assertEquals(size, stack.field_77994_a);
    }

    /**
     * Delivers 128 EU and then advances one tick, for the given number of ticks: 30 ticks give
     * 3840 EU and 40 ticks give 5120 EU.
     */
    private void feed(TileEntityAssembler<?, ?, ?> assembler, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            assembler.injectEnergy(ForgeDirection.UNKNOWN, 128, 128);
            world.tick();
        }
    }

    @Test
    void assemblersGiveOutputOnceTheRecipeEnergyIsDeliveredAndPauseOnRedstone()
    {
        // The assemblers are placed four blocks apart along x, so the redstone later put at x 1
        // touches only the simple assembler.
        TileEntityAssemblerSimple simple = place(BlockAssemblerSimpleNew.class, 0, 64, 0);
        TileEntityAssemblerAdvanced advanced = place(BlockAssemblerAdvancedNew.class, 4, 64, 0);
        TileEntityAssemblerMatrix matrix = place(BlockAssemblerMatrixNew.class, 8, 64, 0);
        simple.func_70299_a(0, grass(2));
        // One grass in each of the eight input slots, one per parallel task.
        for (int slot = 0; slot < 8; slot++)
        {
            advanced.func_70299_a(slot, grass(1));
        }
        // The two matrix inputs go in slots 0 and 2; slot 3 is read later as the matrix output.
        matrix.func_70299_a(0, new ItemStack(Items.field_151042_j, 2));
        matrix.func_70299_a(2, new ItemStack(Items.field_151043_k, 1));
        // One tick before any EU lets each assembler take its inputs into tasks.
        world.tick();
        // The simple assembler gets 999 of the 1000 EU: no output yet.
        simple.injectEnergy(ForgeDirection.UNKNOWN, 999, 999);
        world.tick(5);
        // Output slot 1 stays empty while one EU is missing, yet slot 0 has dropped from 2 grass
        // to 1, so a task has taken one.
        assertNull(simple.func_70301_a(1));
        assertStack(Blocks.field_150349_c, 1, simple.func_70301_a(0));
        // The last EU completes the 1000, and the stone is in slot 1 within two ticks.
        simple.injectEnergy(ForgeDirection.UNKNOWN, 1, 1);
        world.tick(2);
        assertStack(Blocks.field_150348_b, 1, simple.func_70301_a(1));

        // Eight tasks in parallel: 8000 EU make eight stones together.
        advanced.injectEnergy(ForgeDirection.UNKNOWN, 8000, 8000);
        // 1200 EU equals the matrix recipe's 500 + 700.
        matrix.injectEnergy(ForgeDirection.UNKNOWN, 1200, 1200);
        world.tick(2);
        // All eight stones stack together in the advanced assembler's output slot 8.
        assertStack(Blocks.field_150348_b, 8, advanced.func_70301_a(8));
        assertStack(Items.field_151045_i, 1, matrix.func_70301_a(3));
        // Both matrix input slots are emptied: the 2 items of slot 0 and the 1 item of slot 2 are
        // all used.
        assertNull(matrix.func_70301_a(0));
        assertNull(matrix.func_70301_a(2));

        // Redstone next to the simple assembler (polled every 10 ticks) pauses its second stone;
        // removing it resumes.
        world.func_147449_b(1, 64, 0, Blocks.field_150451_bX);
        // A full polling period passes first, so the pause is in force before any EU is fed.
        world.tick(10);
        // 30 ticks at 128 EU give 3840 EU, well above the 1000 a grass needs, so the missing
        // second stone can only come from the pause.
        feed(simple, 30);
        assertStack(Blocks.field_150348_b, 1, simple.func_70301_a(1));
        world.func_147449_b(1, 64, 0, Blocks.field_150350_a);
        // Another 3840 EU after the redstone is gone is enough to finish the second grass once the
        // next poll resumes work.
        feed(simple, 30);
        assertStack(Blocks.field_150348_b, 2, simple.func_70301_a(1));
    }

    @Test
    void recipesMatchByItemAndAmountFromTheConfig()
    {
        TileEntityAssemblerSimple simple = place(BlockAssemblerSimpleNew.class, 0, 64, 0);
        TileEntityAssemblerMatrix matrix = place(BlockAssemblerMatrixNew.class, 4, 64, 0);
        // Too few bedrock for the or-else input; one matrix input alone is no matrix recipe.
        simple.func_70299_a(0, new ItemStack(Blocks.field_150357_h, 2));
        matrix.func_70299_a(0, new ItemStack(Items.field_151042_j, 2));
        // 40 ticks at 128 EU give 5120 EU each, more than either recipe needs, so empty outputs
        // mean no recipe matched rather than too little energy.
        feed(simple, 40);
        feed(matrix, 40);
        assertNull(simple.func_70301_a(1));
        // Inputs stay untouched: nothing is used up without a full match.
        assertStack(Blocks.field_150357_h, 2, simple.func_70301_a(0));
        assertNull(matrix.func_70301_a(3));
        assertStack(Items.field_151042_j, 2, matrix.func_70301_a(0));
        // The other or-else input takes 3 bedrock for 3000 EU.
        simple.func_70299_a(0, new ItemStack(Blocks.field_150357_h, 4));
        world.tick();
        // The capacity follows the matched recipe's energy, 3000 here.
        assertEquals(3000.0, simple.getEnergyCapacity());
        assertStack(Blocks.field_150357_h, 1, simple.func_70301_a(0));
        // 23 ticks at 128 EU give 2944 EU, 56 short of 3000; two more ticks bring it to 3200,
        // which finishes the stone.
        feed(simple, 23);
        assertNull(simple.func_70301_a(1));
        feed(simple, 2);
        assertStack(Blocks.field_150348_b, 1, simple.func_70301_a(1));
        // Slots accept only items of recipes of their kind.
        assertTrue(simple.func_94041_b(0, grass(1)));
        assertFalse(simple.func_94041_b(0, new ItemStack(Items.field_151042_j)));
        assertTrue(matrix.func_94041_b(1, new ItemStack(Items.field_151043_k)));
        assertFalse(matrix.func_94041_b(1, grass(1)));
        // Slot 3 is the matrix output, so even an input of the recipe is refused there.
        assertFalse(matrix.func_94041_b(3, new ItemStack(Items.field_151043_k)));
    }

    @Test
    void fullOutputSlotKeepsTheFinishedTask()
    {
        TileEntityAssemblerSimple simple = place(BlockAssemblerSimpleNew.class, 0, 64, 0);
        simple.func_70299_a(0, grass(2));
        // An item that is not stone in output slot 1 leaves no room for the stone.
        simple.func_70299_a(1, new ItemStack(Items.field_151055_y));
        // 5120 EU over 40 ticks would pay for both grass if the first task could hand over its
        // output.
        feed(simple, 40);
        // The stone does not fit: the task stays, so the second grass is not taken.
        assertStack(Items.field_151055_y, 1, simple.func_70301_a(1));
        assertStack(Blocks.field_150349_c, 1, simple.func_70301_a(0));
        // Exactly one task: the finished one is kept rather than dropped.
        assertEquals(1, simple.getTaskManager().getTasks().size());
        // Clearing the output lets the held task deliver on the next tick with no further EU.
        simple.func_70299_a(1, null);
        world.tick();
        assertStack(Blocks.field_150348_b, 1, simple.func_70301_a(1));
    }

    @Test
    void savedTasksAreLoadedWithTheirEnergy()
    {
        TileEntityAssemblerAdvanced advanced = place(BlockAssemblerAdvancedNew.class, 0, 64, 0);
        // A grass task (1000 EU) and a bedrock task (3000 EU) start from slots 2 and 5; together
        // they give the 4000 capacity checked after loading.
        advanced.func_70299_a(2, grass(1));
        advanced.func_70299_a(5, new ItemStack(Blocks.field_150357_h, 3));
        world.tick();
        advanced.injectEnergy(ForgeDirection.UNKNOWN, 1200, 1200);
        world.tick();
        NBTTagCompound nbt = new NBTTagCompound();
        // The tile's state is written to NBT and then read into a fresh tile placed at x 4.
        advanced.func_145841_b(nbt);

        TileEntityAssemblerAdvanced loaded = place(BlockAssemblerAdvancedNew.class, 4, 64, 0);
        // Reading the NBT restores the task count, the busy slots and each task's stored energy,
        // as the next checks show.
        loaded.func_145839_a(nbt);
        assertEquals(4000.0, loaded.getEnergyCapacity());
        assertEquals(2, loaded.getTaskManager().getTasks().size());
        assertTrue(loaded.getTaskManager().isSlotIsBusy(5));
        // 600 EU went into each task; the grass needs 400 more, the bedrock 2400 more.
        loaded.injectEnergy(ForgeDirection.UNKNOWN, 799, 799);
        world.tick(2);
        assertNull(loaded.func_70301_a(8));
        loaded.injectEnergy(ForgeDirection.UNKNOWN, 1, 1);
        world.tick(2);
        assertStack(Blocks.field_150348_b, 1, loaded.func_70301_a(8));
        loaded.injectEnergy(ForgeDirection.UNKNOWN, 2000, 2000);
        world.tick(2);
        assertStack(Blocks.field_150348_b, 2, loaded.func_70301_a(8));
    }
}
