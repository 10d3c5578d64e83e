/*
 * Pattern storage backed by an item stack's prepared tag compound. The constructor loads from that
 * tag, and changes reach the stack only when writeToNBT() is called.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator.storage;

import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class PatternStorageDrive extends PatternStorage {

    private final ItemStack driveStack;

    public PatternStorageDrive(ItemStack stack) {
        this.driveStack = stack;
        readFromNBT();
    }

    public void writeToNBT() {
        this.writeToNBT(ItemStackHelper.getPreparedTagCompound(driveStack));
    }

    public void readFromNBT() {
        this.readFromNBT(ItemStackHelper.getPreparedTagCompound(driveStack));
    }
}
