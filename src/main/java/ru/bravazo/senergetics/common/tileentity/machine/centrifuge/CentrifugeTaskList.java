/*
 * Keeps the centrifuge's running jobs and drives them from the machine tick. onTick removes
 * finished jobs and ticks the rest in one pass, so a job that finishes during its tick is removed
 * on the following tick. On the server, the combined progress is computed into the description
 * packet. On the client, readDescriptionPacket stores that value and getProgress returns it. Jobs
 * are saved as a list of their own compounds.
 */
package ru.bravazo.senergetics.common.tileentity.machine.centrifuge;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class CentrifugeTaskList implements INBTWritable {
    private final List<CentrifugeTask> tasks = new ArrayList<>();
    private final TileEntityThermalCentrifuge tileEntity;

    /* =============================== Client =============================== */

    private double progress;

    public double getProgress() {
        return progress;
    }

    /* =============================== Constructors =============================== */

    public CentrifugeTaskList(TileEntityThermalCentrifuge tileEntity) {
        this.tileEntity = tileEntity;
    }

    /* =============================== Handle =============================== */

    public void onTick() {
        if (tasks.isEmpty()) {
            return;
        }

        tasks.removeIf(task -> {
            if (task.isComplete()) {
                return true;
            }

            task.onTick(tileEntity);
            return false;
        });
    }

    public void forEach(Consumer<CentrifugeTask> consumer) {
        tasks.forEach(consumer);
    }

    private double calcProgress() {
        // Progress is the sum of counters divided by size × ticks. Two tasks at 50 and 100 out of
        // 100 give 150 / 200 = 0.75. An empty list gives 0, and counters can reach ticks
        // + 1, so the value can pass 1.
        double max = size() * tileEntity.getTicksToProcess();
        // max is also zero when ticks to process is zero, and that case returns 0 instead of
        // dividing.
        if (max == 0) {
            return 0;
        }
        double current = tasks.stream()
                .mapToDouble(CentrifugeTask::getTickCounter)
                .sum();

        return current / max;
    }

    /* =============================== Handle =============================== */

    public boolean canAddTask() {
        // Allows at most three jobs, but add does not check this, so the limit holds only where
        // callers consult this method first.
        return tasks.size() < 3;
    }

    public boolean isSlotBusy(int slot) {
        return tasks.stream().anyMatch(task -> task.getSlot() == slot);
    }

    public void add(CentrifugeTask task) {
        tasks.add(task);
    }

    public int size() {
        return tasks.size();
    }

    /* =============================== NBT =============================== */

    public void writeToNBT(NBTTagCompound nbt) {
        // An empty list writes no tasks key at all, and readFromNBT treats a missing key as no
        // jobs.
        if (tasks.isEmpty()) {
            return;
        }

        NBTTagList tasksNBT = new NBTTagList();
        tasks.forEach(task -> tasksNBT.func_74742_a(task.toNBT()));

        nbt.func_74782_a("tasks", tasksNBT);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        // Cleared first so that loading replaces the jobs instead of adding to them.
        tasks.clear();

        if (nbt.func_74764_b("tasks")) {
            NBTTagList tasksNBT = nbt.func_150295_c("tasks", 10);

            for (int i = 0; i < tasksNBT.func_74745_c(); i++) {
                tasks.add(new CentrifugeTask(tasksNBT.func_150305_b(i)));
            }
        }
    }

    /* =============================== Client =============================== */

    public void readDescriptionPacket(NBTTagCompound nbt) {
        progress = nbt.func_74769_h("progress");
    }

    public void writeDescriptionPacket(NBTTagCompound nbt) {
        nbt.func_74780_a("progress", calcProgress());
    }
}
