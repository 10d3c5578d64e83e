/*
 * Tests the matter replicator: matter items in their own colour slots turn into points, the
 * template in slot 6 is copied into output slot 7 once every colour its recipe needs has enough
 * points, and a paused machine takes in no matter. Pausing is done through the play/pause network
 * message sent as the player, or through setPaused. Points are charged at the start of a cycle and
 * stay charged over save and load and over a template swap. Every run tick first injects 100 EU at
 * 128 V.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockMatterReplicatorNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerMatterReplicator;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.PropertyMatterReplicatorRecipe;
import ru.bravazo.senergetics.manager.network.MessagePlayPause;
import ru.bravazo.senergetics.registry.material.Material;

class MatterReplicatorTest extends ModTest
{
    private static final int X = 0, Y = 64, Z = 0;

    /** Matter items become points, the stone template is copied; the play/pause button stops and resumes it. */
    @Test
    void replicatesTemplateAndPausesByButton()
    {
        TileEntityMatterReplicator tile = place(BlockMatterReplicatorNew.class, X, Y, Z);
        // Activating the block must succeed and leave the replicator container open for the player
        // before the play/pause messages are sent.
        assertTrue(world.func_147439_a(X, Y, Z).func_149727_a(world, X, Y, Z, player, 0, 0, 0, 0));
        assertInstanceOf(ContainerMatterReplicator.class, player.field_71070_bA);
        fillMatterForOneStone(tile);

        send(new MessagePlayPause(true));
        run(tile, 200);
        // While paused for 200 ticks nothing is made, no red points are added, and the red matter
        // is still in slot 0.
        assertNull(tile.func_70301_a(7));
        assertEquals(0, tile.getMatterPoints().getPoints("red"));
        assertNotNull(tile.func_70301_a(0), "paused: matter is not taken in");

        send(new MessagePlayPause(false));
        // Runs the recipe's full processing time plus 30 spare ticks, so the copy is done whatever
        // the cycle length.
        run(tile, tile.getTicksToProcess() + 30);
        ItemStack out = tile.func_70301_a(7);
        assertNotNull(out);
        assertEquals(Blocks.field_150348_b, net.minecraft.block.Block.func_149634_a(out.func_77973_b()));
        assertEquals(1, out.field_77994_a);
        assertNotNull(tile.func_70301_a(6), "the template stays");
        // default stone recipe: red 20, blue 40, green 100, light-blue 300; 200 points per item
        assertEquals(180, tile.getMatterPoints().getPoints("red"));
        assertEquals(160, tile.getMatterPoints().getPoints("blue"));
        assertEquals(100, tile.getMatterPoints().getPoints("green"));
        assertEquals(100, tile.getMatterPoints().getPoints("light-blue"));
    }

    @Test
    void matterPointsAreSpentForAllTypesOrNoneAndCapped()
    {
        TileEntityMatterReplicator tile = place(BlockMatterReplicatorNew.class, X, Y, Z);
        tile.func_70299_a(0, matter("red", 1));
        tile.func_70299_a(1, matter("green", 1));
        tile.func_70299_a(2, matter("blue", 1));
        tile.func_70299_a(6, new ItemStack(Blocks.field_150348_b));
        run(tile, tile.getTicksToProcess() + 30);
        assertNull(tile.func_70301_a(7), "no light-blue matter, no copy");
        // Without light-blue matter the stone recipe cannot be charged, so no type is charged and
        // red and green keep their 200 points each.
        assertEquals(200, tile.getMatterPoints().getPoints("red"), "nothing is charged when one type is short");
        assertEquals(200, tile.getMatterPoints().getPoints("green"));

        // a type's points are refused once past 100 000: the ninth stack of 64 stays in its slot
        for (int i = 0; i < 9; i++)
        {
            tile.func_70299_a(3, matter("yellow", 64));
            run(tile, 10);
        }
        // Eight stacks of 64 give 8 x 64 x 200 = 102 400 yellow points, past the 100 000 limit, so
        // the ninth stack, put in slot 3 like the others, is refused.
        assertEquals(8 * 64 * 200, tile.getMatterPoints().getPoints("yellow"));
        assertNotNull(tile.func_70301_a(3));

        // a matter item fits only its own slot; only the output can be pulled out
        assertTrue(tile.func_102007_a(1, matter("green", 1), 0));
        assertFalse(tile.func_102007_a(0, matter("green", 1), 0));
        assertFalse(tile.func_102007_a(0, new ItemStack(Blocks.field_150348_b), 0));
        assertTrue(tile.func_102008_b(7, null, 0));
        assertFalse(tile.func_102008_b(6, null, 0));
    }

    @Test
    void savedMidCycleResumesWithoutChargingTwice()
    {
        TileEntityMatterReplicator tile = place(BlockMatterReplicatorNew.class, X, Y, Z);
        fillMatterForOneStone(tile);
        // Green 2 and light-blue 3 replace the earlier stacks, so light-blue holds 600 points,
        // enough for two charges of 300.
        tile.func_70299_a(1, matter("green", 2));
        tile.func_70299_a(5, matter("light-blue", 3)); // enough for a second charge
        run(tile, 20);
        assertEquals(300, tile.getMatterPoints().getPoints("light-blue"), "points charged at the cycle's start");
        tile.setPaused(true);

        // The paused state and the charge taken in the first 20 ticks carry over to the loaded
        // copy.
        TileEntityMatterReplicator loaded = reload(tile, new TileEntityMatterReplicator());
        assertTrue(loaded.isPaused());
        run(loaded, 50);
        assertNull(loaded.func_70301_a(7), "still paused after loading");

        loaded.setPaused(false);
        run(loaded, 15);
        // A fresh charge would take light-blue from 300 to 0; it stays at 300, so the loaded cycle
        // is not charged again.
        assertEquals(300, loaded.getMatterPoints().getPoints("light-blue"), "the loaded cycle is not charged again");
        // Brings the ticks since unpausing up to one processing time; the copy must be done by
        // then because the 20 ticks before saving still count.
        run(loaded, loaded.getTicksToProcess() - 15);
        assertNotNull(loaded.func_70301_a(7), "progress kept: done within the cycle's remaining ticks");
    }

    @Test
    void templateSwappedAfterChargingStillGivesTheChargedItem()
    {
        List<PropertyMatterReplicatorRecipe> recipes = mod.getConfig().getRecipes().getReplicatorRecipes();
        // Adds a diamond recipe needing 1000 red points and rebuilds the recipe manager; the
        // finally block removes it and rebuilds again so other tests see only the default recipes.
        recipes.add(PropertyMatterReplicatorRecipe.builder()
                .matterRequired(Map.of("red", 1_000))
                .output(new PropertyItem("minecraft:diamond", 1))
                .build());
        mod.getRegistry().getRecipeManagerMatterReplicator().build(recipes);
        try
        {
            TileEntityMatterReplicator tile = place(BlockMatterReplicatorNew.class, X, Y, Z);
            fillMatterForOneStone(tile);
            run(tile, 20);
            assertEquals(180, tile.getMatterPoints().getPoints("red"), "stone charged");
            // Swapping the template for a diamond after the stone was charged still gives stone,
            // so the cycle keeps the item it charged for.
            tile.func_70299_a(6, new ItemStack(Items.field_151045_i));
            run(tile, tile.getTicksToProcess() + 30);
            assertEquals(Blocks.field_150348_b, net.minecraft.block.Block.func_149634_a(tile.func_70301_a(7).func_77973_b()), "the charged stone, not a diamond");
        }
        finally
        {
            recipes.remove(recipes.size() - 1);
            mod.getRegistry().getRecipeManagerMatterReplicator().build(recipes);
        }
    }

    /**
     * Puts one each of red, green and blue matter, two light-blue and a stone template in place:
     * exactly enough points for one stone.
     */
    private void fillMatterForOneStone(TileEntityMatterReplicator tile)
    {
        tile.func_70299_a(0, matter("red", 1));
        tile.func_70299_a(1, matter("green", 1));
        tile.func_70299_a(2, matter("blue", 1));
        tile.func_70299_a(5, matter("light-blue", 2));
        tile.func_70299_a(6, new ItemStack(Blocks.field_150348_b));
    }

    private static ItemStack matter(String name, int size)
    {
        // Finds the material by name and fails at once if it is not registered.
        return mod.getRegistry().getMaterial(name).orElseThrow().getItemStack(Material.Type.MATTER, size);
    }

    private void send(MessagePlayPause message)
    {
        // Sets the player as the client player only while the message is sent, and clears it in
        // finally so later tests do not see it.
        FMLCommonHandler.instance().setClientPlayer(player);
        try
        {
            mod.getNetworkManager().sendToServer(message);
        }
        finally
        {
            FMLCommonHandler.instance().setClientPlayer(null);
        }
    }

    private void run(TileEntityMatterReplicator tile, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            tile.injectEnergy(ForgeDirection.UNKNOWN, 100, 128);
            world.tick();
        }
    }
}
