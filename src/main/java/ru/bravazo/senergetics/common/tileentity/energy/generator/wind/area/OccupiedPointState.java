/*
 * Keeps, for each dimension, a shared map from world points to the wind turbine that claimed them,
 * so nearby turbines can detect overlapping rotor areas. AreaComponent gets the dimension's
 * instance with from. For each point it calls isOccupiedByBlock and, if the point is free,
 * isOccupiedByRotor, which both tests the point and claims it.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator.wind.area;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;

public class OccupiedPointState {
    /**
     * One instance per dimension value; an entry is created on first request and never removed.
     */
    private static final Map<Integer, OccupiedPointState> states = new HashMap<>();
    private static final ReentrantLock statesLock = new ReentrantLock();

    public static OccupiedPointState from(World world) {
        // The lock guards lookup and insertion in states, so two callers cannot create separate
        // instances for one dimension.
        statesLock.lock();
        try {
            final var dim = world.field_73011_w.field_76574_g;
            if (states.containsKey(dim)) {
                return states.get(dim);
            }
            final var state = new OccupiedPointState();
            states.put(dim, state);
            return state;
        } finally {
            statesLock.unlock();
        }
    }

    public static OccupiedPointState from(TileEntityEnergyGeneratorWind tileEntity) {
        return from(tileEntity.func_145831_w());
    }

    // points occupied by turbine rotors
    private final Map<ChunkCoordinates, TileEntityEnergyGeneratorWind> points = new HashMap<>();

    public boolean isOccupiedByBlock(ChunkCoordinates pos, TileEntityEnergyGeneratorWind tileEntity) {
        return !tileEntity.func_145831_w().func_147437_c(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c);
    }

    /**
     * First claim wins. An unclaimed point, or one held by a turbine whose func_145837_r() is true
     * or whose rotor is empty, passes to the caller and returns false.
     */
    public boolean isOccupiedByRotor(ChunkCoordinates pos, TileEntityEnergyGeneratorWind tileEntity) {
        var tileEntityOccupied = points.get(pos);
        if(tileEntityOccupied == null){
            points.put(pos, tileEntity);
            return false;
        } else if(tileEntityOccupied.func_145837_r() || tileEntityOccupied.getRotorComponent().isRotorEmpty()) {
            points.put(pos, tileEntity);
            return false;
        }
        // The caller already owns the point.
        if(tileEntityOccupied == tileEntity){
            return false;
        }
        // A different instance at the caller's own coordinates gives the point to the caller
        // instead of counting as a rival rotor.
        if(tileEntityOccupied.field_145851_c == tileEntity.field_145851_c
                && tileEntityOccupied.field_145848_d == tileEntity.field_145848_d
                && tileEntityOccupied.field_145849_e == tileEntity.field_145849_e) {
            // another tile entity instance at the same position
            points.put(pos, tileEntity);
            return false;
        }
        // A turbine at other coordinates with a rotor still holds the point.
        return true;
    }
}
