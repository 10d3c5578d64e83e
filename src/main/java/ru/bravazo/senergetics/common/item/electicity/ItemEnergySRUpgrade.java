/*
 * Defines a stackable upgrade item with one variant per Type constant, where the stack's damage
 * value selects the variant. The enum ordinal links every part. Icons are registered in ordinal
 * order, and creative-tab stacks carry the ordinal as damage. Icon, tooltip and unlocalized name
 * are all chosen by reading the damage back as an ordinal.
 */
package ru.bravazo.senergetics.common.item.electicity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemEnergySRUpgrade extends ItemElectricity {

    /**
     * One icon slot per Type, indexed by ordinal, filled on the client when icons are registered.
     */
    private final IIcon[] icons = new IIcon[Type.values().length];

    public ItemEnergySRUpgrade() {
        super("item_energy_sr_upgrade");
        func_77625_d(64).setNoRepair();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        for (int i = 0; i < Type.values().length; i++) {
            // The icon name is the item's icon string plus the lower-case type name, e.g. base +
            // "_world_to_world" for WORLD_TO_WORLD.
            this.icons[i] = iconRegister.func_94245_a(this.func_111208_A() + "_" + this.getTypeName(Type.values()[i]));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Meta is used directly as an array index, so it must be a valid Type ordinal.
        return icons[meta];
    }

    @SuppressWarnings("unchecked")
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int i = 0; i < Type.values().length; i++) {
            // One creative-tab stack per variant, with damage set to the ordinal (0 for
            // WORLD_TO_WORLD).
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean p_77624_4_) {
        Type type = this.getType(itemStack);
        // Only WORLD_TO_WORLD has tooltip text; any other variant adds no lines.
        if (type == Type.WORLD_TO_WORLD) {
            list.add("\u00a77Позволяет транслятору и приемнику");
            list.add("\u00a77энергии связываться сквозь");
            list.add("\u00a77пространство и время.");
            list.add("");
            list.add("\u00a78Предмет должен находится");
            list.add("\u00a78в трансляторе и в приемнике.");
        }
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Gives each variant its own unlocalized name, e.g. the base name followed by
        // "_world_to_world".
        return super.func_77667_c(itemStack) + "_" + this.getTypeName(itemStack);
    }

    public Type getType(ItemStack itemStack) {
        // Damage maps to the enum by ordinal; a damage outside the ordinals throws an index
        // exception.
        return Type.values()[itemStack.func_77960_j()];
    }

    public String getTypeName(ItemStack itemStack) {
        return this.getTypeName(this.getType(itemStack));
    }

    public String getTypeName(Type type) {
        // The lower-cased constant name is the shared suffix for both icon and unlocalized names.
        return type.name().toLowerCase();
    }

    public enum Type {
        WORLD_TO_WORLD
    }
}
