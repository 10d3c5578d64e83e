/*
 * Tracks which wind upgrade types sit in the turbine inventory, so RotorComponent can query them
 * with hasUpgrade. On ticks that canTick(10) allows, it rescans every slot after the first. The
 * set is saved as a list of enum names and rebuilt from that list on load.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator.wind;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyGeneratorWind;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindUpgrade;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.simplecore.api.nbt.INBTWritable;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class UpgradesComponent implements INBTWritable {
    private final TileEntityEnergyGeneratorWind tileEntity;
    /**
     * Holds types only, so two stacks of one type count once.
     */
    private final Set<ItemWindUpgrade.Type> upgrades = new HashSet<>();

    public UpgradesComponent(TileEntityEnergyGeneratorWind tileEntity) {
        this.tileEntity = tileEntity;
    }

    public void processCommonTick() {
        if(tileEntity.canTick(10)) {
            // Cleared first so that a removed upgrade stops counting on the next scan.
            upgrades.clear();
            InventoryEnergyGeneratorWind inventory = tileEntity.getInventory();
            // first slot is rotor
            for(int i = 1; i < inventory.func_70302_i_(); i++){
                ItemStackHelper.getItemInstanceOptional(inventory.func_70301_a(i), ItemWindUpgrade.class)
                        .map(ItemWindUpgrade::getType)
                        .ifPresent(upgrades::add);
            }
        }

    }

    public boolean hasUpgrade(ItemWindUpgrade.Type type) {
        return upgrades.contains(type);
    }


    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        // No key is written when the set is empty; readFromNBT then clears the set and returns.
        if(upgrades.isEmpty())
            return;
        NBTTagList upgradesList = new NBTTagList();
        upgrades.forEach(type -> upgradesList.func_74742_a(new NBTTagString(type.name())));
        nbt.func_74782_a("upgrades", upgradesList);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        upgrades.clear();
        if (!nbt.func_74764_b("upgrades"))
            return;
        // Reads the names as string tags; valueOf throws IllegalArgumentException for a name that
        // is not a Type constant.
        NBTTagList upgradesList = nbt.func_150295_c("upgrades", 8);
        for (int i = 0; i < upgradesList.func_74745_c(); i++) {
            upgrades.add(ItemWindUpgrade.Type.valueOf(upgradesList.func_150307_f(i)));
        }
    }
}
