/*
 * Abstract base for single, non-repairable IC2 electric tools whose capacity and tier come from a
 * PropertyElectricStorage, with charge read and spent through ElectricItem.manager. Subclasses
 * decide which blocks are effective and how fast they dig, and safe mode zeroes speed on blocks
 * that provide tile entities. breakBlock takes an origin position, a target position and a
 * MutableObject holding a reference strength across calls, so one origin can be followed by many
 * targets. collectDrops then sends nearby drops into a backpack in slot 0 or moves them to the
 * player.
 */
package ru.bravazo.senergetics.common.item.tool.electric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MaterialLiquid;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.world.BlockEvent;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.api.item.electric.IHasSafeMode;
import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;
import ru.bravazo.senergetics.util.ItemStackUtils;
import ru.bravazo.senergetics.util.backpack.BackpackInventory;
import ru.bravazo.senergetics.util.helper.ClientHelper;
import ru.bravazo.senergetics.util.helper.ServerHelper;

public abstract class ItemElectricTool<P extends PropertyElectricStorage> extends ItemSE implements IElectricItem, IHasSafeMode {
    private final P properties;

    public P getProperties() {
        return properties;
    }

    public ItemElectricTool(String name, P properties) {
        super(name);
        setNoRepair();
        func_77625_d(1);
        func_77664_n();
        this.properties = properties;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (stack.func_77973_b() instanceof IItemWithGui) {
            ((IItemWithGui) stack.func_77973_b()).openGui(player, stack, world);
        }

        return super.func_77659_a(stack, world, player);
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return true;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // The bar shows the used fraction of charge: 3000 of 10000 gives 1 - 0.3 = 0.7. Math.max
        // keeps the value at 0 if charge exceeds the maximum.
        return Math.max(0, 1d - (getCharge(stack) / getMaxCharge(stack)));
    }

    @Override
    public boolean canProvideEnergy(ItemStack stack) {
        return false;
    }

    @Override
    public Item getChargedItem(ItemStack stack) {
        return this;
    }

    @Override
    public Item getEmptyItem(ItemStack stack) {
        return this;
    }

    @Override
    public double getTransferLimit(ItemStack stack) {
        return Double.MAX_VALUE;
    }

    @Override
    public double getMaxCharge(ItemStack stack) {
        return properties.getMaxCharge();
    }

    @Override
    public int getTier(ItemStack stack) {
        return properties.getTier();
    }

    public double getCharge(ItemStack stack) {
        return ElectricItem.manager.getCharge(stack);
    }

    /**
     * Same rule as the interface default: field_75098_d on the player's field_71075_bZ means
     * success with no drain.
     */
    public boolean useCharge(ItemStack stack, double energy, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (player.field_71075_bZ.field_75098_d) {
                return true;
            }
        }

