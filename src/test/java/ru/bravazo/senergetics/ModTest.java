package ru.bravazo.senergetics;

import cpw.mods.fml.common.FMLHost;
import cpw.mods.fml.relauncher.Side;

import ic2.core.IC2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.jupiter.api.AfterEach;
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
    private FontRenderer savedFont;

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

    /** Saves the tile, loads the data into a new tile and puts that one in its place, as a world reload does. */
    protected <T extends TileEntity> T reload(T tile, T fresh)
    {
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        fresh.func_145839_a(nbt);
        world.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, fresh);
        return fresh;
    }

    /** Records every string drawn through Minecraft's font from now until the test ends. */
    protected List<String> recordDrawnText()
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (savedFont == null)
        {
            savedFont = minecraft.field_71466_p;
        }
        List<String> drawn = new ArrayList<>();
        minecraft.field_71466_p = new FontRenderer()
        {
            @Override
            public int func_85187_a(String text, int x, int y, int color, boolean shadow)
            {
                drawn.add(text);
                return super.func_85187_a(text, x, y, color, shadow);
            }
        };
        return drawn;
    }

    @AfterEach
    void restoreFont()
    {
        if (savedFont != null)
        {
            Minecraft.func_71410_x().field_71466_p = savedFont;
            savedFont = null;
        }
    }
}
