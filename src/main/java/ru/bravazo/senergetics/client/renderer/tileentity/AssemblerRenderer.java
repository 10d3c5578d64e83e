/*
 * Draws the assembler block in the world and in item form. For the tile entity, the base model is
 * drawn at the block centre with alpha blending, then the arrows model is drawn, spun about Y by
 * the render helper's rotation while the tile entity is active. If the helper allows it, a
 * floating item is drawn afterwards under the same matrix. Item-form drawing scales the model by
 * 1.2 and offsets it by render type.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.renderer.util.ItemRenderHelper;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.simplecore.api.renderer.model.Model;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityModelRenderer;

public class AssemblerRenderer extends AbstractTileEntityModelRenderer<TileEntityAssembler<?, ?, ?>> {

    /**
     * Both fields are static, so every renderer instance shares them; the static block sets them
     * up once, at class load.
     */
    private static final RenderItem ITEM_RENDERER;
    private static final Model MODEL_ARROWS;

    static {
        ITEM_RENDERER = new RenderItem();
        // The item renderer is given the shared RenderManager instance once, before any draw call
        // uses it.
        ITEM_RENDERER.func_76976_a(RenderManager.field_78727_a);
        // Registered under the name "assembler_arrows" in the "blocks" group; only its display
        // list address is used later.
        MODEL_ARROWS = SEnergetics.getInstance().getRegistry().registerModel("assembler_arrows", "blocks");
    }

    private static void renderItem(EntityItem item, float rotation) {
        // Blocks are drawn a bit larger than plain items: 0.8 against 0.7.
        float scaling = ((item.func_92059_d().func_77973_b() instanceof ItemBlock) ? 0.8f : 0.7f);

        GL11.glDisable(GL11.GL_LIGHTING);
        // The caller has moved to block centre at the block's base height, so this lifts the item
        // 0.38 above the base.
        GL11.glTranslated(0, 0.38D, 0);
        GL11.glScalef(scaling, scaling, scaling);
        // Saves the enable and lighting state so the item draw cannot change it; it is restored
        // before lighting is switched back on.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);
        // The flag is on only for the length of this one draw call.
        RenderItem.field_82407_g = true;
        ITEM_RENDERER.func_76986_a(item, 0, 0, 0, 0, 0);
        RenderItem.field_82407_g = false;
        GL11.glPopAttrib();
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    @Override
    public void renderTileEntity(TileEntityAssembler<?, ?, ?> tileEntity, double posX, double posY, double posZ, float cameraAngle) {
        // The matrix pushed here is popped at the end, so the translation and any arrow rotation
        // do not leak into later tile entities.
        GL11.glPushMatrix();
        GL11.glTranslated(posX + 0.5D, posY, posZ + 0.5D);
        // When the tile entity is active, the arrow rotation applied here is not popped, so the
        // floating item drawn next spins with the arrows.
        renderModelInWorld(tileEntity, cameraAngle);
        ItemRenderHelper renderHelper = tileEntity.getRenderHelper();
        if (renderHelper.canRenderItem()) {
            renderItem(renderHelper.getEntityItem(), renderHelper.getNextRotation(cameraAngle));
        }
        GL11.glPopMatrix();
    }

    private void renderModelInWorld(TileEntityAssembler<?, ?, ?> tileEntity, float cameraAngle) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Binds the base model texture; the arrows drawn below use whatever texture is bound here,
        // because no other bind follows.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(getModel().getModelTexture());
        GL11.glCallList(getModel().getModelAddress());
        GL11.glDisable(GL11.GL_BLEND);

        // When inactive, no rotation is applied and the arrows are drawn still.
        if (tileEntity.isActive()) {
            GL11.glRotated(tileEntity.getRenderHelper().getNextRotation(cameraAngle), 0D, 1D, 0D);
        }

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glCallList(MODEL_ARROWS.getModelAddress());
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Returns true for every render type, so the item form always goes through renderItem below.
     */
    public boolean handleRenderType(ItemStack itemStack, IItemRenderer.ItemRenderType itemRenderType) {
        return true;
    }

    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType itemRenderType, ItemStack itemStack, IItemRenderer.ItemRendererHelper itemRendererHelper) {
        return true;
    }

    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack itemStack, Object... objects) {
        GL11.glPushMatrix();
        GL11.glScalef(1.2F, 1.2F, 1.2F);
        // Equipped items are shifted half a block in X and Z; every other render type is lowered
        // by half a block instead.
        if (type.equals(IItemRenderer.ItemRenderType.EQUIPPED)) {
            GL11.glTranslatef(0.5F, -0.1F, 0.5F);
        } else {
            GL11.glTranslatef(0.0F, -0.5F, 0.0F);
        }
        renderModel();
        GL11.glPopMatrix();
    }
}
