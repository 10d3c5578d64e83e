/*
 * Cyclotron inventory with two input, eight fuel, two output and four upgrade slots, laid out one
 * range after another. The sided view covers only the first three ranges, so func_94128_d never
 * exposes the upgrade slots.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronAdvanced;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryCyclotronAdvanced extends InventoryCyclotron<TileEntityCyclotronAdvanced, InventoryCyclotronAdvanced> {

    private static final int[] INPUT_SLOTS = ArraysUtils.createIntArray(2, 0);
    /**
     * Each range starts where the earlier ones end, using their summed lengths as the second
     * argument. That gives input 0–1, fuel 2–9, output 10–11 and upgrades 12–15. These
     * initializers read the fields above them, so their order must be kept.
     */
    private static final int[] FUEL_SLOTS = ArraysUtils.createIntArray(8, INPUT_SLOTS.length);
    private static final int[] OUTPUT_SLOTS = ArraysUtils.createIntArray(2,
            ArraysUtils.arraysLength(INPUT_SLOTS, FUEL_SLOTS));
    private static final int[] UPGRADE_SLOTS = ArraysUtils.createIntArray(4,
            ArraysUtils.arraysLength(INPUT_SLOTS, FUEL_SLOTS, OUTPUT_SLOTS));
    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(
            ArraysUtils.arraysLength(INPUT_SLOTS, FUEL_SLOTS, OUTPUT_SLOTS), 0);

    public InventoryCyclotronAdvanced(TileEntityCyclotronAdvanced tileEntity) {
        // The 2 + 8 + 2 accessible slots plus 4 upgrade slots give 16 slots.
        super(tileEntity, ACCESSIBLE_SLOTS.length + UPGRADE_SLOTS.length);
    }

    @Override
    public int[] getInputSlots() {
        return INPUT_SLOTS;
    }

    @Override
    public int[] getFuelSlots() {
        return FUEL_SLOTS;
    }

    @Override
    public int[] getOutputSlots() {
        return OUTPUT_SLOTS;
    }

    @Override
    public int[] getUpgradeSlots() {
        return UPGRADE_SLOTS;
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }
}
