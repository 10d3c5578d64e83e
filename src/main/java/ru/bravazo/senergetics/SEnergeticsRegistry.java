/*
 * Builds and holds the mod's game content: creative tabs, blocks, items, fluids, ore registry,
 * recipe managers and network messages, and keeps lookups to them for the rest of the mod. The
 * lifecycle calls the public register methods, and their order matters. registerMaterials must
 * come first, because registerBlocks, registerItems, registerRecipes, getMaterial and
 * getMaterialCollection all use the materials field. registerItems must come before
 * registerRecipes, because the canner recipes read the fuel items and the capsule that it stores.
 * Every block and item passes through the overridden registerBlock and registerItem. On the client
 * they are added to the matching creative tab, and each block is also indexed by its class for
 * getBlock.
 */
package ru.bravazo.senergetics;

import crazypants.enderio.EnderIO;

import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import ru.bravazo.senergetics.client.CreativeTab;
import ru.bravazo.senergetics.client.creative.CreativeTabEnergy;
import ru.bravazo.senergetics.client.creative.CreativeTabMain;
import ru.bravazo.senergetics.client.creative.CreativeTabMaterials;
import ru.bravazo.senergetics.common.block.BlockFluid;
import ru.bravazo.senergetics.common.block.container.BlockChunkLoaderNew;
import ru.bravazo.senergetics.common.block.container.BlockCoolerNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyConverterNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelComposerNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorSolarPanelNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorWindNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyReceiverNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergySenderNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockMatterReplicatorNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockNetherStarCollectorNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockRefrigerantFactoryNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockReplicatorAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockReplicatorIndustrialNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockSmelterNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockThermalCentrifugeNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerMatrixNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerSimpleNew;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNeutroniumNew;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNitrogenNew;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronBaseNew;
import ru.bravazo.senergetics.common.block.container.machine.enricher.BlockEnricherSannariumNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidLavaNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterExtremeNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterUltimateNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterUltraNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumExtremeNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumUltimateNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNeutroniumUltraNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidNitrogenNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidSunnariumNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidWaterNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterBlackNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterBlueNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterGreenNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterLightBlueNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterRedNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterYellowNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium1New;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium2New;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium3New;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium4New;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemSannariumShardNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCompressorNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCrusherNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartExtractorNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartFurnaceNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartMetalFormerNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartRecyclerNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartScrapCollectorNew;
import ru.bravazo.senergetics.common.block.fluid.BlockFluidNitrogen;
import ru.bravazo.senergetics.common.fluid.FluidBase;
import ru.bravazo.senergetics.common.fluid.FluidExperience;
import ru.bravazo.senergetics.common.fluid.FluidNeutronium;
import ru.bravazo.senergetics.common.fluid.FluidNitrogen;
import ru.bravazo.senergetics.common.fluid.FluidSannarium;
import ru.bravazo.senergetics.common.item.ItemScheme;
import ru.bravazo.senergetics.common.item.cyclotron.ItemCyclotronFuel;
import ru.bravazo.senergetics.common.item.cyclotron.ItemCyclotronFuelCapsule;
import ru.bravazo.senergetics.common.item.electicity.ItemEnergySRUpgrade;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemFlask;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCore;
import ru.bravazo.senergetics.common.item.electicity.tool.ItemEnergySRBinder;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindBlade;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindRotor;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindUpgrade;
import ru.bravazo.senergetics.common.item.integration.enderio.ItemCapacitorAdvanced;
import ru.bravazo.senergetics.common.item.integration.thermalexpansion.ItemUnitedCog;
import ru.bravazo.senergetics.common.item.integration.thermalexpansion.ItemUnitedIngot;
import ru.bravazo.senergetics.common.item.material.ItemCpuPlate;
import ru.bravazo.senergetics.common.item.material.ItemMotor;
import ru.bravazo.senergetics.common.item.material.spawner.ItemSpawnerCardScheme;
import ru.bravazo.senergetics.common.item.tool.ItemAdvancedPatternDrive;
import ru.bravazo.senergetics.common.item.tool.ItemChunkLoaderTicket;
import ru.bravazo.senergetics.common.item.tool.ItemMineScanner;
import ru.bravazo.senergetics.common.item.tool.ItemMobDebug;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricToolModule;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTreeTap;
import ru.bravazo.senergetics.common.item.tool.electric.ItemNanoAnalyzer;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemDrill;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemChain;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;
import ru.bravazo.senergetics.common.item.upgrade.ItemIndustrialSpeedUpgrade;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgradeMoonLight;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerProcessor;
import ru.bravazo.senergetics.config.category.CategoryItems;
import ru.bravazo.senergetics.config.property.PropertyCyclotronFuel;
import ru.bravazo.senergetics.manager.AdvancedReplicatorManager;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterCapacity;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterMode;
import ru.bravazo.senergetics.manager.network.MessageChangeMachineMode;
import ru.bravazo.senergetics.manager.network.MessageConfigSync;
import ru.bravazo.senergetics.manager.network.MessageDrawSpawnerExperience;
import ru.bravazo.senergetics.manager.network.MessageElectricToolGui;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;
import ru.bravazo.senergetics.manager.network.MessageEnergySR;
import ru.bravazo.senergetics.manager.network.MessagePlayPause;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingPatternSet;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingToggle;
import ru.bravazo.senergetics.manager.network.MessageReplicatorDrive;
import ru.bravazo.senergetics.manager.recipe.assembler.RecipeManagerAssembler;
import ru.bravazo.senergetics.manager.recipe.centrifuge.RecipeManagerCentrifuge;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeManagerCyclotron;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeManagerEnricher;
import ru.bravazo.senergetics.manager.recipe.matter.RecipeManagerMatterReplicator;
import ru.bravazo.senergetics.manager.recipe.smelter.RecipeManagerSmelter;
import ru.bravazo.senergetics.registry.Materials;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.registry.material.MaterialOre;
import ru.bravazo.senergetics.registry.material.MaterialsCollection;
import ru.bravazo.simplecore.api.ModRegistry;
import ru.bravazo.simplecore.api.ore.OreRegistry;

