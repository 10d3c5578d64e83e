/*
 * Supplies the recipe-viewer page for the cyclotron: recipes from the cyclotron recipe manager are
 * wrapped one per page, each showing its input in the centre, its output on the right and the
 * exposure time in ticks below. A ring of eight fuel slots is built once per handler and shared by
 * every recipe page. Those slots cycle through the registered fuel items together, because the
 * shuffle timer and random source live on the handler, not on each recipe.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronBaseNew;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeCyclotron;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeManagerCyclotron;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.TimeUtils;

public class NEIRecipeHandlerCyclotron extends NEIRecipeHandlerRM<RecipeManagerCyclotron, RecipeCyclotron> {
    /**
     * Eight positioned stacks, each holding the full list of fuel items, shared by all recipe
     * pages this handler creates.
     */
    private final List<PositionedStack> fuels;
    private final Random random;
    /**
     * Wall-clock millisecond deadline for the next fuel shuffle; zero makes the first
     * getOtherStacks call shuffle at once.
     */
    private long timeToShuffle;

    public NEIRecipeHandlerCyclotron() {
        super(SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron());

        // Built here rather than per recipe, so one list serves every page and a shuffle changes
        // all pages at once.
        this.fuels = this.collectFuels();
        this.random = new Random();

        this.timeToShuffle = 0;
    }

    private List<PositionedStack> collectFuels() {
        // Each registered fuel value becomes a fresh ItemStack, so every slot can display any
        // fuel.
        List<ItemStack> fuelStacks = SEnergetics.getInstance().getRegistry().getItemsCyclotronFuels()
                .values().stream()
                .map(ItemStack::new)
                .collect(Collectors.toList());

        List<PositionedStack> fuels = new ArrayList<>();
        // The eight positions form a ring around the ingredient at (56, 56). The diagonal slots
        // sit 26 pixels away on each axis and the straight slots sit 36 pixels away, for example
        // (30, 30) and (56, 20).
        fuels.add(new PositionedStack(fuelStacks, 56, 20));
        fuels.add(new PositionedStack(fuelStacks, 30, 30));
        fuels.add(new PositionedStack(fuelStacks, 20, 56));
        fuels.add(new PositionedStack(fuelStacks, 30, 82));
        fuels.add(new PositionedStack(fuelStacks, 56, 92));
        fuels.add(new PositionedStack(fuelStacks, 82, 82));
        fuels.add(new PositionedStack(fuelStacks, 92, 56));
        fuels.add(new PositionedStack(fuelStacks, 82, 30));
        return fuels;
    }

    @Override
    public int getWidth() {
        // Also used as the width of the texture region copied in drawBackground.
        return 147;
    }

    @Override
    public int getHeight() {
        return 116;
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockCyclotronBaseNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "cyclotron";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public void loadTransfers() {
        // Clicking either rectangle on the page opens this handler's full list under the
        // "cyclotron" id.
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(60, 77, 9, 9), this.id()));
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(115, 60, 13, 9), this.id()));
    }

    @Override
    public int recipiesPerPage() {
        // Each recipe fills the whole panel, so only one is shown per page.
        return 1;
    }

    @Override
    public void loadRecipesByInput(ItemStack itemStackInput) {
        SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().getRecipes().stream()
                .filter(recipe -> ItemStackHelper.equalsFast(itemStackInput, recipe.getItemStackInput()))
                .map(NEIRecipeCyclotron::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().getRecipes().stream()
                .filter(recipe -> ItemStackHelper.equalsFast(itemStackOutput, recipe.getOutput()))
                .map(NEIRecipeCyclotron::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadAllRecipes() {
        SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().getRecipes().stream()
                .map(NEIRecipeCyclotron::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GuiDraw.changeTexture(getGuiTexture());
        // Draws from texture origin (0, 0) at an offset of 16 pixels, sized by getWidth and
        // getHeight (147 by 116).
        GuiDraw.drawTexturedModalRect(16, 16, 0, 0, getWidth(), getHeight());
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        NEIRecipeCyclotron recipeCyclotron = (NEIRecipeCyclotron) recipe;
        int ticksForExposure = recipeCyclotron.getTicksForExposure();

        GuiDraw.drawStringC("Тиков на преобразование:", 84, 124, 0xFFFFFF, true);
        // The tick count is grouped with US separators, so 12000 becomes "12,000". It is followed
        // by TimeUtils' human-readable form of the same duration, after conversion to
        // milliseconds.
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW
                        + String.format(Locale.US, "%,d", ticksForExposure)
                        + " (" + TimeUtils.toHumanTime(TimeUtils.ticksToMillis(ticksForExposure)) + ")",
                84, 135, 0xFFFFFF, true);
    }

    public class NEIRecipeCyclotron extends NEIRecipeRM {
        private final PositionedStack ingredient;
        private final PositionedStack result;
        private final int ticksForExposure;

        public PositionedStack getIngredient() {
            return this.ingredient;
        }

        @Override
        public PositionedStack getResult() {
            return this.result;
        }

        public int getTicksForExposure() {
            return this.ticksForExposure;
        }

        public NEIRecipeCyclotron(RecipeCyclotron recipe) {
            super(recipe);

            // Placed at the centre of the fuel ring built in collectFuels.
            this.ingredient         = new PositionedStack(recipe.getItemStackInput(), 56, 56);
            this.result             = new PositionedStack(recipe.getOutput(), 132, 48);
            this.ticksForExposure   = recipe.getTicksForExposure();
        }

        public List<PositionedStack> getOtherStacks() {
            long currentTimeMillis = System.currentTimeMillis();

            // Reshuffles at most once every 1500 ms. Each slot independently picks a random fuel
            // permutation, and calls within the window return the same arrangement.
            if(NEIRecipeHandlerCyclotron.this.timeToShuffle < currentTimeMillis) {
                NEIRecipeHandlerCyclotron.this.timeToShuffle = currentTimeMillis + 1500L;

                for(PositionedStack otherStack : NEIRecipeHandlerCyclotron.this.fuels)
                    otherStack.setPermutationToRender(NEIRecipeHandlerCyclotron.this.random.nextInt(otherStack.items.length));
            }

            return NEIRecipeHandlerCyclotron.this.fuels;
        }
    }
}
