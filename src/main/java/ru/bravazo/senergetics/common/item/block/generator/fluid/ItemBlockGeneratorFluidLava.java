/*
 * Supplies the item form of the lava generator block with a client-only tooltip drawn from the
 * generator's config entry. The constructor only passes the block to ItemBlock. The tooltip hook
 * fetches the PropertyLiquidGenerator keyed by the generator's tile entity class. It then formats
 * that entry's per-cycle energy cost and lava output and appends three text lines and one blank
 * line.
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
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;

public class ItemBlockGeneratorFluidLava extends ItemBlock {
    @SuppressWarnings("WeakerAccess")
    public ItemBlockGeneratorFluidLava(Block block)
    {
        super(block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean tooltipType) {
        // Fetched on each tooltip call; a null entry leaves the list untouched.
        PropertyLiquidGenerator property = SEnergetics.getInstance().getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidLava.class);
        if(property != null) {
            final String inputEnergy = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(property.getEnergyForCycle(), "EU");
            final String outputFluid = EnumChatFormatting.YELLOW +  TranslateUtils.translateValueOf(property.getFluidGenerationForCycle(), "mB");

            tooltip.add("Потребляет " + inputEnergy + EnumChatFormatting.GRAY + " для");
            tooltip.add("создания " + outputFluid + EnumChatFormatting.GRAY + " лавы.");
            // A blank line separates the cost figures from the dark gray description.
            tooltip.add("");
            tooltip.add(EnumChatFormatting.DARK_GRAY + "Синтезирует внутри себя лаву.");
        }
    }
}