/**
 * Класс обработки регистрации
 */
public class SEnergeticsRegistry extends ModRegistry<SEnergetics> {
    /**
     * Вкладки в креативном режиме
     */
    private final CreativeTab[] creativeTabs = new CreativeTab[]{
            new CreativeTabMain(),
            new CreativeTabEnergy(),
            new CreativeTabMaterials(),
    };

    /**
     * Returns the live array, not a copy. Index order matters: getCreativeTabMain,
     * getCreativeTabEnergy and getCreativeTabMaterials read slots 0, 1 and 2, so reordering the
     * initializer changes what those getters return.
     */
    public CreativeTab[] getCreativeTabs() {
        return creativeTabs;
    }

    /**
     * Справочник блоков по классу
     */
    private final Map<Class<? extends Block>, Block> blocks = new HashMap<>();

    /**
     * Returns the live map that registerBlock fills on both client and server. It is keyed by each
     * block's runtime class, so a second block of the same class replaces the first entry.
     */
    public Map<Class<? extends Block>, Block> getBlocks() {
        return blocks;
    }

    /**
     * Регистр руд
     */
    private final OreRegistry<SEnergetics, MaterialOre> oreRegistry;

    /**
     * Created in the constructor, so unlike most fields it is never null, even before any register
     * method runs.
     */
    public OreRegistry<SEnergetics, MaterialOre> getOreRegistry() {
        return oreRegistry;
    }

    /**
     * Менеджер репликаторов
     */
    private final AdvancedReplicatorManager advancedReplicatorManager = new AdvancedReplicatorManager();

    /**
     * Created eagerly with the registry. registerRecipes calls its loadPatterns after the recipe
     * managers are built.
     */
    public AdvancedReplicatorManager getAdvancedReplicatorManager() {
        return advancedReplicatorManager;
    }

