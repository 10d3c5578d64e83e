/*
 * Checks the nano-analyzer in two ways. Used on a planted IC2 crop, it reports size, nutrients,
 * water and growth points to chat for 900 EU. Through its screen, it scans a seed up as many
 * levels as its charge pays for. A minimal crop card named wheat serves as the crop in all three
 * tests. The charge is checked after each action to show what each step cost, and that nothing is
 * drawn when there is no crop or too little charge.
 */
package ru.bravazo.senergetics.common.item.tool.electric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.crops.CropCard;
import ic2.api.item.ElectricItem;
import ic2.core.crop.TileEntityCrop;
import ic2.core.item.ItemCropSeed;

import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerNanoAnalyzer;

class ItemNanoAnalyzerTest extends ModTest
{
    /**
     * Only name, tier and maximum size are given; maxSize 7 is the 7 in the 3/7 size report.
     */
    private static final CropCard WHEAT = new CropCard()
    {
        @Override
        public String name()
        {
            return "wheat";
        }

        @Override
        public int tier()
        {
            return 1;
        }

        @Override
        public int maxSize()
        {
            return 7;
        }
    };

    /** Right-click a planted crop: chat report of its stats, 900 EU (the level-2 scan cost). */
    @Test
    void analyzerReportsCropStatsForEu()
    {
        ItemNanoAnalyzer analyzer = (ItemNanoAnalyzer) GameRegistry.findItem("senergetics", "nano-analyzer");
        ItemStack stack = charged(analyzer, 5000);
        TileEntityCrop crop = new TileEntityCrop();
        crop.setCrop(WHEAT);
        // Values that must reappear in the chat report: size 3, nutrients 40, water 55, growth
        // points 120.
        crop.size = 3;
        crop.nutrientStorage = 40;
        crop.waterStorage = 55;
        crop.growthPoints = 120;
        world.func_147455_a(0, 64, 0, crop);

        assertTrue(analyzer.onItemUseFirst(stack, player, world, 0, 64, 0, 1, 0.5f, 0.5f, 0.5f));

        String chat = player.receivedMessages.stream().map(m -> m.func_150260_c()).collect(Collectors.joining("\n"));
        assertTrue(chat.contains("3/7"), chat);
        // Nutrients and water are shown out of 100, and growth points out of 200.
        assertTrue(chat.contains("40/100") && chat.contains("55/100") && chat.contains("120/200"), chat);
        // 5000 - 900 = 4100.
        assertEquals(4100, ElectricItem.manager.getCharge(stack), 1e-9);

        // an empty crop stick is no crop: not handled, nothing drawn
        crop.setCrop(null);
        assertFalse(analyzer.onItemUseFirst(stack, player, world, 0, 64, 0, 1, 0.5f, 0.5f, 0.5f));
        assertEquals(4100, ElectricItem.manager.getCharge(stack), 1e-9);
    }

    @Test
    void analyzerWithLessThanTheScanCostReportsNothing()
    {
        ItemNanoAnalyzer analyzer = (ItemNanoAnalyzer) GameRegistry.findItem("senergetics", "nano-analyzer");
        // 500 is below the 900 scan cost.
        ItemStack stack = charged(analyzer, 500);
        TileEntityCrop crop = new TileEntityCrop();
        crop.setCrop(WHEAT);
        world.func_147455_a(0, 64, 0, crop);

        // The use still returns true here, although no report is sent and no charge is drawn.
        assertTrue(analyzer.onItemUseFirst(stack, player, world, 0, 64, 0, 1, 0.5f, 0.5f, 0.5f));

        assertTrue(player.receivedMessages.isEmpty());
        assertEquals(500, ElectricItem.manager.getCharge(stack), 1e-9);
    }

    @Test
    void screenScansSeedsAsFarAsTheChargeGoes()
    {
        ItemNanoAnalyzer analyzer = (ItemNanoAnalyzer) GameRegistry.findItem("senergetics", "nano-analyzer");
        // 11000 EU: 10000 for a full scan plus 1000 for the partial scan that follows.
        ItemStack stack = charged(analyzer, 10000 + 1000);
        analyzer.func_77659_a(stack, world, player);
        ContainerNanoAnalyzer screen = assertInstanceOf(ContainerNanoAnalyzer.class, player.field_71070_bA);

        // An unscanned wheat seed, scan level 0 as the last value, goes into slot 0.
        screen.func_75139_a(0).func_75215_d(ItemCropSeed.generateItemStackFromValues(WHEAT, 1, 1, 1, 0));
        // The scan is seen right after this call: charge down by 10000, slot 0 empty and the
        // result at level 4.
        assertTrue(screen.func_75145_c(player));
        // full scan 0 -> 4 costs 10 + 90 + 900 + 9000
        assertEquals(1000, ElectricItem.manager.getCharge(stack), 1e-9);
        // The input slot is empty after the scan; the scanned seed is reached through resultStack.
        assertNull(screen.func_75139_a(0).func_75211_c());
        assertEquals(4, ItemCropSeed.getScannedFromStack(screen.resultStack().orElseThrow()));

        // 1000 EU left: levels 0 -> 3 only
        screen.func_75139_a(1).func_75215_d(null);
        // Slot 1 is emptied first, then a fresh level-0 seed goes into slot 0.
        screen.func_75139_a(0).func_75215_d(ItemCropSeed.generateItemStackFromValues(WHEAT, 1, 1, 1, 0));
        screen.func_75145_c(player);
        // With 1000 EU, the levels up to 3 cost 10 + 90 + 900 = 1000, which leaves nothing for the
        // 9000 EU of level 4.
        assertEquals(0, ElectricItem.manager.getCharge(stack), 1e-9);
        assertEquals(3, ItemCropSeed.getScannedFromStack(screen.resultStack().orElseThrow()));
    }

    private ItemStack charged(ItemNanoAnalyzer analyzer, double eu)
    {
        ItemStack stack = new ItemStack(analyzer);
        // Same charging call as in the tree tap test: no tier or transfer limit, and not
        // simulated.
        ElectricItem.manager.charge(stack, eu, Integer.MAX_VALUE, true, false);
        player.func_70062_b(0, stack);
        return stack;
    }
}