        return ElectricItem.manager.use(stack, energy, entity);
    }

    public boolean canUseCharge(ItemStack stack, double energy) {
        return ElectricItem.manager.canUse(stack, energy);
    }

    public abstract void onClientPlayerHandTick(ItemStack stack, EntityPlayer player);

    protected abstract boolean isEffectiveForBlock(@Nonnull Block block);

    protected abstract float getEffectiveSpeed(@Nonnull ItemStack stack, @Nonnull Block block);

    /**
     * Returns true only when no tool class of the stack is effective at this metadata and the dig
     * speed is not above 1.0. A null block counts as effective. A stack with no tool classes
     * counts as not effective whatever its speed.
     */
    protected boolean isNotEffectiveForBlock(ItemStack stackDrill, Block block, int blockMetadata) {
        if (block == null) {
            return false;
        }

        for (String toolClass : getToolClasses(stackDrill)) {
            if (!block.isToolEffective(toolClass, blockMetadata) && !(func_150893_a(stackDrill, block) > 1.0F)) {
                continue;
            }

            return false;
        }

        return true;
    }

    /**
     * && binds tighter than ||, so the tile-entity clause needs safe mode too, and the negative
     * func_149712_f clause is waived when field_75098_d is set. Any one clause refuses the block.
     */
    protected boolean cantBreakBlock(ItemStack stack, EntityPlayer player, Block block, int posX, int posY, int posZ) {
        return block instanceof ITileEntityProvider && isSafeMode(stack)
                || block == Blocks.field_150357_h //Exclusion of bedrock
                || block.func_149688_o() instanceof MaterialLiquid  //Prohibited liquid blocks
                || block.func_149712_f(player.field_70170_p, posX, posY, posZ) < 0.0F && !player.field_71075_bZ.field_75098_d;
    }

    @Override
    public boolean func_150897_b(Block block) {
        if (block == null) {
            return false;
        }

        return isEffectiveForBlock(block);
    }

    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        if (stack == null || block == null) {
            return 0.0F;
        }

        // In safe mode, blocks that provide tile entities get zero speed, and so does missing
        // input.
        if (block instanceof ITileEntityProvider && isSafeMode(stack)) {
            return 0.0F;
        }

        return getEffectiveSpeed(stack, block);
    }

    public float getDigSpeed(ItemStack stack, @Nullable Block block, int blockMeta) {
        return func_150893_a(stack, block);
    }

    protected boolean isFirstBlock(ChunkCoordinates coords, int posX, int posY, int posZ) {
        return coords.field_71574_a == posX && coords.field_71572_b == posY && coords.field_71573_c == posZ;
    }

    /**
     * Tries to break the block at coords for player, with posX/posY/posZ naming the origin block.
     * refStrength keeps the strength of the first block that reaches the strength step, so later
     * targets are compared against it. Returns true when the block was removed or, on the client,
     * the dig was reported.
     */
    protected boolean breakBlock(ItemStack stack, ChunkCoordinates coords, EntityPlayer player, int posX, int posY, int posZ, MutableObject<Float> refStrength, double energyUsage) {
        boolean firstBreak = isFirstBlock(coords, posX, posY, posZ);
        World world = player.field_70170_p;

        if (world.func_147437_c(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c)) {
            return false;
        }

        Block block = world.func_147439_a(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
        int blockMetadata = world.func_72805_g(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);

        if (cantBreakBlock(stack, player, block, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c)) {
            return false;
        }

        // Only non-origin blocks must suit the tool; the origin goes ahead even if no tool class
        // fits it.
        if (!firstBreak && isNotEffectiveForBlock(stack, block, blockMetadata)) {
            return false;
        }

        if (!ForgeHooks.canHarvestBlock(block, player, blockMetadata)) {
            return false;
        }

        if (!player.func_146099_a(block)) {
            return false;
        }

        float strength = ForgeHooks.blockStrength(block, player, world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);

        // Once set, the reference is never replaced, so a holder reused across operations keeps
        // the earlier block's strength.
        if (refStrength.getValue() == null) {
            refStrength.setValue(strength);
        }

        // The origin is charged here, before the break event, and the result of this charge
        // doesn't stop the break.
        if (firstBreak) {
            useCharge(stack, energyUsage, player);
        }
        else {
            // A target with much lower strength than the reference is skipped. With reference 0.5
            // and strength 0.04 the ratio is 12.5, which is above 10, so the method returns false
            // unless field_75098_d is set.
            if ((refStrength.getValue() / strength) > 10.0f && !player.field_71075_bZ.field_75098_d) {
                return false;
            }
        }

        // Server side only: if the Forge break event is cancelled, the position is resent to the
        // player through ServerHelper and the block stays.
        if (!world.field_72995_K) {
            BlockEvent.BreakEvent event = ForgeHooks.onBlockBreakEvent(world,
                    world.func_72912_H().func_76077_q(), (EntityPlayerMP) player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);

            if (event.isCanceled()) {
                ServerHelper.sendBlockUpdate(player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);

                return false;
            }
        }

        // Non-origin blocks are charged only after the event passes, and a failed charge leaves
        // the block in place.
        if (!firstBreak && !useCharge(stack, energyUsage, player)) {
            return false;
        }

        // With field_75098_d set, removedByPlayer gets false as its harvest flag and no drop or
        // experience code runs. This branch runs on both sides.
        if (player.field_71075_bZ.field_75098_d) {
            block.func_149681_a(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, blockMetadata, player);

            if (block.removedByPlayer(world, player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, false)) {
                block.func_149664_b(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, blockMetadata);

            }

            ServerHelper.sendBlockUpdate(player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);

            return true;
        }

        // Normal server-side break: removal with the harvest flag true, then the block callbacks,
        // func_71020_j(-0.025f) on the player, and any experience for the player's func_77517_e
        // level.
        if (!world.field_72995_K) {
            block.func_149681_a(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, blockMetadata, player);

            if (block.removedByPlayer(world, player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, true)) {
                block.func_149664_b(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, blockMetadata);
                block.func_149636_a(world, player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, blockMetadata);
                player.func_71020_j(-0.025f);

                if (block.getExpDrop(world, blockMetadata, EnchantmentHelper.func_77517_e(player)) > 0) {
                    player.func_71023_q(block.getExpDrop(world, blockMetadata, EnchantmentHelper.func_77517_e(player)));
                }
            }

            ServerHelper.sendBlockUpdate(player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
        }
        else {
            // The client side only reports the dig through ClientHelper and still returns true.
            ClientHelper.sendPlayerDigging(player, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
        }

        return true;
    }

    //Pulls nearby dropped items to the player, discarding blacklisted ones and storing what fits into the backpack
    protected void collectDrops(EntityPlayer player, InventoryElectricTool<?> inventory) {
        // A zero-size box at the player grown by 20 on each side, so the search spans 40 blocks
        // along every axis.
        AxisAlignedBB alignedBB = AxisAlignedBB.func_72330_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                player.field_70165_t, player.field_70163_u, player.field_70161_v).func_72314_b(20d, 20d, 20d);

        Stream<EntityItem> itemsStream = ItemStackUtils.getItemsInArea(player.field_70170_p, alignedBB);
        // Slot 0 holds the backpack. Anything else there leaves backpackInventory null, and drops
        // are then only moved to the player.
        ItemStack stackBackpack = inventory.func_70301_a(0);
        BackpackInventory backpackInventory;

        if (BackpackInventory.isBackpack(stackBackpack)) {
            backpackInventory = new BackpackInventory(stackBackpack);
        } else {
            backpackInventory = null;
        }

        itemsStream.filter(entityItem -> {
            // Blacklisted items are killed, passed to their world's func_72900_e, and go no
            // further.
            if (inventory.isContainsInBlackList(entityItem.func_92059_d())) {
                entityItem.func_70106_y();
                entityItem.field_70170_p.func_72900_e(entityItem);
                return false;
            }

            return true;
        }).filter(entityItem -> {
            if (backpackInventory != null) {
                // Entities whose stack size is zero or below after addItem are killed and not
                // moved. Others, including partial remainders, continue to the player.
                backpackInventory.addItem(entityItem.func_92059_d());

                if (entityItem.func_92059_d().field_77994_a <= 0) {
                    entityItem.func_70106_y();
                    return false;
                }
            }

            return true;
        }).forEach(entityItem -> {
            // Items that remain are placed at the player's x and z, 0.7 below field_70163_u, with
            // field_145804_b reset to 0.
            entityItem.func_70107_b(player.field_70165_t, player.field_70163_u - 0.7d, player.field_70161_v);
            entityItem.field_145804_b = 0;
        });

        // The backpack is written to NBT once, after all items are handled, and its stack is put
        // back into slot 0.
        if (backpackInventory != null) {
            backpackInventory.writeToNBT();
            inventory.func_70299_a(0, stackBackpack);
        }
    }
}