    /**
     * Коллекция предметов "Топлива для циклотрона"
     */
    private final Map<String, ItemCyclotronFuel> itemsCyclotronFuels = new LinkedHashMap<>();

    /**
     * Live map filled by registerItems and read by registerRecipes. LinkedHashMap keeps the config
     * order of fuel names, so canner recipes are added in that same order.
     */
    public Map<String, ItemCyclotronFuel> getItemsCyclotronFuels() {
        return itemsCyclotronFuels;
    }

    /**
     * Предметы цепных пил
     */
    private final List<ItemChain> itemChains = new ArrayList<>();

    /**
     * Filled by registerItems in the order the config lists the chains. It stays empty until that
     * method runs.
     */
    public List<ItemChain> getItemChains() {
        return itemChains;
    }

    /**
     * Дрели
     */
    private final List<ItemDrill> itemDrills = new ArrayList<>();

    /**
     * Null until registerItems stores the registered scanner instance here.
     */
    private ItemMineScanner itemMineScanner;

    /**
     * Null until registerItems runs. registerRecipes uses it as the empty input of every fuel
     * canning recipe.
     */
    private ItemCyclotronFuelCapsule itemCyclotronFuelCapsule;

    /**
     * Null until registerMaterials runs. Each method that delegates to it throws a
     * NullPointerException before then.
     */
    private Materials materials;
    /**
     * These fluid fields stay null until registerFluids runs. They can also stay null afterwards
     * when registerFluid fails or the fluid name was already registered.
     */
    private FluidNeutronium fluidNeutronium;
    private FluidSannarium fluidSannarium;
    private FluidNitrogen fluidNitrogen;
    /**
     * Typed as plain Fluid because it holds either EnderIO's experience fluid or this mod's own
     * FluidExperience, depending on config.
     */
    private Fluid fluidExperience;

    /**
     * All recipe managers are null until registerRecipes creates them. Each call to
     * registerRecipes replaces them with freshly built instances.
     */
    private RecipeManagerAssembler recipeManagerAssembler;
    private RecipeManagerCyclotron recipeManagerCyclotron;
    private RecipeManagerEnricher recipeManagerEnricherSannarium;
    private RecipeManagerMatterReplicator recipeManagerMatterReplicator;
    private RecipeManagerCentrifuge recipeManagerCentrifuge;
    private RecipeManagerSmelter recipeManagerSmelter;

    /**
     * Live list filled in registerItems with each registered drill head, in config order.
     */
    public List<ItemDrill> getItemDrills() {
        return itemDrills;
    }

    public ItemMineScanner getItemMineScanner() {
        return itemMineScanner;
    }

    public ItemCyclotronFuelCapsule getItemCyclotronFuelCapsule() {
        return itemCyclotronFuelCapsule;
    }

    public Materials getMaterials() {
        return materials;
    }

    public FluidNeutronium getFluidNeutronium() {
        return fluidNeutronium;
    }

    public FluidSannarium getFluidSannarium() {
        return fluidSannarium;
    }

    public FluidNitrogen getFluidNitrogen() {
        return fluidNitrogen;
    }

    public Fluid getFluidExperience() {
        return fluidExperience;
    }

    public RecipeManagerAssembler getRecipeManagerAssembler() {
        return recipeManagerAssembler;
    }

    public RecipeManagerCyclotron getRecipeManagerCyclotron() {
        return recipeManagerCyclotron;
    }

    public RecipeManagerEnricher getRecipeManagerEnricherSannarium() {
        return recipeManagerEnricherSannarium;
    }

    public RecipeManagerMatterReplicator getRecipeManagerMatterReplicator() {
        return recipeManagerMatterReplicator;
    }

    public RecipeManagerCentrifuge getRecipeManagerCentrifuge() {
        return recipeManagerCentrifuge;
    }

    public RecipeManagerSmelter getRecipeManagerSmelter() {
        return recipeManagerSmelter;
    }

