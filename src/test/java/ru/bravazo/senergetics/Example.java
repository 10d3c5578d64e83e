package ru.bravazo.senergetics;

import cpw.mods.fml.common.FMLHost;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.api.energy.tile.IEnergySink;
import ic2.core.IC2;

import java.io.File;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Forge's part, in the stand-in host: loads the mod on a dedicated server and on a client, then
 * places a smart furnace in a world, gives it iron ore and EU, ticks it and prints what came out.
 * Run it with the README's start command.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        File configDir = new File(System.getProperty("user.dir"), "config");
        IC2.load();
        for (Side side : new Side[]{Side.SERVER, Side.CLIENT})
        {
            FMLHost.loadMod("ru.bravazo.senergetics.SEnergetics", side, configDir);
            System.out.println("Lifecycle completed on the " + side + " side (pre-init, init, post-init, server start)");
        }

        WorldServer world = new WorldServer(0);
        world.func_147449_b(0, 64, 0, GameRegistry.findBlock("senergetics", "block_machine_smart_furnace"));
        Object machine = world.func_147438_o(0, 64, 0);
        IInventory inventory = (IInventory) machine;
        inventory.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 8));
        System.out.println("Placed " + machine.getClass().getSimpleName() + " with input " + describe(inventory.func_70301_a(0)));

        for (int tick = 0; tick < 1000; tick++)
        {
            ((IEnergySink) machine).injectEnergy(ForgeDirection.UNKNOWN, 128, 128);
            world.tick();
        }
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
        {
            if (inventory.func_70301_a(slot) != null)
            {
                System.out.println("Slot " + slot + ": " + describe(inventory.func_70301_a(slot)));
            }
        }
    }

    private static String describe(ItemStack stack)
    {
        return stack == null ? "empty" : stack.field_77994_a + " x " + stack.func_82833_r();
    }
}
