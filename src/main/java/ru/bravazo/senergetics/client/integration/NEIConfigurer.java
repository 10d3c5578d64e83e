/*
 * Registers this mod's recipe viewers with NEI and names the mod and version under which they
 * appear. NEI calls loadConfig, which builds one handler per machine and sends each through
 * registerHandler. There every handler is registered for both recipe and usage lookups, and then
 * adds its own catalyst and tab entry. The four neutronium item generator handlers are added only
 * when the Avaritia integration is turned on in the mod config, which is read once at this point.
 */
package ru.bravazo.senergetics.client.integration;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerAdvancedReplicator;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerCentrifuge;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerCyclotron;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerMatterReplicator;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerNetherStarCollector;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerQuery;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerSmartScrapCollector;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerSmelter;
import ru.bravazo.senergetics.client.integration.nei.assember.NEIRecipeHandlerAssemblerMatrix;
import ru.bravazo.senergetics.client.integration.nei.assember.NEIRecipeHandlerAssemblerSimple;
import ru.bravazo.senergetics.client.integration.nei.crystallizer.NEIRecipeHandlerCrystallizerNeutronium;
import ru.bravazo.senergetics.client.integration.nei.crystallizer.NEIRecipeHandlerCrystallizerNitrogen;
import ru.bravazo.senergetics.client.integration.nei.enricher.NEIRecipeHandlerEnricherSannarium;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterBlack;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterBlue;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterGreen;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterLightBlue;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterRed;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorMatterYellow;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorNeutronium1;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorNeutronium2;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorNeutronium3;
import ru.bravazo.senergetics.client.integration.nei.generator.item.NEIRecipeHandlerItemGeneratorNeutronium4;
import ru.bravazo.senergetics.client.integration.nei.sannarium.NEIRecipeHandlerSannariumShardGenerator;

public class NEIConfigurer implements IConfigureNEI {

  @Override
  public String getName() {
    // Identifier NEI reports for this configuration; it matches the mod id used in texture paths
    // and the tab builder.
    return "senergetics";
  }

  @Override
  public String getVersion() {
    // Fixed version string reported to NEI; it is not read from the mod's build data.
    return "2.9.0";
  }

  @Override
  public void loadConfig() {
    // Handlers are registered in this order, so NEI lists their tabs and catalysts in the same
    // sequence.
    registerHandler(new NEIRecipeHandlerAssemblerSimple());
    registerHandler(new NEIRecipeHandlerAssemblerMatrix());
    registerHandler(new NEIRecipeHandlerEnricherSannarium());
    registerHandler(new NEIRecipeHandlerSannariumShardGenerator());
    registerHandler(new NEIRecipeHandlerCrystallizerNitrogen());
    registerHandler(new NEIRecipeHandlerCrystallizerNeutronium());
    registerHandler(new NEIRecipeHandlerCyclotron());
    registerHandler(new NEIRecipeHandlerQuery());
    registerHandler(new NEIRecipeHandlerNetherStarCollector());
    registerHandler(new NEIRecipeHandlerMatterReplicator());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterRed());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterBlue());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterGreen());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterLightBlue());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterYellow());
    registerHandler(new NEIRecipeHandlerItemGeneratorMatterBlack());
    registerHandler(new NEIRecipeHandlerCentrifuge());
    registerHandler(new NEIRecipeHandlerSmelter());
    registerHandler(new NEIRecipeHandlerAdvancedReplicator());
    registerHandler(new NEIRecipeHandlerSmartScrapCollector());

    // Avaritia
    if (SEnergetics.getInstance().getConfig().getIntegrations().isAvaritiaIntegration()) {
      // Reached only when the Avaritia integration flag is set; otherwise these generator recipes
      // never show in NEI.
      registerHandler(new NEIRecipeHandlerItemGeneratorNeutronium1());
      registerHandler(new NEIRecipeHandlerItemGeneratorNeutronium2());
      registerHandler(new NEIRecipeHandlerItemGeneratorNeutronium3());
      registerHandler(new NEIRecipeHandlerItemGeneratorNeutronium4());
    }
  }

  /**
   * The same instance serves as both recipe handler and usage handler, so crafting lookups and
   * usage lookups share one handler.
   */
  private void registerHandler(NEIRecipeHandler recipeHandler) {
    API.registerRecipeHandler(recipeHandler);
    API.registerUsageHandler(recipeHandler);
    // postInit comes after registration; it adds the catalyst and tab info, each skipped if an
    // entry already exists under the same overlay id.
    recipeHandler.postInit();
  }
}
