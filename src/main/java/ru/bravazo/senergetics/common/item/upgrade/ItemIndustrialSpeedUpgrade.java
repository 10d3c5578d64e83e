/*
 * Implements IC2's upgrade item interface for a processing upgrade that changes only two values,
 * process time and energy demand. Both multipliers are fixed per item at construction. Every other
 * hook returns a neutral value, so storage, extra time, extra demand and redstone stay as the
 * machine would have them without the upgrade.
 */
package ru.bravazo.senergetics.common.item.upgrade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.common.item.ItemSE;

/**
 * A stronger IC2 overclocker: each item in the stack multiplies the machine's process time by
 * processTimeMultiplier and its energy use by energyDemandMultiplier. It suits every machine that
 * takes processing upgrades.
 */
public class ItemIndustrialSpeedUpgrade extends ItemSE implements IUpgradeItem
{
    /**
     * For example, 0.5 halves the process time for each item in the stack.
     */
    private final double processTimeMultiplier;
    private final double energyDemandMultiplier;

    /**
     * The name is only a suffix, so the registration name becomes "item_industrial_speed_upgrade_"
     * plus name.
     */
    public ItemIndustrialSpeedUpgrade(String name, double processTimeMultiplier, double energyDemandMultiplier)
    {
        super("item_industrial_speed_upgrade_" + name);
        this.processTimeMultiplier = processTimeMultiplier;
        this.energyDemandMultiplier = energyDemandMultiplier;
    }

    @Override
    public boolean isSuitableFor(ItemStack stack, Set<UpgradableProperty> types)
    {
        // Only blocks that report the Processing property can take this upgrade; their other
        // properties do not matter.
        return types.contains(UpgradableProperty.Processing);
    }

    @Override
    public boolean onTick(ItemStack stack, IUpgradableBlock parent)
    {
        // Returning false means no work is done per tick and no change is reported to the machine.
        return false;
    }

    @Override
    public int getExtraProcessTime(ItemStack stack, IUpgradableBlock parent)
    {
        // The upgrade adds no ticks; only the multiplier changes the process time.
        return 0;
    }

    @Override
    public double getProcessTimeMultiplier(ItemStack stack, IUpgradableBlock parent)
    {
        return processTimeMultiplier;
    }

    @Override
    public int getExtraEnergyDemand(ItemStack stack, IUpgradableBlock parent)
    {
        // The upgrade adds no flat energy demand; only the multiplier changes it.
        return 0;
    }

    @Override
    public double getEnergyDemandMultiplier(ItemStack stack, IUpgradableBlock parent)
    {
        return energyDemandMultiplier;
    }

    @Override
    public int getExtraEnergyStorage(ItemStack stack, IUpgradableBlock parent)
    {
        // The upgrade adds no flat storage.
        return 0;
    }

    @Override
    public double getEnergyStorageMultiplier(ItemStack stack, IUpgradableBlock parent)
    {
        // A multiplier of 1 leaves the machine's energy storage unchanged.
        return 1;
    }

    @Override
    public int getRedstoneInput(ItemStack stack, IUpgradableBlock parent, int externalInput)
    {
        // The external redstone signal is passed through unchanged, so the machine's redstone
        // behaviour is kept.
        return externalInput;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        // The raw double is printed, so a multiplier of 0.5 shows as "x0.5" and a multiplier of 2
        // shows as "x2.0".
        tooltip.add("Время обработки: " + EnumChatFormatting.YELLOW + "x" + processTimeMultiplier);
        tooltip.add("Потребление энергии: " + EnumChatFormatting.YELLOW + "x" + energyDemandMultiplier);
    }
}