    /**
     * The ore registry is built here, before materials exist. This lets code that later holds a
     * reference to this registry reach it at any time.
     */
    public SEnergeticsRegistry(SEnergetics modInstance) {
        super(modInstance);
        oreRegistry = new OreRegistry<>(modInstance, 0);
    }

    /**
     * Получить основную вкладку
     */
    public CreativeTab getCreativeTabMain() {
        // Relies on CreativeTabMain being the first element of the creativeTabs initializer.
        return creativeTabs[0];
    }

    /**
     * Получить вкладку энергетики
     */
    public CreativeTab getCreativeTabEnergy() {
        // Relies on CreativeTabEnergy being the second element of the creativeTabs initializer.
        return creativeTabs[1];
    }

    /**
     * Получить вкладку материалов
     */
    public CreativeTab getCreativeTabMaterials() {
        // Relies on CreativeTabMaterials being the third element of the creativeTabs initializer.
        return creativeTabs[2];
    }

    /**
     * Получить материал по регистрационному имени
     */
    public Optional<Material> getMaterial(String name) {
        // Delegates to the Materials lookup, so registerMaterials must have run first or this
        // throws.
        return materials.getMaterial(name);
    }

    /**
     * Получить колекцию материалов по типу
     */
    public MaterialsCollection getMaterialCollection(Material.Type type) {
        // Delegates like getMaterial and has the same requirement that registerMaterials ran
        // first.
        return materials.getMaterialCollection(type);
    }

    /**
     * Регистрация жидкости
     * @param fluidClass класс жидкости для регистрации
     * @param blockClass класс блока (если он отсутствует, нужно передать null)
     * @param isClientSide флаг клиента
     * @return объект зарегистрированной жидкости или null, если она уже зарегистрирована или её не удалось создать
     */
    @Nullable
    private <T extends FluidBase> T registerFluid(Class<T> fluidClass, Class<? extends BlockFluid> blockClass, boolean isClientSide) {
        // Holds the new fluid as FluidBase so it can be linked to its block. It is cast back to T
        // only after Forge accepts it.
        FluidBase fluidBase;
        //Получение инстанса жидкости
        try {
            // Class.newInstance needs an accessible no-argument constructor. If it fails, the
            // error is logged and null is returned, and no block is created.
            fluidBase = fluidClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SEnergetics.getInstance().getLogger().error("[SEnergeticsRegistry] Failed to register new fluid: {}", fluidClass.getSimpleName(), e);
            return null;
        }
        // Forge's FluidRegistry.registerFluid returns false when a fluid with the same name is
        // already registered. In that case no block is made and the method ends with null.
        if (FluidRegistry.registerFluid(fluidBase)) {
            if (blockClass != null) {
                try {
                    // The block class must have a public constructor taking exactly one FluidBase.
                    // Unlike a fluid failure, a block failure here is rethrown unchecked and stops
                    // registration.
                    BlockFluid blockFluid = blockClass.getConstructor(FluidBase.class).newInstance(fluidBase);
                    // Links the fluid to its block before the block goes through registerBlock, so
                    // the block is already attached when it is indexed and added to a tab.
                    fluidBase.setBlock(blockFluid);
                    registerBlock(blockFluid, isClientSide);
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    throw new RuntimeException(e);
                }
            }
            SEnergetics.getInstance().getLogger().info("[SEnergeticsRegistry] Register new fluid: {}", fluidBase.getClass().getSimpleName());
            // The cast holds because fluidBase was created from fluidClass itself.
            return (T) fluidBase;
        } else {
            SEnergetics.getInstance().getLogger().info("[SEnergeticsRegistry] Fluid is already registered: {}", fluidBase.getClass().getSimpleName());
        }
        // Reached only when the fluid was a duplicate. Callers such as registerFluids then store
        // null.
        return null;
    }

    /**
     * Получить экземпляр по классу блока
     * @param blockClass класс блока
     * @return экземпляр зарегистрированного блока
     */
    public <B extends Block> B getBlock(Class<B> blockClass) {
        // Looks up the exact class key, so asking for a superclass or interface finds nothing.
        // Class.cast of a missing entry yields null rather than throwing, so getBlock returns null
        // for a block that was never registered, such as the neutronium item generators when the
        // Avaritia integration is off.
        return blockClass.cast(blocks.get(blockClass));
    }

