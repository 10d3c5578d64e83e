/*
 * Builds the inventory tooltip for a matter-producing generator block: energy draw, a blank line,
 * what it makes and in how many ticks, then how much scrap it uses. The config property is
 * resolved once in the constructor and kept for the item's lifetime. The product name is looked up
 * again on each tooltip call from the block's type string.
 */
package ru.bravazo.senergetics.common.item.block.generator.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterNew;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGeneratorMatter;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.StringUtils;

public class ItemBlockGeneratorItemMatter extends ItemBlock
{
    private final PropertyItemGeneratorMatter properties;

    /**
     * The block must implement ITileEntityProvider and accept a null first argument to
     * func_149915_a, and the whole config getter chain must already be available, or construction
     * fails.
     */
    public ItemBlockGeneratorItemMatter(Block block)
    {
        super(block);
        // Config is looked up once, keyed by the class of the block's tile entity, the entry the
        // generator itself reads.
        this.properties = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators()
                .getPropertyMatter(((ITileEntityProvider) block).func_149915_a(null, 0).getClass());
    }

    private String getType()
    {
        // Requires field_150939_a to be a BlockGeneratorItemMatterNew; any other block throws
        // ClassCastException when the tooltip is built.
        return ((BlockGeneratorItemMatterNew) field_150939_a).getType();
    }

    private String getProducingItemName()
    {
        // Builds the lang key from the type: "light_blue" becomes "item.light.blue", then
        // "item.light-blue.desc"; "red" becomes "item.red.desc".
        return StatCollector.func_74838_a("item." + getType().replace("_", ".")
                .replace("light.blue", "light-blue") + ".desc");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        // properties is dereferenced without a check, so a missing config entry fails here rather
        // than in the constructor.
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils
                .translateValueOf(properties.getEnergyUsage(), "EU/t"));
        tooltip.add("");
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Производит " + getProducingItemName() +
                " за " + properties.getTicksToProcess() +
                StringUtils.dependName(properties.getTicksToProcess(), " тик", " тика", " тиков"));
        // Scrap line is "утиль" followed by the word form dependName picks from the scrap count.
        tooltip.add(EnumChatFormatting.DARK_GRAY + "потребляя " + properties.getScrapUsage() + " утиль" +
                StringUtils.dependName(properties.getScrapUsage(), "сырье", "сырья", "сырья"));
    }
}
