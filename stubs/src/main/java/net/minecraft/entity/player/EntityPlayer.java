// Stand-in for Minecraft 1.7.10's EntityPlayer (host program, not the real one): inventory, capabilities, experience, chat, GUIs.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this); // inventory
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
    public Container field_71069_bz; // inventoryContainer
    public Container field_71070_bA; // openContainer
    public int field_71068_ca; // experienceLevel
    public int field_71067_cb; // experienceTotal
    public float field_71106_cc; // experience (progress within the level)
    public float foodExhaustion;
    public ItemStack itemInUse;
    public int itemInUseCount;
    /** Every chat line sent to this player, in order. */
    public final List<IChatComponent> receivedMessages = new ArrayList<>();
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.field_71069_bz = new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) { return true; }
        };
        this.field_71070_bA = field_71069_bz;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    @Override
    public String func_70005_c_() { return gameProfile.getName(); }

    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

    @Override
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    public void func_71028_bD() { field_71071_by.func_70299_a(field_71071_by.field_70461_c, null); }

    public void func_71020_j(float exhaustion) {
        if (!field_71075_bZ.field_75102_a) foodExhaustion = Math.min(foodExhaustion + exhaustion, 40.0F);
    }

    /** addExperience: raises the total and the levels crossed on the way. */
    public void func_71023_q(int amount) {
        int room = Integer.MAX_VALUE - field_71067_cb;
        if (amount > room) amount = room;
        field_71106_cc += (float) amount / func_71050_bK();
        field_71067_cb += amount;
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            field_71068_ca++;
            field_71106_cc /= func_71050_bK();
        }
    }

    /** xpBarCap: experience needed for the next level. */
    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 62 + (field_71068_ca - 30) * 7 : field_71068_ca >= 15 ? 17 + (field_71068_ca - 15) * 3 : 17;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** stopUsingItem: the item in use is told how many ticks were left (onPlayerStoppedUsing), then cleared. */
    public void func_71034_by() {
        if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
        itemInUse = null;
        itemInUseCount = 0;
    }

    public boolean func_71039_bw() { return itemInUse != null; }

    public void func_71053_j() { field_71070_bA = field_71069_bz; }

    /** canHarvestBlock: blocks that need no tool, or the held item can harvest it. */
    public boolean func_146099_a(Block block) {
        if (block.func_149688_o().func_76229_l()) return true;
        ItemStack held = func_71045_bC();
        return held != null && held.func_77973_b() != null && held.func_77973_b().canHarvestBlock(block, held);
    }

    /** Forge's break speed: the held item's dig speed for the block, 1 by hand. */
    public float getBreakSpeed(Block block, boolean canHarvest, int meta, int x, int y, int z) {
        ItemStack held = func_71045_bC();
        return held != null && held.func_77973_b() != null ? held.func_77973_b().getDigSpeed(held, block, meta) : 1.0F;
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    public void func_145747_a(IChatComponent message) { receivedMessages.add(message); }

    public void func_146105_b(IChatComponent message) { func_145747_a(message); }

    public boolean func_70003_b(int permissionLevel, String command) { return true; }

    public World func_130014_f_() { return field_70170_p; }
}
