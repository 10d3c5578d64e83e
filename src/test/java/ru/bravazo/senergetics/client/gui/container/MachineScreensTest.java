/*
 * Opens every registered screen of the mod through its gui handler on both sides and draws it,
 * then checks the tooltips of one generator's screen. The first test places each block, or puts
 * each tool in the player's inventory, at a position spaced by gui id. It then asks the handler
 * for the server container and the client screen, compares their classes and slot counts, and
 * sweeps the mouse over the screen. The second test brings a fluid generator to a known energy
 * amount with some fluid in its tank, then reads the recorded drawn text at two hover points.
 */
package ru.bravazo.senergetics.client.gui.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumNew;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutronium;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.gui.IHasGui;

class MachineScreensTest extends ModTest
{
    /** Every block and tool with a screen opens by its gui id as a container and a screen over the same slots. */
    @Test
    void everyGuiOpensAsContainerAndScreen()
    {
        // The tools' black list screens get their ids when first asked for (MessageElectricToolGui).
        mod.getGuiManager().getGui(ItemElectricDrill.GuiElectricDrillBlackList.class);
        mod.getGuiManager().getGui(ItemElectricSaw.GuiElectricSawBlackList.class);
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        // A snapshot list, so the loop works over the guis as they stand after the two lookups
        // above.
        List<IHasGui> guis = new ArrayList<>(mod.getGuiManager().getGuis());
        // Fewer than 51 guis means most registrations were lost; the message prints the count.
        assertTrue(guis.size() > 50, "guis: " + guis.size());
        for (IHasGui gui : guis)
        {
            // Doubling the id gives each gui its own x with a free column between, e.g. id 7 goes
            // to x 14 and id 8 to x 16, so no block overwrites another.
            int x = 2 * gui.getGuiId();
            // Blocks are opened from the world, so the block is set at that position; any other
            // gui is opened from an item in the player's inventory.
            if (gui instanceof Block)
            {
                world.func_147449_b(x, 64, 0, (Block) gui);
            }
            else
            {
                // A gui that is not itself an item is a screen class nested in a tool, and that
                // tool is the gui whose class encloses it, e.g. the drill's black-list screen
                // resolves to the drill; orElseThrow fails the test if no gui encloses it.
                Object tool = gui instanceof Item ? gui : guis.stream()
                        .filter(g -> g.getClass() == gui.getClass().getEnclosingClass()).findFirst().orElseThrow();
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack((Item) tool));
            }
            String name = gui.getClass().getSimpleName();
            // assertInstanceOf both checks and casts, and each failure names the gui's class.
            Container container = assertInstanceOf(Container.class, handler.getServerGuiElement(gui.getGuiId(), player, world, x, 64, 0), name);
            GuiContainer screen = assertInstanceOf(GuiContainer.class, handler.getClientGuiElement(gui.getGuiId(), player, world, x, 64, 0), name);
            // Matching container class and slot count show that the client screen is built over
            // the same kind of container the server opens.
            assertSame(container.getClass(), screen.field_147002_h.getClass(), name);
            assertEquals(container.field_75151_b.size(), screen.field_147002_h.field_75151_b.size(), name);
            // Each screen becomes current before it is drawn and replaces the previous one; the
            // last one is cleared after the loop.
            Minecraft.func_71410_x().func_147108_a(screen);
            // The sweep steps 4 pixels on each axis across the whole screen, so any hover area at
            // least 4 pixels wide is drawn with the mouse over it; a draw that throws fails the
            // test.
            for (int mouseX = 0; mouseX < screen.field_146294_l; mouseX += 4)
            {
                for (int mouseY = 0; mouseY < screen.field_146295_m; mouseY += 4)
                {
                    screen.func_73863_a(mouseX, mouseY, 0F);
                }
            }
        }
        // Clears the current screen so later tests do not start with the last one open.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** The fluid generator's screen shows its stored EU and its tank's fluid in tooltips. */
    @Test
    void generatorScreenShowsEnergyAndTank()
    {
        TileEntityGeneratorFluidNeutronium generator = place(BlockGeneratorFluidNeutroniumNew.class, 0, 64, 0);
        // Filling to capacity and ticking once must leave fluid in the tank and spend the whole
        // buffer, because the next injection of 1234 must read back as exactly 1234 stored.
        generator.injectEnergy(ForgeDirection.UNKNOWN, generator.getEnergyCapacity(), 2048);
        world.tick();
        generator.injectEnergy(ForgeDirection.UNKNOWN, 1234, 2048);
        assertTrue(generator.getFluidTank().getFluidAmount() > 0);
        assertEquals(1234, generator.getEnergyStored(), 1e-9);
        // Activating the block must return true and leave the generator's container open on the
        // player.
        assertTrue(mod.getRegistry().getBlock(BlockGeneratorFluidNeutroniumNew.class)
                .func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
        assertInstanceOf(ContainerGeneratorFluidNeutronium.class, player.field_71070_bA);

        Minecraft minecraft = Minecraft.func_71410_x();
        // drawn collects each string drawn from here on; it is cleared between the two hovers so
        // each check sees the text of one draw only.
        List<String> drawn = recordDrawnText();
        try
        {
            int guiId = mod.getRegistry().getBlock(BlockGeneratorFluidNeutroniumNew.class).getGuiId();
            GuiContainer screen = (GuiContainer) NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(guiId, player, world, 0, 64, 0);
            minecraft.func_147108_a(screen);
            // The screen's 200 by 200 background is centred, so left and top are its corner; for a
            // 427-pixel-wide screen, left is (427 - 200) / 2 = 113 by integer division.
            int left = (screen.field_146294_l - 200) / 2;
            int top = (screen.field_146295_m - 200) / 2;

            // The offset 173,57 from the corner must fall on the energy display, whose tooltip
            // gives the stored EU formatted by translateValueOf.
            screen.func_73863_a(left + 173, top + 57, 0F);
            assertTrue(drawn.contains("\u00a77Накоплено: \u00a7e" + TranslateUtils.translateValueOf(generator.getEnergyStored(), "EU")), drawn::toString);
            drawn.clear();
            // The offset 40,40 must fall on the tank, whose tooltip uses the same label with the
            // fluid amount in mB.
            screen.func_73863_a(left + 40, top + 40, 0F);
            assertTrue(drawn.contains("\u00a77Накоплено: \u00a7e" + TranslateUtils.translateValueOf(generator.getFluidTank().getFluidAmount(), "mB")), drawn::toString);
        }
        finally
        {
            // Clearing the screen in finally keeps it from staying open after a failed assertion.
            minecraft.func_147108_a(null);
        }
    }
}
