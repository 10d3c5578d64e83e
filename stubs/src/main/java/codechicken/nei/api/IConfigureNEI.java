// Stand-in for NotEnoughItems's IConfigureNEI (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.api;

public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
