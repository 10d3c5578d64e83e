/*
 * Holds at most one PatternTask per binding slot and keeps tasks in step with the replicator's
 * bindings. Each tick, finished tasks are dropped and every free slot whose binding has a pattern
 * and is enabled gets a new task in the same pass. The task array is sized from the binding
 * manager, so that manager must exist before this one is built. Only non-null tasks are saved, as
 * an NBT list, and each is restored to the slot it recorded.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.task.PatternTask;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class PatternTaskManager<T extends TileEntityReplicator<T, ?>> implements INBTWritable
{
    private final T replicator;
    /**
     * Indexed by binding slot; null marks a free slot.
     */
    private final PatternTask[] tasks;
    private final int slotFrom;

    public int getSlotFrom()
    {
        return this.slotFrom;
    }

    public PatternTaskManager(T replicator, int slotFrom)
    {
        this.replicator = replicator;
        // Sizing from the binding count keeps task slot i paired with binding i; this requires the
        // replicator's binding manager to be created first.
        this.tasks = new PatternTask[replicator.getBindingManager().getSize()];
        this.slotFrom = slotFrom;
    }

    public Optional<PatternTask> getTask(int slot)
    {
        // The slot must lie between 0 and the task count minus one, or the array access throws.
        return Optional.ofNullable(tasks[slot]);
    }

    public boolean hasTask(int slot)
    {
        return tasks[slot] != null;
    }

    public boolean isEmpty()
    {
        for (PatternTask task : tasks)
        {
            if (task != null)
            {
                return false;
            }
        }
        return true;
    }

    public void processCommonTick()
    {
        for (int i = 0; i < tasks.length; i++)
        {
            //  Проверяем свободный ли слот
            PatternTask task = tasks[i];

            //  Проверяем не завершен ли процесс, если да, то удаляем
            if (task != null && task.checkFinished())
            {
                // Clearing the local copy as well lets the same pass refill this slot at once.
                task = null;
                tasks[i] = null;
            }

            //  Если слот свободный, то проверяем есть ли паттерн
            if (task == null)
            {
                PatternBinding binding = replicator.getBindingManager().getBinding(i);

                // Both conditions are required; disabling a binding stops new tasks but does not
                // end one already running, since running tasks are only removed when finished.
                if (binding.hasPattern() && binding.isEnabled())
                {
                    task = new PatternTask(replicator, binding.getPattern());
                    // The task records its slot so that readFromNBT can put it back into the same
                    // array position.
                    task.setSlot(binding.getIndex());
                    tasks[i] = task;
                }
            }
        }
    }

    /**
     * Может ли создаться задача.
     *
     * @param slot Слот задачи.
     * @return Есть ли на слоте задача? Если задача завершена, то может создаться.
     */
    private boolean canCreateTask(int slot)
    {
        // Besides answering, this drops a finished task from its slot as a side effect.
        if (hasTask(slot))
        {
            PatternTask task = tasks[slot];
            if (task.checkFinished())
            {
                tasks[slot] = null;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        // With no tasks no "tasks" key is written, and readFromNBT then just leaves every slot
        // empty.
        if (isEmpty()) return;

        NBTTagList taskList = new NBTTagList();
        for (PatternTask task : tasks)
        {
            if (task != null)
            {
                taskList.func_74742_a(task.toNBT());
            }
        }
        nbt.func_74782_a("tasks", taskList);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        // Clearing first ensures tasks absent from the save do not survive the load.
        Arrays.fill(tasks, null);

        if (nbt.func_74764_b("tasks"))
        {
            NBTTagList tasksList = nbt.func_150295_c("tasks", 10);
            for (int i = 0; i < tasksList.func_74745_c(); i++)
            {
                NBTTagCompound taskNBT = tasksList.func_150305_b(i);

                AdvancedPattern pattern = SEnergetics.getInstance()
                        .getRegistry()
                        .getAdvancedReplicatorManager()
                        .findPattern(taskNBT)
                        .orElse(null);

                // Entries whose pattern can no longer be found are skipped, leaving that slot
                // free.
                if (pattern != null)
                {
                    PatternTask patternTask = new PatternTask(replicator, pattern);
                    patternTask.readFromNBT(taskNBT);
                    // The slot comes from saved data, so it must fall within the array size or
                    // this throws.
                    tasks[patternTask.getSlot()] = patternTask;
                }
            }
        }
    }
}
