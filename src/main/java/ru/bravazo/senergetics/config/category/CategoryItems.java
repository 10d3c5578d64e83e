/*
 * Holds item settings: flask names, particle collector tiers, cyclotron fuels, wind rotors,
 * spawner processors and tool settings. Each getter fills in defaults when its field is empty or
 * null and then calls save, which writes the whole main config. Lookups by name go through those
 * getters, so the defaults are in place before the search. An empty collection counts as missing,
 * so emptying one in the file brings its defaults back on the next read.
 */
package ru.bravazo.senergetics.config.category;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.Getter;

import ru.bravazo.senergetics.config.property.PropertyCyclotronFuel;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.PropertyParticleCollector;
import ru.bravazo.senergetics.config.property.PropertySpawnerProcessors;
import ru.bravazo.senergetics.config.property.PropertyWindRotor;

public class CategoryItems extends Category{
    
    // <editor-fold defaultstate="collapsed" desc="Flasks property">
    private List<String> flasks = new ArrayList<>();
    
    /**
     * An empty list gets "vacuum" as its only entry, so this never returns an empty list. A null
     * list passed to the constructor throws here.
     */
    public List<String> getFlasks(){
        if(flasks.isEmpty()){
            flasks.add("vacuum");
            save();
        }
        return flasks;
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Particle collectors property">
    private Map<String,PropertyParticleCollector> particleCollectors = new LinkedHashMap<>();
    
    /**
     * An unknown name gets a new collector built with 20 and 100000, which is added to the map and
     * saved. Each name therefore appears once, and later calls return that same object.
     */
    public PropertyParticleCollector getPropertyParticleCollector(String particleCollectorName){
        PropertyParticleCollector property = getParticleCollectors().get(particleCollectorName);
        if(property==null){
            property = new PropertyParticleCollector(20D, 100000D);
            getParticleCollectors().put(particleCollectorName, property);
            save();
        }
        return property;
    }
    
    /**
     * Returns the map's key view, so removing a name through it also removes that collector from
     * the map.
     */
    public Set<String> getParticleCollectorNames(){
        return getParticleCollectors().keySet();
    }
    
    /**
     * Twelve default tiers are inserted in order from photon to meson. The default LinkedHashMap
     * keeps that order both when iterating and in the key set.
     */
    public Map<String,PropertyParticleCollector> getParticleCollectors(){
        if(particleCollectors.isEmpty()){
                particleCollectors.put("photon", new PropertyParticleCollector(64D, 100000D));
                particleCollectors.put("quark", new PropertyParticleCollector(512D, 1000000D));
                particleCollectors.put("barion", new PropertyParticleCollector(4096D, 10000000D));
                particleCollectors.put("gluon", new PropertyParticleCollector(32768D, 100000000D));
                particleCollectors.put("fermion", new PropertyParticleCollector(114688D, 1000000000D));
                particleCollectors.put("boson", new PropertyParticleCollector(401408D, 1000000000D));
                particleCollectors.put("quantum", new PropertyParticleCollector(1404928D, 1000000000D));
                particleCollectors.put("neutron", new PropertyParticleCollector(4917248D, 1000000000D));
                particleCollectors.put("adron", new PropertyParticleCollector(16776000D, 1000000000D));
                particleCollectors.put("graviton", new PropertyParticleCollector(67104000D, 1000000000D));
                particleCollectors.put("proton", new PropertyParticleCollector(268416000D, 1000000000D));
                particleCollectors.put("meson", new PropertyParticleCollector(1073664000D, 1000000000D));
                save();
            }
        return particleCollectors;
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Cyclotron CORE property">
    
    private Map<String, PropertyCyclotronFuel> cyclotronFuels = new LinkedHashMap<>();
    
    public Set<String> getCyclotronFuelNames(){
        return getCyclotronFuels().keySet();
    }
    
    /**
     * An unknown name gets a fuel of 6000000 with 0.025 and one IC2:itemMOX, and it is stored. Two
     * repairs then run on any entry: a null recipe item becomes IC2:itemMOX, and a radiation level
     * above 0.25 is lowered to it, so 0.3 becomes 0.25 while 0.25 stays. Each repair saves on its
     * own. Entries read directly from getCyclotronFuels skip these repairs.
     */
    public PropertyCyclotronFuel getPropertyCyclotronFuel(String fuelName){
        PropertyCyclotronFuel property = getCyclotronFuels().get(fuelName);
        if(property==null){
            property = new PropertyCyclotronFuel(6000000, 0.025F, new PropertyItem("IC2:itemMOX",1));
            getCyclotronFuels().put(fuelName, property);
            save();
        }
        if(property.getRecipeItem()==null){
            property.setRecipeItem(new PropertyItem("IC2:itemMOX",1));
            save();
        }
        if(property.getRadiationLevel()>0.25F){
            property.setRadiationLevel(0.25F);
            save();
        }
        return property;
    }
    
    /**
     * There are six defaults, from uranium at 0.075 to nobels at 0.25, all within the cap applied
     * above. Plutonium is the only one with 3000000 instead of 6000000.
     */
    public Map<String, PropertyCyclotronFuel> getCyclotronFuels(){
        if(cyclotronFuels.isEmpty()){
            cyclotronFuels.put("uranium", new PropertyCyclotronFuel(6000000, 0.075F, new PropertyItem("IC2:itemUran", 1)));
            cyclotronFuels.put("plutonium", new PropertyCyclotronFuel(3000000, 0.1F, new PropertyItem("IC2:itemMOX",1)));
            
            cyclotronFuels.put("yttrium", new PropertyCyclotronFuel(6000000, 0.125F, new PropertyItem("senergetics:ore-as-item",1)));
            cyclotronFuels.put("dubnium", new PropertyCyclotronFuel(6000000, 0.175F, new PropertyItem("senergetics:single",1)));
            cyclotronFuels.put("lawrencia", new PropertyCyclotronFuel(6000000, 0.2F, new PropertyItem("senergetics:single@1",1)));
            cyclotronFuels.put("nobels", new PropertyCyclotronFuel(6000000, 0.25F, new PropertyItem("senergetics:single@2",1)));
            
            save();
        }
        return cyclotronFuels;
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Wind Rotors property">
    
    private List<PropertyWindRotor> windRotors = new ArrayList<>();
    
    /**
     * The twelve default rotors share every stat and differ only in name, using the same tier
     * names as the particle collectors.
     */
    public List<PropertyWindRotor> getWindRotors() {
        if (windRotors.isEmpty()) {
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("photon").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("quark").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("barion").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("gluon").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("fermion").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("boson").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("quantum").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("neutron").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("adron").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("graviton").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("proton").build());
            windRotors.add(PropertyWindRotor.builder().radius(11).durability(604800).efficiency(1.0F).minWindStrength(20.0).maxWindStrength(110.0).name("meson").build());
            save();
        }
        return windRotors;
    }
    
    /**
     * Unlike the other lookups, an unknown name yields an empty Optional, and nothing is added or
     * saved. If names are duplicated, any of the matches may be returned, and a rotor with a null
     * name throws.
     */
    public Optional<PropertyWindRotor> getWindRotor(String name){
        return getWindRotors().stream().filter(r->r.getName().equals(name)).findAny();
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Spawner processors property">
    private PropertySpawnerProcessors spawnerProcessors;
    
    /**
     * A null field is replaced by a default instance and saved, so this getter never returns null.
     */
    public PropertySpawnerProcessors getSpawnerProcessors(){
        if(spawnerProcessors==null){
            spawnerProcessors = new PropertySpawnerProcessors();
            save();
        }
        return spawnerProcessors;
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Tools property">
    @Getter
    private CategoryTools tools = new CategoryTools();
    // </editor-fold>

    public CategoryItems(List<String> flasks, Map<String, PropertyParticleCollector> particleCollectors, Map<String, PropertyCyclotronFuel> cyclotronFuels, List<PropertyWindRotor> windRotors, PropertySpawnerProcessors spawnerProcessors, CategoryTools tools) {
        this.flasks = flasks;
        this.particleCollectors = particleCollectors;
        this.cyclotronFuels = cyclotronFuels;
        this.windRotors = windRotors;
        this.spawnerProcessors = spawnerProcessors;
        this.tools = tools;
    }

    public CategoryItems() {
    }
    
    
}
