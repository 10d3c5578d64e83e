/*
 * Draws energy sender and receiver blocks and their item form. While the shared static flag is on
 * and the tile entity is an energy sender, a coloured line is drawn from the block centre to each
 * receiver in the same dimension. The model itself is always drawn afterwards, translated and
 * rotated by the block's metadata value through rotate. In item form, the model is scaled by 1.5
 * and offset by render type.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.simplecore.api.nbt.ArrayListNBTWritable;
import ru.bravazo.simplecore.api.nbt.location.TileEntityLocation;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityModelRenderer;

public class EnergySRRenderer extends AbstractTileEntityModelRenderer<TileEntity> {

    /**
     * A single static flag, so one call to setLinksRenderEnabled turns link lines on or off for
     * every sender at once; it starts off.
     */
    private static boolean linksRenderEnabled = false;

    public static void setLinksRenderEnabled(boolean linksRenderEnabled) {
        EnergySRRenderer.linksRenderEnabled = linksRenderEnabled;
    }

    public boolean handleRenderType(ItemStack itemStack, IItemRenderer.ItemRenderType itemRenderType) {
        return true;
    }

    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType itemRenderType, ItemStack itemStack, IItemRenderer.ItemRendererHelper itemRendererHelper) {
        return true;
    }

    /**
     * Returns nothing and draws the model 1.5 times larger; equipped items are shifted half a
     * block in X and Z, and other types are lowered by 0.3.
     */
    public void renderItem(IItemRenderer.ItemRenderType itemRenderType, ItemStack itemStack, Object... objects) {
        GL11.glPushMatrix();
        GL11.glScalef(1.5F, 1.5F, 1.5F);
        if (itemRenderType.equals(IItemRenderer.ItemRenderType.EQUIPPED)) {
            GL11.glTranslatef(0.5F, 0F, 0.5F);
        } else {
            GL11.glTranslatef(0F, -0.3F, 0F);
        }
        renderModel();
        GL11.glPopMatrix();
    }

    public void renderTileEntity(TileEntity tileEntity, double posX, double posY, double posZ, float cameraAngle) {
        if (EnergySRRenderer.linksRenderEnabled && tileEntity instanceof TileEntityEnergySender) {
            ArrayListNBTWritable<TileEntityLocation> receivers = ((TileEntityEnergySender) tileEntity).getReceivers();
            if (!receivers.isEmpty()) {
                for (TileEntityLocation receiver : receivers) {
                    // Receivers in any other dimension are skipped.
                    if (tileEntity.func_145831_w().field_73011_w.field_76574_g == receiver.getDimensionId()) {
                        renderLinkVector(tileEntity, receiver, posX, posY, posZ);
                    }
                }
            }
        }
        GL11.glPushMatrix();
        // Moves to the block centre so that rotate turns the model about its middle.
        GL11.glTranslated(posX + 0.5D, posY + 0.5D, posZ + 0.5D);
        rotate(tileEntity.func_145832_p(), cameraAngle);
        renderModel();
        GL11.glPopMatrix();
    }

    private void rotate(int blockMeta, float cameraAngle) {
        float x;
        float y;
        float z;
        // For cases 1, 3 and 5 the axis stays (cameraAngle, cameraAngle, cameraAngle). With a
        // positive cameraAngle this is the main diagonal, and turning 120 or 240 degrees about it
        // swaps the X, Y and Z axes around.
        x = y = z = cameraAngle;

        float xT = 0;
        float yT = 0;
        float zT = 0;
        float deg = 0;
        // Case 0 turns 180 degrees about Z, case 2 turns 90 degrees about -X and case 4 turns 90
        // degrees about Z. Case 1, and any value not listed, turns 0 degrees, so only the
        // translation applies.
        switch (blockMeta) {
            case 0:
                deg = 180;
                x = y = 0;
                z = deg;
                yT = 0.5f;
                break;
            case 1:
                yT = -0.5f;
                break;
            case 2:
                deg = 90;
                x = -90;
                y = z = 0;
                zT = 0.5f;
                break;
            case 3:
                deg = 120;
                zT = -.5f;
                break;
            case 4:
                deg = 90;
                x = y = 0;
                z = deg;
                xT = .5f;
                break;
            case 5:
                xT = -.5f;
                deg = 240;
                break;
        }
        GL11.glTranslatef(xT, yT, zT);
        GL11.glRotatef(deg, x, y, z);

    }

    private void renderLinkVector(TileEntity tileEntity, TileEntityLocation receiverLocation, double posX, double posY, double posZ) {
        // The +0.5 aims at the receiver's block centre, relative to this block's origin; with the
        // receiver at x=105 and this block at x=100, deltaX is 5.5.
        double deltaX = getDeltaBetween(receiverLocation.getPosX(), tileEntity.field_145851_c) + 0.5D;
        double deltaY = getDeltaBetween(receiverLocation.getPosY(), tileEntity.field_145848_d) + 0.5D;
        double deltaZ = getDeltaBetween(receiverLocation.getPosZ(), tileEntity.field_145849_e) + 0.5D;

        Tessellator tess = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // With depth test and depth writes off, the line shows through blocks; every state changed
        // here is switched back below.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glTranslated(posX, posY, posZ);
        // The line colour is taken from the same deltas that give its end point.
        GL11.glColor4d(deltaX, deltaY, deltaZ, 1D);
        GL11.glLineWidth(3.0f);
        tess.func_78371_b(2);
        tess.func_78377_a(0.5D, 0.5D, 0.5D);
        tess.func_78377_a(deltaX, deltaY, deltaZ);
        tess.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        // Resets the colour to white so later draws are not tinted by the link colour.
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        GL11.glPopMatrix();
    }

    /**
     * Every branch gives receiverCoord minus tileCoord as a double; for example 3 and 7 give -4.
     */
    private double getDeltaBetween(int receiverCoord, int tileCoord) {
        if (receiverCoord > tileCoord) {
            return receiverCoord - tileCoord;
        } else if (tileCoord > receiverCoord) {
            return -(tileCoord - receiverCoord);
        } else {
            return 0;
        }
    }
}
