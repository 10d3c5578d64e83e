/*
 * Assembler machines share this base. Each tile owns a power component, a client-side item render
 * helper and a task manager that the subclass supplies, and it passes sided inventory queries
 * straight to its inventory. On each common tick the power component updates first, and the tick
 * stops there whenever that component reports powered. Otherwise the subclass's recipe search
 * runs, and then the task manager advances. The task manager's state is written after the
 * superclass's part, both in the description packet sent to clients and in the saved world data.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.client.renderer.util.ItemRenderHelper;
import ru.bravazo.senergetics.common.inventory.InventoryAssembler;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.PowerComponent;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.TaskManagerAssembler;

/**
 * T is the concrete tile type itself, so the inventory and task manager generics can refer back to
 * it; the task manager's second type parameter is left open.
 */
public abstract class TileEntityAssembler<T extends TileEntityAssembler<T, I, TM>, I extends InventoryAssembler<T, I>, TM extends TaskManagerAssembler<T, ?>> extends TileEntityMachine<T, I> {
    
    private final PowerComponent powerComponent = new PowerComponent(this, 10);
    public PowerComponent getPowerComponent() {
        return powerComponent;
    }
    
    private final ItemRenderHelper renderHelper = new ItemRenderHelper(this);
    public ItemRenderHelper getRenderHelper() {
        return renderHelper;
    }
    
    public TM getTaskManager() {
        return taskManager;
    }
    
    /**
     * This field is set by calling the abstract createTaskManager() while this class's fields are
     * initialized, so a subclass implementation runs before the subclass's own fields and
     * constructor body and must not rely on them; powerComponent and renderHelper, declared above,
     * are already set by then.
     */
    private final TM taskManager = createTaskManager();
    
    @Override
    public int[] func_94128_d(int side) {
        return inventory.func_94128_d(side);
    }
    
    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return inventory.func_102007_a(slot, itemStack, side);
    }
    
    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return inventory.func_102008_b(slot, itemStack, side);
    }
    
    protected void processCommonTick() {
        powerComponent.processCommonTick();
        if (powerComponent.isPowered()) return;
        findRecipeAndApply();
        // The subclass recipe lookup runs first and the task manager tick second, within the same
        // common tick.
        getTaskManager().processCommonTick();
    }
    
    @Override
    protected void processClientTick() {
        super.processClientTick();
        renderHelper.update();
    }
    
    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        taskManager.writeToNBT(nbt);
    }
    
    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        taskManager.readFromNBT(nbt);
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        taskManager.writeToNBT(nbt);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        taskManager.readFromNBT(nbt);
    }
    
    protected abstract I createInventory();
    protected abstract TM createTaskManager();
    protected abstract void findRecipeAndApply();
}
