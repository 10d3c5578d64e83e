// Stand-in for EnderIO's creative tab (another mod, not the real one): only the members SEnergetics calls.
package crazypants.enderio;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class EnderIOTab extends CreativeTabs {
    public static final CreativeTabs tabEnderIO = new EnderIOTab();

    public EnderIOTab() {
        super("enderio");
    }

    @Override
    public Item func_78016_d() {
        return Items.field_151156_bN;
    }
}
