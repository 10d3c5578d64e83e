/*
 * Provides the item form of the water generator block with a client-only tooltip drawn from its
 * config entry. The constructor only passes the block to ItemBlock. The hook reads the
 * PropertyLiquidGenerator keyed by the water generator's tile entity class and writes its
 * per-cycle energy cost and water output into three text lines and one blank line.
 */
package ru.bravazo.senergetics.common.item.block.generator.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidWater;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockGeneratorFluidWater extends ItemBlock {
    @SuppressWarnings("WeakerAccess")
    public ItemBlockGeneratorFluidWater(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // Read on each tooltip call; if no entry exists for this class, the tooltip is left as it
        // was.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidWater.class);
        if(property != null) {
            // Amounts are yellow; the gray codes after them keep the rest of the text gray.
            final String inputEnergy = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyForCycle(), "EU");
            final String outputFluid = EnumChatFormatting.YELLOW +  TranslateUtils.translateValueOf(property.getFluidGenerationForCycle(), "mB");

            tooltip.add("Потребляет " + inputEnergy + EnumChatFormatting.GRAY + " для");
            tooltip.add("создания " + outputFluid + EnumChatFormatting.GRAY + " воды.");
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Синтезирует внутри себя воду.");
        }
    }
}
