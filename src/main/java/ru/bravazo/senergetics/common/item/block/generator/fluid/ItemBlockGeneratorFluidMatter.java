/*
 * Supplies the item form of the liquid matter generator block with a client-only tooltip built
 * from its config entry. Instead of naming a tile entity class, the hook asks the held block for a
 * new tile entity and uses that object's class as the config key. It then formats the per-cycle
 * energy cost and fluid output and appends four text lines plus a blank one.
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

public class ItemBlockGeneratorFluidMatter extends ItemBlock {
    @SuppressWarnings("WeakerAccess")
    public ItemBlockGeneratorFluidMatter(Block block)
    {
        super(block);
    }

    /**
     * The held block must implement ITileEntityProvider and must be able to build a tile entity
     * from a null world and metadata 0, or this hook throws. One throwaway instance is made per
     * call.
     */
    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // Keyed by the class of the block's tile entity, the entry the generator reads. A null
        // result adds nothing.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(((ITileEntityProvider) field_150939_a).func_149915_a(null, 0).getClass());
        if(property != null) {
            final String inputEnergy = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyForCycle(), "EU");
            final String outputFluid = EnumChatFormatting.YELLOW +  TranslateUtils.translateValueOf(property.getFluidGenerationForCycle(), "mB");

            tooltip.add("Потребляет " + inputEnergy + EnumChatFormatting.GRAY + " для");
            tooltip.add("создания " + outputFluid + EnumChatFormatting.GRAY + " жидкой материи.");
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Синтезирует внутри себя");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "жидкую материю.");
        }
    }
}
