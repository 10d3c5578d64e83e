/*
 * Creates a fixed list of SmartMachineProcess objects for one machine, each built with its own
 * index, and passes the machine's tick, progress queries and NBT save and load on to them in index
 * order.
 */
package ru.bravazo.senergetics.common.tileentity.component.process.smart;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;

/**
 * The eight parallel processes of a smart machine, process i working from input slot i into
 * output slot 12 + i.
 */
public class SmartMachineProcessHolder<T extends TileEntitySmartMachine<T>>
{
    private static final int PROCESSES_COUNT = 8;

    @Getter
    private final List<SmartMachineProcess<T>> processes = new ArrayList<>();

    public SmartMachineProcessHolder(T tileEntity)
    {
        for (int i = 0; i < PROCESSES_COUNT; i++)
        {
            processes.add(new SmartMachineProcess<>(tileEntity, i));
        }
    }

    public void processCommonTick()
    {
        for (SmartMachineProcess<T> process : processes)
        {
            process.processCommonTick();
        }
    }

    /**
     * The index must be 0–7; any other value makes the list throw IndexOutOfBoundsException.
     */
    public int getProcessProgressPercent(int index)
    {
        return processes.get(index).getProgressPercent();
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        NBTTagList list = new NBTTagList();
        for (SmartMachineProcess<T> process : processes)
        {
            NBTTagCompound processTag = new NBTTagCompound();
            process.writeToNBT(processTag);
            list.func_74742_a(processTag);
        }
        // All processes are saved as one list under a single key, so a process's position in the
        // list is what ties its saved state back to it.
        nbt.func_74782_a("processes", list);
    }

    public void readFromNBT(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("processes"))
        {
            // The type 10 is the NBT compound tag, so only compound entries are read from the
            // list.
            NBTTagList list = nbt.func_150295_c("processes", 10);
            // Reading stops at the shorter of the saved list and the process list: extra saved
            // entries are ignored, and processes with no entry keep their current state.
            for (int i = 0; i < list.func_74745_c() && i < processes.size(); i++)
            {
                processes.get(i).readFromNBT(list.func_150305_b(i));
            }
        }
    }
}
