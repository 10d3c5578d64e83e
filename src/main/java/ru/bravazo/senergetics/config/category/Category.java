/*
 * Categories save through the mod-wide config, because they hold no reference to their owner.
 */
package ru.bravazo.senergetics.config.category;

import ru.bravazo.senergetics.SEnergetics;

public class Category {
    
    public void save(){
        SEnergetics.getInstance().getConfig().writeToDiskSafe();
    }
}
