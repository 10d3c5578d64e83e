package ru.bravazo.senergetics;

import cpw.mods.fml.common.FMLHost;
import cpw.mods.fml.relauncher.Side;

import ic2.core.IC2;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads SEnergetics once per run, as Forge does on a client (which also runs the integrated
 * server), and gives each test a new server world with a logged-in player.
 */
public abstract class ModTest
{
    protected static SEnergetics mod;
    protected WorldServer world;
    protected EntityPlayerMP player;

    @BeforeAll
    static void loadMod() throws Exception
    {
        if (mod == null)
        {
            IC2.load();
            mod = (SEnergetics) FMLHost.loadMod(SEnergetics.class.getName(), Side.CLIENT, new File("config"));
        }
    }

    @BeforeEach
    void newWorld()
    {
        world = new WorldServer(0);
        DimensionManager.setWorld(0, world);
        MinecraftServer.func_71276_C().addWorld(0, world);
        player = new EntityPlayerMP(world, "Tester");
        MinecraftServer.func_71276_C().func_71203_ab().func_72377_c(player);
    }

    /** Places the mod's block of this class at the position and returns its tile entity. */
    @SuppressWarnings("unchecked")
    protected <T extends TileEntity> T place(Class<? extends Block> blockClass, int x, int y, int z)
    {
        world.func_147449_b(x, y, z, mod.getRegistry().getBlock(blockClass));
        return (T) world.func_147438_o(x, y, z);
    }
}
