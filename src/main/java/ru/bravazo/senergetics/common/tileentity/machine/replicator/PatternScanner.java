/*
 * Runs the pattern-learning side of a replicator each tick. With a scanning slot, it picks a
 * pattern matching the item in slot 3 that storage does not yet hold, counts ticks while that item
 * stays, and after the configured tick count adds the pattern to the replicator's storage; taking
 * the item out cancels the scan. Without a scanning slot, it instead imports patterns from a
 * pattern drive in slot 2 whenever replicator.canTick(20) allows. Only the tick counter is shared
 * with the client, where it drives the progress fraction.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator;

import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.tool.ItemAdvancedPatternDrive;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorageDrive;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

/**
 * Помощник для {@link TileEntityReplicator} по функциям связанные со {@link AdvancedPattern}
 */
public class PatternScanner
{
    /**
     * Owner whose inventory slots and pattern storage are read and changed here.
     */
    private final TileEntityReplicator<?, ?> replicator;

    /**
     * Есть ли у репликатора слот сканирования
     */
    private final boolean hasScanningSlot;

    /**
     * Паттерн, который сейчас сканируется
     */
    private AdvancedPattern scanningPattern;

    /**
     * Количество тиков с момента начала сканирования
     */
    private int scanningTicks = 0;

    public PatternScanner(TileEntityReplicator<?, ?> replicator, boolean hasScanningSlot)
    {
        this.replicator = replicator;
        this.hasScanningSlot = hasScanningSlot;
    }

    public Optional<PatternStorageDrive> getDriveStorage()
    {
        ItemStack stack = replicator.func_70301_a(2);

        // Empty when the slot is empty or holds any item other than a pattern drive; otherwise a
        // new wrapper around the stack is made on every call.
        return stack != null && stack.func_77973_b() instanceof ItemAdvancedPatternDrive
                ? Optional.of(new PatternStorageDrive(stack))
                : Optional.empty();
    }

    public void processCommonTick()
    {
        if (hasScanningSlot)
        {
            ItemStack scanningStack = replicator.func_70301_a(3);

            // No scan is running, so try to start one from the current item.
            if (scanningPattern == null)
            {
                if (scanningStack != null)
                {
                    // Patterns already in storage are filtered out, so an item whose pattern is
                    // known never starts a scan.
                    SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager()
                            .findPattern(scanningStack)
                            .filter(pattern -> !replicator.getStorage().hasPattern(pattern))
                            .ifPresent(this::startScanning);
                }
            }
            else
            {
                if (scanningStack != null)
                {
                    scanningTicks++;
                    // For example, with ticksToScan 100 the pattern is stored on the 100th tick
                    // the item stays; the item itself is not consumed here.
                    if (scanningTicks >= SEnergetics.getInstance()
                            .getConfig()
                            .getMachines()
                            .getPropertyAdvancedReplicator()
                            .getTicksToScan())
                    {
                        replicator.getStorage().addPattern(scanningPattern);
                        resetScanning();
                    }
                }
                else
                {
                    // Removing the item abandons the scan and discards its progress.
                    resetScanning();
                }
            }
        }
        else
        {
            if (replicator.canTick(20))
            {
                copyFromDrive();
            }
        }
    }

    /**
     * Progress restarts from zero even if the same pattern was already being scanned.
     */
    public void startScanning(AdvancedPattern pattern)
    {
        scanningPattern = pattern;
        scanningTicks = 0;
    }

    public void resetScanning()
    {
        scanningPattern = null;
        scanningTicks = 0;
    }

    public void copyToDrive()
    {
        getDriveStorage().ifPresent(driveStorage ->
        {
            // Every pattern in replicator storage is added to the drive, then the drive is written
            // back once after all additions.
            replicator.getStorage().forEach(driveStorage::addPattern);
            driveStorage.writeToNBT();
        });
    }

    public void copyFromDrive()
    {
        // Reverse direction: drive patterns go into replicator storage and nothing is written back
        // to the drive.
        getDriveStorage().ifPresent(storage -> storage.forEach(replicator.getStorage()::addPattern));
    }

    public double getPercent()
    {
        // Fraction of the scan done, clamped to 0..1; for example 50 ticks of 200 gives 0.25.
        return Math.min(1.0, Math.max(0.0, (double) scanningTicks / SEnergetics.getInstance()
                .getConfig()
                .getMachines()
                .getPropertyAdvancedReplicator()
                .getTicksToScan()));
    }

    public void writeDescriptionPacket(NBTTagCompound nbt)
    {
        // Only the counter is sent, not the pattern, so the client can show progress but not what
        // is being scanned.
        nbt.func_74768_a("scanningTicks", scanningTicks);
    }

    public void readDescriptionPacket(NBTTagCompound nbt)
    {
        // A missing key reads as 0, which shows no progress.
        scanningTicks = nbt.func_74762_e("scanningTicks");
    }
}
