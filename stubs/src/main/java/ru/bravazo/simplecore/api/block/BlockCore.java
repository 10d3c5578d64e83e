// Replaces SimpleCore's BlockCore (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

/** A plain block of a mod with its registration name (also its unlocalized name). */
public class BlockCore extends Block implements IHasRegistrationName {
    private final String registrationName;

    public BlockCore(Object modInstance, Material material, String registrationName) {
        super(material);
        this.registrationName = registrationName;
        func_149663_c(registrationName);
    }

    @Override
    public String getRegistrationName() {
        return registrationName;
    }
}
