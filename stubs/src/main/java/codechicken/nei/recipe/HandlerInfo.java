// Stand-in for NotEnoughItems's HandlerInfo (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import net.minecraft.item.ItemStack;

public class HandlerInfo {
    public static final int DEFAULT_HEIGHT = 65;
    public static final int DEFAULT_WIDTH = 166;
    public static final int DEFAULT_MAX_PER_PAGE = 1;

    public final String handlerName;
    public ItemStack displayStack;
    public int width = DEFAULT_WIDTH;
    public int height = DEFAULT_HEIGHT;
    public int maxRecipesPerPage = DEFAULT_MAX_PER_PAGE;

    public HandlerInfo(String handlerName, String modName, String modId) {
        this.handlerName = handlerName;
    }

    public static class Builder {
        private final HandlerInfo info;

        public Builder(String handlerName, String modName, String modId) {
            info = new HandlerInfo(handlerName, modName, modId);
        }

        public Builder setDisplayStack(ItemStack stack) {
            info.displayStack = stack;
            return this;
        }

        public Builder setWidth(int width) {
            info.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            info.height = height;
            return this;
        }

        public Builder setMaxRecipesPerPage(int max) {
            info.maxRecipesPerPage = Math.max(max, 1);
            return this;
        }

        public HandlerInfo build() {
            return info;
        }
    }
}
