// Stand-in for Forge 1.7.10's PlaySoundEvent17 (host program, not the real one): result starts as the sound; handlers may replace it or set it to null to mute.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;

public class PlaySoundEvent17 extends Event {
    public final ISound sound;
    public ISound result;

    public PlaySoundEvent17(ISound sound) {
        this.sound = sound;
        this.result = sound;
    }
}
