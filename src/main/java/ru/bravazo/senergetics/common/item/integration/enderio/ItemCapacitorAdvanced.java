/*
 * Defines one item holding several capacitor variants, one for each capacitor entry in the Ender
 * IO integration config. The constructor builds the capacitors list through CapacitorFactory, and
 * list order fixes each variant's index. Icon registration, icon lookup, unlocalized name,
 * creative listing and getCapacitor all use that index. Damage or stack values are bounded to the
 * list range before indexing.
 */
package ru.bravazo.senergetics.common.item.integration.enderio;

import com.enderio.core.client.handlers.SpecialTooltipHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import crazypants.enderio.EnderIO;
import crazypants.enderio.EnderIOTab;
import crazypants.enderio.power.ICapacitorItem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.common.item.integration.enderio.capacitor.CapacitorAdvanced;
import ru.bravazo.senergetics.common.item.integration.enderio.capacitor.CapacitorFactory;

public class ItemCapacitorAdvanced extends ItemSE implements ICapacitorItem {

    private final List<CapacitorAdvanced> capacitors;

    public ItemCapacitorAdvanced() {
        super("item_advanced_capacitor");
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77625_d(64);
        this.func_77637_a(EnderIOTab.tabEnderIO);
        // The list is built once, so the config must already be loaded when this item is
        // constructed.
        capacitors = SEnergetics.getInstance().getConfig().getIntegrations().getEnderIoIntegration().getCapacitors().stream()
                .map(CapacitorFactory::create).collect(Collectors.toList());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister register) {
        for (CapacitorAdvanced capacitor : capacitors) {
            // Each variant's icon name is the item's func_111208_A value plus an underscore and
            // the capacitor name.
            capacitor.setIcon(register.func_94245_a(this.func_111208_A() + "_" + capacitor.getName()));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int damage) {
        // The damage is passed through func_76125_a with bounds 0 and size - 1. An empty list
        // leaves the upper bound at -1, and get fails.
        return capacitors.get(MathHelper.func_76125_a(damage, 0, capacitors.size() - 1)).getIcon();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal) {
        // On a null stack, nothing is added.
        if (itemStack != null) {
            tooltip.add(EnderIO.lang.localize("machine.tooltip.upgrade"));
            // A detailed tooltip is shown only when advanced tooltips are on. Otherwise a hint is
            // added explaining how to show details.
            if (SpecialTooltipHandler.showAdvancedTooltips()) {
                SpecialTooltipHandler.addDetailedTooltipFromResources(tooltip, "enderio.machine.tooltip.upgrade");
            } else {
                SpecialTooltipHandler.addShowDetailsTooltip(tooltip);
            }
        }
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Appending the capacitor name gives each variant its own unlocalized key.
        return super.func_77667_c(itemStack) + "." + this.getCapacitor(itemStack).getName();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List itemStacks) {
        // The indices 0 to size - 1 match the indices that getCapacitor and the icon lookup read
        // back.
        for (int i = 0; i < capacitors.size(); ++i) {
            itemStacks.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public CapacitorAdvanced getCapacitor(ItemStack itemStack) {
        // Uses the stack's func_77960_j value, bounded the same way as the icon lookup.
        return capacitors.get(MathHelper.func_76125_a(itemStack.func_77960_j(), 0, capacitors.size() - 1));
    }
}
