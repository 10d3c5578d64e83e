/*
 * Builds a server-side scene and ticks it: an assembler, a spawner with a skeleton card and
 * energy, a linked energy sender and receiver, a chunk loader with a ticket, and a wind generator
 * with a rotor. render copies each block to a separate client world, feeds the client tile the
 * server tile's description packet, and draws it through the dispatcher. It returns the renderer
 * bound to the tile's class. The checks cover the renderer types, link lines drawn only when
 * enabled, the chunk loader's text, and the client copies' spawner mob and rotor model.
 */
package ru.bravazo.senergetics.client.renderer.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.BlockChunkLoaderNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorWindNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyReceiverNew;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergySenderNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerSimpleNew;
import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityProvider;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityRenderProvider;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;

class TileRenderersTest extends ModTest
{
    /**
     * A separate client world, so the rendered tiles get their state only from the synced packet,
     * never from the server world's objects.
     */
    private final WorldClient client = new WorldClient(0);

    /** The five tile renderers are bound to their tiles and draw the client's copy of each, synced by its description packet. */
    @Test
    void tileRenderersDrawSyncedTiles() throws Exception
    {
        place(BlockAssemblerSimpleNew.class, 0, 64, 0);
        TileEntitySpawner spawner = place(BlockSpawnerNew.class, 2, 64, 0);
        // The skeleton entry is added to the config's spawner list for this test only and removed
        // in finally.
        PropertySpawnerEntity skeleton = PropertySpawnerEntity.builder().entityType(EntitySkeleton.class.getName()).ticksForSpawn(20).energyUsage(2000).build();
        mod.getConfig().getRecipes().getSpawnerEntities().add(skeleton);
        ItemStack card = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_mob_scanner"), 1, 1);
        // A new tag is attached first, so the provider writes the skeleton into a compound the
        // card holds.
        card.func_77982_d(new NBTTagCompound());
        new EntityProvider<>(EntitySkeleton.class).writeToNBT(card.func_77978_p());
        spawner.func_70299_a(0, card);
        // A large energy buffer keeps the spawner from running short of energy during the ticks
        // below.
        spawner.injectEnergy(ForgeDirection.UNKNOWN, 1_000_000, 1_000_000);
        place(BlockEnergySenderNew.class, 4, 64, 0);
        place(BlockEnergyReceiverNew.class, 6, 64, 0);
        TileEntityChunkLoader loader = place(BlockChunkLoaderNew.class, 8, 64, 0);
        loader.getInventory().func_70299_a(0, new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_chunkloader_ticket_1")));
        TileEntityEnergyGeneratorWind wind = place(BlockEnergyGeneratorWindNew.class, 10, 120, 0);
        String rotor = "item_wind_rotor_" + mod.getConfig().getItems().getWindRotors().get(0).getName();
        wind.getInventory().func_70299_a(0, new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, rotor)));
        ItemStack binder = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "item_energy_sr_binder"));
        // The binder is used first on the sender at 4,64,0 and then on the receiver at 6,64,0,
        // linking the pair whose line is checked below.
        binder.func_77973_b().func_77648_a(binder, player, world, 4, 64, 0, 1, 0F, 0F, 0F);
        binder.func_77973_b().func_77648_a(binder, player, world, 6, 64, 0, 1, 0F, 0F, 0F);
        // Twenty ticks let the tiles update before their state is sent to the client.
        for (int tick = 0; tick < 20; tick++)
        {
            world.tick();
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        List<String> drawn = recordDrawnText();
        try
        {
            // field_78406_i is set to -1 before a render so that any later value shows the
            // renderer set it; the test reads 2 as a line drawn and -1 as none.
            Tessellator.field_78398_a.field_78406_i = -1;
            render(4, 64, 0);
            assertEquals(-1, Tessellator.field_78398_a.field_78406_i, "no link lines unless the binder is held");
            // Link lines are switched on through a static flag, which finally turns off again so
            // other tests start with it off.
            EnergySRRenderer.setLinksRenderEnabled(true);
            assertInstanceOf(AssemblerRenderer.class, render(0, 64, 0));
            assertInstanceOf(SpawnerEntityRenderer.class, render(2, 64, 0));
            // The client world is ticked so its spawner copy can update from the synced card
            // before its render provider is checked.
            client.tick(10);
            EntityRenderProvider mob = ((TileEntitySpawner) client.func_147438_o(2, 64, 0)).getEntityRenderProvider();
            assertTrue(mob.canRender() && mob.getLivingBase() instanceof EntitySkeleton, "the client's spawner draws its mob");
            assertInstanceOf(EnergySRRenderer.class, render(6, 64, 0));
            // Reset again, so the value read next comes only from the sender's second render, now
            // with links enabled.
            Tessellator.field_78398_a.field_78406_i = -1;
            assertInstanceOf(EnergySRRenderer.class, render(4, 64, 0));
            assertEquals(2, Tessellator.field_78398_a.field_78406_i, "the sender draws a line to its receiver");
            assertInstanceOf(ChunkLoaderRenderer.class, render(8, 64, 0));
            // The chunk loader's renderer must draw exactly two strings: a fixed first line and a
            // non-empty second one.
            assertEquals("Активен", drawn.get(0));
            assertTrue(drawn.size() == 2 && !drawn.get(1).isEmpty(), drawn::toString);
            assertInstanceOf(WindEnergyGeneratorRenderer.class, render(10, 120, 0));
            // A one-element array lets the lambda record that the model exists, since a local
            // boolean cannot be assigned inside it.
            boolean[] model = new boolean[1];
            ((TileEntityEnergyGeneratorWind) client.func_147438_o(10, 120, 0)).getRotorComponent().ifRenderModelExists(m -> model[0] = true);
            assertTrue(model[0], "the client's wind generator has its rotor's model");
        }
        finally
        {
            EnergySRRenderer.setLinksRenderEnabled(false);
            mod.getConfig().getRecipes().getSpawnerEntities().remove(skeleton);
        }
    }

    /** The client's copy of the server tile at the position, drawn through the renderer bound to its class. */
    private Object render(int x, int y, int z)
    {
        TileEntity server = world.func_147438_o(x, y, z);
        // Block and metadata are copied first, so the client world's tile at the position is built
        // for the same block as the server's.
        client.func_147449_b(x, y, z, world.func_147439_a(x, y, z));
        client.func_72921_c(x, y, z, world.func_72805_g(x, y, z), 2);
        TileEntity tile = client.func_147438_o(x, y, z);
        // The cast expects the server tile's packet to be of that type, or it throws
        // ClassCastException; onDataPacket is given null, which these tiles must accept.
        tile.onDataPacket(null, (S35PacketUpdateTileEntity) server.func_145844_m());
        // Drawn at the tile's own coordinates with partial tick 0.
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, x, y, z, 0F);
        // Callers check the returned object with assertInstanceOf, so a null renderer fails those
        // checks.
        return TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile);
    }
}
