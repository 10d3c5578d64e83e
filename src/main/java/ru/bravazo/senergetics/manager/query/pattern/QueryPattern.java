/*
 * Holds one configured query pattern: an id, a PropertyMinMax of resources taken from the config
 * size, an item stack, occurrence and rarity values, and the set of dimensions it applies to.
 * from(PropertyQueryPattern) builds it from config and resolves dimension names through the mod's
 * query manager. writeToNBT and from(NBTTagCompound) persist only the id and look it up again in
 * the loaded pattern storage, so an NBT round trip yields the shared stored instance rather than a
 * new object.
 */
package ru.bravazo.senergetics.manager.query.pattern;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.query.PropertyQueryDimension;
import ru.bravazo.senergetics.config.property.query.PropertyQueryPattern;
import ru.bravazo.simplecore.api.config.property.PropertyMinMax;

public class QueryPattern {

    private String id;
    private PropertyMinMax resources;
    private ItemStack stack;
    private int occurrence;
    private int rarity;
    private Set<PropertyQueryDimension> dimensions;

    public void setId(String id) {
        this.id = id;
    }

    public void setResources(PropertyMinMax resources) {
        this.resources = resources;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    public void setOccurrence(int occurrence) {
        this.occurrence = occurrence;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public void setDimensions(Set<PropertyQueryDimension> dimensions) {
        this.dimensions = dimensions;
    }

    public String getId() {
        return id;
    }

    public PropertyMinMax getResources() {
        return resources;
    }

    public int getOccurrence() {
        return occurrence;
    }

    public int getRarity() {
        return rarity;
    }

    public Set<PropertyQueryDimension> getDimensions() {
        return dimensions;
    }

    /**
     * Returns the result of func_77946_l on the stored stack, whereas getStackDirect hands out the
     * stored instance itself.
     */
    public ItemStack getStack() {
        return stack.func_77946_l();
    }

    public ItemStack getStackDirect() {
        return stack;
    }

    /**
     * Scans every dimension and compares its provider id with the given id. The dimensions set
     * must already be set, which from(PropertyQueryPattern) does.
     */
    public boolean hasDimension(int providerId) {
        for (PropertyQueryDimension propertyDimension : dimensions) {
            if (propertyDimension.getProvider() == providerId) {
                return true;
            }
        }
        return false;
    }

    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("queryPattern", id);
    }

    public static QueryPattern from(PropertyQueryPattern properties) {
        QueryPattern pattern = new QueryPattern();
        pattern.id = properties.getId();
        pattern.resources = properties.getSize();
        pattern.stack = properties.getStack().toItemStack();
        pattern.occurrence = properties.getOccurrence();
        pattern.rarity = properties.getRarity();
        pattern.dimensions = new HashSet<>();
        // Each configured name is looked up in the query manager's config, so that config must be
        // loaded before patterns are built. Names that resolve to equal objects collapse into one
        // HashSet entry.
        for (String dimension : properties.getDimensions()) {
            pattern.dimensions.add(SEnergetics.getInstance().getQueryManager().getConfig().getDimension(dimension));
        }
        return pattern;
    }

    public static QueryPattern from(NBTTagCompound nbt) {
        // A compound without the key gives null, as does an id that no loaded pattern has.
        if (!nbt.func_74764_b("queryPattern")) return null;
        return SEnergetics.getInstance().getQueryManager().getPatterns().getPattern(nbt.func_74779_i("queryPattern"));
    }
}
