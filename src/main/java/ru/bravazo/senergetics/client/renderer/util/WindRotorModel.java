/*
 * Builds a four-blade rotor model sized by a configured rotor's radius and textured by its name,
 * and tracks a time-based spin angle for it. The constructor sets radius and texture size before
 * creating blades, because each blade reads both. getSpeedAngle advances the angle by wall-clock
 * time since its previous call. angle and angleTimestamp are shared by every caller of one model.
 */
package ru.bravazo.senergetics.client.renderer.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.config.property.PropertyWindRotor;

public class WindRotorModel extends ModelBase
{
    private final List<ModelRenderer> rotors = new ArrayList<ModelRenderer>();

    private final ResourceLocation texture;

    private final int radius;

    public List<ModelRenderer> getRotors()
    {
        return this.rotors;
    }

    public ResourceLocation getTexture()
    {
        return this.texture;
    }

    public int getRadius()
    {
        return this.radius;
    }

    private double angle;

    public double getAngle()
    {
        return this.angle;
    }

    private long angleTimestamp;

    public long getAngleTimestamp()
    {
        return this.angleTimestamp;
    }

    public WindRotorModel(PropertyWindRotor rotor)
    {
        this.radius = rotor.getRadius();
        this.texture = this.createTexture(rotor.getName());
        this.createBlade(0, -0.5F, 0);
        this.createBlade(3.1F, 0.5F, 0);
        this.createBlade(4.7F, 0, 0.5F);
        this.createBlade(1.5F, 0, -0.5F);
    }

    private ResourceLocation createTexture(String name)
    {
        // Texture size must be set here, before any blade exists, because createBlade copies it
        // into each renderer.
        this.field_78090_t = 32;
        this.field_78089_u = 256;
        return new ResourceLocation("senergetics", "textures/items/rotor/" + name + "_model.png");
    }

    private void createBlade(float rotateAngleX, float rotateAngleY, float rotateAngleZ)
    {
        ModelRenderer renderer = new ModelRenderer(this, 0, 0);
        // The blade box is 1 wide, radius * 8 long and 8 deep, so radius 2 gives a 16-unit blade.
        renderer.func_78789_a(0, 0, -4, 1, this.radius * 8, 8);
        renderer.func_78793_a(-8, 0.0F, 0.0F);
        renderer.func_78787_b(this.field_78090_t, this.field_78089_u);
        renderer.field_78809_i = true;
        renderer.field_78795_f = rotateAngleX;
        renderer.field_78796_g = rotateAngleY;
        renderer.field_78808_h = rotateAngleZ;
        this.rotors.add(renderer);
    }

    public void render()
    {
        this.func_78088_a(null, 0, 0, -0.1F, 0.0F, 0.0F, 0.0625F);
        // Each blade is drawn at 0.0625, one sixteenth per model unit.
        this.rotors.forEach((modelRenderer) -> modelRenderer.func_78785_a(0.0625F));
    }

    public float getFacingAngle(int facing)
    {
        switch (facing)
        {
            case 0:
                return 90.0F;
            case 2:
                return 270.0F;
            case 3:
                return 180.0F;
            default:
                break;
        }
        // Facing 1 and any unlisted value fall through to 0 degrees.
        return 0.0F;
    }

    public double getSpeedAngle(double rotationSpeed)
    {
        long currentTime = System.currentTimeMillis();
        if (rotationSpeed != 0)
        {
            // Adds elapsed milliseconds times speed times 0.1. For example, 50 ms at speed 2 turns
            // the rotor 10 degrees.
            this.angle += (currentTime - this.angleTimestamp) * rotationSpeed * 0.1f;
            this.angle %= 360.0;
        }
        // The timestamp updates even at zero speed, so resuming the spin does not add the idle
        // time as one jump.
        this.angleTimestamp = currentTime;
        return this.angle;
    }
}
