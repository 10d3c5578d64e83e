/*
 * Keeps the query patterns built from QueryConfig and answers lookups by dimension and by id.
 * buildPatterns must run before the other methods, because they read only the list it fills.
 * getAll returns that live list.
 */
package ru.bravazo.senergetics.manager.query.pattern;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.QueryConfig;
import ru.bravazo.simplecore.api.ModComponent;

public class QueryPatternStorage extends ModComponent<SEnergetics> {

    private final QueryConfig config;
    private final List<QueryPattern> patterns = new LinkedList<>();

    public QueryPatternStorage(SEnergetics mod, QueryConfig config) {
        super(mod);
        this.config = config;
    }

    public void buildPatterns() {
        logger.info("Loading query patterns...");
        // Clearing first makes a rebuild replace the patterns rather than append duplicates.
        this.patterns.clear();
        config.getPatterns().stream()
                .map(QueryPattern::from)
                .forEach(this.patterns::add);
        logger.info("Loaded {} query patterns.", this.patterns.size());
    }

    public List<QueryPattern> getAll() {
        return patterns;
    }

    public List<QueryPattern> filterPatterns(World world) {
        return filterPatterns(world.field_73011_w.field_76574_g);
    }

    /**
     * Returns a new list, in load order, of the patterns whose dimensions include the given
     * provider id. If none match, the list is empty.
     */
    public List<QueryPattern> filterPatterns(int dimension) {
        return this.patterns.stream().filter(queryPattern -> queryPattern.hasDimension(dimension)).collect(Collectors.toList());
    }

    /**
     * Returns the first pattern whose id equals the argument ignoring case, so "Iron" finds
     * "iron", or null when none matches.
     */
    @Nullable
    public QueryPattern getPattern(String id) {
        for (QueryPattern pattern : this.patterns) {
            if (pattern.getId().equalsIgnoreCase(id)) {
                return pattern;
            }
        }
        return null;
    }

}
