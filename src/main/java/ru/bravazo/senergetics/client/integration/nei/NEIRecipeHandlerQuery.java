/*
 * Shows one entry per query pattern, ten to a page: the pattern's item, its chance of being found
 * and the dimensions it comes from. Patterns are read once from the query manager when the handler
 * is built. Each entry builds its dimension text up front, using a static name cache shared by all
 * handler instances.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.config.property.query.PropertyQueryDimension;
import ru.bravazo.senergetics.manager.query.pattern.QueryPattern;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class NEIRecipeHandlerQuery extends NEIRecipeHandler {
    /**
     * Static, so a dimension name converted once is reused by every handler instance for the life
     * of the class.
     */
    private static final Map<String, String> cachedNames = new HashMap<>();

    private static String getDimensionName(PropertyQueryDimension property) {
        // Keyed by dimension id, so the first name converted for an id is kept for later lookups.
        // The name is encoded with the platform default charset and those bytes are decoded as
        // UTF-8.
        return cachedNames.computeIfAbsent(property.getId(), key -> {
            return new String(property.getName().getBytes(), StandardCharsets.UTF_8);
        });
    }

    private final List<QueryPattern> patterns;

    public NEIRecipeHandlerQuery() {
        // A snapshot taken at construction; the lookups below filter only this list.
        this.patterns = SEnergetics.getInstance().getQueryManager().getPatterns().getAll();
    }

    @Override
    public int getWidth() {
        return 113;
    }

    @Override
    public int getHeight() {
        return 52;
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockQueryNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "query";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public void loadTransfers() {
        // The clickable area covers the whole 62 by 46 background, so clicking anywhere on it
        // opens the full "query" list.
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(0, 0, 62, 46), this.id()));
    }

    @Override
    public int recipiesPerPage() {
        return 10;
    }

    @Override
    public void loadRecipesByInput(ItemStack stackInput) {
        this.patterns.stream()
                .filter(pattern -> ItemStackHelper.equalsFast(stackInput, pattern.getStackDirect()))
                .map(NEIRecipeQuery::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadRecipesByOutput(ItemStack stackOutput) {
        this.patterns.stream()
                .filter(pattern -> ItemStackHelper.equalsFast(stackOutput, pattern.getStackDirect()))
                .map(NEIRecipeQuery::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadAllRecipes() {
        this.patterns.stream()
                .map(NEIRecipeQuery::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 62, 46);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        NEIRecipeQuery recipeQuery = (NEIRecipeQuery) recipe;
        // Rarity is read as one-in-N: a rarity of 4 gives 25%.
        double percent = 100D / recipeQuery.getPattern().getRarity();

        EnumChatFormatting color = EnumChatFormatting.RED;
        // Both bounds are strict. 25% stays red, a rarity of 3 gives 33.3% and yellow (shown as
        // "33%"), and a rarity of 1 gives 100% and green.
        if(percent > 30) color = EnumChatFormatting.YELLOW;
        if(percent > 70) color = EnumChatFormatting.GREEN;

        GuiDraw.drawString("Шанс найти: " + color + String.format("%.0f", percent) + "%", 72, 9, 0xFFFFFF, true);
        GuiDraw.drawString("Где добывается:", 72, 21, 0xFFFFFF, true);
        GuiDraw.drawString(EnumChatFormatting.DARK_GRAY + "- " + EnumChatFormatting.YELLOW + recipeQuery.getDimensions(), 72, 31, 0xFFFFFF, true);
    }

    private class NEIRecipeQuery extends NEIRecipe {
        private final QueryPattern pattern;

        private final PositionedStack ingredient;
        private final PositionedStack result;
        private final String dimensions;

        public QueryPattern getPattern() {
            return this.pattern;
        }

        public PositionedStack getIngredient() {
            return this.ingredient;
        }

        @Override
        public PositionedStack getResult() {
            return this.result;
        }

        public String getDimensions() {
            return this.dimensions;
        }

        public NEIRecipeQuery(QueryPattern pattern) {
            this.pattern = pattern;

            this.result = new PositionedStack(pattern.getStackDirect(), 23, 16);
            // This entry defines no ingredient stack.
            this.ingredient = null;

            StringBuilder builder = new StringBuilder();
            pattern.getDimensions().forEach(property -> builder.append(getDimensionName(property)).append(", "));
            // Removes the trailing ", " left after the last name, so "A, B, " becomes "A, B".
            this.dimensions = builder.substring(0, builder.length() - 2);
        }
    }
}
