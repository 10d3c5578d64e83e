/*
 * Draws a small spinning copy of the spawner's entity above the block, and only while the
 * spawner's render provider says it can render. The provider also supplies the spin angle for each
 * frame and the entity to draw.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import net.minecraft.client.renderer.entity.RenderManager;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityRenderProvider;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;

public class SpawnerEntityRenderer extends AbstractTileEntityRenderer<TileEntitySpawner> {

    @Override
    public void renderTileEntity(TileEntitySpawner tileEntity, double posX, double posY, double posZ, float cameraAngle) {
        EntityRenderProvider renderProvider = tileEntity.getEntityRenderProvider();
        if (!renderProvider.canRender()) {
            return;
        }
        GL11.glPushMatrix();
        // Transform order: block centre, raised 0.4, spun about Y, tilted -30 degrees about X,
        // lowered 0.3 in the tilted frame, then scaled to a quarter.
        GL11.glTranslatef((float) posX + 0.5F, (float) posY, (float) posZ + 0.5F);
        GL11.glTranslatef(0.0F, 0.4F, 0.0F);
        GL11.glRotatef(renderProvider.getNextRotation(cameraAngle), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-30.0F, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F, -0.3F, 0.0F);
        GL11.glScalef(0.25F, 0.25F, 0.25F);

        // The entity gets this frame's posX, posY and posZ with zero angles, but it is drawn at
        // the local origin, so only the matrix above decides where it appears.
        renderProvider.getLivingBase().func_70012_b(posX, posY, posZ, 0.0F, 0.0F);
        RenderManager.field_78727_a.func_147940_a(renderProvider.getLivingBase(), 0.0D, 0.0D, 0.0D, 0.0F, cameraAngle);
        GL11.glPopMatrix();
    }
}
