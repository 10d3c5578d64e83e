/*
 * Shows one fixed crystallizer recipe in NEI for a single fluid. The constructor finds the
 * material registered under the fluid's register name and the machine block's item stack, then
 * builds one NEIRecipeCrystallizer whose result is that material's small shard. Output lookups
 * match either the fluid carried by the queried stack or the shard itself, and each match adds
 * that same recipe object. The page draws a fixed background area and text lines read from the
 * crystallizer config for the fluid.
 */
package ru.bravazo.senergetics.client.integration.nei.crystallizer;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.util.Optional;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.common.block.container.machine.BlockCrystallizerNew;
import ru.bravazo.senergetics.common.fluid.FluidBase;
import ru.bravazo.senergetics.config.property.PropertyCrystallizer;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.senergetics.util.ItemStackUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

@SuppressWarnings("deprecation")
public class NEIRecipeHandlerCrystallizer extends NEIRecipeHandler {

    /**
     * Built once in the constructor and shared by every lookup, since both loadAllRecipes and
     * drawForeground read it.
     */
    private final NEIRecipeCrystallizer recipe;
    private final ItemStack displayStack;

    public NEIRecipeHandlerCrystallizer(FluidBase fluid, Class<? extends BlockCrystallizerNew<?, ?, ?, ?>> blockClass) {
        // The material is looked up by the fluid's register name, so the fluid and its material
        // must be registered under the same name. If no material is found, construction stops with
        // an IllegalStateException.
        Optional<Material> material = SEnergetics.getInstance().getRegistry().getMaterial(fluid.getRegisterName());

        if (!material.isPresent()) throw new IllegalStateException("Material must be have a type SMALL_SHARD!");

        recipe = new NEIRecipeCrystallizer(material.get(), fluid);

        displayStack = SEnergetics.getInstance().getRegistry().getBlock(blockClass).toItemStack();
    }

    @Override
    public ItemStack getDisplayStack() {
        return displayStack;
    }

    @Override
    public String id() {
        // Each fluid gets its own handler id; for example, a register name of x gives
        // crystallizer_x.
        return "crystallizer_" + recipe.getFluid().getRegisterName();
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
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        // The fluid check compares instances with ==, so only the same FluidBase object matches.
        // Either branch adds the single recipe.
        if (ItemStackUtils.getFluid(itemStackOutput) == recipe.getFluid() || ItemStackHelper.equalsFast(recipe.getResult().item, itemStackOutput)) {
            loadAllRecipes();
        }
    }

    @Override
    public void loadAllRecipes() {
        addRecipe(recipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        // The recipe parameter shadows the field, so the text reads this.recipe. The fluid's
        // display name comes from the fluid. plus name key, lowercased.
        GuiDraw.drawStringC(EnumChatFormatting.WHITE + "Кристаллизует в осколки", 85, 90, 8355712, true);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("fluid." + this.recipe.getFluid().getName()).toLowerCase(), 85, 100, 8355712, true);
        GuiDraw.drawStringC(EnumChatFormatting.WHITE + "за " + this.recipe.getProperties().getTicksForProcess() + " тиков", 85, 110, 8355712, true);

        GuiDraw.drawStringC(EnumChatFormatting.WHITE + "Необходимо охлаждение", 85, 130, 8355712, true);
        GuiDraw.drawStringC(EnumChatFormatting.WHITE + "в " + EnumChatFormatting.RED + this.recipe.getProperties().getHeatGenerationPerTick() + " Вт/тик", 85, 140, 8355712, true);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(44, 6, 0, 0, 76, 69);
    }

    private class NEIRecipeCrystallizer extends NEIRecipe {

        private final PropertyCrystallizer properties;
        private final PositionedStack result;
        private final FluidBase fluid;

        public PropertyCrystallizer getProperties() {
            return properties;
        }

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public FluidBase getFluid() {
            return fluid;
        }

        public NEIRecipeCrystallizer(Material material, FluidBase fluid) {
            super();
            properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyCrystallizer(fluid.getRegisterName());
            // The shard sits at (101, 55) on the page. The properties above are looked up by the
            // same register name as the material.
            result = new PositionedStack(material.getItemStack(Material.Type.SMALL_SHARD), 101, 55);
            this.fluid = fluid;
        }
    }
}
