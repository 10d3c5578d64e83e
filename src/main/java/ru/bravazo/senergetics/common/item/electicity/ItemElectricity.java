/*
 * Base class for energy items: passes the name to ItemSE and puts each item on the mod's energy
 * creative tab.
 */
package ru.bravazo.senergetics.common.item.electicity;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemElectricity extends ItemSE {

    public ItemElectricity(String name) {
        super(name);
        func_77637_a(SEnergetics.getInstance().getRegistry().getCreativeTabEnergy());
    }
}
