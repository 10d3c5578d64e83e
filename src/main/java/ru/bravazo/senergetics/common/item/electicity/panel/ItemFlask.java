/*
 * Plain energy item whose name is built from the given type as item_<type>_flask.
 */
package ru.bravazo.senergetics.common.item.electicity.panel;

import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;

public class ItemFlask extends ItemElectricity {

    public ItemFlask(String type) {
        super("item_" + type + "_flask");
    }
}
