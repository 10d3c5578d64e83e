/*
 * Holds five integers and a name, all set once through the constructor; only getters are offered,
 * so no code outside the class can change the values after construction.
 */
package ru.bravazo.senergetics.config.property.mine;

public class PropertyMine {
    private int minResources;
    private int maxResources;
    private int occurrenceLevel;
    private int rarity;
    private int dimension;
    private String oreName;

    /**
     * Assigns each argument straight to its field with no range or null checks, so the values come
     * back from the getters exactly as passed, even when minResources exceeds maxResources.
     */
    public PropertyMine(int minResources,
                        int maxResources,
                        int occurrenceLevel,
                        int rarity,
                        int dimension,
                        String oreName) {
        this.minResources = minResources;
        this.maxResources = maxResources;
        this.occurrenceLevel = occurrenceLevel;
        this.rarity = rarity;
        this.dimension = dimension;
        this.oreName = oreName;
    }

    public int getMinResources() {
        return minResources;
    }

    public int getMaxResources() {
        return maxResources;
    }

    public int getOccurrenceLevel() {
        return occurrenceLevel;
    }

    public int getRarity() {
        return rarity;
    }

    public int getDimension() {
        return dimension;
    }

    public String getOreName() {
        return oreName;
    }
}
