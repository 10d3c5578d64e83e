/*
 * Drives the registered electric saw through two in-world cases: tree mode clearing a connected
 * group of logs, and area mode clearing a 3x3 patch of a log wall. Each case is checked by block
 * state, EU charge and attack damage. Both tests start from hold, which fills the shared saw and
 * stack fields with a fresh charged stack and stands the player north of the work looking south,
 * so every position below is relative to that pose. Screen and mode changes go through the mod's
 * network messages, sent only after hold has registered the player as client player.
 */
package ru.bravazo.senergetics.common.item.tool.electric.saw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.ElectricItem;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.inventory.container.tool.saw.ContainerElectricSaw;
import ru.bravazo.senergetics.manager.network.MessageElectricToolGui;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;

class ItemElectricSawTest extends ModTest
{
    private ItemElectricSaw saw;
    private ItemStack stack;

    /** Tree mode fells the whole tree for EU, drops to the player; the chain put in the screen sets the attack damage. */
    @Test
    void sawFellsTreeAndChainSetsDamage()
    {
        // The trunk is six logs at y 64 to 69. The log at (1, 67, 0) touches it from the side and
        // the one at (3, 64, 0) touches nothing, so the tree is seven logs.
        hold(1000);
        for (int y = 64; y < 70; y++)
        {
            world.func_147449_b(0, y, 0, Blocks.field_150364_r);
        }
        world.func_147449_b(1, 67, 0, Blocks.field_150364_r);
        world.func_147449_b(0, 70, 0, Blocks.field_150362_t);
        world.func_147449_b(3, 64, 0, Blocks.field_150364_r);
        // TREE is not reachable by the mode key (setMode refuses it); a stack holding it reads as TREE
        stack.func_77978_p().func_74778_a("mode", "TREE");

        // Seven logs fall at one EU each, so 1000 becomes 993. The drops, counted only among live
        // item entities at the player's z, add up to seven items. The block above the trunk and
        // the lone log stay.
        assertTrue(saw.onBlockStartBreak(stack, 0, 64, 0, player));

        for (int y = 64; y < 70; y++)
        {
            assertTrue(world.func_147437_c(0, y, 0), "log at " + y);
        }
        assertTrue(world.func_147437_c(1, 67, 0));
        assertSame(Blocks.field_150362_t, world.func_147439_a(0, 70, 0));
        assertSame(Blocks.field_150364_r, world.func_147439_a(3, 64, 0));
        assertEquals(1000 - 7, ElectricItem.manager.getCharge(stack), 1e-9);
        assertEquals(7, world.field_72996_f.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L
                && e.field_70161_v == player.field_70161_v).mapToInt(e -> ((EntityItem) e).func_92059_d().field_77994_a).sum());

        // Opens the saw's screen. Slot 1 of that container takes the chain, and an iridium chain
        // there makes the summed damage 8.
        mod.getNetworkManager().sendToServer(new MessageElectricToolGui((byte) 1));
        ContainerElectricSaw screen = assertInstanceOf(ContainerElectricSaw.class, player.field_71070_bA);
        screen.func_75139_a(1).func_75215_d(new ItemStack(GameRegistry.findItem("senergetics", "chain_iridium")));
        assertEquals(8, damage(), 1e-9);
        // A hit costs 3 EU on top of the seven spent felling.
        saw.func_77644_a(stack, new EntitySkeleton(world), player);
        assertEquals(1000 - 7 - 3, ElectricItem.manager.getCharge(stack), 1e-9);
        // With the chain slot emptied the damage falls to 2, below the 4 that a new saw reports
        // with its default chain.
        screen.func_75139_a(1).func_75215_d(null);
        assertEquals(2, damage(), 1e-9);
    }

    @Test
    void newSawCutsAreaWithItsDefaultChainOnlyWhileCharged()
    {
        // A 5x5 wall of logs in the plane z 0, with x from -2 to 2 and y from 63 to 67.
        hold(1000);
        for (int x = -2; x <= 2; x++)
        {
            for (int y = 63; y <= 67; y++)
            {
                world.func_147449_b(x, y, 0, Blocks.field_150364_r);
            }
        }
        mod.getNetworkManager().sendToServer(new MessageElectricToolMode("AREA", false));
        // facing the wall (+z), the ray hits (0, 65, 0) on its north side
        saw.onBlockStartBreak(stack, 0, 65, 0, player);
        // Area mode clears the 3x3 around (0, 65, 0) at one EU per block, giving 9 empty cells and
        // 1000 - 9 = 991 EU. A saw whose chain slot was never touched reports damage 4.
        assertEquals(9, airInWall());
        assertEquals(991, ElectricItem.manager.getCharge(stack), 1e-9);
        assertEquals(4, damage(), 1e-9);

        // Drains all charge. With no charge the dig speed is 0.8, and breaking (2, 65, 0) adds
        // exactly one empty cell, so an empty saw breaks the one block but nothing around it.
        ElectricItem.manager.discharge(stack, 1e9, Integer.MAX_VALUE, true, false, false);
        assertEquals(0.8f, saw.getDigSpeed(stack, Blocks.field_150364_r, 0));
        saw.onBlockStartBreak(stack, 2, 65, 0, player);
        assertEquals(10, airInWall());
        assertTrue(world.func_147437_c(2, 65, 0));
    }

    /**
     * Sums the amounts of every modifier the saw reports under that attribute's name, so the
     * assertions see one total however many modifiers there are.
     */
    private double damage()
    {
        return saw.getAttributeModifiers(stack).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).stream()
                .mapToDouble(m -> ((AttributeModifier) m).func_111164_d()).sum();
    }

    /**
     * Counts the empty cells in the same 5x5 wall the second test builds; 25 minus the result is
     * the logs still standing.
     */
    private int airInWall()
    {
        int air = 0;
        for (int x = -2; x <= 2; x++)
        {
            for (int y = 63; y <= 67; y++)
            {
                air += world.func_147437_c(x, y, 0) ? 1 : 0;
            }
        }
        return air;
    }

    /**
     * Looks the saw up in the game registry and charges a new stack with the given EU, ignoring
     * the transfer limit. It then gives the stack to the player and adds the player to the world
     * at the pose below.
     */
    private void hold(double charge)
    {
        saw = (ItemElectricSaw) GameRegistry.findItem("senergetics", "electric_saw");
        stack = new ItemStack(saw);
        ElectricItem.manager.charge(stack, charge, Integer.MAX_VALUE, true, false);
        player.func_70062_b(0, stack);
        // two blocks north of the trunk / wall, looking south (+z)
        player.func_70012_b(0.5, 64, -1.5, 0, 0);
        world.func_72838_d(player);
        // Registers the player as client player; every network message in the tests is sent after
        // this.
        FMLCommonHandler.instance().setClientPlayer(player);
    }
}
