/*
 * Shows a single fixed recipe for the nether star collector: a pattern of seven placed ingredient
 * stacks and one result stack. No recipe manager is involved; one recipe object is built in the
 * constructor and added whenever a lookup matches it. drawForeground reads process time and energy
 * use from the machine config for TileEntityNetherStarCollector at draw time, so config values
 * appear as they are when the page is drawn.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockNetherStarCollectorNew;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityNetherStarCollector;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class NEIRecipeHandlerNetherStarCollector extends NEIRecipeHandler {
    /**
     * The only recipe this handler ever shows; every lookup adds this same instance.
     */
    private final NEIRecipeNetherStar recipe;

    public NEIRecipeHandlerNetherStarCollector() {
        this.recipe = new NEIRecipeNetherStar();
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockNetherStarCollectorNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "nether_star_collector";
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
        // findAny stops at the first matching slot, so the recipe is added once even though
        // several slots hold the same item.
        this.recipe.getIngredients().stream()
                .filter(positionedStack -> ItemStackHelper.equalsFast(itemStackInput, positionedStack.item))
                .findAny()
                .ifPresent(positionedStack -> {
                    this.addRecipe(recipe);
                });
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        // Compares only the item, ignoring count and metadata; a null query adds nothing.
        if(itemStackOutput != null && itemStackOutput.func_77973_b() == Items.field_151156_bN)
            this.addRecipe(recipe);
    }

    @Override
    public void loadAllRecipes() {
        this.addRecipe(this.recipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        PropertyMachine properties = SEnergetics.getInstance().getConfig().getMachines()
                .getPropertyStandardMachine(TileEntityNetherStarCollector.class);

        GuiDraw.drawStringC("Тиков на создание:", 84, 80, 0xFFFFFF, true);
        // Seconds use integer division by 20 ticks per second, so 600 ticks shows "600 (30 сек.)"
        // and 1010 ticks shows "1,010 (50 сек.)".
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + String.format(Locale.US, "%,d", properties.getTicksForProcess())
                + " (" + properties.getTicksForProcess() / 20 + " сек.)", 84, 91, 0xFFFFFF, true);

        GuiDraw.drawStringC("Потребление энергии:", 84, 105, 0xFFFFFF, true);

        // TranslateUtils formats the energy value with the "EU/t" unit.
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(properties.getEnergyUsage(), "EU/t"), 84, 116, 0xFFFFFF, true);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GuiDraw.changeTexture(getGuiTexture());
        // Copies a fixed 115 by 72 region from the texture's origin, shifted 28 pixels right.
        GuiDraw.drawTexturedModalRect(28, 0, 0, 0, 115, 72);
    }

    private class NEIRecipeNetherStar extends NEIRecipe {
        private final List<PositionedStack> ingredients;
        private final PositionedStack result;

        public List<PositionedStack> getIngredients() {
            return ingredients;
        }

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public NEIRecipeNetherStar() {
            this.ingredients = new ArrayList<>();

            // Both stacks are shared by their slots instead of copied per slot.
            ItemStack itemStackSkull = new ItemStack(Items.field_151144_bL, 1, 1);
            ItemStack itemStackSoulSand = new ItemStack(Blocks.field_150425_aM);

            // Инградиенты распределены по специальным слотам
            int i;
            // The rows step 21 pixels from x = 29, giving columns at 29, 50 and 71. Three skull
            // stacks sit on the top row, three soul sand stacks on the second row, and one soul
            // sand stack below the middle column.
            for(i = 0; i < 3; i++) this.ingredients.add(new PositionedStack(itemStackSkull,     29 + i * 21,  7));
            for(i = 0; i < 3; i++) this.ingredients.add(new PositionedStack(itemStackSoulSand,  29 + i * 21, 28));
            this.ingredients.add(new PositionedStack(itemStackSoulSand, 50, 49));

            this.result = new PositionedStack(new ItemStack(Items.field_151156_bN, 1), 110, 1);
        }

    }
}
