/*
 * A creative tab named materials whose client-only func_78016_d returns the item of the titanium
 * material's block, or null when the registry has no titanium material.
 */
package ru.bravazo.senergetics.client.creative;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.Item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.CreativeTab;

public class CreativeTabMaterials extends CreativeTab {
    public CreativeTabMaterials(){
        super("materials");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d() {
        return SEnergetics.getInstance().getRegistry().getMaterials().getMaterial("titanium").map(material -> material.getBlockMaterial().getItemFromBlock()).orElse(null);
    }
}
