/*
 * Lays out twenty machine slots in five columns of four, routes shift-clicks between them and the
 * 36 player slots that follow, and mirrors the progress of eight processes. func_75142_b reads
 * each process's percent into processStatuses and passes it to every ICrafting listener in
 * field_75149_d through func_71112_a as indices 0 to 7. The client-only func_75137_b writes those
 * values back, so getProcessStatuses shows the last synced state. The transfer method also reads
 * processStatuses to choose where input goes.
 */
package ru.bravazo.senergetics.common.inventory.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.upgrade.IUpgradeItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventorySmartMachine;
import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessHolder;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;
import ru.bravazo.simplecore.api.util.ContainerUtils;

public class ContainerSmartMachine<T extends TileEntitySmartMachine<T>> extends ContainerTileEntity<T, InventoryTileEntity<T>> {

    private final int[] processStatuses = new int[8];

    public int[] getProcessStatuses() {
        return processStatuses;
    }

    public ContainerSmartMachine(InventorySmartMachine<T> inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        int i;
        for(i = 0; i < 4; i++)
            func_75146_a(new Slot(inventory, i, 20, 28 + i * 18)); // 4

        // Indices 4 to 7 use i % 4 to restart the row, so index 5 sits at y 46 in the column at x
        // 87.
        for(i = 4; i < 8; i++)
            func_75146_a(new Slot(inventory, i, 87, 28 + i % 4 * 18)); // 8

        for(i = 8; i < 12; i++)
            func_75146_a(new SlotMachineUpgrade(inventory, i, 164, 28 + i % 4 * 18)); // 12

        for(i = 12; i < 16; i++)
            func_75146_a(new Slot(inventory, i, 64, 28 + i % 4 * 18)); // 16

        for(i = 16; i < 20; i++)
            func_75146_a(new Slot(inventory, i, 131, 28 + i % 4 * 18)); // 20
    }

    @Override
    protected void bindPlayerInventory() {
        bindPlayerInventory(20, 118);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {

        Slot slot = (Slot) field_75151_b.get(slotId);
        ItemStack itemStack = null;
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemStackInSlot = slot.func_75211_c();
            itemStack = itemStackInSlot.func_77946_l();
            // Assumes the player's 36 slots come after the machine slots, so with 20 machine slots
            // this is 20.
            int inventoryRange = field_75151_b.size() - 36;

            if(slotId < inventoryRange) { // From MachineSlot to PlayerSlot

                if(!func_75135_a(itemStackInSlot, inventoryRange, field_75151_b.size(), true))
                    return null;
            } else if(itemStackInSlot.func_77973_b() instanceof IUpgradeItem) {

                IUpgradeItem upgradeItem = (IUpgradeItem) itemStackInSlot.func_77973_b();
                if(!upgradeItem.isSuitableFor(itemStackInSlot, getInventoryTileEntity().getTileEntity().getUpgradableProperties()))
                    return null;

                // Upgrade slots are machine indices 8 to 11, the third column registered in
                // bindInventory.
                if(!func_75135_a(itemStackInSlot, 8, 12, false)) // From PlayerSlot to MachineUpgrades
                    return null;

            } else { // From PlayerSlots to First Inventory

                // A copy is passed so the recipe check cannot change the stack being moved; items
                // with no process output stay where they are.
                if(getInventoryTileEntity().getTileEntity().getMachineProcessOutput(itemStack.func_77946_l()) == null)
                    return null; // No process for this item

                int slotEmptyNext = 0;

                // Picks the first process whose last synced progress is below 1; with statuses
                // 100, 40, 0 the merge starts at slot 2. If every process is busy the start stays
                // 0, so all eight input slots are tried.
                for(int processId = 0; processId < 8; processId++)
                    if(processStatuses[processId] < 1) {
                        slotEmptyNext = processId;
                        break;
                    }

                if(!func_75135_a(itemStackInSlot, slotEmptyNext, 8, false))
                    return null;
            }

            if(itemStackInSlot.field_77994_a == 0) {
                slot.func_75215_d(null);

            } else {
                slot.func_75218_e();
            }

            slot.func_82870_a(player, itemStackInSlot);
            ContainerUtils.sendInventoryContainer(this, this.player);
        }
        // Returns a copy of the stack as it was before the move, or null when the slot was empty
        // or nothing could be merged.
        return itemStack;
    }

    // Sync timers
    @Override
    public void func_75142_b() {
        super.func_75142_b();

        TileEntitySmartMachine<?> tileEntitySmartMachine = inventory.getTileEntity();
        SmartMachineProcessHolder<?> processesHolder = tileEntitySmartMachine.getProcessesHolder();

        for(int i = 0; i < processStatuses.length; i++)
            processStatuses[i] = processesHolder.getProcessProgressPercent(i);

        for(Object o : field_75149_d) {
            ICrafting crafter = (ICrafting) o;
            for(int j = 0; j < processStatuses.length; j++)
                crafter.func_71112_a(this, j, processStatuses[j]);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int index, int value) {
        // Indices beyond the array are ignored here, which leaves index 8 free for subclasses such
        // as the metal former's mode.
        if(processStatuses.length > index)
            processStatuses[index] = value;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Checks the container's own player field, not the argument passed in.
        return inventory.func_70300_a(this.player);
    }

}
