/*
 * Provides the item form of the liquid sannarium generator block with a client-only tooltip taken
 * from its config entry. The hook fetches the PropertyLiquidGenerator registered for the sannarium
 * generator's tile entity class. It formats the per-cycle energy and fluid amounts with EU and mB
 * labels and appends four text lines plus a blank one.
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
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidSannarium;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockGeneratorFluidSannarium extends ItemBlock {
    @SuppressWarnings("WeakerAccess")
    public ItemBlockGeneratorFluidSannarium(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // The lookup runs on each tooltip call; with no entry for this class, nothing is added.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidSannarium.class);
        if(property != null) {
            final String inputEnergy = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyForCycle(), "EU");
            final String outputFluid = EnumChatFormatting.YELLOW +  TranslateUtils.translateValueOf(property.getFluidGenerationForCycle(), "mB");

            tooltip.add("Потребляет " + inputEnergy + EnumChatFormatting.GRAY + " для");
            tooltip.add("создания " + outputFluid + EnumChatFormatting.GRAY + " жидкого саннариума.");
            // An empty string adds a blank line between the figures and the two dark gray
            // description lines.
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Синтезирует внутри себя");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "жидкий саннариум.");
        }
    }
}
