/*
 * Wraps another ISound and forwards every query to it except volume, which is fixed at zero, so
 * the sound keeps its location, repeat settings, pitch, position and attenuation but plays
 * silently.
 */
package ru.bravazo.senergetics.handler.client.sound;

import net.minecraft.client.audio.ISound;
import net.minecraft.util.ResourceLocation;

/**
 * Обёртка над звуком с нулевой громкостью
 */
public class SoundMuffled implements ISound {

    /**
     * The wrapped sound; set once in the constructor and read by every forwarding method.
     */
    protected final ISound sound;

    public SoundMuffled(ISound sound) {
        this.sound = sound;
    }

    @Override
    public ResourceLocation func_147650_b() {
        return sound.func_147650_b();
    }

    @Override
    public boolean func_147657_c() {
        return sound.func_147657_c();
    }

    @Override
    public int func_147652_d() {
        return sound.func_147652_d();
    }

    @Override
    public float func_147653_e() {
        // Always zero, whatever volume the wrapped sound reports.
        return 0;
    }

    @Override
    public float func_147655_f() {
        return sound.func_147655_f();
    }

    @Override
    public float func_147649_g() {
        return sound.func_147649_g();
    }

    @Override
    public float func_147654_h() {
        return sound.func_147654_h();
    }

    @Override
    public float func_147651_i() {
        return sound.func_147651_i();
    }

    @Override
    public ISound.AttenuationType func_147656_j() {
        return sound.func_147656_j();
    }
}
