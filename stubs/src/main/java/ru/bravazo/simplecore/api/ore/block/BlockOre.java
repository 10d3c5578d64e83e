// Replaces SimpleCore's BlockOre (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.ore.block;

import net.minecraft.block.material.Material;

import ru.bravazo.simplecore.api.block.BlockCore;

/** A stone-like ore block with its hardness and blast resistance. */
public class BlockOre extends BlockCore {
    public BlockOre(Object modInstance, String registrationName, float hardness, float resistance) {
        super(modInstance, Material.field_151576_e, registrationName);
        func_149711_c(hardness);
        func_149752_b(resistance);
    }
}
