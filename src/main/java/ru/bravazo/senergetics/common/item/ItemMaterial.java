/*
 * Makes one item with a subtype per material in the type's MaterialsCollection, where a material's
 * list index is the stack's damage value. The constructor creates one stack per material and
 * stores it on that material under this type. Icons, unlocalized names and creative listings all
 * map a damage value back to its material through that same index. Out-of-range values are clamped
 * to the last entry.
 */
package ru.bravazo.senergetics.common.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.registry.material.MaterialsCollection;

public class ItemMaterial extends ItemSE {

    protected final Material.Type type;
    protected final IIcon[] icons;
    protected final MaterialsCollection materialsCollection;

    public ItemMaterial(Material.Type type) {
        super(type.toString());

        this.func_77637_a(SEnergetics.getInstance().getRegistry().getCreativeTabMaterials());
        this.func_111206_d("senergetics:material/" + type + "-");
        this.func_77627_a(true);
        this.setNoRepair();

        // type and materialsCollection must be set before createStacks runs, because it reads
        // both.
        this.materialsCollection = type.getMaterialCollection();
        this.icons = new IIcon[materialsCollection.getMaterials().size()];
        this.type = type;

        createStacks();
    }

    private void createStacks() {
        for (int i = 0; i < materialsCollection.getMaterials().size(); i++) {
            Material material = materialsCollection.getMaterials().get(i);
            material.setItemStack(type, new ItemStack(this, 1, i));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister register) {
        for (int i = 0; i < this.icons.length; ++i) {
            // Each icon name is the func_111208_A prefix followed by the name of the material at
            // that index.
            this.icons[i] = register.func_94245_a(this.func_111208_A() + this.getTypeFromDamage(i));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int damage) {
        // Out-of-range damage falls back to the last icon; with 4 icons, damage 7 shows icon 3.
        if (damage >= this.icons.length) {
            damage = this.icons.length - 1;
        }
        return this.icons[damage];
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Appends the material name, so each subtype gets its own name key.
        return super.func_77667_c(itemStack) + "." + this.getType(itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List itemStacks) {

        for (Material material : materialsCollection.getMaterials()) {

            // Lists the stacks built by createStacks, in collection order.
            itemStacks.add(material.getItemStack(type));
        }
    }

    public String getType(ItemStack itemStack) {
        return this.getTypeFromDamage(itemStack.func_77960_j());
    }

    public String getTypeFromDamage(int damage) {
        return getMaterialFromDamage(damage).getName();
    }

    public Material getMaterialFromDamage(int damage) {
        List<Material> materials = materialsCollection.getMaterials();

        // With 3 materials, damage 5 becomes 2.
        if (damage >= materials.size())
            damage = materials.size() - 1;

        return this.materialsCollection.getMaterials().get(damage);
    }
}
