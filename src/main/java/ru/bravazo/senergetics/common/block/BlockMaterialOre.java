/*
 * An ore block for one material, built by the shared BlockOre from the material's name. It is
 * shown on the materials tab, with its texture under material/ore named by its registration name.
 */
package ru.bravazo.senergetics.common.block;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.simplecore.api.ore.block.BlockOre;

public class BlockMaterialOre extends BlockOre
{
    public BlockMaterialOre(Material material)
    {
        super(SEnergetics.getInstance(), material.getName(), 3.0F, 5.0F);
        this.func_149647_a(SEnergetics.getInstance().getRegistry().getCreativeTabMaterials());
        this.func_149658_d("senergetics:material/ore/" + this.getRegistrationName());
    }
}
