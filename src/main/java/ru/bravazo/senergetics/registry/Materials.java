/*
 * Builds the mod's material catalogue and turns it into game content in stages. The constructor
 * only records Material definitions, each with a set of Types, and files each one into a per-Type
 * MaterialsCollection. After that, registerItems creates one shared item per material form,
 * registerBlocks creates storage and ore blocks for the qualifying materials, and registerRecipes
 * adds crafting, smelting, ore-dictionary and IC2 machine recipes. registerRecipes reads the
 * storage and ore blocks that registerBlocks attaches to each material, so blocks must be
 * registered before recipes. Which blocks and recipes a material receives depends only on the
 * combination of Types it was given in the constructor.
 */
package ru.bravazo.senergetics.registry;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.SEnergeticsRegistry;
import ru.bravazo.senergetics.common.block.BlockMaterial;
import ru.bravazo.senergetics.common.block.BlockMaterialOre;
import ru.bravazo.senergetics.common.block.BlockMaterialOreAsItem;
import ru.bravazo.senergetics.common.item.material.ItemAsOre;
import ru.bravazo.senergetics.common.item.material.ItemChip;
import ru.bravazo.senergetics.common.item.material.ItemCoil;
import ru.bravazo.senergetics.common.item.material.ItemDust;
import ru.bravazo.senergetics.common.item.material.ItemGlassPlate;
import ru.bravazo.senergetics.common.item.material.ItemIngot;
import ru.bravazo.senergetics.common.item.material.ItemMatter;
import ru.bravazo.senergetics.common.item.material.ItemPlate;
import ru.bravazo.senergetics.common.item.material.ItemPlateCompressed;
import ru.bravazo.senergetics.common.item.material.ItemRod;
import ru.bravazo.senergetics.common.item.material.ItemShard;
import ru.bravazo.senergetics.common.item.material.ItemSingle;
import ru.bravazo.senergetics.common.item.material.ItemSmallDust;
import ru.bravazo.senergetics.common.item.material.ItemSmallShard;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.registry.material.MaterialOre;
import ru.bravazo.senergetics.registry.material.MaterialsCollection;

/**
 * Holds the ordered material list and the per-Type collections. The list order is the
 * constructor's declaration order, and the block and recipe passes below walk it in that same
 * order.
 */
public class Materials {

    /**
     * Set once in the constructor. It is used for every item and block registration and to reach
     * the ore registry in registerBlocks.
     */
    private final SEnergeticsRegistry registry;
    public SEnergeticsRegistry getRegistry ()
    {
        return registry;
    }

    /**
     * One collection per Type, created on first use by getMaterialCollection. getCollections
     * returns this list itself rather than a copy, so changes a caller makes to it affect later
     * lookups here.
     */
    private final List<MaterialsCollection> collections = new ArrayList<>();
    public List<MaterialsCollection> getCollections ()
    {
        return collections;
    }

    /**
     * Every material passed to register, in call order. Duplicates are not rejected. getMaterial
     * returns the first case-insensitive name match.
     */
    private final List<Material> materials = new ArrayList<>();

    /**
     * One item instance for each material form, shared by all materials of that form. Each field
     * stays null until registerItems assigns it, so these getters return null before that call.
     */
    private ItemAsOre itemAsOre;
    private ItemIngot itemIngot;
    private ItemDust itemDust;
    private ItemSmallDust itemSmallDust;
    private ItemPlate itemPlate;
    private ItemPlateCompressed itemPlateCompressed;
    private ItemRod itemRod;
    private ItemCoil itemCoil;
    private ItemChip itemChip;
    private ItemSmallShard itemSmallShard;
    private ItemShard itemShard;
    private ItemSingle itemSingle;
    private ItemGlassPlate itemGlassPlate;
    private ItemMatter itemMatter;

    public List<Material> getMaterials() {
        return materials;
    }

