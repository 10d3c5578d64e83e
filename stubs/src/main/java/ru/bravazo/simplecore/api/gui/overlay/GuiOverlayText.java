// Replaces SimpleCore's GuiOverlayText (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;

/** An overlay of text lines (filled anew by fillText each frame) drawn beside the crosshair. */
public abstract class GuiOverlayText extends GuiOverlay {
    private final List<String> lines = new ArrayList<>();

    protected abstract void fillText(Pre event);

    protected void addLine(String line) {
        lines.add(line);
    }

    @Override
    public void render(Pre event) {
        lines.clear();
        fillText(event);
        if (lines.isEmpty()) return;
        int posX = event.resolution.func_78326_a() / 2 + 10;
        int posY = event.resolution.func_78328_b() / 2 + 10;
        for (int i = 0; i < lines.size(); i++) {
            font.func_78276_b(lines.get(i), posX, posY + i * 10, 0xFFFFFF);
        }
    }
}
