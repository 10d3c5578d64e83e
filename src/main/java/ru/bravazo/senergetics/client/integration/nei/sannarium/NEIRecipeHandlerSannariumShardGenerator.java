/*
 * Shows one NEI recipe for the sannarium shard generator: no inputs, a small sannarium shard as
 * the result, and the configured tick count printed below it. The recipe is built once together
 * with the handler. Searching by output or listing everything adds that same recipe. Drawing
 * paints a frame and a fill bar animated by wall-clock time, then the tick text.
 */
package ru.bravazo.senergetics.client.integration.nei.sannarium;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemSannariumShardNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;
import ru.bravazo.senergetics.registry.material.Material;

public class NEIRecipeHandlerSannariumShardGenerator extends NEIRecipeHandler {

    /**
     * Built during handler construction, so a missing sannarium material stops the handler from
     * being created at all.
     */
    private final NEIRecipeSmallSannariumShard recipe = new NEIRecipeSmallSannariumShard();

    /**
     * Animation state is kept per handler instance and shared by every recipe this handler draws.
     */
    private long nextProgressTick = System.currentTimeMillis();
    private float progress = 0;

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockGeneratorItemSannariumShardNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "sannarium_shard_generator";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() { //Нет GUI
        return null;
    }

    @Override
    public void loadTransfers() {}

    @Override
    public String getRecipeName() {
        return "Генератор частиц саннариума";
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
        // Only a search whose stack compares equal to the shard result lists the recipe.
        if(recipe.result.item.func_77969_a(itemStackOutput))
            addRecipe(recipe);
    }

    @Override
    public void loadAllRecipes() {
        addRecipe(recipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        // This handler only ever adds its own shard recipe, so the cast holds for the recipes it
        // draws.
        NEIRecipeSmallSannariumShard recipeShard = (NEIRecipeSmallSannariumShard) recipe;

        GuiDraw.drawStringC("Тиков на преобразование:", 82, 60, 0xFFFFFF);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + String.valueOf(recipeShard.getTicksForProcess()), 82, 70, 0xFFFFFF);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);

        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(64, 16, 0, 0, 30, 32);

        long currentTime = System.currentTimeMillis();

        // Advance the animated progress bar once every 50 ms, wrapping after it fills
        if(nextProgressTick <= currentTime) {
            nextProgressTick = currentTime + 50;
            // At 0.01 per 50 ms step, the bar needs about 100 steps, at least 5 seconds, before it
            // passes 1 and resets to 0.
            progress = progress + 0.01F;
            if(progress > 1F) progress = 0;
        }

        // Height follows progress: at 0.5 the overlay is (int)(32*0.5) = 16 pixels, taken from the
        // texture at u=30 and drawn over the frame.
        GuiDraw.drawTexturedModalRect(64, 16, 30, 0, 30, (int)(32F*progress));

    }

    private class NEIRecipeSmallSannariumShard extends NEIRecipe {

        private final PositionedStack result;
        private final int ticksForProcess;

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public int getTicksForProcess() {
            return ticksForProcess;
        }

        public NEIRecipeSmallSannariumShard() {
            super();

            ItemStack itemStack = SEnergetics.getInstance().getRegistry().getMaterial("sannarium")
                            .orElseThrow(() -> new RuntimeException("Material Sannarium not found!"))
                            .getItemStack(Material.Type.SMALL_SHARD);

            // Read once at construction. The value is stored in a final field, so later config
            // changes do not reach it.
            ticksForProcess = SEnergetics.getInstance().getConfig().getMachines().getItemGenerators()
                    .getProperty(TileEntityGeneratorItemSannariumShard.class).getTicksToProcess();

            // 71,24 centres a 16-pixel item in the 30x32 frame at 64,16: 64+(30-16)/2 = 71 and
            // 16+(32-16)/2 = 24.
            result = new PositionedStack(itemStack,71,24);

        }


    }
}