    /**
     * Registration all custom SEnergetics-blocks
     * @param clientSide - register block on client side
     */
    public void registerBlocks(boolean clientSide) {
        // Each call goes through the overridden registerBlock, which indexes the block by class
        // for getBlock and, on the client, adds it to its creative tab.
        registerBlock(new BlockEnergyGeneratorSolarPanelNew(), clientSide);
        registerBlock(new BlockEnergyGeneratorSolarPanelComposerNew(), clientSide);
        registerBlock(new BlockEnergySenderNew(), clientSide);
        registerBlock(new BlockEnergyReceiverNew(), clientSide);
        registerBlock(new BlockChunkLoaderNew(), clientSide);
        registerBlock(new BlockSmartCompressorNew(), clientSide);
        registerBlock(new BlockSmartExtractorNew(), clientSide);
        registerBlock(new BlockSmartCrusherNew(), clientSide);
        registerBlock(new BlockSmartFurnaceNew(), clientSide);
        registerBlock(new BlockSmartRecyclerNew(), clientSide);
        registerBlock(new BlockSmartMetalFormerNew(), clientSide);
        registerBlock(new BlockAssemblerSimpleNew(), clientSide);
        registerBlock(new BlockAssemblerAdvancedNew(), clientSide);
        registerBlock(new BlockAssemblerMatrixNew(), clientSide);
        registerBlock(new BlockNetherStarCollectorNew(), clientSide);
        registerBlock(new BlockSmartScrapCollectorNew(), clientSide);
        registerBlock(new BlockSpawnerNew(), clientSide);
        registerBlock(new BlockQueryNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNeutroniumNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNeutroniumAdvancedNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNeutroniumUltimateNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNeutroniumUltraNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNeutroniumExtremeNew(), clientSide);
        registerBlock(new BlockGeneratorFluidMatterNew(), clientSide);
        registerBlock(new BlockGeneratorFluidMatterAdvancedNew(), clientSide);
        registerBlock(new BlockGeneratorFluidMatterUltimateNew(), clientSide);
        registerBlock(new BlockGeneratorFluidMatterUltraNew(), clientSide);
        registerBlock(new BlockGeneratorFluidMatterExtremeNew(), clientSide);
        registerBlock(new BlockGeneratorFluidSunnariumNew(), clientSide);
        registerBlock(new BlockGeneratorFluidNitrogenNew(), clientSide);
        registerBlock(new BlockGeneratorFluidLavaNew(), clientSide);
        registerBlock(new BlockGeneratorFluidWaterNew(), clientSide);
        registerBlock(new BlockCrystallizerNeutroniumNew(), clientSide);
        registerBlock(new BlockCrystallizerNitrogenNew(), clientSide);
        registerBlock(new BlockCoolerNew(), clientSide);
        registerBlock(new BlockEnricherSannariumNew(), clientSide);
        registerBlock(new BlockGeneratorItemSannariumShardNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterRedNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterBlueNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterGreenNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterYellowNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterBlackNew(), clientSide);
        registerBlock(new BlockGeneratorItemMatterLightBlueNew(), clientSide);
        registerBlock(new BlockCyclotronBaseNew(), clientSide);
        registerBlock(new BlockCyclotronAdvancedNew(), clientSide);
        registerBlock(new BlockMatterReplicatorNew(), clientSide);
        registerBlock(new BlockEnergyConverterNew(), clientSide);
        // These four generators are registered only when the Avaritia integration is enabled in
        // config. When it is off, getBlock returns null for their classes.
        if (modInstance.getConfig().getIntegrations().isAvaritiaIntegration()) {
            registerBlock(new BlockGeneratorItemNeutronium1New(), clientSide);
            registerBlock(new BlockGeneratorItemNeutronium2New(), clientSide);
            registerBlock(new BlockGeneratorItemNeutronium3New(), clientSide);
            registerBlock(new BlockGeneratorItemNeutronium4New(), clientSide);
        }
        registerBlock(new BlockEnergyGeneratorWindNew(), clientSide);
        registerBlock(new BlockThermalCentrifugeNew(), clientSide);
        // Material blocks are registered in the middle of the list. This throws if
        // registerMaterials has not been called yet.
        materials.registerBlocks(clientSide);
        registerBlock(new BlockReplicatorAdvancedNew(), clientSide);
        registerBlock(new BlockReplicatorIndustrialNew(), clientSide);
        registerBlock(new BlockRefrigerantFactoryNew(), clientSide);
        registerBlock(new BlockSmelterNew(), clientSide);
    }

