/*
 * Holds the settings for the query machine in query.json: tick intervals, energy and drill stats,
 * ore patterns and known dimensions. The stats, patterns and dimension entries are filled lazily
 * on first read, and each fill calls writeToDiskSafe so the defaults reach the file.
 */
package ru.bravazo.senergetics.config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.query.PropertyQuery;
import ru.bravazo.senergetics.config.property.query.PropertyQueryDimension;
import ru.bravazo.senergetics.config.property.query.PropertyQueryPattern;
import ru.bravazo.simplecore.api.config.property.PropertyMinMax;

public class QueryConfig extends SEConfig{
 
    @Getter
    @Setter
    private int ticksToRegenerate = 1200;
    
    @Setter
    private int ticksToScan = 20;

    public int getTicksToScan() {
        return ticksToScan;
    }
    
    @Setter
    private PropertyQuery query;
    
    /**
     * The generated getter returns null until getDimension or a loaded file sets this set.
     */
    @Getter
    @Setter
    private LinkedHashSet<PropertyQueryDimension> dimensions;
    
    @Setter
    private List<PropertyQueryPattern> patterns;
    
    public QueryConfig() {
        super("query");
    }

    /**
     * A missing block is replaced with 60 ticks to drill, 20.0 energy usage and 40000.0 capacity,
     * then saved, so later calls return that same object.
     */
    public PropertyQuery getQuery() {
        if(query == null){
            query = new PropertyQuery();
            query.setTicksToDrill(60);
            query.setEnergyUsage(20.0);
            query.setEnergyCapacity(40000.0);
            this.writeToDiskSafe();
        }
        return query;
    }

    /**
     * Defaults appear only when the list is null, so an empty list from the file stays empty. The
     * example is a coal pattern in the "default" dimension, with size 100 to 1000, one coal per
     * stack, rarity 2 and occurrence 0.
     */
    public List<PropertyQueryPattern> getPatterns() {
        if(patterns==null){
            PropertyMinMax minMax = new PropertyMinMax();
            minMax.setMax(1000);
            minMax.setMin(100);
            PropertyQueryPattern pattern = new PropertyQueryPattern();
            pattern.setId("coal");
            pattern.getDimensions().add("default");
            pattern.setSize(minMax);
            pattern.setStack(new PropertyItem("minecraft:coal", 1));
            pattern.setRarity(2);
            pattern.setOccurrence(0);
            
            patterns = new ArrayList<>();
            patterns.add(pattern);
            
            this.writeToDiskSafe();
            
            SEnergetics.getInstance().getLogger().info("Created example query pattern");
        }
        return patterns;
    }
    
    /**
     * Searches the set in insertion order for a matching id and returns the first match. An
     * unknown id adds a placeholder named "New undefined world" with provider 0 and saves, so
     * later calls with that id find it.
     */
    public PropertyQueryDimension getDimension(String id){
        if(dimensions==null)
            dimensions = new LinkedHashSet<>();
        
        return dimensions.stream()
                .filter(dimension->dimension.getId().equals(id))
                .findFirst()
                .orElseGet(()->{
                    PropertyQueryDimension property = new PropertyQueryDimension();
                    property.setId(id);
                    property.setName("New undefined world");
                    property.setProvider(0);
                    dimensions.add(property);
                    this.writeToDiskSafe();
                    return property;
                });
    }
}
