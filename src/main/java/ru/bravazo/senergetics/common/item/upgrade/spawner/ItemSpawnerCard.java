/*
 * Spawner card item whose damage value selects one of four Type constants, which supply its
 * unlocalized name and its tooltip lines. Damage 0 draws the inherited icon, and damages 1 to 3
 * draw three extra icons registered from the base icon name with suffixes _1 to _3. The creative
 * list offers one stack per Type. Every lookup goes through getType, so damage must stay within
 * the enum's range.
 */
package ru.bravazo.senergetics.common.item.upgrade.spawner;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemSpawnerCard extends ItemSE {
	/**
	 * Extra icons for damages 1 to 3, filled only on the client when icons are registered.
	 */
	private final IIcon[] icons = new IIcon[3];

	public ItemSpawnerCard() {
		super("item_spawner_card");
		setNoRepair();
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		super.func_94581_a(iconRegister);

		icons[0] = iconRegister.func_94245_a(this.func_111208_A() + "_" + 1);
		icons[1] = iconRegister.func_94245_a(this.func_111208_A() + "_" + 2);
		icons[2] = iconRegister.func_94245_a(this.func_111208_A() + "_" + 3);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		// Damage 1 maps to icons[0] and damage 3 to icons[2]; damage 0 falls back to the parent
		// icon.
		if (damage > 0) {
			return icons[damage - 1];
		}

		return super.func_77617_a(damage);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
		// One stack per enum constant, damages 0 to 3.
		for (int i = 0; i < Type.values().length; i++) {
			subItems.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean isNormal) {
		tooltip.addAll(this.getType(stack).getDescription());
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return this.getType(stack).getNameKey();
	}

	public Type getType(ItemStack stack) {
		// Damage is used as the enum ordinal, so 2 gives EXPERIENCE; values outside 0 to 3 throw
		// ArrayIndexOutOfBoundsException.
		return Type.values()[stack.func_77960_j()];
	}

	public enum Type {
		SPEED("item.item_spawner_card_speed"),
		LOOTING("item.item_spawner_card_looting"),
		EXPERIENCE("item.item_spawner_card_experience"),
		SUPER("item.item_spawner_card_super");

		private final String nameKey;
		private final String descriptionKey;

		public String getNameKey() {
			return nameKey;
		}

		Type(String unlocalizedName) {
			this.nameKey = unlocalizedName;
			// The lore key is the name key plus .lore, e.g. item.item_spawner_card_speed.lore.
			this.descriptionKey = unlocalizedName + ".lore";
		}

		public List<String> getDescription() {
			// The translated lore is split on literal <br> markers, so each segment becomes its
			// own tooltip line.
			return Arrays.stream(StatCollector.func_74838_a(this.descriptionKey).split("<br>")).collect(Collectors.toList());
		}
	}
}
