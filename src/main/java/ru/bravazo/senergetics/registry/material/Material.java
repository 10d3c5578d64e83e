/*
 * Describes a named material through chained setup calls. create lowercases the name, and each
 * type call adds the given types once, in the order they are first given. An item stack can be
 * stored for each type and is handed back as a copy of a requested size. Ore dictionary and block
 * names are built from the name and the enum's hyphenated lowercase form of each type.
 */
package ru.bravazo.senergetics.registry.material;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.BlockMaterial;
import ru.bravazo.senergetics.common.block.BlockMaterialOre;

@ToString
public class Material {
    @Getter
    private final String name;

    @Getter
    private final List<Type> types = new ArrayList<>();

    @Getter
    private final Map<Type, ItemStack> itemStacks = new HashMap<>();

    @Getter
    @Setter
    private BlockMaterial blockMaterial;

    @Setter
    private BlockMaterialOre blockMaterialOre;

    private Material(String name) {
        this.name = name;
    }

    public static Material create(String name) {
        // Lowercasing here is what lets getOreDictName capitalise just the first letter, e.g.
        // "Copper" becomes "copper" and later "Copper".
        return new Material(name.toLowerCase());
    }

    public Material type(Type type) {
        // The list check keeps types unique while preserving insertion order; returning this
        // allows chained calls.
        if (!types.contains(type)) types.add(type);
        return this;
    }

    public Material type(Type... types) {
        for (Type type : types) type(type);
        return this;
    }

    public boolean is(Type type) {
        return types.contains(type);
    }

    public boolean is(Type... types) {
        int containsCount = 0;
        for (Type type : types)
            if (this.types.contains(type)) containsCount++;
        // True only when every argument is present, and each repeat in the arguments is counted
        // again; an empty argument list gives 0 >= 0, so true.
        return containsCount >= types.length;
    }

    public void setItemStack(Type type, ItemStack itemStack) {
        itemStacks.put(type, itemStack);
    }

    public ItemStack getItemStack(Type type) {
        return getItemStack(type, 1);
    }

    public ItemStack getItemStack(Type type, int stackSize) {
        // Works on a copy so the requested size never changes the stored stack; a type with no
        // stored stack makes get return null and this call throw NullPointerException.
        ItemStack itemStack = itemStacks.get(type).func_77946_l();
        itemStack.field_77994_a = stackSize;
        return itemStack;
    }

    public String getOreDictName(Type type) {
        String typeName = type.toString().toLowerCase();
        // With name "copper" and DUST, this gives "dust" + "Copper" = "dustCopper".
        String materialName = name.substring(0, 1).toUpperCase() + name.substring(1);

        if (type == Type.INGOT && (name.equals("aluminium") || name.equals("titanium") || name.equals("magnesium"))) {
            String clientId = "galaxy";
            if (clientId.contains("galaxy") || clientId.contains("hitech")) {
                // With "aluminium" and INGOT, "Aluminium" becomes "Alumininus", so the result is
                // "ingotAlumininus".
                materialName = materialName.replace("ium", "inus");
            }
        } else if (type == Type.ORE_AS_ITEM) {
            // "ore-as-item" becomes "ore", so ORE_AS_ITEM shares the ORE name, e.g. "oreCopper".
            typeName = typeName.replace("-as-item", "");
        }
        return typeName + materialName;
    }

    public Optional<BlockMaterialOre> getBlockMaterialOre() {
        // The ore block has a setter but no Lombok getter, so this accessor gives an empty
        // Optional when no ore block was set.
        return Optional.ofNullable(blockMaterialOre);
    }

    public String getBlockName() {
        // Hyphenated names such as "red-alloy" become "red_alloy".
        return name.replace("-", "_");
    }


    public enum Type {
        DUST,
        INGOT,
        ORE,
        ORE_AS_ITEM,
        PLATE,
        PLATE_COMPRESSED,
        SMALL_DUST,
        CHIP,
        SMALL_SHARD,
        SHARD,
        COIL,
        GLASS_PLATE,
        ROD,
        SINGLE,
        MATTER;

        public MaterialsCollection getMaterialCollection() {
            // Looked up on each call from the registry held by the mod instance.
            return SEnergetics.getInstance().getRegistry().getMaterialCollection(this);
        }

        @Override
        public String toString() {
            // For example, PLATE_COMPRESSED gives "plate-compressed", the form used in ore
            // dictionary and collection names.
            return name().replace("_", "-").toLowerCase();
        }
    }
}
