// Replaces SimpleCore's Model (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.model;

import net.minecraft.util.ResourceLocation;

/**
 * A block model (modid:models/<folder>/<name>.obj): its texture and the display list it is compiled into. The
 * stand-in renderer draws nothing, so the model file is not loaded; each model gets its own list number.
 */
public class Model {
    private static int nextAddress = 1;

    private final ResourceLocation modelTexture;
    private final int modelAddress;

    public Model(String modId, String name, String folder) {
        this.modelTexture = new ResourceLocation(modId, "textures/" + folder + "/" + name + ".png");
        synchronized (Model.class) {
            this.modelAddress = nextAddress++;
        }
    }

    public ResourceLocation getModelTexture() {
        return modelTexture;
    }

    public int getModelAddress() {
        return modelAddress;
    }
}
