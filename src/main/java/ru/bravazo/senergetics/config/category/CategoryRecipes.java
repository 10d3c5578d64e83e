/*
 * Holds recipe lists for the machines and seeds each one with a sample recipe built from vanilla
 * items. Each seeding getter checks its list on every call, or for enrichers the map key, and adds
 * the sample only when nothing is there, then calls save() inherited from Category. The assembler
 * getter also clears an or-else flag that cannot apply. Getters return the stored collections
 * themselves, so callers that change them change this object.
 */
package ru.bravazo.senergetics.config.category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.NoArgsConstructor;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;
import ru.bravazo.senergetics.config.property.recipe.PropertyAdvancedReplicatorRecipe;
import ru.bravazo.senergetics.config.property.recipe.PropertyAssemblerRecipe;
import ru.bravazo.senergetics.config.property.recipe.PropertyCentrifugeRecipe;
import ru.bravazo.senergetics.config.property.recipe.PropertyCyclotronRecipe;
import ru.bravazo.senergetics.config.property.recipe.PropertyMatterReplicatorRecipe;
import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeEnricher;
import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeSmelter;
import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerItemInputProperty;
import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerRecipeInputs;

@NoArgsConstructor
public class CategoryRecipes extends Category {

    /**
     * Field initializers run before this body, so these arguments replace the empty defaults. The
     * lists are stored by reference. They must be non-null, because the seeding getters call
     * isEmpty on them.
     */
    public CategoryRecipes(List<PropertyCyclotronRecipe> cyclotron, List<PropertyAssemblerRecipe> assembler, List<PropertyMatterReplicatorRecipe> replicator, List<PropertyCentrifugeRecipe> centrifuge, Map<String, List<PropertyRecipeEnricher>> enrichers, List<PropertySpawnerEntity> spawnerEntities, List<PropertyAdvancedReplicatorRecipe> replicatorAdvanced, List<PropertyRecipeSmelter> smelter) {
        this.cyclotron = cyclotron;
        this.assembler = assembler;
        this.replicator = replicator;
        this.centrifuge = centrifuge;
        this.enrichers = enrichers;
        this.spawnerEntities = spawnerEntities;
        this.replicatorAdvanced = replicatorAdvanced;
        this.smelter = smelter;
    }

    /**
     * Each list starts empty and receives its sample recipe only through its getter.
     */
    private List<PropertyCyclotronRecipe> cyclotron = new ArrayList<>();
    private List<PropertyAssemblerRecipe> assembler = new ArrayList<>();
    private List<PropertyMatterReplicatorRecipe> replicator = new ArrayList<>();
    private List<PropertyCentrifugeRecipe> centrifuge = new ArrayList<>();
    private Map<String, List<PropertyRecipeEnricher>> enrichers = new LinkedHashMap<>();
    private List<PropertySpawnerEntity> spawnerEntities = new ArrayList<>();
    private List<PropertyAdvancedReplicatorRecipe> replicatorAdvanced = new ArrayList<>();
    private List<PropertyRecipeSmelter> smelter = new ArrayList<>();

    /**
     * Returned as stored with no default seeding, so it may be empty.
     */
    public List<PropertySpawnerEntity> getSpawnerEntities() {
        return this.spawnerEntities;
    }

    /**
     * Seeds one recipe when the list is empty: three inputs (cobblestone, sand, dirt) and one
     * stone output. A list that already has any recipe is left as is.
     */
    public List<PropertyRecipeSmelter> getSmelter() {
        if (this.smelter.isEmpty()) {
            List<PropertyItem> input = new ArrayList<>();
            input.add(new PropertyItem("minecraft:cobblestone", 1));
            input.add(new PropertyItem("minecraft:sand", 1));
            input.add(new PropertyItem("minecraft:dirt", 1));
            this.smelter.add(
                    PropertyRecipeSmelter.builder()
                            .inputs(input)
                            .output(new PropertyItem("minecraft:stone", 1))
                            .build()
            );
            save();
        }
        return this.smelter;
    }

    /**
     * Seeds one recipe with id "dirt" that outputs one dirt for 1000 matter, and only when the
     * list is empty.
     */
    public List<PropertyAdvancedReplicatorRecipe> getReplicatorAdvanced() {
        if (this.replicatorAdvanced.isEmpty()) {
            PropertyAdvancedReplicatorRecipe replicatorRecipe = PropertyAdvancedReplicatorRecipe.builder()
                    .id("dirt")
                    .output(new PropertyItem("minecraft:dirt", 1))
                    .matter(1000)
                    .build();
            this.replicatorAdvanced.add(replicatorRecipe);
            save();
        }
        return this.replicatorAdvanced;
    }