    /**
     * Registration all custom SEnergetics-items
     * @param clientSide - register item on client side
     */
    public void registerItems(boolean clientSide) {
        // Material items are registered first, which again needs registerMaterials to have run.
        this.materials.registerItems(clientSide);
        // Two tiers of the same upgrade class, told apart by the name and the two numeric
        // arguments passed to the constructor.
        registerItem(new ItemIndustrialSpeedUpgrade("advanced", 0.5, 1.8), clientSide);
        registerItem(new ItemIndustrialSpeedUpgrade("ultimate", 0.3, 2.0), clientSide);
        registerItem(new ItemNativeUpgradeMoonLight(), clientSide);
        registerItem(new ItemMobDebug(), clientSide);
        registerItem(new ItemMobScanner(), clientSide);
        // The returned instance is kept so getItemMineScanner can expose it later.
        this.itemMineScanner = registerItem(new ItemMineScanner(), clientSide);
        registerItem(new ItemEnergySRBinder(), clientSide);
        registerItem(new ItemEnergySRUpgrade(), clientSide);
        // Four separate ticket items, one for each constructor argument from 1 to 4.
        registerItem(new ItemChunkLoaderTicket(1), clientSide);
        registerItem(new ItemChunkLoaderTicket(2), clientSide);
        registerItem(new ItemChunkLoaderTicket(3), clientSide);
        registerItem(new ItemChunkLoaderTicket(4), clientSide);

        //Регистрация фласок
        CategoryItems categoryItems = modInstance.getConfig().getItems();
        // Registers one flask item per configured flask type. The local variable is not used
        // afterwards.
        categoryItems.getFlasks().forEach(flaskType -> {
           ItemFlask flask = registerItem(new ItemFlask(flaskType), clientSide);
        });

        //Регистрация ядер и коллекторов частиц
        categoryItems.getParticleCollectors().forEach((name, property) -> {
            ItemParticleCore core = registerItem(new ItemParticleCore(name), clientSide);
        });

        categoryItems.getParticleCollectors().forEach((name, property) -> {
            ItemParticleCollector collector = registerItem(new ItemParticleCollector(name), clientSide);
        });
        //Регистрация продвинутого конденсатора
        if (modInstance.getConfig().getIntegrations().getEnderIoIntegration().isEnabled()) {
            registerItem(new ItemCapacitorAdvanced(), clientSide);
        }
        registerItem(new ItemCpuPlate(), clientSide);
        registerItem(new ItemSpawnerProcessor(), clientSide);
        registerItem(new ItemSpawnerCardScheme(), clientSide);
        registerItem(new ItemSpawnerCard(), clientSide);
        //Лопасти ветряков
        categoryItems.getWindRotors().stream()
                .peek(property -> {
                    ItemWindBlade blade = registerItem(new ItemWindBlade(property), clientSide);
                })
                .forEach(property -> {
                    ItemWindRotor rotor = registerItem(new ItemWindRotor(property), clientSide);
                });
        //Обединенные предметы
        registerItem(new ItemUnitedIngot(), clientSide);
        registerItem(new ItemUnitedCog(), clientSide);
        registerItem(new ItemMotor(), clientSide);
        //Регистрация предметов типа "Топлива для циклотрона"
        itemCyclotronFuelCapsule = registerItem(new ItemCyclotronFuelCapsule(), clientSide);
        modInstance.getConfig().getItems().getCyclotronFuelNames().forEach(fuelName -> {
            // Each fuel item is built from its name and the property the config holds for that
            // name.
            ItemCyclotronFuel itemCyclotronFuel = new ItemCyclotronFuel(fuelName, modInstance.getConfig().getItems().getPropertyCyclotronFuel(fuelName));
            itemCyclotronFuel = registerItem(itemCyclotronFuel, clientSide);
            // Stores the registered instance under its fuel name, so registerRecipes can look up
            // the same property again by that key.
            itemsCyclotronFuels.put(fuelName, itemCyclotronFuel);
        });
        //Инструменты
        categoryItems.getTools().getElectricToolModules().stream()
                .map(ItemElectricToolModule::new)
                .forEach(toolModule -> {
                    ItemElectricToolModule module = registerItem(toolModule, clientSide);
                });
        registerItem(new ItemElectricSaw(), clientSide);
        // Each configured chain is registered and its returned instance is appended to itemChains,
        // keeping config order.
        categoryItems.getTools().getChains().stream()
                .map(ItemChain::new)
                .forEach(itemChain -> itemChains.add(registerItem(itemChain, clientSide)));
        registerItem(new ItemElectricDrill(), clientSide);
        // Drill heads are collected into itemDrills the same way chains are collected into
        // itemChains.
        categoryItems.getTools().getDrills().stream()
                .map(ItemDrill::new)
                .forEach(itemDrill -> itemDrills.add(registerItem(itemDrill, clientSide)));
        registerItem(new ItemElectricTreeTap(), clientSide);
        // Registers one wind upgrade item for each constant of the Type enum, so adding a constant
        // adds an item.
        for (ItemWindUpgrade.Type type : ItemWindUpgrade.Type.values()) {
            registerItem(new ItemWindUpgrade(type), clientSide);
        }
        registerItem(new ItemNanoAnalyzer(), clientSide);
        registerItem(new ItemAdvancedPatternDrive(), clientSide);
        // Registers one scheme item per ItemScheme.Type constant, the same way as the wind
        // upgrades.
        for (ItemScheme.Type type : ItemScheme.Type.values()) {
            registerItem(new ItemScheme(type), clientSide);
        }
    }

