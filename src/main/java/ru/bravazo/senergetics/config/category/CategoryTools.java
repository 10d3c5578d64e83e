/*
 * Holds electric tool settings and fills in missing ones with defaults on request. Single-valued
 * getters create an object when their field is null. List getters add three entries when the list
 * is empty. Each change is followed by save() inherited from Category. The constructor can supply
 * every field at once, and any field left null or empty is filled by its getter.
 */
package ru.bravazo.senergetics.config.category;

import java.util.ArrayList;
import java.util.List;

import lombok.NoArgsConstructor;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricTool;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricToolModule;
import ru.bravazo.senergetics.config.property.tool.drill.PropertyDrill;
import ru.bravazo.senergetics.config.property.tool.saw.PropertyChain;

@NoArgsConstructor
public class CategoryTools extends Category {

    /**
     * Arguments are stored by reference and replace the field defaults. A null list would make its
     * getter fail at isEmpty.
     */
    public CategoryTools(List<PropertyDrill> drills, List<PropertyChain> chains, List<PropertyElectricToolModule> electricToolModules, PropertyElectricTool electricTreeTap, PropertyElectricStorage nanoAnalyzer, PropertyElectricStorage electricDrill, PropertyElectricStorage electricSaw) {
        this.drills = drills;
        this.chains = chains;
        this.electricToolModules = electricToolModules;
        this.electricTreeTap = electricTreeTap;
        this.nanoAnalyzer = nanoAnalyzer;
        this.electricDrill = electricDrill;
        this.electricSaw = electricSaw;
    }

    /**
     * Seeded only while empty, so a configured list with fewer entries than the defaults is not
     * extended.
     */
    private List<PropertyDrill> drills = new ArrayList<>();
    private List<PropertyChain> chains = new ArrayList<>();
    private List<PropertyElectricToolModule> electricToolModules = new ArrayList<>();
    /**
     * These stay null until their getter runs, so read them through the getters.
     */
    private PropertyElectricTool electricTreeTap = null;
    private PropertyElectricStorage nanoAnalyzer = null;
    private PropertyElectricStorage electricDrill = null;
    private PropertyElectricStorage electricSaw = null;

    /**
     * The drill, saw and nano analyzer getters use the same default values (1_000_000.0, 0) but
     * each creates its own object, so changing one does not affect the others.
     */
    public PropertyElectricStorage getElectricDrill() {
        if (electricDrill == null) {
            electricDrill = new PropertyElectricStorage(1_000_000.0D, 0);
            save();
        }
        return electricDrill;
    }

    public PropertyElectricStorage getElectricSaw() {
        if (electricSaw == null) {
            electricSaw = new PropertyElectricStorage(1_000_000.0D, 0);
            save();
        }
        return electricSaw;
    }

    public PropertyElectricStorage getPropertyNanoAnalyzer() {
        if (nanoAnalyzer == null) {
            nanoAnalyzer = new PropertyElectricStorage(1_000_000.0D, 0);
            save();
        }
        return nanoAnalyzer;
    }

    /**
     * Built with setters rather than a constructor; the defaults are tier 0, 100 energy per use
     * and 1_000_000 max charge.
     */
    public PropertyElectricTool getPropertyElectricTreeTap() {
        if (electricTreeTap == null) {
            electricTreeTap = new PropertyElectricTool();
            electricTreeTap.setTier(0);
            electricTreeTap.setEnergyUsage(100.0D);
            electricTreeTap.setMaxCharge(1_000_000.0D);
            save();
        }
        return electricTreeTap;
    }

    /**
     * Seeds steel, composite and iridium at tiers 1 to 3, with numeric values that rise with tier.
     */
    public List<PropertyDrill> getDrills() {
        if (drills.isEmpty()) {
            drills.add(new PropertyDrill("steel", 1, 15.0F, 1.0D));
            drills.add(new PropertyDrill("composite", 2, 50.0F, 2.0D));
            drills.add(new PropertyDrill("iridium", 3, 100.0F, 3.0D));
            save();
        }
        return drills;
    }

    /**
     * Same three materials and tiers as the drills, plus a fifth constructor value that rises 4,
     * 6, 8 with tier.
     */
    public List<PropertyChain> getChains() {
        if (chains.isEmpty()) {
            chains.add(new PropertyChain("steel", 1, 15.0F, 1.0D, 4));
            chains.add(new PropertyChain("composite", 2, 50.0F, 2.0D, 6));
            chains.add(new PropertyChain("iridium", 3, 100.0F, 3.0D, 8));
            save();
        }
        return chains;
    }

    /**
     * Seeds the auto_smelt, silk_touch and fortune modules. Only fortune has 3 as its last
     * constructor value; the other two have 1.
     */
    public List<PropertyElectricToolModule> getElectricToolModules() {
        if (electricToolModules.isEmpty()) {
            electricToolModules.add(new PropertyElectricToolModule("auto_smelt", 1.0D, 46, 1));
            electricToolModules.add(new PropertyElectricToolModule("silk_touch", 1.0D, 33, 1));
            electricToolModules.add(new PropertyElectricToolModule("fortune", 1.0D, 35, 3));
            save();
        }
        return electricToolModules;
    }

}
