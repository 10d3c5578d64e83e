/*
 * Draws the wind generator's rotor, and only when the rotor component supplies a render model
 * through its callback. Inside the callback, lighting is taken from the block and from one
 * neighbour chosen by the metadata value. The rotor is then turned to face that value and spun by
 * the component's rotor speed.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.renderer.util.WindRotorModel;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.RotorComponent;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;

public class WindEnergyGeneratorRenderer extends AbstractTileEntityRenderer<TileEntityEnergyGeneratorWind> {

    @Override
    public void renderTileEntity(TileEntityEnergyGeneratorWind tileEntity, double posX, double posY, double posZ, float cameraAngle) {
        RotorComponent rotorComponent = tileEntity.getRotorComponent();
        rotorComponent.ifRenderModelExists(model -> {
            GL11.glPushMatrix();
            GL11.glTranslated(posX, posY, posZ);

            setupBrightness(tileEntity);
            renderRotor(model, tileEntity.func_145832_p(), rotorComponent.getRotorSpeed());

            GL11.glPopMatrix();
        });
    }

    private void renderRotor(WindRotorModel model, int facing, double windStrength) {
        GL11.glPushMatrix();

        // Turns to face about the block centre first, then spins about X. The later -0.2 shift
        // lies along that same X axis, so it moves the rotor without changing its spin.
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        GL11.glRotatef(model.getFacingAngle(facing), 0.0F, 1.0F, 0.0F);
        GL11.glRotated(model.getSpeedAngle(windStrength), 1, 0, 0);
        GL11.glTranslatef(-0.2F, 0.0F, 0.0F);
        func_147499_a(model.getTexture());
        model.render();

        GL11.glPopMatrix();
    }

    private void setupBrightness(TileEntityEnergyGeneratorWind tileEntity) {
        // The block value is divided by 15 and used as the same grey tint for red, green and blue.
        float brightness = getBlockBrightness(tileEntity) / 15.0F;
        float skyBrightness = getSkyBrightnessFromBlock(tileEntity);

        Tessellator.field_78398_a.func_78386_a(brightness, brightness, brightness);
        // The packed value is split into a remainder and a float quotient of 65536; for 983280
        // this gives 240 and about 15.004.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, skyBrightness % 65536F, skyBrightness / 65536F);
    }

    private int getBlockBrightness(TileEntity tileEntity) {
        return tileEntity.func_145831_w().func_72957_l(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
    }

    private int getSkyBrightnessFromBlock(TileEntity tileEntity) {
        // Picks the neighbour to sample: 0 means z+1, 1 means x-1, 2 means z-1 and 3 means x+1;
        // any other value gives 0 with no lookup.
        switch (tileEntity.func_145832_p()) {
            case 0:
                return getSkyBrightnessFromBlock(tileEntity, 0, 1);
            case 1:
                return getSkyBrightnessFromBlock(tileEntity, -1, 0);
            case 2:
                return getSkyBrightnessFromBlock(tileEntity, 0, -1);
            case 3:
                return getSkyBrightnessFromBlock(tileEntity, 1, 0);
            default:
                return 0;
        }
    }

    private int getSkyBrightnessFromBlock(TileEntity tileEntity, int offsetX, int offsetZ) {
        // Samples the neighbour at the same height, passing 0 as the last argument.
        return tileEntity.func_145831_w().func_72802_i(tileEntity.field_145851_c + offsetX, tileEntity.field_145848_d, tileEntity.field_145849_e + offsetZ, 0);
    }
}
