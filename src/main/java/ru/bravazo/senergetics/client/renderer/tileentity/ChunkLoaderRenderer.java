/*
 * Writes the chunk loader's status text on one face of its block, in world space. The value from
 * func_145832_p picks the text position and rotation, then renderText splits the status into lines
 * and draws them. Any value other than 0, 1 or 2 keeps the defaults.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;

public class ChunkLoaderRenderer extends AbstractTileEntityRenderer<TileEntityChunkLoader> {

    @Override
    public void renderTileEntity(TileEntityChunkLoader tileEntity, double posX, double posY, double posZ, float scale) {
        int facing = tileEntity.func_145832_p();

        // Default placement and rotation are used for every value not matched below.
        float textPosX = (float) (posX + 1.01F);
        float textPosZ = (float) (posZ + 0.74F);
        float textRotateX = 60.0F, rotation = -60.0F;
        if (facing == 0) {
            textPosX = (float) (posX + 0.26F);
            textPosZ = (float) (posZ + 1.01F);
            rotation = 0.0F;
        }
        if (facing == 1) {
            textPosX = (float) (posX - 0.01F);
            textPosZ = (float) (posZ + 0.26);
            rotation = 60.0F;
        }
        if (facing == 2) {
            textPosX = (float) (posX + 0.74F);
            textPosZ = (float) (posZ - 0.01F);
            textRotateX = 0.0F;
            rotation = 0.0F;
        }

        GL11.glPushMatrix();
        GL11.glTranslatef(textPosX, (float) posY + 0.74F, textPosZ);
        // The axis comes from textRotateX and rotation, and only its direction counts: the default
        // (60, 0, -60) is a diagonal in the XZ plane, and case 0 gives the X axis.
        GL11.glRotatef(180F, textRotateX, 0.0F, rotation);
        // Shrinks font units to block units: one 10-unit line step becomes 0.08 of a block.
        GL11.glScalef(0.008F, 0.008F, 0.008F);
        renderText(tileEntity, field_147501_a.func_147548_a());
        GL11.glPopMatrix();
    }

    private void renderText(TileEntityChunkLoader chunkLoader, FontRenderer fontRenderer) {
        // A null status falls back to a fixed two-line default.
        String activeStatus = chunkLoader.getActiveStatus() != null ? chunkLoader.getActiveStatus() : "Вставьте<br>билет";
        String[] lines = activeStatus.split("<br>");
        for (int i = 0; i < lines.length; i++) {
            // Lines split on "<br>" are stacked 10 font units apart, starting at (6, 6), in white.
            fontRenderer.func_85187_a(lines[i], 6, 6 + i * 10, 0xFFFFFF, false);
        }
    }
}
