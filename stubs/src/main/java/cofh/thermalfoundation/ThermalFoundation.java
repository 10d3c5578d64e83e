// Stand-in for ThermalFoundation's mod class (another mod, not the real one): only the members SEnergetics calls.
package cofh.thermalfoundation;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class ThermalFoundation {
    public static final CreativeTabs tabCommon = new CreativeTabs("thermalfoundation") {
        @Override
        public Item func_78016_d() {
            return Items.field_151156_bN;
        }
    };
}
