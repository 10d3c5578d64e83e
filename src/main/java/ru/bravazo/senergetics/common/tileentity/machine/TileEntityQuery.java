package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import lombok.Getter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryQuery;
import ru.bravazo.senergetics.common.item.tool.ItemMineScanner;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.UpgradesCollector;
import ru.bravazo.senergetics.config.property.query.PropertyQuery;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.simplecore.api.util.ArraysUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

/**
 * Карьер: mines the mine stored on the mine scanner in slot 0, one resource unit per
 * ticksToProcess powered ticks, into the loot slots 3–47. The mine must lie in the quarry's own
 * chunk and world. Drill time (Mine.getTicksToProcess), energy use and capacity come from
 * query.json; the upgrades in slots 1 and 2 change them.
 */
public class TileEntityQuery extends TileEntityMachine<TileEntityQuery, InventoryQuery>
{
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer
    );

    private final UpgradesCollector upgradesCollector = new UpgradesCollector(this, ArraysUtils.createIntArray(2, 1));

    @Getter
    private int workingTicks;

    public TileEntityQuery()
    {
        PropertyQuery properties = getProperties();
        setEnergyUsagePerTick(properties.getEnergyUsage());
        setEnergyCapacity(properties.getEnergyCapacity());
    }

    private static PropertyQuery getProperties()
    {
        return SEnergetics.getInstance().getQueryManager().getConfig().getQuery();
    }

    @Override
    protected InventoryQuery createInventory()
    {
        return new InventoryQuery(this);
    }

    /**
     * The mine on the scanner in slot 0, or null without one. The server gives the world's own
     * mine, which mining depletes; the client reads the copy stored on the scanner.
     */
    @Nullable
    public Mine getMine()
    {
        ItemStack stack = inventory.func_70301_a(0);
        ItemMineScanner scanner = ItemStackHelper.getItemInstance(stack, ItemMineScanner.class);
        if (scanner == null)
        {
            return null;
        }
        Optional<Mine> mine = isClientSide() ? Optional.empty() : scanner.getMineDirect(field_145850_b, stack);
        return mine.orElseGet(() -> scanner.getMine(stack).orElse(null));
    }

    /**
     * True when the mine lies in another chunk or another world than the quarry.
     */
    public boolean cantDrill(Mine mine)
    {
        return mine.getDimension() != field_145850_b.field_73011_w.field_76574_g
                || mine.getPos().getChunkX() != (field_145851_c >> 4)
                || mine.getPos().getChunkZ() != (field_145849_e >> 4);
    }

    @Override
    protected void processCommonTick()
    {
        PropertyQuery properties = getProperties();
        Mine mine = getMine();
        boolean canDrill = mine != null && !mine.isEmpty() && !cantDrill(mine);
        // Without work the time to process is 0, which the screen shows as "not mining".
        upgradesCollector.processCommonTick(canDrill ? mine.getTicksToProcess() : 0, properties.getEnergyUsage(), properties.getEnergyCapacity());

        if (!canDrill)
        {
            workingTicks = 0;
            if (mine != null && canTick(20))
            {
                // Keeps the scanner's copy current while the mine regenerates.
                updateScanner(mine);
            }
            return;
        }

        if (useEnergy(getEnergyUsagePerTick()) && ++workingTicks >= getTicksToProcess())
        {
            workingTicks = 0;
            mine.emitResource().ifPresent(stack ->
            {
                // A unit that finds no room at all goes back into the mine.
                int size = stack.field_77994_a;
                if (!inventory.addItem(3, 48, stack) && stack.field_77994_a == size)
                {
                    mine.backResource();
                }
            });
            updateScanner(mine);
        }
    }

    /**
     * Writes the mine's current state onto the scanner, so that the screen (which reads the
     * scanner) follows the mining.
     */
    private void updateScanner(Mine mine)
    {
        ItemStack stack = inventory.func_70301_a(0);
        ((ItemMineScanner) stack.func_77973_b()).setMine(stack, mine);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties()
    {
        return UPGRADABLE_PROPERTIES;
    }

    @Override
    public int[] func_94128_d(int side)
    {
        return inventory.func_94128_d(side);
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return inventory.func_102007_a(slot, stack, side);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return inventory.func_102008_b(slot, stack, side);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74768_a("workingTicks", workingTicks);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        workingTicks = nbt.func_74762_e("workingTicks");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt)
    {
        super.writeDescriptionPacket(nbt);
        nbt.func_74768_a("workingTicks", workingTicks);
        nbt.func_74768_a("ticksToProcess", getTicksToProcess());
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt)
    {
        super.readDescriptionPacket(nbt);
        workingTicks = nbt.func_74762_e("workingTicks");
        setTicksToProcess(nbt.func_74762_e("ticksToProcess"));
    }
}
