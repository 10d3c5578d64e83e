/*
 * Spawner processor item in three damage tiers whose multipliers come from config arrays read once
 * in the constructor. Damage selects the entry in both arrays; the getters return it, and the
 * tooltip turns it into percentages. Damage 0 uses the parent icon, and damages 1 and 2 use icons
 * registered with _2 and _3 suffixes. The unlocalized name carries the damage as a suffix.
 */
package ru.bravazo.senergetics.common.item.upgrade.spawner;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemSpawnerProcessor extends ItemSE {
	private final IIcon[] icons = new IIcon[2];
	/**
	 * Indexed by damage value and taken from config at construction, so the config must be loaded
	 * before this item is created.
	 */
	private final double[] energyUsageMultiplier;
	private final double[] workingTicksMultiplier;

	public ItemSpawnerProcessor() {
		super("item_spawner_processor");
		setNoRepair();
		this.func_77625_d(1);

		energyUsageMultiplier = SEnergetics.getInstance().getConfig().getItems().getSpawnerProcessors().getEnergyUsageMultiplier();
		workingTicksMultiplier = SEnergetics.getInstance().getConfig().getItems().getSpawnerProcessors().getWorkingTicksMultiplier();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		super.func_94581_a(iconRegister);

		// Damage 1 gets the _2 texture and damage 2 the _3 texture, so the suffix is damage plus
		// one.
		icons[0] = iconRegister.func_94245_a(this.func_111208_A() + "_2");
		icons[1] = iconRegister.func_94245_a(this.func_111208_A() + "_3");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		if (damage > 0) {
			return icons[damage - 1];
		}

		return super.func_77617_a(damage);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
		// Three stacks, damages 0 to 2, matching the parent icon plus the two extra icons.
		for (int i = 0; i < 3; i++) {
			subItems.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean isNormal) {
		tooltip.add("Процессор спавна улучшает скорость");
		tooltip.add("обработки мобов в электрическом спавнере.");
		tooltip.add("");
		// The working-ticks multiplier is shown as a whole percent; e.g. 0.5 displays 50%, and the
		// int cast truncates any fraction.
		tooltip.add("Время обработки моба ускорится на " + EnumChatFormatting.YELLOW + (int)(getWorkingTicksMultiplier(stack) * 100) + "%");
		// Shows only the increase over 1, e.g. a multiplier of 1.25 displays 25%.
		tooltip.add("Увеличивает потребление энергии на " + EnumChatFormatting.YELLOW + (int)((getEnergyUsageMultiplier(stack) - 1) * 100) + "%");
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// E.g. damage 2 yields the parent name followed by .2.
		return super.func_77667_c(stack) + "." + stack.func_77960_j();
	}

	public double getWorkingTicksMultiplier(ItemStack stack) {
		int meta = stack.func_77960_j();
		// A damage value at or beyond the array length throws ArrayIndexOutOfBoundsException.
		return this.workingTicksMultiplier[meta];
	}

	public double getEnergyUsageMultiplier(ItemStack stack) {
		int meta = stack.func_77960_j();
		return this.energyUsageMultiplier[meta];
	}
}
