// Stand-in for Forge Mod Loader 1.7.10's FMLNetworkHandler (host program, not the real one): opens a mod GUI through its IGuiHandler.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler
{
    /** Server world: the player's open container becomes the handler's; client world: the handler's screen is displayed. */
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null)
        {
            return;
        }
        if (!world.field_72995_K)
        {
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (container instanceof Container)
            {
                player.field_71070_bA = (Container) container;
            }
        }
        else
        {
            Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}
