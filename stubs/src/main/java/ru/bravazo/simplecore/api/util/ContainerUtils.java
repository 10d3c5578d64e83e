// Replaces SimpleCore's ContainerUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import java.util.Optional;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

public final class ContainerUtils {
    private ContainerUtils() {}

    /** The player's open container when it is a C. */
    public static <C> Optional<C> getContainerOptional(EntityPlayer player, Class<C> containerClass) {
        Container container = player.field_71070_bA;
        return containerClass.isInstance(container) ? Optional.of(containerClass.cast(container)) : Optional.empty();
    }

    /** Sends the container's current contents to its listeners (the player's client). */
    public static void sendInventoryContainer(Container container, EntityPlayer player) {
        if (container != null) container.func_75142_b();
    }

    /** The same for the container the player has open. */
    public static void sendInventoryContainer(EntityPlayerMP player) {
        sendInventoryContainer(player.field_71070_bA, player);
    }
}
