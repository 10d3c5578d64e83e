// Stand-in for Minecraft 1.7.10's SoundHandler (host program, not the real one): posts Forge's PlaySoundEvent17 and keeps the sound that comes out (none when a handler sets result to null).
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler {
    public final List<ISound> playedSounds = new ArrayList<>();

    public void func_147682_a(ISound sound) {
        PlaySoundEvent17 event = new PlaySoundEvent17(sound);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.result != null) playedSounds.add(event.result);
    }
}
