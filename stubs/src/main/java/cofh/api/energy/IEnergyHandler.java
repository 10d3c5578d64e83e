// Stand-in for CoFH's IEnergyHandler (another mod, not the real one): only the members SEnergetics calls.
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver {
}