    public ItemAsOre getItemAsOre() {
        return itemAsOre;
    }

    public ItemIngot getItemIngot() {
        return itemIngot;
    }

    public ItemDust getItemDust() {
        return itemDust;
    }

    public ItemSmallDust getItemSmallDust() {
        return itemSmallDust;
    }

    public ItemPlate getItemPlate() {
        return itemPlate;
    }

    public ItemPlateCompressed getItemPlateCompressed() {
        return itemPlateCompressed;
    }

    public ItemRod getItemRod() {
        return itemRod;
    }

    public ItemCoil getItemCoil() {
        return itemCoil;
    }

    public ItemChip getItemChip() {
        return itemChip;
    }

    public ItemSmallShard getItemSmallShard() {
        return itemSmallShard;
    }

    public ItemShard getItemShard() {
        return itemShard;
    }

    public ItemSingle getItemSingle() {
        return itemSingle;
    }

    public ItemGlassPlate getItemGlassPlate() {
        return itemGlassPlate;
    }

    public ItemMatter getItemMatter() {
        return itemMatter;
    }

    /**
     * Only records data: no item, block or recipe exists until the register methods run. The Types
     * chosen here drive everything later. INGOT or ORE_AS_ITEM gives a storage block. ORE or
     * ORE_AS_ITEM gives an ore block. DUST adds dust smelting and maceration. INGOT with PLATE but
     * without SMALL_DUST enables the plate machine recipes. Types are added by chained type calls
     * on the builder that create returns.
     */
    public Materials (SEnergeticsRegistry registry)
    {
        this.registry = registry;

        // The first twelve materials, thorium through syborg, share INGOT, DUST, SMALL_DUST and
        // PLATE. Having SMALL_DUST excludes them from the plate recipes in registerRecipes.
        // Because they lack ORE, their macerator recipe turns one ingot into one dust rather than
        // an ore block into two.
        register (ru.bravazo.senergetics.registry.material.Material.create("thorium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("polonium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("neptunium").        
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("americium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("curium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("berkelium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("californium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));
        
        register (ru.bravazo.senergetics.registry.material.Material.create("fermium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("copernicus")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("darmstadt")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("rutherford")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));
        
        register (ru.bravazo.senergetics.registry.material.Material.create("syborg")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));
        
        // These five alloys have INGOT and PLATE but no SMALL_DUST, so each gets ingot rolling,
        // block cutting and, through PLATE_COMPRESSED, a compressor recipe. Brass is the only one
        // of the five without ROD. No recipe in this class uses ROD.
        register (ru.bravazo.senergetics.registry.material.Material.create("brass").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED));

        register (ru.bravazo.senergetics.registry.material.Material.create("brass-white").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED).
                type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("cupronickel").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED).
                type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("alumencium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED).
                type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("nichrome").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED).
                type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        // These eight metals add ORE and DUST. Each gets an ore block that smelts to an ingot and
        // macerates into two dust, plus the full plate chain, since none has SMALL_DUST. COIL only
        // places them in the COIL collection here.
        register (ru.bravazo.senergetics.registry.material.Material.create("aluminium")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("tungsten")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("corundum")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("magnesium")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("manganese")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("titanium")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("chrome")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        register (ru.bravazo.senergetics.registry.material.Material.create("zinc")
                .type(ru.bravazo.senergetics.registry.material.Material.Type.COIL)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ORE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.DUST)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)
                .type(ru.bravazo.senergetics.registry.material.Material.Type.ROD));

        // CHIP and GLASS_PLATE materials have neither INGOT nor ORE_AS_ITEM. registerBlocks and
        // registerRecipes therefore create nothing for them, and they only appear in those two
        // Type collections.
        register (ru.bravazo.senergetics.registry.material.Material.create("photon").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("quark").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("barion").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("gluon").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("fermion").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("boson").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("quantum").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("neutron").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("adron").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("graviton").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("proton").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("meson").type(ru.bravazo.senergetics.registry.material.Material.Type.CHIP).
                type(ru.bravazo.senergetics.registry.material.Material.Type.GLASS_PLATE));

        // Neutronium and nitrogen get the explicit nine-small-shard compressor recipe in
        // registerRecipes. Neutronium's INGOT also gives it a storage block and the block and
        // ingot crafting pair, but it has no DUST or PLATE recipes.
        register (ru.bravazo.senergetics.registry.material.Material.create("neutronium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT));

        register (ru.bravazo.senergetics.registry.material.Material.create("nitrogen").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SHARD));

        // No sannarium material has INGOT, so PLATE here only adds it to the PLATE collection. The
        // recipe loop's outer test fails, and no plate recipes are made for any of these entries.
        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-enriched").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SHARD).
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-aluminium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-tungsten").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-corundum").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-magnesium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-manganese").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-titanium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-chrome").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-zinc").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-alumencium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-brass-white").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-cupronickel").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        register (ru.bravazo.senergetics.registry.material.Material.create("sannarium-nichrome").
                type(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

        // INGOT alone yields a storage block and the two block and ingot crafting recipes, and
        // nothing more.
        register (ru.bravazo.senergetics.registry.material.Material.create("uranium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT));
        register (ru.bravazo.senergetics.registry.material.Material.create("uranium-enriched").
                type(ru.bravazo.senergetics.registry.material.Material.Type.INGOT));
        
        // With ORE_AS_ITEM and no INGOT, yttrium gets both a storage block and a
        // BlockMaterialOreAsItem ore block. registerRecipes then uses its ORE_AS_ITEM stack
        // wherever other materials use the ingot: the storage block, the ore dictionary and ore
        // smelting.
        register (ru.bravazo.senergetics.registry.material.Material.create("yttrium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.ORE_AS_ITEM));
        
        // SINGLE materials, like the MATTER ones below, match no filter in registerBlocks or
        // registerRecipes, so they exist only in their Type collection.
        register (ru.bravazo.senergetics.registry.material.Material.create("dubnium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SINGLE));
        register (ru.bravazo.senergetics.registry.material.Material.create("lawrencium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SINGLE));
        register (ru.bravazo.senergetics.registry.material.Material.create("nobelium").
                type(ru.bravazo.senergetics.registry.material.Material.Type.SINGLE));
        
        // Each colour is a separate material of the single MATTER type, all sharing the itemMatter
        // item.
        register (ru.bravazo.senergetics.registry.material.Material.create("red").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));
        register (ru.bravazo.senergetics.registry.material.Material.create("green").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));
        register (ru.bravazo.senergetics.registry.material.Material.create("blue").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));
        register (ru.bravazo.senergetics.registry.material.Material.create("yellow").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));
        register (ru.bravazo.senergetics.registry.material.Material.create("black").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));
        register (ru.bravazo.senergetics.registry.material.Material.create("light-blue").
                type(ru.bravazo.senergetics.registry.material.Material.Type.MATTER));

    }

    /**
     * Creates one item per form and keeps the instance the registry hands back, so later code
     * refers to the registered object. The calls run in the order written, which is the order the
     * items are registered. Calling this again would replace every field with a new instance.
     */
    public void registerItems (boolean isClientSide)
    {
        itemSmallDust = getRegistry().registerItem(new ItemSmallDust(), isClientSide);
        itemDust = getRegistry().registerItem(new ItemDust(), isClientSide);
        itemAsOre = getRegistry().registerItem(new ItemAsOre(), isClientSide);
        itemIngot = getRegistry().registerItem(new ItemIngot(), isClientSide);
        itemPlate = getRegistry().registerItem(new ItemPlate(), isClientSide);
        itemPlateCompressed = getRegistry().registerItem(new ItemPlateCompressed(), isClientSide);
        itemRod = getRegistry().registerItem(new ItemRod(), isClientSide);
        itemCoil = getRegistry().registerItem(new ItemCoil(), isClientSide);

        itemSmallShard = getRegistry().registerItem(new ItemSmallShard(), isClientSide);
        itemShard = getRegistry().registerItem(new ItemShard(), isClientSide);

        itemSingle = getRegistry().registerItem(new ItemSingle(), isClientSide);

        // The chip and glass plate items back the CHIP and GLASS_PLATE materials, which get no
        // blocks or recipes in this class.
        itemChip = getRegistry().registerItem(new ItemChip(), isClientSide);
        itemGlassPlate = getRegistry().registerItem(new ItemGlassPlate(), isClientSide);

        itemMatter = getRegistry().registerItem(new ItemMatter(), isClientSide);
        
    }

    /**
     * Makes two passes over the materials in declaration order. The first gives every INGOT or
     * ORE_AS_ITEM material a storage block. The second gives every ORE or ORE_AS_ITEM material an
     * ore block, stores it on the material and passes it, wrapped in MaterialOre, to the ore
     * registry. registerRecipes depends on both stored blocks, so this must run first.
     */
    public void registerBlocks (boolean isClientSide)
    {
        /* Other materials blocks registration */
        materials.stream().
                filter(material -> material.is(Material.Type.INGOT) ||
                        material.is(Material.Type.ORE_AS_ITEM)).
                forEach(material -> {
                    // The block is named from the material's getBlockName. For example, thorium,
                    // aluminium and yttrium all get one here, but only aluminium and yttrium
                    // continue into the ore pass.
                    BlockMaterial block = new BlockMaterial(material.getBlockName());
                    material.setBlockMaterial(getRegistry ().registerBlock(block, isClientSide));
                });

        /* Ores registration */
        materials.stream().
                filter(material -> material.is(Material.Type.ORE) || material.is(Material.Type.ORE_AS_ITEM)).
                map(material -> {
                    //noinspection UnnecessaryLocalVariable
                    BlockMaterialOre blockOre = material.
                            is(Material.Type.ORE) ?
                            getRegistry().
                                    registerBlock(new BlockMaterialOre(material), isClientSide) :
                            getRegistry().
                                    registerBlock(new BlockMaterialOreAsItem(material), isClientSide);

                    // A material with ORE gets a plain BlockMaterialOre even if it also has
                    // ORE_AS_ITEM. Only ORE_AS_ITEM without ORE yields BlockMaterialOreAsItem.
                    // Storing the block lets registerRecipes add ore smelting and maceration from
                    // it.
                    material.setBlockMaterialOre(blockOre);
                    // Returned so the next stage can wrap it in a MaterialOre, one per ore block
                    // in material order, before it reaches the ore registry.
                    return blockOre;
                }).
                map(MaterialOre::new).
                forEach(materialOre -> getRegistry().getOreRegistry().registerOre(materialOre));
    }

    /**
     * Searches linearly for the collection whose Type equals the argument; enum identity makes ==
     * sufficient. On a miss it creates, appends and returns a new one, so each Type has one
     * collection as long as collections is only filled through here. Example: thorium's PLATE type
     * creates the PLATE collection, and polonium's later call finds and reuses it.
     */
    public MaterialsCollection getMaterialCollection (ru.bravazo.senergetics.registry.material.Material.Type type)
    {
        MaterialsCollection collection = null;

        for (MaterialsCollection availableCollection: collections) {
            if (availableCollection.getType() == type) {
                collection = availableCollection;
                break;
            }
        }

        if (collection == null) {
            collection = MaterialsCollection.create(type);
            collections.add(collection);
        }

        return collection;
    }

    /**
     * The name comparison ignores case, so "Neutronium" finds the material created as
     * "neutronium". An unknown name gives an empty Optional rather than null. If names repeat, the
     * earliest registered material wins.
     */
    public Optional<ru.bravazo.senergetics.registry.material.Material> getMaterial (String name)
    {
        return materials.stream()
                .filter(material -> material.getName().equalsIgnoreCase(name))
                .findFirst();
    }

    /**
     * Appends the material, then adds it to the collection for each of its Types, creating
     * collections as needed. Thorium, with four types, lands in four collections. Registering the
     * same material twice would add it twice to the list and to every collection.
     */
    private void register (ru.bravazo.senergetics.registry.material.Material material)
    {
        materials.add(material);

        material.getTypes().forEach(type -> getMaterialCollection(type).getMaterials().add(material));

        // Logs each material as it is declared, using the material's string form.
        SEnergetics.getInstance().getLogger().info("Register material: {}", material);
    }
    
    /**
     * Must run after registerBlocks and registerItems, because the stacks built here come from the
     * storage block, the ore block and the per-form items. It adds two named compressor recipes
     * first. A single pass over all materials then adds recipes by Type: block and ingot crafting,
     * ore smelting, dust handling and the plate chain.
     */
    public void registerRecipes ()
    {
    // Prints the compressor recipe count before anything is added here, so it can be compared with
    // the count printed at the end.
    System.out.println("Recipes.compressor: + " + Recipes.compressor.getRecipes().size());
        // Nine small shards compress into one shard. If no material has this name, ifPresent skips
        // the recipe without error. The null argument leaves the IC2 recipe metadata empty.
        getMaterial("neutronium").ifPresent(material -> {
            Recipes.compressor.addRecipe(
                    new RecipeInputItemStack(material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_SHARD, 9)),
                    null,
                    material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.SHARD));
        });

        // Applies the same nine-to-one compression to nitrogen. Nitrogen has no INGOT, so this is
        // the only recipe it gets in this method.
        getMaterial("nitrogen").ifPresent(material -> {
            Recipes.compressor.addRecipe(
                    new RecipeInputItemStack(material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_SHARD, 9)),
                    null,
                    material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.SHARD));
        });
        
        // Only INGOT or ORE_AS_ITEM materials enter the body. Every recipe below hangs off the
        // storage block and the ingot stack, which only these materials have.
        materials.forEach(material -> {
            if (material.is(ru.bravazo.senergetics.registry.material.Material.Type.INGOT) ||
                    material.is(ru.bravazo.senergetics.registry.material.Material.Type.ORE_AS_ITEM)) {
                // INGOT takes precedence when present. The ingot stack below is therefore the
                // ORE_AS_ITEM stack only for materials such as yttrium that lack INGOT.
                ru.bravazo.senergetics.registry.material.Material.Type itemType =
                        material.is(ru.bravazo.senergetics.registry.material.Material.Type.INGOT) ?
                                ru.bravazo.senergetics.registry.material.Material.Type.INGOT :
                                ru.bravazo.senergetics.registry.material.Material.Type.ORE_AS_ITEM;

                // Both stacks are reused by several recipes below. The block stack is built from
                // the storage block that registerBlocks set on the material.
                ItemStack itemStackIngot = material.getItemStack(itemType),
                        itemStackBlock = new ItemStack(material.getBlockMaterial(), 1);
                
                // Puts the ingot, or the ore item, under its ore-dictionary name so recipes that
                // match by that name accept it.
                OreDictionary.registerOre(material.getOreDictName(itemType), itemStackIngot);

                /* From block create 9 ingots */
                GameRegistry.addShapelessRecipe(material.getItemStack(itemType, 9), itemStackBlock);
                /* From 9 ingots create 1 block (reverse) */
                GameRegistry.addShapedRecipe(itemStackBlock, "III", "III", "III", 'I', itemStackIngot);
                
                // Present only for ORE or ORE_AS_ITEM materials, because registerBlocks sets it
                // only in its ore pass. For thorium it is empty, so neither ore smelting nor ore
                // maceration is added.
                Optional<BlockMaterialOre> blockOre = material.getBlockMaterialOre();

                // Smelting one ore block gives the ingot stack and 1.0 experience.
                blockOre.ifPresent(blockMaterialOre -> GameRegistry.addSmelting(blockMaterialOre, itemStackIngot, 1.0F));

                // Registers the dust in the ore dictionary and lets it smelt back into an ingot at
                // 1.0 experience.
                if (material.is(ru.bravazo.senergetics.registry.material.Material.Type.DUST)) {
                    ItemStack itemStackDust = material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.DUST);

                    OreDictionary.registerOre(material.getOreDictName(ru.bravazo.senergetics.registry.material.Material.Type.DUST), itemStackDust);
                    
                    /* Dust to Ingot recipe */
                    GameRegistry.addSmelting(itemStackDust, itemStackIngot, 1.0F);

                    // Nine small dusts filling the 3x3 grid craft one dust. This is reached only
                    // by materials that also have DUST, which currently means the twelve
                    // thorium-group materials.
                    if (material.is(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)) {
                        ItemStack itemStackSmallDust = material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST);

                        GameRegistry.addShapedRecipe(itemStackDust, "DDD", "DDD", "DDD", 'D', itemStackSmallDust);
                    }

                    // Ore materials macerate their ore block into two dust, for example one
                    // aluminium ore into two aluminium dust. Materials without an ore block, such
                    // as thorium, instead macerate one ingot into one dust.
                    if (blockOre.isPresent()) {
                        ItemStack itemStackBlockOre = new ItemStack(blockOre.get(), 1);

                        Recipes.macerator.addRecipe(new RecipeInputItemStack(itemStackBlockOre),
                                null,
                                material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.DUST, 2));
                    } else {
                        Recipes.macerator.addRecipe(new RecipeInputItemStack(itemStackIngot),
                                null,
                                itemStackDust);
                    }
                }

                // The SMALL_DUST exclusion limits the plate chain to the alloys and the ore
                // metals. The twelve INGOT, DUST, SMALL_DUST and PLATE materials get no plate
                // recipes here, despite having PLATE.
                if (material.is(ru.bravazo.senergetics.registry.material.Material.Type.PLATE) &&
                        !material.is(ru.bravazo.senergetics.registry.material.Material.Type.SMALL_DUST)) {
                    // Nine plates is the block-cutter output for one storage block, matching the
                    // nine ingots that craft that block.
                    ItemStack itemStackPlates = material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.PLATE, 9);

                    // Metadata for the block-cutter recipe: the integer 8 stored under the key
                    // "hardness".
                    NBTTagCompound compound = new NBTTagCompound();
                    compound.func_74768_a("hardness", 8);

                    // Rolling turns one ingot into one plate, while cutting a storage block gives
                    // nine at once.
                    Recipes.metalformerRolling.addRecipe(new RecipeInputItemStack(itemStackIngot),
                            null,
                            material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.PLATE));

                    Recipes.blockcutter.addRecipe(new RecipeInputItemStack(itemStackBlock),
                            compound,
                            itemStackPlates);

                    // Nine plates compress into one compressed plate. For brass the path is:
                    // storage block to nine plates by cutter, then nine plates to one compressed
                    // plate.
                    if (material.is(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED)) {
                        Recipes.compressor.addRecipe(new RecipeInputItemStack(itemStackPlates),
                                null,
                                material.getItemStack(ru.bravazo.senergetics.registry.material.Material.Type.PLATE_COMPRESSED));
                    }
                }
            }
        });
        // Prints the count again; subtracting the first print gives the number added here. For the
        // materials declared in the constructor, fifteen additions are attempted: the two shard
        // recipes, plus one for each of the thirteen materials with INGOT, PLATE and
        // PLATE_COMPRESSED but no SMALL_DUST.
        System.out.println("Recipes.compressor FINISH: + " + Recipes.compressor.getRecipes().size());

    }
}
