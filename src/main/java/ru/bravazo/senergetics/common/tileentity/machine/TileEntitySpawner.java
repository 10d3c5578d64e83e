/*
 * Runs a machine that repeatedly creates the mob recorded on the scanner in slot 0, has a shared
 * fake player attack it and kill it with the stack in slot 1, and turns the experience into fluid
 * in an internal tank. Each server tick first refreshes redstone pause state and the energy
 * source, then reloads the mob provider, then recomputes cycle length and per-tick cost from the
 * processor in slot 2 and the cards in slots 4 to 7. Energy is spent tick by tick until
 * workCounter reaches workCounterMax, when one kill happens and the counter restarts. The client
 * rebuilds the same entity only to render it, driven by the state in the description packet.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventorySpawner;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerProcessor;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EnergySource;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityProvider;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityRenderProvider;
import ru.bravazo.senergetics.common.tileentity.component.spawner.exception.EntityProviderException;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;
import ru.bravazo.senergetics.util.AttackUtils;
import ru.bravazo.senergetics.util.PowerUtils;
import ru.bravazo.simplecore.api.util.EntityUtils;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class TileEntitySpawner extends TileEntityMachine<TileEntitySpawner, InventorySpawner> implements IFluidHandler {

    /**
     * Holds only the experience fluid, starts empty and caps at 100000 mB; what does not fit when
     * filling is discarded.
     */
    private final FluidTank fluidTank = new FluidTank(new FluidStack(SEnergetics.getInstance().getRegistry().getFluidExperience(), 0), 100000);
    public FluidTank getFluidTank() {
        return fluidTank;
    }

    //Для рендера
    private final EntityRenderProvider entityRenderProvider = new EntityRenderProvider();
    public EntityRenderProvider getEntityRenderProvider() {
        return entityRenderProvider;
    }

    private final EnergySource energySource = new EnergySource(this);
    public EnergySource getEnergySource() {
        return energySource;
    }

    /**
     * Null whenever slot 0 holds no scanner, or the scanner yields no provider; while null, no
     * cycle runs and the per-tick cost is zero.
     */
    private EntityProvider<?> entityProvider;
    public EntityProvider<?> getEntityProvider() {
        return entityProvider;
    }

    /**
     * Built lazily on the first kill on the server and then reused by every later cycle.
     */
    private FakePlayer fakePlayer;
    public FakePlayer getFakePlayer() {
        return fakePlayer;
    }

    private boolean paused = false;
    public boolean isPaused() {
        return paused;
    }

    /**
     * Kept between cycles: createEntity replaces it only when its class name differs from the
     * configured entity type, so a matching instance is reused for the next kill.
     */
    private EntityLivingBase entityCreated;
    public EntityLivingBase getEntityCreated() {
        return entityCreated;
    }

    private int workCounterMax = 0;
    public int getWorkCounterMax() {
        return workCounterMax;
    }

    /**
     * Counts only the ticks on which energy was actually spent, so a machine short of power stalls
     * mid-cycle rather than resetting.
     */
    private int workCounter = 0;
    public int getWorkCounter() {
        return workCounter;
    }

    public TileEntitySpawner() {
        setEnergyCapacity(4E06);
    }

    @Override
    protected InventorySpawner createInventory() {
        return new InventorySpawner(this);
    }

    @Override
    public int[] func_94128_d(int side) {
        return inventory.func_94128_d(side);
    }

    @Override
    public boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {
        return inventory.func_102007_a(slotIndex, itemStack, side);
    }

    @Override
    public boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {
        return inventory.func_102008_b(slotIndex, itemStack, side);
    }

    @Override
    protected void processCommonTick() {
        // Redstone is sampled every 10 ticks, so a change of signal can take up to that long to
        // pause or resume the machine.
        if (canTick(10)) {
            paused = PowerUtils.getIndirectPowerAtPos(field_145850_b, field_145851_c, field_145848_d, field_145849_e) > 0;
        }

        //Обновленеи источника энергии
        updateEnergySource();

        // The energy source is updated before this check, so a paused machine still stores
        // generated energy but spends none.
        if (paused) {
            return;
        }

        //Обновление провайдера энтити
        updateEntityProvider();

        //Обновление процессора
        updateProcessor();

        //Какой нибудь энтити который мы будем спавнить
        if (entityProvider == null) {
            // Clearing both counters and the cost means a new scanner always starts a fresh cycle
            // from zero.
            workCounter = 0;
            workCounterMax = 0;
            setEnergyUsagePerTick(0d);
            return;
        }

        // Drops are gathered every 10 ticks rather than at the kill, so items and orbs dropped by
        // a kill may stay on the ground briefly.
        if (canTick(10)) {
            collectEntityDrops();
        }

        // The kill happens on the tick after the last paid tick, and that tick costs no energy.
        if (workCounter >= workCounterMax) {
            //Создаем игрока SEnergetics (если он еще не создан).
            if (fakePlayer == null) {
                //Связываем с сервере
                fakePlayer = FakePlayerFactory.get((WorldServer) field_145850_b, new GameProfile(UUID.nameUUIDFromBytes("SEnergetics".getBytes(StandardCharsets.UTF_8)), "SEnergetics"));

                //Позиция там же что и блок
                fakePlayer.func_70107_b(field_145851_c, field_145848_d, field_145849_e);
            }

            //Пытаемся создать энтити
            createEntity();

            //Если энтити не был создан, пропускаем
            if (entityCreated != null) {
                //item in hand
                fakePlayer.func_70062_b(0, func_70301_a(1));
                //Пытаемся атаковать
                AttackUtils.attackTargetEntityWithCurrentItem(fakePlayer, entityCreated);
                // The sequence is attack, update, kill with a damage source attributed to the fake
                // player, update again; the player attribution is what lets the drops and
                // experience be computed as a player kill.
                entityCreated.func_70071_h_();
                //Убиваем
                entityCreated.func_70645_a(DamageSource.func_76365_a(fakePlayer));
                entityCreated.func_70071_h_();

                //set curent item
                inventory.func_70299_a(1, fakePlayer.func_71045_bC());

                //get exp * 20
                int experiencePointsByDefault = AttackUtils.getExperiencePoints(entityCreated, fakePlayer) * 20;
                //get multipler
                int experiencePointsMultiplier = getSpawnerCardsCount(ItemSpawnerCard.Type.EXPERIENCE) + 1;
                //Заполняем бак опытом
                fluidTank.fill(new FluidStack(SEnergetics.getInstance().getRegistry().getFluidExperience(),
                        experiencePointsByDefault * experiencePointsMultiplier), true);
            }
            workCounter = 0;
        } else {
            // If the stored energy cannot cover a full tick's cost, nothing is spent and the
            // counter stays where it is.
            if (useEnergy(getEnergyUsagePerTick())) {
                ++workCounter;
            }
        }
    }

    @Override
    protected void processClientTick() {
        super.processClientTick();

        // The client rebuilds the entity only for rendering; createEntity skips the rebuild while
        // the existing instance still matches the configured type.
        if (canTick(10) && entityProvider != null) {
            createEntity();
        }

        entityRenderProvider.update(entityCreated, isActive());
        // A shorter cycle gives a faster render animation; for example a 300-tick cycle gives a
        // speed of 500.
        entityRenderProvider.setSpeed(800.0F - workCounterMax);
    }

    @Override
    public boolean isActive() {
        // A paused machine reports inactive even when the base class would say it is working,
        // which also stops the render animation.
        return super.isActive() && !paused;
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        fluidTank.writeToNBT(nbt);
        // The capacity is sent separately so the client's tank matches the server's.
        nbt.func_74768_a("fluidTankCapacity", fluidTank.getCapacity());
        nbt.func_74757_a("paused", paused);
        nbt.func_74768_a("workCounter", workCounter);
        nbt.func_74768_a("workCounterMax", workCounterMax);
        energySource.writeToNBT(nbt);
        // The provider is written only when one exists, and its presence in the packet is what the
        // reader checks to decide whether a mob is set.
        if (entityProvider != null) {
            entityProvider.writeToNBT(nbt);
        }
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        fluidTank.readFromNBT(nbt);
        fluidTank.setCapacity(nbt.func_74762_e("fluidTankCapacity"));
        paused = nbt.func_74767_n("paused");
        workCounter = nbt.func_74762_e("workCounter");
        workCounterMax = nbt.func_74762_e("workCounterMax");
        energySource.readFromNBT(nbt);
        // The existing provider is reused when there is one; a packet without an entity class
        // clears both the provider and the rendered entity, so the client stops drawing the mob.
        if (nbt.func_74764_b("entityClass")) {
            entityProvider = entityProvider == null ? new EntityProvider<>() : entityProvider;
            try {
                entityProvider.readFromNBT(nbt);
            } catch (EntityProviderException e) {
                // A read failure is only logged, leaving the provider with whatever state it had
                // before.
                SEnergetics.getInstance().getLogger().error("Failed to read EntityProvider", e);
            }
        } else {
            entityProvider = null;
            entityCreated = null;
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // Only the tank is saved here beyond the base class; counters, pause state and provider
        // are rebuilt from the inventory and redstone on the following ticks.
        fluidTank.writeToNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        fluidTank.readFromNBT(nbt);
    }

    /**
     * Returns 0, so the tank never accepts fluid from outside; it is filled only by kills and
     * collected orbs.
     */
    @Override public int fill(ForgeDirection from, FluidStack resource, boolean doFill) { return 0; }
    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        // Drains only when the requested fluid is experience, then takes up to the requested
        // amount.
        return resource != null && canDrain(from, resource.getFluid()) ? drain(from, resource.amount, doDrain) : null;
    }
    @Override public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) { return fluidTank.drain(maxDrain, doDrain); }
    @Override public boolean canFill(ForgeDirection from, Fluid fluid) { return fluid != null && SEnergetics.getInstance().getRegistry().getFluidExperience() == fluid; }
    @Override public boolean canDrain(ForgeDirection from, Fluid fluid) { return fluid != null && SEnergetics.getInstance().getRegistry().getFluidExperience() == fluid; }
    @Override public FluidTankInfo[] getTankInfo(ForgeDirection from) { return new FluidTankInfo[]{getFluidTank().getInfo()}; }

    /**
     * Обновление обрабатывающего слота.
     */
    private void updateProcessor() {
        // With no provider there is no config, so the cycle values from updateEntityProvider are
        // left as they are.
        if (entityProvider == null) {
            return;
        }
        PropertySpawnerEntity entityConfig = entityProvider.getConfig();

        ItemStack itemStack = func_70301_a(2);
        double energyUsageMultiplier = 1.0;
        if (itemStack != null && itemStack.func_77973_b() instanceof ItemSpawnerProcessor) {
            ItemSpawnerProcessor spawnerProcessor = (ItemSpawnerProcessor) itemStack.func_77973_b();
            energyUsageMultiplier = spawnerProcessor.getEnergyUsageMultiplier(itemStack);
            // The processor removes a fraction of the base cycle; for example 300 ticks with a
            // multiplier of 0.25 gives 300 − 75 = 225 ticks.
            workCounterMax = entityConfig.getTicksForSpawn() - (int) (entityConfig.getTicksForSpawn() * spawnerProcessor.getWorkingTicksMultiplier(itemStack));
        } else {
            //Устанавливаем tick до спавна
            workCounterMax = entityConfig.getTicksForSpawn();
        }

        int speedUpgradesCount = getSpawnerCardsCount(ItemSpawnerCard.Type.SPEED);
        if (speedUpgradesCount > 0) {
            // This uses integer division and never goes below 1 tick. For example, 300 ticks with
            // 1 speed card gives 300 / 2 = 150, and with 3 cards it gives 300 / 6 = 50.
            workCounterMax = Math.max(workCounterMax / (speedUpgradesCount * 2), 1);
        }

        //Устанавливаем потребление энергии в тик
        setEnergyUsagePerTick((entityConfig.getEnergyUsage() / workCounterMax) * energyUsageMultiplier);
    }

    /**
     * Counts the cards in slots 4 to 7 that match the type; a SUPER card counts toward every type.
     */
    public int getSpawnerCardsCount(ItemSpawnerCard.Type type) {
        int amount = 0;
        for (int i = 4; i < 8; ++i) {
            ItemStack itemStack = func_70301_a(i);
            if (itemStack != null && itemStack.func_77973_b() instanceof ItemSpawnerCard) {
                ItemSpawnerCard spawnerCard = (ItemSpawnerCard) itemStack.func_77973_b();
                ItemSpawnerCard.Type spawnerCardType = spawnerCard.getType(itemStack);
                if (spawnerCardType == type || spawnerCardType == ItemSpawnerCard.Type.SUPER) {
                    ++amount;
                }
            }
        }
        // More than two looting cards count in full only when the random roll is 0.3 or lower,
        // which is about 30% of calls; otherwise the result is capped at 2. For example, four
        // looting cards give 4 on about 30% of calls and 2 on the rest.
        if (amount > 2 && type == ItemSpawnerCard.Type.LOOTING && field_145850_b.field_73012_v.nextFloat() > 0.3) {
            amount = 2;
        }
        return amount;
    }

    /**
     * Пытается сгенерировать энтити.
     */
    private void createEntity() {
        //Остановка если не менялся энтити
        if (entityCreated != null) {
            String createdClass = entityCreated.getClass().getName();
            String expectedClass = entityProvider != null && entityProvider.getConfig() != null ? entityProvider.getConfig().getEntityType() : null;
            if (expectedClass != null && createdClass.equals(expectedClass)) {
                return;
            }
        }

        //Пытаемся создать
        try {
            //Создаем типизированный Entity
            entityCreated = entityProvider.create(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
        } catch (EntityProviderException ignore) {
            //Сбрасываем старый энтити
            entityCreated = null;
        }
    }

    /**
     * Обновление источника питания.
     */
    private void updateEnergySource() {
        energySource.update();
        double energyGenerated = energySource.getEnergyGeneratedPerTick();
        if (energyGenerated > 0) {
            // Generated energy goes straight into the machine's own buffer each tick.
            injectEnergy(ForgeDirection.UNKNOWN, energyGenerated, 0);
        }
    }

    /**
     * Обновляет EntityProvider
     */
    private void updateEntityProvider() {
        //Берем 0 слот
        ItemStack itemStack = inventory.func_70301_a(0);
        // Removing the scanner clears the provider at once, even in the middle of a cycle.
        if (itemStack == null || !(itemStack.func_77973_b() instanceof ItemMobScanner)) {
            entityProvider = null; //Обнуляем если нет моб сканера в слоте
            return;
        }

        // A provider is read from the scanner only when no cycle is in progress, so swapping
        // scanners takes effect only after the current kill.
        if (workCounter > 0) {
            return;
        }

        //Кастим до ItemMobScanner
        ItemMobScanner itemMobScanner = (ItemMobScanner) itemStack.func_77973_b();
        //Получаем текущий энтити провайдер
        entityProvider = itemMobScanner.getEntityProvider(itemStack);
        // A scanner that yields no provider is taken out of slot 0 and dropped one block above the
        // machine.
        if (entityProvider == null) {
            //Если его нет выкидываем его на пол
            func_70299_a(0, null);
            ItemStackHelper.dropItemAtPos(itemStack, field_145850_b, field_145851_c, field_145848_d + 1, field_145849_e);
            return;
        }

        //Значения из конфига энтити
        workCounterMax = entityProvider.getConfig().getTicksForSpawn();
        setEnergyUsagePerTick(entityProvider.getConfig().getEnergyUsage() / entityProvider.getConfig().getTicksForSpawn());
    }

    /**
     * Подбор предметов и опыта рядом со спавнером.
     */
    private void collectEntityDrops() {
        collectExpOrbsAround();
        collectItemsAround();
    }

    private void collectExpOrbsAround() {
        // Only live orbs within 4 blocks are taken, and each is removed while its value is
        // counted. Every point becomes 20 mB, multiplied by the experience cards plus one, so the
        // rate matches kill experience. Orbs are removed even when the tank has no room left.
        int expSum = EntityUtils.findAllAt(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 4, EntityXPOrb.class, entityXPOrb -> !entityXPOrb.field_70128_L)
                .stream().mapToInt(entityXPOrb -> {
                    entityXPOrb.func_70106_y();
                    return entityXPOrb.field_70530_e * 20;
                }).sum() * (getSpawnerCardsCount(ItemSpawnerCard.Type.EXPERIENCE) + 1);

        if (expSum > 0) {
            //Заполняем бак опытом
            FluidStack expFluid = new FluidStack(SEnergetics.getInstance().getRegistry().getFluidExperience(), expSum);
            fluidTank.fill(expFluid, true);
        }
    }

    private void collectItemsAround() {
        EntityUtils.findAllAt(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 2, EntityItem.class, EntityUtils.ENTITY_ITEM_VALIDATION)
                .forEach(entityItem -> {
                    ItemStack itemStack = entityItem.func_92059_d();
                    // The stack is shrunk to what did not fit into the machine's inventory, and
                    // the item entity is removed only once nothing is left; a partly stored stack
                    // stays on the ground with fewer items.
                    itemStack.field_77994_a = InventoryUtils.transferItemTo(this, itemStack, 0, false);
                    if (itemStack.field_77994_a <= 0) {
                        entityItem.func_70106_y();
                        entityItem.field_70170_p.func_72900_e(entityItem);
                    }
                });
    }

}
