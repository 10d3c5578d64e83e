/*
 * Button that opens NEI recipe screens for one fixed recipe id. Rendering binds the texture stored
 * by setTexture and then delegates to the base class. The base class draws the normal sprite at
 * the texture origin, or the hovered sprite one button width to the right. The no-argument onClick
 * is empty. The screen must call mouseClicked with the mouse button index, which acts only while
 * the button is hovered.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class ButtonRecipes<T extends Gui> extends GuiButtonAbstract<T>
{
	private final String recipeId;
	private final int texturePosX;
	private final int texturePosY;
	/**
	 * Unset until setTexture is called, and it is bound on every render.
	 */
	private ResourceLocation texture;
	
	public void setTexture(ResourceLocation texture)
	{
		this.texture = texture;
	}
	
	public ButtonRecipes(int id, int posX, int posY, int width, int height, int texturePosX, int texturePosY, String recipeId, T gui)
	{
		super(id, posX, posY, width, height, gui);
		this.texturePosX = texturePosX;
		this.texturePosY = texturePosY;
		this.recipeId = recipeId;
	}
	
	@Override
	protected void drawNormal(Minecraft minecraft, int mouseX, int mouseY)
	{
		func_73729_b(field_146128_h, field_146129_i, texturePosX, texturePosY, field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawHovered(Minecraft minecraft, int mouseX, int mouseY)
	{
		// Example: width 18 at texturePosX 100 reads the hovered sprite at x 118.
		func_73729_b(field_146128_h, field_146129_i, texturePosX + field_146120_f, texturePosY, field_146120_f, field_146121_g);
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(texture);
		super.func_146112_a(mc, mouseX, mouseY);
	}
	
	@Override
	public void onClick()
	{
	}
	
	public void onClick(int button)
	{
		openRecipeGui(button, recipeId);
	}
	
	public void mouseClicked(int button)
	{
		if(isHovered())
			onClick(button);
	}
	
	public static void openRecipeGui(int button, String recipeId)
	{
		// Mouse button 0 opens the crafting recipes for the id; any other index opens the usage
		// recipes.
		if(button == 0)
		{
			GuiCraftingRecipe.openRecipeGui(recipeId);
		}
		else
		{
			GuiUsageRecipe.openRecipeGui(recipeId);
		}
	}
}