    @Override
    public <I extends Item> I registerItem(I item, boolean isClientSide) {
        Item registeredItem = super.registerItem(item, isClientSide);
        if (isClientSide) {
            for (CreativeTab creativeTab : creativeTabs) {
                if (registeredItem.func_77640_w() == creativeTab) creativeTab.addItem(registeredItem);
            }
        }
        // Returns what the superclass returned, cast back to the caller's type, so callers keep
        // their concrete item type.
        return (I) registeredItem;
    }

    @Override
    public <B extends Block> B registerBlock(B block, boolean isClientSide) {
        // Same flow as registerItem, using func_77708_J-style identity matching against each tab
        // through func_149708_J.
        Block registeredBlock = super.registerBlock(block, isClientSide);
        if (isClientSide) {
            for (CreativeTab creativeTab : creativeTabs) {
                if (registeredBlock.func_149708_J() == creativeTab) creativeTab.addBlock(registeredBlock);
            }
        }
        // Indexing happens outside the client check, so getBlock works on the server too. This
        // includes the fluid blocks and the material blocks registered from elsewhere.
        blocks.put(registeredBlock.getClass(), registeredBlock);
        return (B) registeredBlock;
    }

    public void registerMaterials() {
        // Materials receives this registry, and every later register method depends on this field,
        // so this must run before them.
        this.materials = new Materials(this);
    }

