/*
 * Plain energy item named item_panel_particle_core_ followed by the given name.
 */
package ru.bravazo.senergetics.common.item.electicity.panel;

import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;

public class ItemParticleCore extends ItemElectricity {

    public ItemParticleCore(String name) {
        super("item_panel_particle_core_" + name);
    }
}
