// Stand-in for Forge 1.7.10's MinecraftForgeClient (host program, not the real one): the item -> IItemRenderer map.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        customItemRenderers.put(item, renderer);
    }

    /** The item's renderer if it handles this render type, else null. */
    public static IItemRenderer getItemRenderer(ItemStack stack, IItemRenderer.ItemRenderType type) {
        IItemRenderer renderer = stack == null ? null : customItemRenderers.get(stack.func_77973_b());
        return renderer != null && renderer.handleRenderType(stack, type) ? renderer : null;
    }
}
