// Replaces SimpleCore's PropertyOre (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.config.property;

import java.util.Set;

/**
 * How one ore generates (generation.json): config (enabled, dimensions as a white or black list of dimension ids)
 * and generating (vein size, height range, veins per chunk, rarity: a chunk gets veins with chance 1/rarity;
 * rarity 0 or 1 means every chunk).
 */
public class PropertyOre {
    private Config config;
    private GeneratingProperty generating;

    public Config getConfig() { return config; }

    public void setConfig(Config config) { this.config = config; }

    public GeneratingProperty getGenerating() { return generating; }

    public void setGenerating(GeneratingProperty generating) { this.generating = generating; }

    public enum DimensionListType { WHITELIST, BLACKLIST }

    public static class Config {
        private boolean enabled;
        private DimensionsProperty dimensions;

        public boolean isEnabled() { return enabled; }

        public void setEnabled(boolean enabled) { this.enabled = enabled; }

        public DimensionsProperty getDimensions() { return dimensions; }

        public void setDimensions(DimensionsProperty dimensions) { this.dimensions = dimensions; }
    }

    public static class DimensionsProperty {
        private DimensionListType type = DimensionListType.BLACKLIST;
        private Set<Integer> values;

        public void setType(DimensionListType type) { this.type = type; }

        public void setValues(Set<Integer> values) { this.values = values; }

        /** Whether an ore may generate in the dimension by this list. */
        public boolean allows(int dimensionId) {
            boolean listed = values != null && values.contains(dimensionId);
            return type == DimensionListType.WHITELIST ? listed : !listed;
        }
    }

    public static class GeneratingProperty {
        private PropertyMinMax size;
        private PropertyMinMax height;
        private PropertyMinMax perChunk;
        private int rarity;

        public PropertyMinMax getSize() { return size; }

        public void setSize(PropertyMinMax size) { this.size = size; }

        public PropertyMinMax getHeight() { return height; }

        public void setHeight(PropertyMinMax height) { this.height = height; }

        public PropertyMinMax getPerChunk() { return perChunk; }

        public void setPerChunk(PropertyMinMax perChunk) { this.perChunk = perChunk; }

        public int getRarity() { return rarity; }

        public void setRarity(int rarity) { this.rarity = rarity; }
    }
}