    /**
     * The sample recipe turns one stone into grass and sand and requires a minimum heat of 2_500.
     */
    public List<PropertyCentrifugeRecipe> getCentrifugeRecipes() {
        if (this.centrifuge.isEmpty()) {
            List<PropertyItem> outputs = new ArrayList<>();
            outputs.add(new PropertyItem("minecraft:grass", 1));
            outputs.add(new PropertyItem("minecraft:sand", 1));

            this.centrifuge.add(
                    PropertyCentrifugeRecipe.builder()
                            .input(PropertyItem.builder().item("minecraft:stone").amount(1).build())
                            .outputs(outputs)
                            .minHeat(2_500)
                            .build()
            );
            save();
        }
        return this.centrifuge;
    }

    /**
     * Seeds one stone-to-cobblestone recipe with the value 600, passed through the positional
     * constructor.
     */
    public List<PropertyCyclotronRecipe> getCyclotronRecipes() {
        if (this.cyclotron.isEmpty()) {
            this.cyclotron.add(new PropertyCyclotronRecipe("minecraft:stone", "minecraft:cobblestone", 600));
            save();
        }

        return this.cyclotron;
    }

    /**
     * Seeds per material type instead of per list: a type not yet in the map gets its own default
     * list, stored under that type and saved. A type already present is returned even if its list
     * is empty.
     */
    public List<PropertyRecipeEnricher> getEnricherRecipes(String materialType) {
        List<PropertyRecipeEnricher> property;
        if (!this.enrichers.containsKey(materialType)) {
            List<PropertyItem> inputs = new ArrayList<>();
            inputs.add(new PropertyItem("minecraft:grass", 1));
            inputs.add(new PropertyItem("minecraft:sand", 1));

            // Collections.singletonList is immutable, so adding to or removing from a seeded list
            // throws UnsupportedOperationException. Lists loaded into the map are not affected.
            property = Collections.singletonList(
                    PropertyRecipeEnricher.builder()
                            .fluidUsage(1_000)
                            .ticksToProcess(140)
                            .inputs(inputs)
                            .output(new PropertyItem("minecraft:stone", 1))
                            .build()
            );
            this.enrichers.put(materialType, property);
            save();
        } else {
            property = this.enrichers.get(materialType);
        }
        return property;
    }

    /**
     * The matter amounts per colour are kept in insertion order by LinkedHashMap (red 20, blue 40,
     * green 100, light-blue 300), so readers iterating the map see them in that order.
     */
    public List<PropertyMatterReplicatorRecipe> getReplicatorRecipes() {
        if (this.replicator.isEmpty()) {
            Map<String, Integer> matterRequired = new LinkedHashMap<>();
            matterRequired.put("red", 20);
            matterRequired.put("blue", 40);
            matterRequired.put("green", 100);
            matterRequired.put("light-blue", 300);
            PropertyMatterReplicatorRecipe recipeProperty = PropertyMatterReplicatorRecipe.builder()
                    .matterRequired(matterRequired)
                    .output(new PropertyItem("minecraft:stone", 1))
                    .build();

            this.replicator.add(recipeProperty);
            save();
        }
        return this.replicator;
    }

    /**
     * The seeded recipe has two alternative items in or-else mode, so it passes the check below
     * unchanged.
     */
    public List<PropertyAssemblerRecipe> getAssemblerRecipes() {
        if (this.assembler.isEmpty()) {
            List<PropertyAssemblerItemInputProperty> items = new ArrayList<>();
            items.add(new PropertyAssemblerItemInputProperty("minecraft:grass", 1, 1_000.0D));
            items.add(new PropertyAssemblerItemInputProperty("minecraft:bedrock", 3, 3_000.0D));

            PropertyAssemblerRecipeInputs inputs = PropertyAssemblerRecipeInputs.builder()
                    .items(items)
                    .orElseMode(true)
                    .build();
            this.assembler.add(PropertyAssemblerRecipe.builder()
                    .inputs(inputs)
                    .output(new PropertyItem("minecraft:stone", 1))
                    .build()
            );
            save();
        }

        // "Or else" mode only makes sense with at least two alternative items
        final AtomicBoolean needRewrite = new AtomicBoolean(false);
        // Example: a recipe with orElseMode true and only one item has its flag cleared, which
        // marks a rewrite. AtomicBoolean is used because a lambda cannot assign a captured local
        // variable.
        this.assembler.forEach(recipe -> {
            if (recipe.getInputs().isOrElseMode() && recipe.getInputs().getItems().size() < 2) {
                recipe.getInputs().setOrElseMode(false);
                needRewrite.set(true);
            }
        });

        // Saves only when at least one recipe was changed; the seeding above has already saved its
        // own change.
        if (needRewrite.get()) {
            save();
        }
        return this.assembler;
    }


}
