/*
 * On ticks that canTick(20) allows, measures how much of a square grid of points in front of the
 * turbine is blocked. It stores the blocked share (0..1) and whether any point is held by another
 * turbine's rotor. The grid comes from the facing direction and the rotor radius. Each point is
 * tested against world blocks first, then against the per-dimension rotor claims in
 * OccupiedPointState. RotorComponent reads both results to scale wind speed and to stop rotation
 * and wear.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator.wind;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.area.OccupiedPointState;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class AreaComponent implements INBTWritable {
    private final TileEntityEnergyGeneratorWind tileEntity;
    /**
     * Share of grid points that are blocked, e.g. 5 blocked of 25 gives 0.2; read by getFreeArea
     * and by RotorComponent.
     */
    private double obstructedArea; // 0..1
    private boolean obstructedByOtherRotor;

    public AreaComponent(TileEntityEnergyGeneratorWind tileEntity) {
        this.tileEntity = tileEntity;
    }

    public double getObstructedArea() {
        return obstructedArea;
    }

    public boolean isObstructedByOtherRotor() {
        return obstructedByOtherRotor;
    }

    public void processCommonTick() {
        if(tileEntity.canTick(20)) {
            calculateOccupiedPoints();
        }
    }

    private void calculateOccupiedPoints() {
        // Reset before the rotor check, so with no rotor the flag is false while obstructedArea
        // keeps its last value.
        obstructedByOtherRotor = false;

        if(tileEntity.getRotorComponent().isRotorEmpty())
            return;

        double pointsObstructed = 0;
        final var points = createPointsSet();
        if(points.isEmpty()) {
            this.obstructedArea = 0;
            return;
        }

        OccupiedPointState pointState = OccupiedPointState.from(tileEntity);
        for(var point : points) {
            // The block check comes first, so a point holding a block never reaches
            // isOccupiedByRotor: it is neither claimed for this turbine nor counted twice.
            if (pointState.isOccupiedByBlock(point, tileEntity)) {
                pointsObstructed++;
            } else if (pointState.isOccupiedByRotor(point, tileEntity)) {
                obstructedByOtherRotor = true;
                pointsObstructed++;
            }
        }

        // Double division, e.g. 8 blocked of 25 points gives 0.32.
        this.obstructedArea = pointsObstructed / points.size();
    }

    public double getFreeArea() {
        return 1 - obstructedArea;
    }

    private Set<ChunkCoordinates> createPointsSet() {
        final var directionId = tileEntity.func_145832_p();
        int xShift = 0, zShift = 0;
        // Moves the grid centre one block off the tile along the facing: ids 0 and 2 step along z,
        // 1 and 3 along x, and any other id leaves the centre on the tile.
        switch (directionId) {
            case 0 -> zShift = 1;
            case 2 -> zShift = -1;
            case 1 -> xShift = -1;
            case 3 -> xShift = 1;
        }

        int x = tileEntity.field_145851_c + xShift;
        int y = tileEntity.field_145848_d;
        int z = tileEntity.field_145849_e + zShift;

        // Half-width of the grid; e.g. getRadius() 5 gives 5 / 2 + 1 = 3, so i and j run from -2
        // to 2 and the set holds 5 × 5 = 25 points.
        int radius = tileEntity.getRotorComponent().getRotor().getRadius() / 2 + 1;
        xShift = 0;
        zShift = 0;
        // The grid spreads across the facing axis, along x for ids 0 and 2 and along z for 1 and
        // 3; with any other id both shifts stay 0 and every point falls in one vertical column.
        switch (directionId) {
            case 0, 2 -> xShift = 1;
            case 1, 3 -> zShift = 1;
        }

        final var points = new HashSet<ChunkCoordinates>();
        for(int i = -radius + 1; i < radius; i++){
            int currentX = x + (i * xShift);
            int currentZ = z + (i * zShift);
            // Same point that j = 0 adds below; the set drops the duplicate.
            points.add(new ChunkCoordinates(currentX, y, currentZ));
            for(int j = -radius + 1; j < radius; j++){
                points.add(new ChunkCoordinates(currentX, y + j, currentZ));
            }
        }
        return points;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74780_a("obstructedArea", obstructedArea);
        nbt.func_74757_a("obstructedByOtherRotor", obstructedByOtherRotor);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        obstructedArea = nbt.func_74769_h("obstructedArea");
        obstructedByOtherRotor = nbt.func_74767_n("obstructedByOtherRotor");
    }
}
