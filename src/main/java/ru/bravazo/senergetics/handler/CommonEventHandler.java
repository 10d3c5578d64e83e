/*
 * Reacts to Forge and FML events for the mod's machines and tools. Drops from mobs tagged with a
 * spawner position are multiplied by that spawner's looting cards and pushed into its inventory,
 * and only the leftovers fall into the world. Right-clicking a living mob with a mob scanner
 * stores the mob in the scanner's NBT and removes it, while the debug item appends a spawner entry
 * to the config, saves it and resyncs players. Each login gets a config sync message, and the end
 * of each server tick ticks any tickable item a player holds.
 */
package ru.bravazo.senergetics.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ITickableItem;
import ru.bravazo.senergetics.common.item.tool.ItemMobDebug;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.tileentity.component.spawner.EntityProvider;
import ru.bravazo.senergetics.common.tileentity.component.spawner.exception.EntityProviderException;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.senergetics.config.BaseConfig;
import ru.bravazo.senergetics.config.property.PropertySpawnerEntity;
import ru.bravazo.senergetics.manager.network.MessageConfigSync;
import ru.bravazo.senergetics.util.ItemStackUtils;
import ru.bravazo.simplecore.api.event.AbstractEventHandler;
import ru.bravazo.simplecore.api.util.EntityUtils;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.server.ServerHelper;
import ru.bravazo.simplecore.api.util.stack.StackContext;
import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;

/**
 * Holds no fields of its own; the mod instance is passed up to AbstractEventHandler.
 */
public class CommonEventHandler extends AbstractEventHandler<SEnergetics>
{
    public CommonEventHandler(SEnergetics modInstance)
    {
        super(modInstance);
    }

