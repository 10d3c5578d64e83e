/*
 * Cycles a display item through the output stacks of an assembler's queued tasks, on top of the
 * spin kept by RotationHelper. Each update rebuilds the output list from the task manager. On
 * calls where the tile's canTick(40) holds, it steps to the next stack and loads it into one
 * reused EntityItem. Renderers check canRenderItem before drawing getEntityItem.
 */
package ru.bravazo.senergetics.client.renderer.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssembler;

public class ItemRenderHelper extends RotationHelper
{
    private final TileEntityAssembler<?, ?, ?> tileEntity;

    private final List<ItemStack> stacks = new ArrayList<ItemStack>();

    private final EntityItem entityItem;

    public EntityItem getEntityItem()
    {
        return this.entityItem;
    }

    /**
     * Index of the shown stack in stacks. The value -1 means there is nothing to show, and
     * canRenderItem then reports false.
     */
    private int stackPosition = -1;

    public ItemRenderHelper(TileEntityAssembler<?, ?, ?> tileEntity)
    {
        this.tileEntity = tileEntity;
        this.entityItem = new EntityItem(this.tileEntity.func_145831_w(), this.tileEntity.field_145851_c, this.tileEntity.field_145848_d, this.tileEntity.field_145849_e);
        this.entityItem.field_70290_d = 0.0F;
    }

    public boolean canRenderItem()
    {
        return this.stackPosition >= 0;
    }

    @Override
    public void update()
    {
        super.update();
        // The list is refilled from scratch on each call, so it mirrors the current tasks. When
        // the tasks run out, the position drops back to -1.
        this.stacks.clear();
        this.tileEntity.getTaskManager().getTasks().stream().map(TaskAssembler::getItemStackOutput).forEach(this.stacks::add);
        if (this.stacks.isEmpty())
        {
            this.stackPosition = -1;
            return;
        }
        if (this.tileEntity.canTick(40))
        {
            this.stackPosition++;
            // Wraps the index cyclically. With three outputs, position 2 becomes 3, which exceeds
            // size - 1 = 2, so it returns to 0.
            if (this.stackPosition > this.stacks.size() - 1)
            {
                this.stackPosition = 0;
            }
            this.entityItem.func_92058_a(this.stacks.get(this.stackPosition));
        }
    }
}
