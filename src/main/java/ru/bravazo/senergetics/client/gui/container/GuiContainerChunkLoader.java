/*
 * Screen for the chunk loader that draws its texture as the background, then the localized block
 * title centred at the top and a status line about the ticket slot. With an empty slot or a
 * non-ticket item, the line is the insert-ticket message; otherwise the ticket item reports its
 * remaining usage time.
 */
package ru.bravazo.senergetics.client.gui.container;

import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.common.inventory.InventoryChunkLoader;
import ru.bravazo.senergetics.common.inventory.container.ContainerChunkLoader;
import ru.bravazo.senergetics.common.item.tool.ItemChunkLoaderTicket;
import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;

public class GuiContainerChunkLoader extends GuiContainerTileEntity<ContainerChunkLoader, TileEntityChunkLoader> {
	private static final ResourceLocation texture = new ResourceLocation("senergetics","textures/gui/gui_tileentity_chunkloader.png");
	/**
	 * Held so the ticket slot can be read from the container's inventory on every foreground pass.
	 */
	private final ContainerChunkLoader container;
	private final String title;
	public GuiContainerChunkLoader(ContainerChunkLoader container) {
		super(container);
		field_146999_f = 200;
		field_147000_g = 165;
		this.container = container;
		// Translated once here and reused on every frame.
		this.title = I18n.func_135052_a("tile.block_chunkloader.name",new Object[0]);

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		RenderHelper.func_74518_a();
		// The title is centred in the 200-wide field: text 60 wide starts at 100 - 30 = 70.
		field_146289_q.func_78276_b(title,  field_146999_f/2 -  field_146289_q.func_78256_a(title)/2,4,4210752);
		InventoryChunkLoader inventory = container.getInventoryTileEntity();
		ItemStack itemStackTicket = inventory.getItemStackTicket();
		String availableTime;
		// Both the null case and a wrong item type fall back to the message, which keeps the cast
		// below valid.
		if(itemStackTicket == null || !(itemStackTicket.func_77973_b() instanceof ItemChunkLoaderTicket)){
			availableTime=I18n.func_135052_a("gui.gui_chunkloader_insert_ticket",new Object[0]);
        }else{
			ItemChunkLoaderTicket ticketItem = (ItemChunkLoaderTicket) itemStackTicket.func_77973_b();
			availableTime=ticketItem.getAvailableUsageTime(itemStackTicket);

		}
		// This line is centred on x=86 rather than the middle of 200: text 40 wide starts at 86 -
		// 20 = 66.
		field_146289_q.func_78261_a(availableTime,86-field_146289_q.func_78256_a(availableTime)/2,41,16777215);
		RenderHelper.func_74520_c();
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to opaque white so the texture is drawn without a tint left over
		// from earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
