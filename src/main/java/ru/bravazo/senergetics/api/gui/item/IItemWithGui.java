package ru.bravazo.senergetics.api.gui.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.simplecore.api.gui.IHasGui;

/**
 * An item with a screen over an inventory kept in the held stack. The GUI handler asks it, by its
 * gui id, for the container (server) and the screen (client); the position is the player's.
 */
public interface IItemWithGui<I, C, G> extends IHasGui {

    @Override
    void setGuiId(int guiId);

    @Override
    int getGuiId();

    /**
     * The inventory of the stack the player holds, or null when it is not this item.
     */
    @Nullable
    I getInventory(EntityPlayer player);

    @Nullable
    @Override
    C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    @Nullable
    @Override
    G getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    default void openGui(EntityPlayer player, ItemStack itemStack, World world) {
        player.openGui(SEnergetics.getInstance(), getGuiId(), world,
                MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
    }

    /**
     * Whether two stacks hold the same item object (a screen stays open while the player holds
     * the stack it was opened for, whatever its charge or contents).
     */
    static boolean isSameItems(@Nullable ItemStack first, @Nullable ItemStack second) {
        return first != null && second != null && first.func_77973_b() != null && first.func_77973_b() == second.func_77973_b();
    }
}
