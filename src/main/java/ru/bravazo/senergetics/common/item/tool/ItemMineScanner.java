/*
 * A mine scanner: holding use for a configured number of ticks scans the player's current chunk
 * and stores the resulting Mine in the stack's tag, and sneak-use clears it. During a scan the
 * client writes the remaining ticks into the damage value, which drives both the durability bar
 * and three progress icons; a stored mine switches to the found icon. While the stack is in a
 * server player's inventory, its mine data is refreshed from the world's MineProvider at most
 * every five seconds, looked up by the stored chunk position.
 */
package ru.bravazo.senergetics.common.item.tool;

import java.util.Optional;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.senergetics.manager.query.mine.MineProvider;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;
import ru.bravazo.simplecore.api.util.EntityUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;

public class ItemMineScanner extends ItemSE {
    /**
     * Indices 0 to 2 are scan progress stages, and index 3 is shown once a mine is stored.
     */
    private final IIcon[] icons = new IIcon[4];

    public ItemMineScanner() {
        super("mine_scanner");

        // Max damage equals the scan length in ticks, so the damage value can hold the remaining
        // use ticks directly.
        this.func_77625_d(1)
                .func_77656_e(SEnergetics.getInstance().getQueryManager().getConfig().getTicksToScan())
                .setNoRepair();
    }

    @Override
    public void func_94581_a(IIconRegister register) {
        this.field_77791_bV = register.func_94245_a("senergetics:mine-scanner/default");
        icons[0] = register.func_94245_a("senergetics:mine-scanner/pooling-0");
        icons[1] = register.func_94245_a("senergetics:mine-scanner/pooling-1");
        icons[2] = register.func_94245_a("senergetics:mine-scanner/pooling-2");
        icons[3] = register.func_94245_a("senergetics:mine-scanner/founded");
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar shows only while damage is non-zero, i.e. while a scan's remaining ticks are
        // stored in it.
        return stack.func_77960_j() > 0;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Fraction of the scan still remaining, e.g. 30 ticks left of 60 shows 0.5.
        return Math.max(0, (double) stack.func_77960_j() / (double) this.func_77612_l());
    }

    @Override
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        // A stored mine overrides the progress icons here and in the single-stack icon lookup
        // below.
        if (this.hasMine(stack))
            return icons[3];

        return super.getIcon(stack, renderPass, player, usingItem, useRemaining);
    }

    @Override
    public IIcon func_77650_f(ItemStack stack) {
        if (this.hasMine(stack))
            return icons[3];

        return super.func_77650_f(stack);
    }

    @Override
    public IIcon func_77617_a(int damage) {
        // Traced with max damage 60: delimiter is 20; damage 60 (scan just started) gives state 0,
        // damage 30 gives 1, damage 10 gives 2, and damage 0 shows the default icon.
        int delimiter = this.func_77612_l() / 3;
        int state = (this.func_77612_l() - damage) / delimiter;

        return damage == 0 ? this.field_77791_bV : icons[state];
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // Finishing the use leaves the stack unchanged; a completed scan is stored in func_77615_a
        // instead.
        return stack;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // With a mine already stored the requested use duration is zero; otherwise it is the full
        // scan length.
        return this.hasMine(stack) ? 0 : this.func_77612_l();
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.bow;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Sneak-use only clears an existing result, and only a server-side player is sent the
        // success toast.
        if (player.func_70093_af()) {
            if  (this.getMine(stack).isPresent()) {
                this.setMine(stack, (Mine) null);

                EntityUtils.optionalCast(EntityPlayerMP.class, player).ifPresent(playerMP -> {
                    MessageToast msg = new MessageToast(
                            EnumChatFormatting.BLACK + "Сканер очищен от",
                            EnumChatFormatting.BLACK + "результата поиска",
                            SimpleToast.Type.SUCCESS,
                            SimpleToast.Icon.INFO,
                            2500
                    );

                    SimpleCore.getInstance().getNetworkManager().sendTo(msg, playerMP);
                });
            }
        } else {
            if (world.field_72995_K) {
                // The client resets the progress display before the use begins.
                stack.func_77964_b(0);
            }

            player.func_71008_a(stack, this.func_77626_a(stack));
        }

        return stack;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean inUse) {
        EntityUtils.optionalCast(EntityPlayerMP.class, entity).ifPresent(player -> {
            long timestamp = System.currentTimeMillis();
            // A missing time reads as 0, so the first tick updates at once and later ones follow
            // at 5000 ms intervals.
            if (this.getNextUpdateTime(stack) <= timestamp) {
                // After the update: setMine replaces the whole tag, which would drop the time.
                this.updateMine(player, stack);
                this.setNextUpdateTime(stack, timestamp + 5000L);
            }
        });
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int duration) {
        // onUsingTick ends the use when one tick remains, so duration 1 means the full scan ran;
        // an earlier release has a larger duration and stores nothing. Only the server creates the
        // mine, from the player's chunk.
        if (duration == 1 && !world.field_72995_K) {
            MineProvider provider = SEnergetics.getInstance().getQueryManager().getProvider(world);
            ChunkPos pos = ChunkPos.from(player);

            this.setMine(stack, provider.createMine(pos));
        }

        if (world.field_72995_K) {
            // Clears the client progress display whether or not the scan completed.
            stack.func_77964_b(0);
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityPlayer player, int duration) {
        if (player.field_70170_p.field_72995_K) {
            // duration is the remaining tick count, so damage falls from the max towards 1 as the
            // scan advances.
            stack.func_77964_b(duration);
        }

        if (duration == 1) {
            player.func_71034_by();
        }
    }

    public boolean hasMine(ItemStack stack) {
        return ChunkPos.contains(stack.func_77978_p());
    }

    public void setMine(ItemStack stack, Mine mine) {
        NBTTagCompound nbt = null;
        if (mine != null) {
            mine.writeToNBT((nbt = new NBTTagCompound()));
        }

        // A null mine leaves the stack with no tag at all, so hasMine and the update time both
        // read as absent afterwards.
        stack.func_77982_d(nbt);
    }

    public Optional<Mine> getMine(ItemStack stack) {
        // Built from the stored tag, so it reflects the last saved copy rather than the provider's
        // live state.
        return this.hasMine(stack) ? Optional.of(new Mine(stack.func_77978_p())) : Optional.empty();
    }

    public Optional<Mine> getMineDirect(World world, ItemStack stack) {
        // Looks up the live mine for the stored chunk; empty when no position is stored or the
        // provider returns null.
        if (ChunkPos.contains(stack.func_77978_p())) {
            MineProvider provider = SEnergetics.getInstance().getQueryManager().getProvider(world);
            ChunkPos pos = ChunkPos.from(stack.func_77978_p());

            return Optional.ofNullable(provider.getMine(pos));
        } else {
            return Optional.empty();
        }
    }

    private long getNextUpdateTime(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("nextUpdateTime")) {
            return stack.func_77978_p().func_74763_f("nextUpdateTime");
        }

        return 0L;
    }

    private void setNextUpdateTime(ItemStack stack, long time) {
        NBTTagCompound nbt = ItemStackHelper.getPreparedTagCompound(stack);
        nbt.func_74772_a("nextUpdateTime", time);
    }

    private void updateMine(EntityPlayerMP player, ItemStack stack) {
        // If the provider no longer has a mine for the chunk, the stored copy is kept as is.
        this.getMineDirect(player.field_70170_p, stack).ifPresent(mine -> {
            this.setMine(stack, mine);
        });
    }
}
