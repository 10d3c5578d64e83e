/*
 * Gives the item form of the liquid neutronium generator block a client-only tooltip read from the
 * generator's config entry. The hook derives the config key from the class of a tile entity that
 * the held block creates. It then formats the per-cycle energy cost and neutronium output with
 * unit labels and appends four text lines plus a blank one.
 */
package ru.bravazo.senergetics.common.item.block.generator.fluid;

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
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockGeneratorFluidNeutronium extends ItemBlock {
    @SuppressWarnings("WeakerAccess")
    public ItemBlockGeneratorFluidNeutronium(Block block)
    {
        super(block);
    }

    /**
     * Creating the tile entity needs the block to be an ITileEntityProvider whose factory accepts
     * a null world and metadata 0; otherwise the call throws. A new instance is built on every
     * call.
     */
    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // Uses the class of the block's tile entity as the config key, as the generator does. When
        // no property is returned, the tooltip stays unchanged.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(((ITileEntityProvider) field_150939_a).func_149915_a(null, 0).getClass());
        if(property != null) {
            final String inputEnergy = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyForCycle(), "EU");
            final String outputFluid = EnumChatFormatting.YELLOW +  TranslateUtils.translateValueOf(property.getFluidGenerationForCycle(), "mB");

            tooltip.add("Потребляет " + inputEnergy + EnumChatFormatting.GRAY + " для");
            tooltip.add("создания " + outputFluid + EnumChatFormatting.GRAY + " жидкого нейтрония.");
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Синтезирует внутри себя");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "жидкий нейтроний.");
        }
    }
}
