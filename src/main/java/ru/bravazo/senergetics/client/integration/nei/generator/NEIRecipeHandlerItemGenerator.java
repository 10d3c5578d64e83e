/*
 * Base for NEI pages of item generators that have one item and no input. The constructor reads the
 * generator's config property by tile class, turns its item into the stack shown as the single
 * recipe result, and uses the block's item stack as the tab icon. Input lookups, output lookups
 * and the full list each add a new NEIRecipeItemGenerator for that same stack. The foreground
 * prints the processing time and energy use from the same property.
 */
package ru.bravazo.senergetics.client.integration.nei.generator;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.common.block.container.machine.generator.BlockGeneratorItemNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.StringUtils;

@SuppressWarnings("deprecation")
public abstract class NEIRecipeHandlerItemGenerator extends NEIRecipeHandler {

    private final ItemStack displayStack;
    /**
     * Read once in the constructor. Both the result stack and the drawn time and energy values
     * come from it.
     */
    private final PropertyItemGenerator properties;
    private final ItemStack itemStackOutput;

    @Override
    public ItemStack getDisplayStack() {
        return displayStack;
    }

    public PropertyItemGenerator getProperties() {
        return properties;
    }

    public ItemStack getItemStackOutput() {
        return itemStackOutput;
    }

    public NEIRecipeHandlerItemGenerator(Class<? extends TileEntityGeneratorItem<?, ?, ?>> tileClass, Class<? extends BlockGeneratorItemNew<?, ?, ?, ?>> blockClass) {
        properties = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators().getProperty(tileClass);
        itemStackOutput = properties.getItem().toItemStack();

        displayStack = SEnergetics.getInstance().getRegistry().getBlock(blockClass).toItemStack();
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
        // Looking the item up as an input also shows the recipe, because the generated item is the
        // only stack this page has.
        if (ItemStackHelper.equalsFast(itemStackInput, itemStackOutput)) {
            addRecipe(new NEIRecipeItemGenerator(itemStackOutput));
        }
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        // The parameter shadows the field, so this. selects the configured item. A match adds a
        // fresh recipe rather than a shared one.
        if(ItemStackHelper.equalsFast(itemStackOutput, this.itemStackOutput)) {
            addRecipe(new NEIRecipeItemGenerator(this.itemStackOutput));
        }
    }

    @Override
    public void loadAllRecipes() {
        addRecipe(new NEIRecipeItemGenerator(itemStackOutput));
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        GuiDraw.drawStringC("Потребуется времени:", 84, 72, 0xFFFFFF, true);
        // StringUtils.dependName picks one of three word forms for the tick count, using the same
        // count that is printed before it.
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + String.valueOf(properties.getTicksToProcess()) + " " +
                StringUtils.dependName(properties.getTicksToProcess(), "тик", "тика", "тиков"), 82, 83, 0xFFFFFF, true);

        GuiDraw.drawStringC("Потребуется энергии:", 84, 102, 0xFFFFFF, true);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(properties.getEnergyUsage(), "EU/тик"), 82, 113, 0xFFFFFF, true);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(67, 6, 0, 0, 132, 62);
    }

    private class NEIRecipeItemGenerator extends NEIRecipe {

        private final PositionedStack result;

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public NEIRecipeItemGenerator(ItemStack itemStackMatter) {
            super();
            // The result slot sits at (75, 14), inside the 132 by 62 background drawn at (67, 6).
            result = new PositionedStack(itemStackMatter, 75, 14);
        }
    }
}
