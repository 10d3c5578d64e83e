/*
 * A variant of the material ore that drops the shared ore item instead of itself when broken.
 * Block meta and fortune have no effect.
 */
package ru.bravazo.senergetics.common.block;

import java.util.Random;

import net.minecraft.item.Item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.registry.material.Material;

public class BlockMaterialOreAsItem extends BlockMaterialOre
{
    private final Material material;

    public BlockMaterialOreAsItem(Material material)
    {
        super(material);
        this.material = material;
    }

    @Override
    public Item func_149650_a(int blockMeta, Random random, int fortune)
    {
        return SEnergetics.getInstance().getRegistry().getMaterials().getItemAsOre();
    }

    @Override
    public int func_149692_a(int blockMeta)
    {
        // The damage is read from the material's ORE_AS_ITEM stack, so the drop matches that
        // material.
        return this.material.getItemStack(Material.Type.ORE_AS_ITEM).func_77960_j();
    }
}
