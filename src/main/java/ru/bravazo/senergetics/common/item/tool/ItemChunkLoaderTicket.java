package ru.bravazo.senergetics.common.item.tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.common.item.ItemDamageable;
import ru.bravazo.simplecore.api.util.TimeUtils;

/**
 * Ticket for the chunk loader. Its time is its durability in ticks: the loader wears it by one for
 * every tick it keeps its chunks loaded, and a worn-out ticket is used up.
 */
public class ItemChunkLoaderTicket extends ItemDamageable
{
    /**
     * Ticks of loading per tier 1 to 4: one hour, six hours, one day and one week.
     */
    private static final int[] TICKS_BY_TIER = {72_000, 432_000, 1_728_000, 12_096_000};

    public ItemChunkLoaderTicket(int tier)
    {
        super("item_chunkloader_ticket_" + tier, TICKS_BY_TIER[tier - 1]);
        this.func_77625_d(1);
    }

    /**
     * Ticks of loading this stack still has.
     */
    public int getAvailableTicks(ItemStack itemStack)
    {
        return Math.max(0, getMaxDurability() - getDurability(itemStack));
    }

    /**
     * The time left as text, for the chunk loader screen and the tooltip.
     */
    public String getAvailableUsageTime(ItemStack itemStack)
    {
        return TimeUtils.toHumanTime(TimeUtils.ticksToMillis(getAvailableTicks(itemStack)));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal)
    {
        tooltip.add("Время работы: " + EnumChatFormatting.YELLOW + TimeUtils.toHumanTime(TimeUtils.ticksToMillis(getMaxDurability())));
        tooltip.add("Осталось: " + EnumChatFormatting.YELLOW + getAvailableUsageTime(itemStack));
    }
}
