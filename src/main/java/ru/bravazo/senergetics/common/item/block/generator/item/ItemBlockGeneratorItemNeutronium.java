/*
 * Builds the tooltip for a generator block whose product depends on the block's level: energy
 * draw, a blank line, then which neutronium form it makes and in how many ticks. The property is
 * resolved once in the constructor from the tile entity class. The product name is chosen on each
 * call from getLevel, which reads the level off the wrapped block through getBlock.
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

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutroniumNew;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.StringUtils;

public class ItemBlockGeneratorItemNeutronium extends ItemBlock
{
    private final PropertyItemGenerator properties;

    /**
     * Needs a block that implements ITileEntityProvider and tolerates a null first argument to
     * func_149915_a; otherwise construction throws.
     */
    public ItemBlockGeneratorItemNeutronium(Block block)
    {
        super(block);
        // Keyed by the class of the block's tile entity. This is a plain generator property, so the
        // tooltip shows no scrap usage.
        this.properties = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators()
                .getProperty(((ITileEntityProvider) block).func_149915_a(null, 0).getClass());
    }

    private String getProducingItemName()
    {
        // Level 1 is a grain of neutronium dust, 2 a nugget, 3 an ingot and 4 a block; any other
        // level shows "неизвестно что" ("something unknown"), so the tooltip still renders.
        switch (getLevel())
        {
            case 1:
                return "пылинку нейтрония";
            case 2:
                return "самородок нейтрония";
            case 3:
                return "слиток нейтрония";
            case 4:
                return "блок нейтрония";
            default:
                return "неизвестно что";
        }
    }

    private int getLevel()
    {
        return getBlock().getLevel();
    }

    private BlockGeneratorItemNeutroniumNew getBlock()
    {
        // The cast requires field_150939_a to be a BlockGeneratorItemNeutroniumNew, or every
        // tooltip call throws ClassCastException.
        return (BlockGeneratorItemNeutroniumNew) field_150939_a;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        tooltip.add("Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils
                .translateValueOf(properties.getEnergyUsage(), "EU/t"));

        tooltip.add("");

        // With a process time of 20 ticks, the line reads "Производит слиток нейтрония за 20" plus
        // the tick word form that dependName returns for 20.
        tooltip.add(EnumChatFormatting.DARK_GRAY + "Производит " + getProducingItemName() +
                " за " + properties.getTicksToProcess() +
                StringUtils.dependName(properties.getTicksToProcess(), " тик", " тика", " тиков"));
    }
}
