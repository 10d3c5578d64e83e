/*
 * Holds one centrifuge job bound to an input slot. It counts heated ticks until the machine's
 * processing time has passed, then pushes its outputs into the machine inventory each tick until
 * none remain. A job is built either from a slot and a recipe or from saved NBT. The owning list
 * calls onTick each tick and drops the job once isComplete reports that no outputs are left.
 */
package ru.bravazo.senergetics.common.tileentity.machine.centrifuge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;
import ru.bravazo.senergetics.manager.recipe.centrifuge.RecipeCentrifuge;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class CentrifugeTask implements INBTSerializable {
    private int slot;
    private int minHeat;
    private ItemStack stackInput;
    private List<ItemStack> stacksOutput;
    private int tickCounter;

    public int getSlot() {
        return slot;
    }

    public int getMinHeat() {
        return minHeat;
    }

    public ItemStack getStackInput() {
        return stackInput;
    }

    public List<ItemStack> getStacksOutput() {
        return stacksOutput;
    }

    public int getTickCounter() {
        return tickCounter;
    }

    /* =============================== Constructors =============================== */

    public CentrifugeTask(NBTTagCompound nbt) {
        readFromNBT(nbt);
    }

    public CentrifugeTask(int slot, RecipeCentrifuge recipe) {
        this.slot = slot;
        minHeat = recipe.getMinHeat();
        stackInput = recipe.getInput().func_77946_l();
        stacksOutput = recipe.getOutput();
    }

    /* =============================== Getters =============================== */

    public boolean isComplete() {
        // An empty output list means the job is done, so a recipe with no outputs completes before
        // any tick.
        return stacksOutput.isEmpty();
    }

    /* =============================== NBT =============================== */

    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagList stacksOutputNBT = new NBTTagList();
        stacksOutput.forEach(stack -> stacksOutputNBT.func_74742_a(stack.func_77955_b(new NBTTagCompound())));

        nbt.func_74782_a("stackInput", stackInput.func_77955_b(new NBTTagCompound()));
        nbt.func_74782_a("stacksOutput", stacksOutputNBT);
        nbt.func_74768_a("minHeat", minHeat);
        nbt.func_74768_a("slot", slot);
        nbt.func_74768_a("tickCounter", tickCounter);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        slot = nbt.func_74762_e("slot");
        minHeat = nbt.func_74762_e("minHeat");
        tickCounter = nbt.func_74762_e("tickCounter");
        stackInput = ItemStack.func_77949_a(nbt.func_74775_l("stackInput"));

        /* Outputs */

        stacksOutput = new ArrayList<>();
        NBTTagList stacksOutputNBT = nbt.func_150295_c("stacksOutput", 10);

        for (int i = 0; i < stacksOutputNBT.func_74745_c(); i++) {
            stacksOutput.add(ItemStack.func_77949_a(stacksOutputNBT.func_150305_b(i)));
        }
    }

    /* =============================== Logic =============================== */

    public void onTick(TileEntityThermalCentrifuge tileEntity) {
        // The counter advances only while heat is strictly above minHeat, and it stops at ticks to
        // process plus one; with 100 ticks it stops at 101.
        if (tickCounter <= tileEntity.getTicksToProcess() && tileEntity.getHeatComponent().getHeat() > minHeat) {
            tickCounter++;
        }

        if (tickCounter > tileEntity.getTicksToProcess()) {
            // Each output the inventory accepts is removed; the rest stay and are retried on the
            // next tick, so a full inventory keeps the job open.
            stacksOutput.removeIf(output -> tileEntity.getInventory().addItem(3, 15, output));
        }
    }
}
