package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.Recipes;

import lombok.Getter;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Smart machine using one of IC2's three metal former recipe sets, picked by its mode: 0
 * extruding, 1 cutting, 2 rolling. The screen's mode button sets it through
 * MessageChangeMachineMode; processes already running keep what they took.
 */
public class TileEntitySmartMetalFormer extends TileEntitySmartMachine<TileEntitySmartMetalFormer>
{
    @Getter
    private int mode = 0;

    public void setMode(int mode)
    {
        this.mode = mode;
        func_70296_d();
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager()
    {
        switch (mode)
        {
            case 1:
                return Recipes.metalformerCutting;
            case 2:
                return Recipes.metalformerRolling;
            default:
                // Mode 0; an unknown mode also extrudes.
                return Recipes.metalformerExtruding;
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74768_a("mode", mode);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        mode = nbt.func_74762_e("mode");
    }
}
