/*
 * Keeps per-ore world generation settings in generation.json, keyed by lower-cased ore name. A
 * lookup for an unknown ore creates a disabled entry, stores it and writes the file, so the file
 * gains an editable stub the first time that ore is asked for.
 */
package ru.bravazo.senergetics.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import ru.bravazo.simplecore.api.config.property.PropertyMinMax;
import ru.bravazo.simplecore.api.config.property.PropertyOre;

public class GenerationConfig extends SEConfig{
    
    @Getter
    @Setter
    private Map<String, PropertyOre> ores = new LinkedHashMap<>();
    
    public GenerationConfig(){
        super("generation");
    }
    
    /**
     * Lower-casing first makes "Copper" and "copper" share one entry, and a null name throws at
     * that call. The stub is disabled, blacklists an empty dimension set, has blank min/max ranges
     * for size, height and per-chunk, and has rarity 0.
     */
    public PropertyOre getPropertyOre(String oreName){
        
        oreName=oreName.toLowerCase();
        
        if(ores.containsKey(oreName))
            return ores.get(oreName);
        
        PropertyOre property = new PropertyOre();
        
        property.setConfig(new PropertyOre.Config());
        
        property.getConfig().setEnabled(false);
        
        property.getConfig().setDimensions(new PropertyOre.DimensionsProperty());
        
        property.getConfig().getDimensions().setValues(Collections.emptySet());
        
        property.getConfig().getDimensions().setType(PropertyOre.DimensionListType.BLACKLIST);
        
        property.setGenerating(new PropertyOre.GeneratingProperty());
        
        property.getGenerating().setSize(new PropertyMinMax());
        
        property.getGenerating().setHeight(new PropertyMinMax());
        
        property.getGenerating().setPerChunk(new PropertyMinMax());
        
        property.getGenerating().setRarity(0);
        
        ores.put(oreName, property);
        
        this.writeToDiskSafe();
        
        return property;
    }
}
