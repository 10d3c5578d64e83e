/*
 * Checks that the client event handler mutes a sound played inside a spawner block's space and
 * leaves other sounds untouched. It swaps in a WorldClient with a spawner at 3, 64, 3 and posts
 * PlaySoundEvent17 at two positions. The previous client world is restored in finally, because the
 * Minecraft instance is shared across tests.
 */
package ru.bravazo.senergetics.handler.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockSpawnerNew;

class ClientEventHandlerTest extends ModTest
{
    /** The client mutes sounds played at a spawner's position, and only there. */
    @Test
    void soundsAtSpawnerAreMuted()
    {
        Minecraft mc = Minecraft.func_71410_x();
        WorldClient previous = mc.field_71441_e;
        try
        {
            mc.field_71441_e = new WorldClient(0);
            mc.field_71441_e.func_147449_b(3, 64, 3, mod.getRegistry().getBlock(BlockSpawnerNew.class));

            PlaySoundEvent17 atSpawner = play(3.5f, 64.5f, 3.5f);
            // Volume becomes 0 while the pitch keeps the 0.8 given in play, so the result is a new
            // sound with the same pitch.
            assertEquals(0f, atSpawner.result.func_147653_e());
            assertEquals(0.8f, atSpawner.result.func_147655_f());

            PlaySoundEvent17 elsewhere = play(5.5f, 64.5f, 3.5f);
            // Two blocks away on x, the handler leaves result as the original sound object.
            assertSame(elsewhere.sound, elsewhere.result);
        }
        finally
        {
            mc.field_71441_e = previous;
        }
    }

    private static PlaySoundEvent17 play(float x, float y, float z)
    {
        // Plays at the given point, the centre of a block in both calls, with volume 1.0 and pitch
        // 0.8.
        PlaySoundEvent17 event = new PlaySoundEvent17(new PositionedSoundRecord(new ResourceLocation("mob.skeleton.hurt"), 1.0f, 0.8f, x, y, z));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
