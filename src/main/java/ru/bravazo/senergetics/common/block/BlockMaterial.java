/*
 * A plain storage block for a named material, registered under the name plus _block through
 * SimpleCore. It uses iron material and metal sound, hardness 5 and blast resistance 10. It is
 * listed on the materials tab with a texture under material/block. getItemFromBlock gives its item
 * form.
 */
package ru.bravazo.senergetics.common.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.simplecore.api.block.BlockCore;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.simplecore.mod.SimpleCore;

public class BlockMaterial extends BlockCore implements IHasRegistrationName
{
    public BlockMaterial(String name)
    {
        super(SimpleCore.getInstance(), Material.field_151573_f, name + "_block");
        this.func_149672_a(field_149777_j);
        this.func_149647_a(SEnergetics.getInstance().getRegistry().getCreativeTabMaterials());
        this.func_149658_d("senergetics:material/block/" + this.getRegistrationName());
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
    }

    public Item getItemFromBlock()
    {
        return Item.func_150898_a(this);
    }
}
