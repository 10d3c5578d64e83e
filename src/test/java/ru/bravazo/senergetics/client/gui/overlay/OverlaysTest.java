/*
 * Drives the mod's overlay handlers by posting a hotbar overlay event and checks the text they
 * draw. Before each test a client player built on the test world is stored in field_71439_g, and
 * afterwards that field and the crosshair target field_71476_x are put back. lookAt sets the
 * crosshair target and posts; post first clears the recorded text, so each check sees only what
 * one event drew. One test covers a scanned mine, its regeneration countdown and the solar and
 * wind generators' text. The other covers a scanner with no mine and no block targeted.
 */
package ru.bravazo.senergetics.client.gui.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorWindNew;
import ru.bravazo.senergetics.common.item.tool.ItemMineScanner;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.TimeUtils;

class OverlaysTest extends ModTest
{
    /**
     * Strings drawn during the posted events, filled by the recorder set up before each test.
     */
    private List<String> drawn;
    private final Minecraft minecraft = Minecraft.func_71410_x();
    private EntityClientPlayerMP clientPlayer;
    /**
     * Saved before each test and restored after it, so a changed player or target does not carry
     * over into other tests.
     */
    private EntityClientPlayerMP previousPlayer;
    private MovingObjectPosition previousMouseOver;

    @BeforeEach
    void clientPlayer()
    {
        previousPlayer = minecraft.field_71439_g;
        previousMouseOver = minecraft.field_71476_x;
        drawn = recordDrawnText();
        // The integrated server's world stands in for the client's copy of it.
        clientPlayer = new EntityClientPlayerMP(minecraft, world, new GameProfile(UUID.randomUUID(), "Tester"));
        minecraft.field_71439_g = clientPlayer;
    }

    @AfterEach
    void restore()
    {
        minecraft.field_71439_g = previousPlayer;
        minecraft.field_71476_x = previousMouseOver;
    }

    /** The mine scanner's panel shows its mine; the solar panel's and wind generator's text shows their state. */
    @Test
    void overlaysShowScannerMineAndGeneratorText()
    {
        ItemMineScanner scanner = mod.getRegistry().getItemMineScanner();
        ItemStack stack = new ItemStack(scanner);
        // This call on the stack with the server player must store a mine on the stack; getMine's
        // orElseThrow fails the test if it did not.
        scanner.func_77615_a(stack, world, player, 1);
        Mine mine = scanner.getMine(stack).orElseThrow();
        // The scanned stack goes into the client player's inventory, where the overlay looks for
        // it.
        clientPlayer.field_71071_by.func_70299_a(clientPlayer.field_71071_by.field_70461_c, stack);

        TileEntitySolarPanel panel = place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        TileEntityEnergyGeneratorWind wind = place(BlockEnergyGeneratorWindNew.class, 4, 120, 0);
        // Twenty ticks let the panel produce energy and the wind generator get a wind speed; both
        // are checked to be above zero before any text is compared.
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }

        assertTrue(panel.getEnergyGenerated() > 0 && wind.getRotorComponent().getWindSpeed() > 0);
        lookAt(0, 64, 0);
        // The expected location uses x and z of the mine's position, converted with
        // toBlockPos(true) in both places.
        String location = EnumChatFormatting.DARK_GRAY + "Локация: " + EnumChatFormatting.BLACK
                + "x: " + mine.getPos().toBlockPos(true).getPosX() + " z: " + mine.getPos().toBlockPos(true).getPosZ();
        assertTrue(drawn.contains(location), drawn::toString);
        assertTrue(drawn.contains("В панель не установлен коллектор частиц"), drawn::toString);
        assertTrue(drawn.contains("Генерация: " + EnumChatFormatting.BLACK + TranslateUtils.translateValueOf(panel.getEnergyGenerated(), "EU/t")), drawn::toString);

        // A regenerating mine counts down the configured time less the ticks already passed.
        stack.func_77978_p().func_74768_a("tickCounter", 200);
        // Posting again redraws with the changed counter while the crosshair still points at the
        // panel.
        post();
        // The expected time left is the configured regeneration ticks minus the 200 already
        // counted, e.g. 6000 configured ticks leave 5800 ticks, converted to milliseconds and then
        // to human-readable text.
        long left = TimeUtils.ticksToMillis(mod.getQueryManager().getConfig().getTicksToRegenerate() - 200);
        assertTrue(drawn.contains("Регенерирует через: " + TimeUtils.toHumanTime(left, true)), drawn::toString);

        // Moving the crosshair to the wind generator swaps the panel's text for the generator's.
        lookAt(4, 120, 0);
        assertTrue(drawn.contains("В ветрогенератор не установлен ротор"), drawn::toString);
        assertTrue(drawn.contains("Скорость ветра: " + EnumChatFormatting.BLACK
                + TranslateUtils.translateValueOf(wind.getRotorComponent().getWindSpeed(), "MCW")), drawn::toString);
    }

    /** Without a mine the scanner's panel asks for a scan; with the crosshair on no block no generator text is drawn. */
    @Test
    void scannerWithoutMinePromptsAndNoBlockShowsNoText()
    {
        clientPlayer.field_71071_by.func_70299_a(clientPlayer.field_71071_by.field_70461_c, new ItemStack(mod.getRegistry().getItemMineScanner()));
        place(BlockEnergyGeneratorSolarPanelNew.class, 0, 64, 0);
        // A null target means the crosshair is on no block, so only the scanner's panel may draw.
        minecraft.field_71476_x = null;
        post();
        // Comparing the whole list proves nothing else was drawn, with no generator text even
        // though a panel stands at 0,64,0.
        assertEquals(List.of(EnumChatFormatting.BLACK + "Зажмите ПКМ, чтобы начать", EnumChatFormatting.BLACK + "поиск жилы в этом чанке."), drawn);
    }

    private void lookAt(int x, int y, int z)
    {
        // Builds a block hit at the given position, with the hit vector one block above it, then
        // posts at once, so drawn holds the text for that target.
        minecraft.field_71476_x = new MovingObjectPosition(x, y, z, 1, Vec3.func_72443_a(x, y + 1, z));
        post();
    }

    private void post()
    {
        drawn.clear();
        // The resolution comes from the client's current display size, so the overlay is laid out
        // as it would be on screen.
        ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0F, resolution, 0, 0);
        // Only the Pre event for the HOTBAR element is posted, so the handlers under test must
        // react to exactly that event to draw anything.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.HOTBAR));
    }
}