    public void registerFluids(boolean isClientSide) {
        // Neutronium and sannarium use the generic BlockFluid, nitrogen has its own block class,
        // and experience gets no block. Each field is null if its fluid failed or was a duplicate.
        fluidNeutronium = registerFluid(FluidNeutronium.class, BlockFluid.class, isClientSide);
        fluidSannarium = registerFluid(FluidSannarium.class, BlockFluid.class, isClientSide);
        fluidNitrogen = registerFluid(FluidNitrogen.class, BlockFluidNitrogen.class, isClientSide);
        // With the EnderIO integration enabled, EnderIO's experience fluid is reused and this
        // mod's FluidExperience is never registered. Otherwise the mod's own fluid is registered
        // without a block.
        fluidExperience = modInstance.getConfig().getIntegrations().getEnderIoIntegration().isEnabled()
                ? EnderIO.fluidXpJuice
                : registerFluid(FluidExperience.class, null, isClientSide);
    }

    public void registerRecipes(boolean isClientSide) {
        // Material recipes come first, and they need registerMaterials to have run.
        materials.registerRecipes();
        recipeManagerCyclotron = new RecipeManagerCyclotron();
        // Each manager is created new and built from its section of the recipe config, replacing
        // any instance from an earlier call.
        recipeManagerCyclotron.build(modInstance.getConfig().getRecipes().getCyclotronRecipes());
        recipeManagerAssembler = new RecipeManagerAssembler();
        recipeManagerAssembler.build(modInstance.getConfig().getRecipes().getAssemblerRecipes());
        recipeManagerEnricherSannarium = new RecipeManagerEnricher();
        // The enricher manager is built only from the config recipes filed under the key
        // "sannarium".
        recipeManagerEnricherSannarium.build(modInstance.getConfig().getRecipes().getEnricherRecipes("sannarium"));
        recipeManagerMatterReplicator = new RecipeManagerMatterReplicator();
        recipeManagerMatterReplicator.build(modInstance.getConfig().getRecipes().getReplicatorRecipes());
        recipeManagerCentrifuge = new RecipeManagerCentrifuge();
        recipeManagerCentrifuge.build(modInstance.getConfig().getRecipes().getCentrifugeRecipes());
        //Добавление рецептов на заполнение предметов топлива
        itemsCyclotronFuels.forEach((type, item) -> {
            // The fuel property is looked up again by the same name that registerItems used as the
            // map key.
            PropertyCyclotronFuel properties = modInstance.getConfig().getItems().getPropertyCyclotronFuel(type);
            ItemStack itemStackCapsule = new ItemStack(itemCyclotronFuelCapsule, 1);
            ItemStack itemStackOutput = new ItemStack(item, 1);
            // Adds one IC2 canner bottling recipe per fuel: one empty capsule plus the configured
            // recipe item gives one fuel item. This needs registerItems to have filled both
            // itemsCyclotronFuels and itemCyclotronFuelCapsule.
            Recipes.cannerBottle.addRecipe(new RecipeInputItemStack(itemStackCapsule), new RecipeInputItemStack(properties.getRecipeItem().toItemStack()), itemStackOutput);
        });

        //Загрузка паттернов репликатора
        advancedReplicatorManager.loadPatterns();

        // The smelter manager is built last, from its own section of the recipe config.
        recipeManagerSmelter = new RecipeManagerSmelter();
        recipeManagerSmelter.build(modInstance.getConfig().getRecipes().getSmelter());
    }

    public void registerNetworkMessages() {
        // Registers each network message class through ModRegistry's registerMessage, one call per
        // class.
        registerMessage(MessageChangeMachineMode.class);
        registerMessage(MessageConfigSync.class);
        registerMessage(MessageDrawSpawnerExperience.class);
        registerMessage(MessageEnergySR.class);
        registerMessage(MessageElectricToolMode.class);
        registerMessage(MessageElectricToolGui.class);
        registerMessage(MessagePlayPause.class);
        registerMessage(MessageChangeConverterMode.class);
        registerMessage(MessageChangeConverterCapacity.class);
        registerMessage(MessageReplicatorDrive.class);
        registerMessage(MessageReplicatorBindingToggle.class);
        registerMessage(MessageReplicatorBindingPatternSet.class);
    }
}
