// Stand-in for Minecraft 1.7.10's Item (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    /**
     * Declared above the static block at the end of the class, so the registry exists before
     * Bootstrap makes Blocks and Items register into it; loading vanilla Item triggers no
     * bootstrap.
     */
    public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item field_77700_c;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    protected boolean canRepair = true;

    public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
    public static Item func_150899_d(int id) { return field_150901_e.func_148754_a(id); }

    public static Item func_150898_a(Block block) { return block == null ? null : block.itemForm(); }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

    public Item func_77656_e(int max) { field_77699_b = max; return this; }
    public int func_77612_l() { return field_77699_b; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public boolean func_77645_m() { return field_77699_b > 0 && !field_77787_bX; }
    public int getDamage(ItemStack stack) { return stack.field_77991_e; }
    public void setDamage(ItemStack stack, int damage) { stack.field_77991_e = Math.max(0, damage); }
    public boolean isDamaged(ItemStack stack) { return stack.field_77991_e > 0; }
    public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77960_j() / Math.max(1, stack.func_77958_k()); }
    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

    public Item func_77627_a(boolean b) { field_77787_bX = b; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public int func_77647_b(int damage) { return 0; }

    public Item func_77664_n() { field_77789_bW = true; return this; }

    public Item func_77642_a(Item container) { field_77700_c = container; return this; }

    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
    public CreativeTabs func_77640_w() { return field_77701_a; }
    public CreativeTabs[] getCreativeTabs() { return new CreativeTabs[]{func_77640_w()}; }

    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
    public String func_77658_a() { return "item." + field_77774_bZ; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim(); }

    public Item func_111206_d(String name) { field_111218_cA = name; return this; }
    /**
     * Vanilla puts the item's registry id between the prefix and the name; this stub leaves the id
     * out.
     */
    public String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + field_77774_bZ : field_111218_cA; }

    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(func_111208_A()); }
    public IIcon func_77617_a(int damage) { return field_77791_bV; }
    public IIcon func_77650_f(ItemStack stack) { return func_77617_a(stack.func_77960_j()); }
    public IIcon func_77618_c(int damage, int pass) { return func_77617_a(damage); }
    public IIcon getIcon(ItemStack stack, int pass) { return func_77618_c(stack.func_77960_j(), pass); }
    public IIcon getIcon(ItemStack stack, int pass, EntityPlayer player, ItemStack usingItem, int useRemaining) { return getIcon(stack, pass); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {}

    public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }
    public float getDigSpeed(ItemStack stack, Block block, int meta) { return func_150893_a(stack, block); }
    public boolean func_150897_b(Block block) { return false; }
    public boolean canHarvestBlock(Block block, ItemStack stack) { return func_150897_b(block); }
    private final java.util.Map<String, Integer> toolClasses = new java.util.HashMap<>();
    public void setHarvestLevel(String toolClass, int level) { if (level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
    public int getHarvestLevel(ItemStack stack, String toolClass) { Integer l = toolClasses.get(toolClass); return l == null ? -1 : l; }
    public java.util.Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) { return false; }
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    public boolean func_77616_k(ItemStack stack) { return func_77639_j() == 1 && func_77645_m(); }
    public Item setNoRepair() { canRepair = false; return this; }

    @SuppressWarnings("rawtypes")
    public Multimap func_111205_h() { return HashMultimap.create(); }
    @SuppressWarnings("rawtypes")
    public Multimap getAttributeModifiers(ItemStack stack) { return func_111205_h(); }

    public String toString() { String n = field_150901_e.func_148750_c(this); return n != null ? n : "item." + field_77774_bZ; }

    static { net.minecraft.init.Bootstrap.func_151354_b(); }
}
