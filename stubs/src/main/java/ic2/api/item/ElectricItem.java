// Stand-in for IndustrialCraft 2's ElectricItem (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.item;

import ic2.core.item.ElectricItemManager;

public final class ElectricItem {
    public static IElectricItemManager manager = new ElectricItemManager();

    private ElectricItem() {
    }
}
