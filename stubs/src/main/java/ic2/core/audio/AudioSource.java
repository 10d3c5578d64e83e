// Stand-in for IndustrialCraft 2's AudioSource (no sound in the stand-in host) (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.audio;

public class AudioSource {
    public void play() {
    }

    public void stop() {
    }

    public void cull() {
    }
}
