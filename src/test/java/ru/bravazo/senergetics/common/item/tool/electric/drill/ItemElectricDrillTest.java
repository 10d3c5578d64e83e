/*
 * Checks the electric drill's block breaking and its settings. The black list screen and the mode
 * are set through network messages sent from the test, and each break is started with
 * onBlockStartBreak for a player standing on (0, 64, 0) and looking down. The cases are: an area
 * break that drops items at the player and deletes black-listed ones, volume and accurate modes,
 * an empty drill breaking only its target, and safe mode sparing a machine block. Bedrock must be
 * left in place, and modules placed in the drill screen change the enchantment, the energy per
 * block and where drops go. The drill and its stack are fields set by hold, which every test calls
 * first.
 */
package ru.bravazo.senergetics.common.item.tool.electric.drill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.ElectricItem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrillBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricToolModule;
import ru.bravazo.senergetics.manager.network.MessageElectricToolGui;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;
import ru.bravazo.senergetics.util.backpack.BackpackInventory;
import ru.bravazo.simplecore.mod.common.item.ItemBackpack;

class ItemElectricDrillTest extends ModTest
{
    /**
     * Set by hold at the start of each test.
     */
    private ItemElectricDrill drill;
    private ItemStack stack;

    /** Black list screen by message, then an area break: 3x3 broken, EU used, drops to the player, black-listed one deleted. */
    @Test
    void drillBreaksAreaAndDeletesBlackListedDrops()
    {
        hold(1000);
        // A 5x5 square of one block at y 64 (radius 2), so the 3x3 break leaves an unbroken ring
        // to compare against.
        layer(64, 2, Blocks.field_150348_b);
        // One different block inside the 3x3 area; this is the block put on the black list below.
        world.func_147449_b(1, 64, 0, Blocks.field_150346_d);

        // GUI type 0 opens the black list screen, which openScreen reads back from the player.
        ContainerElectricDrillBlackList blackList = assertInstanceOf(ContainerElectricDrillBlackList.class, openScreen(0));
        // Five of the black-listed block in inventory slot 9.
        player.field_71071_by.field_70462_a[9] = new ItemStack(Blocks.field_150346_d, 5);
        // func_82846_b on screen slot 36 is the step that puts the block from slot 9 on the black
        // list, which the drop checks below depend on.
        blackList.func_82846_b(player, 36);

        assertTrue(drill.onBlockStartBreak(stack, 0, 64, 0, player));

        // All 9 positions of the 3x3 around the target are expected open, while (2, 64, 0) on the
        // outer ring keeps its block.
        assertEquals(9, countAir(64, 2));
        assertSame(Blocks.field_150348_b, world.func_147439_a(2, 64, 0));
        // 1 EU per broken block: 1000 - 9 = 991.
        assertEquals(991, ElectricItem.manager.getCharge(stack), 1e-9);
        List<EntityItem> drops = liveDrops();
        // 8 items, not 9: the drop of the black-listed block is deleted.
        assertEquals(8, drops.stream().mapToInt(e -> e.func_92059_d().field_77994_a).sum());
        // All drops are the same item, at the player's x and 0.7 below the player's y.
        assertTrue(drops.stream().allMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150347_e)
                && e.field_70165_t == player.field_70165_t && e.field_70163_u == player.field_70163_u - 0.7d));
    }

    @Test
    void modesByMessageShapeTheBreakAndEmptyDrillBreaksOnlyTarget()
    {
        hold(1000);
        // Layers from y 60 to 64, each 5x5.
        for (int y = 60; y <= 64; y++)
        {
            layer(y, 2, Blocks.field_150348_b);
        }
        // Mode set by message; getMode reads it back from the stack.
        sendMode("VOLUME", false);
        assertEquals(ElectricDrillMode.VOLUME, drill.getMode(stack));
        drill.onBlockStartBreak(stack, 0, 64, 0, player);
        // steel tip: radius 1, depth 2 below a top face -> y 62..64
        assertEquals(9, countAir(64, 2));
        // Volume break: 3 layers of 9 give 27 blocks, with y 61 untouched.
        assertEquals(9, countAir(62, 2));
        assertEquals(0, countAir(61, 2));
        // 27 blocks at 1 EU each.
        assertEquals(1000 - 27, ElectricItem.manager.getCharge(stack), 1e-9);

        sendMode("ACCURATE", false);
        // Accurate mode breaks only the target, leaving one open position at y 61.
        drill.onBlockStartBreak(stack, 0, 61, 0, player);
        assertEquals(1, countAir(61, 2));

        // empty: the radius falls to 0, the target still breaks and nothing is drawn
        ElectricItem.manager.discharge(stack, 1e9, Integer.MAX_VALUE, true, false, false);
        sendMode("AREA", false);
        assertEquals(0.8f, drill.getDigSpeed(stack, Blocks.field_150348_b, 0));
        drill.onBlockStartBreak(stack, 1, 61, 1, player);
        // The earlier accurate hole plus this target gives 2 at y 61.
        assertEquals(2, countAir(61, 2));
        assertEquals(0, ElectricItem.manager.getCharge(stack), 1e-9);
    }

    @Test
    void safeModeSparesTileEntityBlocksAndBedrockIsNeverBroken()
    {
        hold(1000);
        // 3x3 square (radius 1) at y 64.
        layer(64, 1, Blocks.field_150348_b);
        Block machine = mod.getRegistry().getBlock(BlockQueryNew.class);
        world.func_147449_b(1, 64, 1, machine);
        world.func_147449_b(-1, 64, -1, Blocks.field_150357_h);
        // Without safe mode the machine block gets a positive dig speed, the baseline for the zero
        // below.
        assertTrue(drill.getDigSpeed(stack, machine, 0) > 0);

        sendMode("AREA", true);
        assertTrue(drill.isSafeMode(stack));
        assertEquals(0.0f, drill.getDigSpeed(stack, machine, 0));
        drill.onBlockStartBreak(stack, 0, 64, 0, player);

        assertSame(machine, world.func_147439_a(1, 64, 1));
        assertSame(Blocks.field_150357_h, world.func_147439_a(-1, 64, -1));
        // 9 positions minus the spared machine and the bedrock gives 7.
        assertEquals(7, countAir(64, 1));
    }

    @Test
    void screenModulesAddEnchantmentAndUsageAndBackpackTakesDrops()
    {
        hold(1000);
        layer(64, 1, Blocks.field_150348_b);
        // GUI type 1 opens the drill's module screen, with the drill tip in slot 1.
        ContainerElectricDrill screen = assertInstanceOf(ContainerElectricDrill.class, openScreen(1));
        assertInstanceOf(ItemDrill.class, screen.func_75139_a(1).func_75211_c().func_77973_b());
        ItemElectricToolModule fortune = (ItemElectricToolModule) GameRegistry.findItem("senergetics", "electric_tool_module_fortune");
        screen.func_75139_a(2).func_75215_d(new ItemStack(fortune));
        ItemStack backpackStack = new ItemStack(backpack());
        // Prepared before it goes into slot 0 of the screen.
        ItemBackpack.prepare(backpackStack);
        screen.func_75139_a(0).func_75215_d(backpackStack);
        // With the fortune module in slot 2, the drill stack is expected to carry level 3 of the
        // enchantment checked here.
        assertEquals(3, EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, stack));

        drill.onBlockStartBreak(stack, 0, 64, 0, player);

        // steel tip 1 EU + fortune module 1 EU per block
        assertEquals(1000 - 9 * 2, ElectricItem.manager.getCharge(stack), 1e-9);
        // No loose drops: all 9 went into the backpack in slot 0 of the drill's inventory.
        assertTrue(liveDrops().isEmpty());
        // Read back from the drill stack's own inventory, slot 0, where the backpack was placed.
        BackpackInventory backpack = new BackpackInventory(new InventoryElectricDrill(stack).func_70301_a(0));
        assertEquals(9, backpack.getStackInSlot(0).field_77994_a);

        // Taking the module out lowers the enchantment level back to 0.
        screen.func_75139_a(2).func_75215_d(null);
        assertEquals(0, EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, stack));
    }

    private void hold(double charge)
    {
        drill = (ItemElectricDrill) GameRegistry.findItem("senergetics", "electric_drill");
        stack = new ItemStack(drill);
        ElectricItem.manager.charge(stack, charge, Integer.MAX_VALUE, true, false);
        player.func_70062_b(0, stack);
        // standing on (0, 64, 0), looking straight down
        player.func_70012_b(0.5, 65, 0.5, 0, 90);
        world.func_72838_d(player);
        FMLCommonHandler.instance().setClientPlayer(player);
    }

    /** SimpleCore's backpack, registered as that mod would (stacks are saved by item id). */
    private static Item backpack()
    {
        // Looked up first so the backpack item is registered only once per run; registered under
        // simplecore only when missing.
        Item item = GameRegistry.findItem("simplecore", "backpack");
        return item != null ? item : GameRegistry.registerItem(new ItemBackpack(), "backpack", "simplecore");
    }

    private Object openScreen(int guiType)
    {
        // The container is read right after sending, so the tests rely on the message being
        // handled within sendToServer.
        mod.getNetworkManager().sendToServer(new MessageElectricToolGui((byte) guiType));
        return player.field_71070_bA;
    }

    private void sendMode(String mode, boolean safe)
    {
        mod.getNetworkManager().sendToServer(new MessageElectricToolMode(mode, safe));
    }

    private void layer(int y, int r, Block block)
    {
        // Fills a (2r + 1) square centred on x = 0, z = 0, e.g. r = 2 gives 25 blocks.
        for (int x = -r; x <= r; x++)
        {
            for (int z = -r; z <= r; z++)
            {
                world.func_147449_b(x, y, z, block);
            }
        }
    }

    private int countAir(int y, int r)
    {
        int air = 0;
        for (int x = -r; x <= r; x++)
        {
            for (int z = -r; z <= r; z++)
            {
                // Counts positions where func_147437_c is true over the same square that layer
                // fills.
                air += world.func_147437_c(x, y, z) ? 1 : 0;
            }
        }
        return air;
    }

    private List<EntityItem> liveDrops()
    {
        // Keeps only item entities, leaving out any with field_70128_L set.
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L)
                .map(e -> (EntityItem) e).collect(Collectors.toList());
    }
}
