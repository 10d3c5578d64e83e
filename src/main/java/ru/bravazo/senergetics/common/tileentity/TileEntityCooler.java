/*
 * Runs a powered cooler that turns nitrogen from its tank into a stored cooling value and spends
 * it on neighbouring tiles implementing ICoolingApplier. On each common tick it first drains a
 * fluid container from inventory slot 0 into the nitrogen tank, putting what is left of the
 * container into slot 1. Then, only if the tick's energy can be paid, it turns one portion of
 * nitrogen into cooling and hands the cooling out to neighbours. The cooling value, the tank and
 * the energy are saved to NBT, and description packets also carry coolingRequired so the client
 * can show demand.
 */
package ru.bravazo.senergetics.common.tileentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import lombok.Getter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.tile.ICoolingApplier;
import ru.bravazo.senergetics.common.inventory.InventoryCooler;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidStack;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.config.property.PropertyCooler;
import ru.bravazo.simplecore.api.renderer.util.RotationHelper;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class TileEntityCooler extends TileEntityMachine<TileEntityCooler, InventoryCooler> implements IFluidHandler {

    /**
     * The six faces checked for neighbouring appliers whenever the applier list is rebuilt.
     */
    private final static ForgeDirection[] WORKING_DIRECTIONS = new ForgeDirection[]{
            ForgeDirection.UP, ForgeDirection.DOWN, ForgeDirection.NORTH, ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.EAST
    };
    @Getter
    private final RotationHelper rotationHelper = new RotationHelper();
    /**
     * Cached neighbours implementing ICoolingApplier, rebuilt only on ticks where canTick(20)
     * passes and reused in between, so a neighbour placed or removed between rebuilds is seen at
     * the next rebuild.
     */
    @Getter
    private final List<TileEntity> appliers = new ArrayList<>();

    @Getter
    private final FluidTankComponent fluidTank;
    @Getter
    private final SlotFluidStack slotFluidInput;
    @Getter
    private final double coolingCapacity;
    @Getter
    private final double coolingGeneration;
    @Getter
    private final int nitrogenUsage;
    /**
     * Stored cooling, kept between 0 and coolingCapacity; generateCooling raises it and
     * transferCooling spends it.
     */
    @Getter
    private double cooling = 0;
    /**
     * Sum of getHeatGenerationPerTick over the appliers served this tick; it is reset on every
     * powered tick and is not written to NBT.
     */
    @Getter
    private double coolingRequired = 0;

    public TileEntityCooler() {
        PropertyCooler properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyCooler();

        // Makes TileEntityEnergy write and read energyCapacity in NBT as well as energyStored.
        setSaveCapacity(true);
        setEnergyCapacity(properties.getEnergyCapacity());
        setEnergyUsagePerTick(properties.getEnergyUsage());

        this.nitrogenUsage = properties.getNitrogenUsage();
        this.coolingGeneration = properties.getCoolingGeneration();
        this.coolingCapacity = properties.getCoolingCapacity();

        this.fluidTank = new FluidTankComponent(properties.getNitrogenCapacity(), SEnergetics.getInstance().getRegistry().getFluidNitrogen());
        // The input slot is inventory index 0 and drains containers into fluidTank; the emptied
        // container goes to slot 1 in processCommonTick.
        this.slotFluidInput = new SlotFluidStack(this, fluidTank, SlotFluidStack.SlotAction.DRAIN, 0, 111, 31);
    }

    @Override
    protected void processCommonTick() {
        if (fluidTank.getFluidAmount() < fluidTank.getCapacity()) {
            MutableObject<ItemStack> output = new MutableObject<>();
            ItemStack itemStackInSlot = inventory.func_70301_a(1);
            // Refills only when slot 1 has room, the transferToTank call with true succeeds, and
            // the container it puts in output is null, or slot 1 is empty, or equalsStrict matches
            // slot 1, so the leftover can be stacked there; canDrain repeats the slot 1 room
            // check.
            if ((itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d()) && slotFluidInput.transferToTank(fluidTank, output, true)
                    && (itemStackInSlot == null || output.getValue() == null || ItemStackHelper.equalsStrict(output.getValue(), itemStackInSlot)) && canDrain()) {
                slotFluidInput.transferToTank(fluidTank, output, false);
                if (output.getValue() != null) {
                    if (itemStackInSlot != null && ItemStackHelper.equalsStrict(output.getValue(), itemStackInSlot)) {
                        // Merges into the existing stack, e.g. slot 1 holds 3 matching containers
                        // and the output is 1, so slot 1 is set to a stack of 4.
                        output.getValue().field_77994_a += itemStackInSlot.field_77994_a;
                    }
                    this.func_70299_a(1, output.getValue());
                }
            }
        }

        // useEnergy also sets the machine's active flag; when a tick's energy cannot be paid, no
        // cooling is made or handed out and coolingRequired keeps its last value.
        if (this.useEnergy(getEnergyUsagePerTick())) {
            generateCooling();
            // Cleared before the appliers add their demand, so it reflects only this tick.
            coolingRequired = 0;
            findAppliers().forEach(this::transferCooling);
        }
    }

    @Override
    protected void processClientTick() {
        super.processClientTick();
        rotationHelper.update();
    }

    @Override
    protected InventoryCooler createInventory() {
        return new InventoryCooler(this);
    }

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

    public int fill(ForgeDirection forgeDirection, FluidStack fluidStack, boolean doFill) {
        return fluidTank.fill(forgeDirection, fluidStack, doFill);
    }

    public FluidStack drain(ForgeDirection forgeDirection, FluidStack fluidStack, boolean doDrain) {
        return fluidTank.drain(forgeDirection, fluidStack, doDrain);
    }

    /**
     * The direction is ignored and up to amount is drained from the single tank.
     */
    public FluidStack drain(ForgeDirection forgeDirection, int amount, boolean doDrain) {
        return fluidTank.drain(amount, doDrain);
    }

    /**
     * Only the fluid registered as nitrogen may be piped in; null is refused.
     */
    public boolean canFill(ForgeDirection forgeDirection, Fluid fluid) {
        return (fluid != null && fluid == SEnergetics.getInstance().getRegistry().getFluidNitrogen());
    }

    /**
     * Any fluid may be drained from any side.
     */
    @Override
    public boolean canDrain(ForgeDirection forgeDirection, Fluid fluid) {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection forgeDirection) {
        return new FluidTankInfo[]{fluidTank.getInfo()};
    }

    /**
     * True when slot 1 is empty or holds less than its max stack size.
     */
    private boolean canDrain() {
        ItemStack itemStackInSlot = inventory.func_70301_a(1);
        return itemStackInSlot == null || itemStackInSlot.field_77994_a < itemStackInSlot.func_77976_d();
    }

    private void generateCooling() {
        if (this.cooling >= coolingCapacity) { // max capacity
            return;
        }

        // Draining with true takes the fluid out at once; if the tank held less than
        // nitrogenUsage, the partial amount is put back below and no cooling is made.
        FluidStack fluidStack = fluidTank.drain(nitrogenUsage, true); // if nitrogen not enough, then nothing
        if (fluidStack == null) {
            return;
        }
        // Example: nitrogenUsage 10 and 6 in the tank; 6 is drained, 6 is filled back, and cooling
        // stays unchanged.
        if (fluidStack.amount < nitrogenUsage) {
            fluidTank.fill(ForgeDirection.UNKNOWN, fluidStack, true);
            return;
        }

        // Example: capacity 1000, cooling 950 and generation 100 give min(1000, 1050) = 1000.
        this.cooling = Math.min(coolingCapacity, this.cooling + coolingGeneration);
    }

    private Stream<ICoolingApplier> findAppliers() {
        // With no cooling there is no scan and no applier is visited, so coolingRequired stays 0
        // for the tick.
        if (this.cooling <= 0) {
            return Stream.empty();
        }
        if (canTick(20)) {
            this.appliers.clear();
            for (ForgeDirection dir : WORKING_DIRECTIONS) {
                TileEntity tileEntity = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
                if (tileEntity != this && tileEntity instanceof ICoolingApplier) {
                    appliers.add(tileEntity);
                }
            }
            // Shuffled so that the applier served first, which gets most when cooling runs short,
            // changes from one rebuild to the next.
            Collections.shuffle(appliers);
        }
        // Entries for which func_145837_r returns true are skipped, and only appliers with heat
        // above 0 are served, in the cached order.
        return appliers.stream()
                .filter(entity -> !entity.func_145837_r())
                .map(entity -> (ICoolingApplier) entity)
                .filter(applier -> applier.getHeat() > 0);
    }

    private void transferCooling(ICoolingApplier applier) {
        // Demand is counted before the cooling check, so coolingRequired includes appliers left
        // unserved once cooling runs out.
        coolingRequired += applier.getHeatGenerationPerTick();

        if (cooling <= 0) {
            return;
        }
        // Gives enough to clear the current heat plus one tick of generation; e.g. cooling 50,
        // heat 30 and generation 10 give 40, leaving 10 for the next applier.
        double possibleCooling = Math.min(cooling, applier.getHeat() + applier.getHeatGenerationPerTick());
        cooling -= possibleCooling;
        applier.applyCooling(possibleCooling);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        fluidTank.readDescriptionPacket(nbt);
        // coolingRequired is read only from description packets, because NBT does not store it.
        cooling = nbt.func_74769_h("cooling");
        coolingRequired = nbt.func_74769_h("coolingRequired");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        fluidTank.writeDescriptionPacket(nbt);
        nbt.func_74780_a("cooling", cooling);
        nbt.func_74780_a("coolingRequired", coolingRequired);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        fluidTank.writeToNBT(nbt);
        // Only cooling is saved; coolingRequired is rebuilt from the appliers on the next powered
        // tick.
        nbt.func_74780_a("cooling", cooling);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        fluidTank.readFromNBT(nbt);
        cooling = nbt.func_74769_h("cooling");
    }
}
