/*
 * Assembler job for the advanced machine that also remembers an input slot index. The index is
 * saved and loaded under the key slotInput after the base fields, and super is called first so the
 * shared job data also round-trips.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerAdvanced;

public class TaskAssemblerAdvanced extends TaskAssembler<TileEntityAssemblerAdvanced> {
    private int slotInput;

    public void setSlotInput(int slotInput) {
        this.slotInput = slotInput;
    }

    public int getSlotInput() {
        return slotInput;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);

        nbt.func_74768_a("slotInput", slotInput);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);

        slotInput = nbt.func_74762_e("slotInput");
    }
}