    @SubscribeEvent
    public void onLivingDropsEvent(LivingDropsEvent event)
    {
        // A spawnerPosX key in the entity data marks a mob from a spawner, and the three stored
        // coordinates locate it; if no TileEntitySpawner stands there any more, the drops are left
        // to normal handling.
        if (event.entity.getEntityData().func_74764_b("spawnerPosX"))
        {
            World world = event.entity.field_70170_p;
            NBTTagCompound tagCompound = event.entity.getEntityData();
            int posX = tagCompound.func_74762_e("spawnerPosX");
            int posY = tagCompound.func_74762_e("spawnerPosY");
            int posZ = tagCompound.func_74762_e("spawnerPosZ");
            TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);

            if (tileEntity instanceof TileEntitySpawner)
            {
                TileEntitySpawner tileEntitySpawner = (TileEntitySpawner) tileEntity;
                // Each looting card doubles the drop, as long as it still fits into one stack
                int lootingUpgradesCount = tileEntitySpawner.getSpawnerCardsCount(ItemSpawnerCard.Type.LOOTING);

                event.drops.stream()
                        .filter(ItemStackUtils::isEntityItemValid)
                        .forEach(entityItem ->
                        {
                            ItemStack itemStack = entityItem.func_92059_d();

                            if (lootingUpgradesCount > 0)
                            {
                                // The count is multiplied by 2 × the number of cards, e.g. a count
                                // of 3 gives 3 * 2 * 2 = 12 with 2 cards and 18 with 3; if the
                                // result is over the limit from func_77976_d, the count is left as
                                // it was, not capped.
                                int multiplyStackSize = itemStack.field_77994_a * 2 * lootingUpgradesCount;

                                if (multiplyStackSize <= itemStack.func_77976_d())
                                {
                                    itemStack.field_77994_a = multiplyStackSize;
                                }
                            }

                            // The value returned by transferItemTo replaces the count, so whatever
                            // did not fit into the spawner stays on the item entity; zero or less
                            // means the whole stack went in, and the entity is killed and removed.
                            itemStack.field_77994_a = InventoryUtils.transferItemTo(tileEntitySpawner, itemStack, 0, false);

                            if (itemStack.field_77994_a <= 0)
                            {
                                entityItem.func_70106_y();
                                entityItem.field_70170_p.func_72900_e(entityItem);
                            }
                        });

                // Re-adds to the world every drop that the first pass did not kill, because
                // cancelling the event below stops the drops from being spawned in the usual way.
                event.drops.stream()
                        .filter(entityItem -> !entityItem.field_70128_L)
                        .forEach(world::func_72838_d);

                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onEntityInteractEvent(EntityInteractEvent event)
    {
        Entity entity = event.target;
        EntityPlayer player = event.entityPlayer;
        World world = player.field_70170_p;

        if (!world.field_72995_K && entity instanceof EntityLivingBase)
        {
            EntityLivingBase livingBase = (EntityLivingBase) entity;
            ItemStack itemStack = player.func_70694_bm();

            if (itemStack != null && itemStack.func_77973_b() instanceof ItemMobScanner)
            {
                ItemMobScanner itemMobScanner = (ItemMobScanner) itemStack.func_77973_b();

                // Blacklisted mobs get a translated refusal, and the method returns before
                // cancelling, so the usual interaction still runs and the debug branch is skipped.
                if (itemMobScanner.isEntityBlacklisted(livingBase))
                {
                    player.func_146105_b(new ChatComponentTranslation("message.item_mob_scanner_no_allowed.text"));
                    return;
                }

                try
                {
                    String entityName = EntityList.func_75621_b(entity);

                    // A mob with no registered name falls back to "generic", which gives the key
                    // entity.generic.name.
                    if (entityName == null)
                    {
                        entityName = "generic";
                    }

                    // Any EntityProviderException in this block jumps straight to the error
                    // message and skips every step after the throwing call, so the mob is removed
                    // only once its data has been stored on the stack.
                    EntityProvider<?> provider = new EntityProvider<>(livingBase.getClass());

                    EntityUtils.optionalCast(EntitySkeleton.class, entity)
                            .ifPresent(entitySkeleton -> provider.setEntityType(entitySkeleton.func_82202_m()));

                    // The stack's existing tag is reused when present, so other keys on the
                    // scanner survive, while entityName is overwritten by each scan.
                    NBTTagCompound tagCompound = itemStack.func_77942_o() ? itemStack.func_77978_p() : new NBTTagCompound();
                    tagCompound.func_74778_a("entityName", "entity." + entityName + ".name");

                    provider.writeToNBT(tagCompound);

                    itemStack.func_77982_d(tagCompound);
                    itemStack.func_77964_b(1);

                    // The last argument is 1.0 plus the difference of two nextFloat calls times
                    // 0.2, so it falls between 0.8 and 1.2.
                    world.func_72956_a(player, "game.neutral.hurt", 1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

                    livingBase.func_70106_y();

                    ChatHelper.sendMessage(player, MessageType.REGULAR, "Моб отсканирован. Теперь можете использовать его в электрическом спавнере.");
                }
                catch (EntityProviderException e)
                {
                    ChatHelper.sendMessage(player, MessageType.ERROR, "Этого моба нельзя сканировать, но мы можем разрешить его. Напишите нам на форум или в группу VK.");
                }

                // Cancelling stops the usual right-click handling on the mob after each scan
                // attempt, whether it succeeded or failed.
                event.setCanceled(true);
            }

            // Each click appends a new entry for the mob's class, with a fixed energy use of 1e6
            // and 600 ticks and no check for an existing entry, so clicking the same mob twice
            // adds it twice.
            if (itemStack != null && itemStack.func_77973_b() instanceof ItemMobDebug)
            {
                BaseConfig config = SEnergetics.getInstance().getConfig();
                PropertySpawnerEntity property = PropertySpawnerEntity.builder()
                        .entityType(livingBase.getClass().getName())
                        .energyUsage(1e6)
                        .ticksForSpawn(600)
                        .build();

                config.getRecipes().getSpawnerEntities().add(property);

                // If writing fails, the entry stays in the in-memory list, players are not
                // resynced, no chat message is sent and only the log records it; the event is
                // still cancelled.
                try
                {
                    config.writeToDisk();
                    config.sendToPlayers();

                    ChatHelper.sendMessage(player, MessageType.REGULAR, "Моб записан в конфигурацию мода: %s", property);
                }
                catch (IOException e)
                {
                    SEnergetics.getInstance().getLogger().error("Failed to save config", e);
                }

                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) throws IOException
    {
        // Only EntityPlayerMP players are sent the sync message, since the network manager's
        // sendTo takes that type.
        if (event.player instanceof EntityPlayerMP)
        {
            EntityPlayerMP player = (EntityPlayerMP) event.player;

            // Built at each login, so a player joining after a reload gets the current config.
            MessageConfigSync messageConfigSync = new MessageConfigSync(SEnergetics.getInstance().getConfig());

            SEnergetics.getInstance().getNetworkManager().sendTo(messageConfigSync, (EntityPlayerMP) event.player);
            SEnergetics.getInstance().getLogger().info("Send SEConfiguration to {}.", player.func_70005_c_());
        }
    }

    @SubscribeEvent
    public void onPlayerTickEvent(TickEvent.ServerTickEvent event)
    {
        // ServerTickEvent fires in both the START and END phases, and filtering on END ticks each
        // held item once per server tick.
        if (event.phase == TickEvent.Phase.END)
        {
            // For each player from ServerHelper.playersStream, a held stack whose item is an
            // ITickableItem has tick called with that stack and the player.
            ServerHelper.playersStream().forEach(player -> StackContext.optional(player.func_70694_bm(), ITickableItem.class)
                    .ifPresent(stackContext -> stackContext.getItem().tick(stackContext.getStack(), player)));
        }
    }
}
