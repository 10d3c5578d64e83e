/*
 * Shows one NEI recipe for the matter generator of a given material, with that material's MATTER
 * stack as the result. The handler keeps only the material and the tile class. Each lookup builds
 * the matter stack again, compares it with the query and adds a fresh NEIRecipeMatterGenerator,
 * whose constructor reads the matter-generator property for the tile class from the config. The
 * foreground reads time and energy from that recipe's property, and the recipe also carries an IC2
 * scrap stack when the property asks for scrap.
 */
package ru.bravazo.senergetics.client.integration.nei.generator;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import ic2.core.Ic2Items;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGeneratorMatter;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.StringUtils;

@SuppressWarnings("deprecation")
public class NEIRecipeHandlerItemGeneratorMatter extends NEIRecipeHandler {

    private final Material material;
    private final ItemStack displayStack;
    /**
     * Kept so each NEIRecipeMatterGenerator can look up its config property; as an inner class,
     * the recipe reads this field from the handler.
     */
    private final Class<? extends TileEntityGeneratorItemMatter> tileClass;

    public NEIRecipeHandlerItemGeneratorMatter(Material material, Class<? extends TileEntityGeneratorItemMatter> tileClass, Class<? extends BlockGeneratorItemMatterNew<?>> blockClass) {
        this.material = material;
        this.tileClass = tileClass;
        displayStack = SEnergetics.getInstance().getRegistry().getBlock(blockClass).toItemStack();
    }

    @Override
    public ItemStack getDisplayStack() {
        return displayStack;
    }

    @Override
    public String id() {
        // Hyphens become underscores in the id; for example, a material named a-b gives
        // item_generator_matter_a_b.
        return "item_generator_matter_" + material.getName().replace("-", "_");
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public void loadTransfers() {
    }

    @Override
    public int recipiesPerPage() {
        return 1;
    }

    @Override
    public void loadRecipesByInput(ItemStack itemStackInput) {
        // Input and output lookups compare against the same matter stack, so asking for the matter
        // item either way shows this one recipe.
        ItemStack itemStackMatter = material.getItemStack(Material.Type.MATTER);
        if (ItemStackHelper.equalsFast(itemStackInput, itemStackMatter)) {
            addRecipe(new NEIRecipeMatterGenerator(itemStackMatter));
        }
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        ItemStack itemStackMatter = material.getItemStack(Material.Type.MATTER);
        if (ItemStackHelper.equalsFast(itemStackOutput, itemStackMatter)) {
            addRecipe(new NEIRecipeMatterGenerator(itemStackMatter));
        }
    }

    @Override
    public void loadAllRecipes() {
        addRecipe(new NEIRecipeMatterGenerator(material.getItemStack(Material.Type.MATTER)));
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        // The cast holds because this handler only adds NEIRecipeMatterGenerator instances. The
        // values shown come from that recipe's property, not from a field of the handler.
        NEIRecipeMatterGenerator recipeMatter = (NEIRecipeMatterGenerator) recipe;
        GuiDraw.drawStringC("Потребуется времени:", 84, 72, 0xFFFFFF, true);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + String.valueOf(recipeMatter.getProperty().getTicksToProcess()) + " " +
                StringUtils.dependName(recipeMatter.getProperty().getTicksToProcess(), "тик", "тика", "тиков"), 82, 83, 0xFFFFFF, true);

        GuiDraw.drawStringC("Потребуется энергии:", 84, 102, 0xFFFFFF, true);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(recipeMatter.getProperty().getEnergyUsage(), "EU/тик"), 82, 113, 0xFFFFFF, true);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(67, 6, 0, 0, 132, 62);
    }

    private class NEIRecipeMatterGenerator extends NEIRecipe {

        private final PositionedStack result;
        private final PositionedStack ingredient;
        /**
         * Read per recipe rather than once per handler, so each NEI lookup reads the config again.
         */
        private final PropertyItemGeneratorMatter property;

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public PositionedStack getIngredient() {
            return ingredient;
        }

        public PropertyItemGeneratorMatter getProperty() {
            return property;
        }

        public NEIRecipeMatterGenerator(ItemStack itemStackMatter) {
            super();
            property = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators().getPropertyMatter(tileClass);
            result = new PositionedStack(itemStackMatter, 75, 14);

            // A scrap usage of zero or less leaves ingredient null, so callers of getIngredient
            // must handle null. Above zero, the scrap stack is placed under the result at (75,
            // 40), and the usage (for example, 4) is written into that stack's field_77994_a.
            if (property.getScrapUsage() > 0) {
                ingredient = new PositionedStack(Ic2Items.scrap.func_77946_l(), 75, 40);
                ingredient.item.field_77994_a = property.getScrapUsage();
            } else ingredient = null;
        }
    }
}
