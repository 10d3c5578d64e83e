/*
 * Each tick this machine first updates its upgrade-based timing. It then checks that enough skulls
 * and soul sand are present and that a star will fit, spends energy to advance processingTicks,
 * and on completion takes the inputs and adds a star. The containsStars and speedUpgraded flags
 * worked out each tick go into the description packet, and the client redraws when either one
 * changes. Apart from the superclass data, only processingTicks is saved.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import lombok.Getter;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.inventory.slot.SlotSoulSand;
import ru.bravazo.senergetics.common.inventory.slot.SlotWitherSkull;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.UpgradesCollector;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.simplecore.api.util.ArraysUtils;

/**
 * Собиратель звёзд Нижнего Мира: like building a wither, three wither skulls (slots 0–2) and four
 * soul sand (slots 3–6) make one nether star (slots 7–10) after ticksToProcess powered ticks.
 * Slots 11–14 hold upgrades. The inputs are taken when the star is made.
 */
public class TileEntityNetherStarCollector extends TileEntityMachine<TileEntityNetherStarCollector, InventoryTileEntity<TileEntityNetherStarCollector>>
{
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            UpgradableProperty.Processing,
            UpgradableProperty.EnergyStorage,
            UpgradableProperty.Transformer
    );
    private static final int SKULLS_PER_STAR = 3;
    private static final int SOUL_SAND_PER_STAR = 4;
    /**
     * Seven input slots start at 0 and four output slots start at 7, matching the skull, sand and
     * star ranges; these arrays serve automated access by side.
     */
    private static final int[] SLOTS_INPUT = ArraysUtils.createIntArray(7, 0);
    private static final int[] SLOTS_OUTPUT = ArraysUtils.createIntArray(4, 7);

    /**
     * The base values are looked up by this class; each tick passes these same configured values
     * to the upgrades collector, not the current ones.
     */
    private final PropertyMachine properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyStandardMachine(TileEntityNetherStarCollector.class);
    private final UpgradesCollector upgradesCollector = new UpgradesCollector(this, ArraysUtils.createIntArray(4, 11));

    @Getter
    private int processingTicks;
    /**
     * True while a star lies in the outputs; sent to clients for the lit top.
     */
    @Getter
    private boolean containsStars;
    /**
     * True while upgrades make the work faster than the configured time; sent to clients for the
     * speed texture.
     */
    @Getter
    private boolean speedUpgraded;

    public TileEntityNetherStarCollector()
    {
        // The machine starts from the configured values until the first tick's collector call
        // runs.
        setTicksToProcess(properties.getTicksForProcess());
        setEnergyUsagePerTick(properties.getEnergyUsage());
        setEnergyCapacity(properties.getEnergyCapacity());
    }

    @Override
    protected InventoryTileEntity<TileEntityNetherStarCollector> createInventory()
    {
        // Fifteen slots: seven inputs, four star outputs and four upgrades.
        return new InventoryTileEntity<>(this, 15);
    }

    @Override
    protected void processCommonTick()
    {
        upgradesCollector.processCommonTick(properties.getTicksForProcess(), properties.getEnergyUsage(), properties.getEnergyCapacity());
        // This is compared after the collector call, so it reflects this tick's upgrades; for
        // example, a configured 400 reduced to 200 gives true, and equal values give false.
        speedUpgraded = getTicksToProcess() < properties.getTicksForProcess();

        // Counts are summed across slots, so 2 skulls in slot 0 and 1 in slot 2 meet the three
        // needed; hasRoomForStar is checked last and is skipped when inputs are short.
        if (countInputs(0, 3) < SKULLS_PER_STAR || countInputs(3, 7) < SOUL_SAND_PER_STAR || !hasRoomForStar())
        {
            // Progress is lost when the inputs are taken out.
            processingTicks = 0;
        }
        else if (useEnergy(getEnergyUsagePerTick()) && ++processingTicks >= getTicksToProcess())
        {
            // Inputs are taken only at completion, after hasRoomForStar has found a slot for the
            // star this tick.
            consumeInputs(0, 3, SKULLS_PER_STAR);
            consumeInputs(3, 7, SOUL_SAND_PER_STAR);
            inventory.addItem(7, 11, new ItemStack(Items.field_151156_bN, 1));
            processingTicks = 0;
        }

        // This is worked out again every tick from the four star slots; any non-null stack sets
        // it.
        containsStars = false;
        for (int slot = 7; slot < 11; slot++)
        {
            containsStars |= inventory.func_70301_a(slot) != null;
        }
    }

    /**
     * The predicate depends on the slot number (skull for 0–2, soul sand above that), so a range
     * passed in must not cross slot 3.
     */
    private int countInputs(int slotStart, int slotEnd)
    {
        int count = 0;
        for (int slot = slotStart; slot < slotEnd; slot++)
        {
            ItemStack stack = inventory.func_70301_a(slot);
            if (slot < 3 ? SlotWitherSkull.isMatches(stack) : SlotSoulSand.isMatches(stack))
            {
                count += stack.field_77994_a;
            }
        }
        return count;
    }

    /**
     * Items are taken in slot order until amount reaches zero; for example, needing 4 sand with 1,
     * 1 and 5 in slots 3–5 takes 1, 1 and 2. Stack items are not checked here, so callers first
     * make sure the range holds enough matching items.
     */
    private void consumeInputs(int slotStart, int slotEnd, int amount)
    {
        for (int slot = slotStart; slot < slotEnd && amount > 0; slot++)
        {
            ItemStack stack = inventory.func_70301_a(slot);
            if (stack != null)
            {
                int taken = Math.min(amount, stack.field_77994_a);
                inventory.func_70298_a(slot, taken);
                amount -= taken;
            }
        }
    }

    /**
     * True when any star slot is empty or holds a star below its maximum stack size; a slot
     * holding anything else blocks only itself.
     */
    private boolean hasRoomForStar()
    {
        for (int slot = 7; slot < 11; slot++)
        {
            ItemStack stack = inventory.func_70301_a(slot);
            if (stack == null || (stack.func_77973_b() == Items.field_151156_bN && stack.field_77994_a < stack.func_77976_d()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties()
    {
        return UPGRADABLE_PROPERTIES;
    }

    /**
     * Stars are taken from the bottom; skulls and soul sand go in from every other side.
     */
    @Override
    public int[] func_94128_d(int side)
    {
        return side == 0 ? SLOTS_OUTPUT : SLOTS_INPUT;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        // Slots 0–2 accept only skulls and 3–6 only soul sand; insertion into slot 7 or higher is
        // always refused.
        return slot < 3 ? SlotWitherSkull.isMatches(stack) : slot < 7 && SlotSoulSand.isMatches(stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Only the star slots can be extracted, so automation cannot pull out inputs or upgrades.
        return slot >= 7 && slot < 11;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        // Only the progress counter is stored; both flags are rebuilt on the next tick.
        nbt.func_74768_a("processingTicks", processingTicks);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        processingTicks = nbt.func_74762_e("processingTicks");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt)
    {
        super.writeDescriptionPacket(nbt);
        nbt.func_74757_a("containsStars", containsStars);
        nbt.func_74757_a("speedUpgraded", speedUpgraded);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt)
    {
        super.readDescriptionPacket(nbt);
        // The new values go into locals first so they can be compared with the old ones before the
        // fields are overwritten.
        boolean containsStars = nbt.func_74767_n("containsStars");
        boolean speedUpgraded = nbt.func_74767_n("speedUpgraded");
        // The block's textures follow both flags, so a change redraws it.
        if (this.containsStars != containsStars || this.speedUpgraded != speedUpgraded)
        {
            setForceRenderUpdate(true);
        }
        this.containsStars = containsStars;
        this.speedUpgraded = speedUpgraded;
    }
}
