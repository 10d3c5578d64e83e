// Stand-in for IndustrialCraft 2's AudioManager (no sound in the stand-in host) (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.audio;

public class AudioManager {
    public AudioSource createSource(Object owner, String file) {
        return new AudioSource();
    }

    public void removeSources(Object owner) {
    }

    public void playOnce(Object owner, PositionSpec position, String file, boolean priorized, float volume) {
    }

    public float getDefaultVolume() {
        return 1.0F;
    }
}
