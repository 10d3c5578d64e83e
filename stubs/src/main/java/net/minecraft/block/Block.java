// Stand-in for Minecraft 1.7.10's Block (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<>();

    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("stone", 1.0F, 1.5F);

    protected Material field_149764_J;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    protected int field_149786_r;
    protected boolean field_149789_z = true;
    protected String field_149768_d;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    protected IIcon field_149761_L;
    public SoundType field_149762_H = field_149769_e;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private Item itemForm;

    public Block(Material material) {
        this.field_149764_J = material;
        func_149676_a(0, 0, 0, 1, 1, 1);
        this.field_149786_r = func_149662_c() ? 255 : 0;
    }

    public static int func_149682_b(Block block) { return block == null ? 0 : field_149771_c.func_148757_b(block); }

    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : air(); }

    private static Block air() { return net.minecraft.init.Blocks.field_150350_a; }

    /** The item form: the item registered under the block's name, else the last ItemBlock made for it. */
    public Item itemForm() {
        String name = field_149771_c.func_148750_c(this);
        Item item = name == null ? null : Item.field_150901_e.func_82594_a(name);
        return item != null ? item : itemForm;
    }

    public void setItemForm(Item item) { if (itemForm == null) itemForm = item; }

    public Block func_149663_c(String name) { field_149770_b = name; return this; }
    public String func_149739_a() { return "tile." + field_149770_b; }
    public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }

    public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }
    public CreativeTabs func_149708_J() { return field_149772_a; }

    public Block func_149658_d(String name) { field_149768_d = name; return this; }
    /**
     * The fallback texture name is built from the unlocalized name alone, whereas Minecraft's also
     * puts the block's registry id between the prefix and that name.
     */
    public String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + field_149770_b : field_149768_d; }

    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }
    public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149715_a(float light) { field_149784_t = (int) (15.0F * light); return this; }
    public int func_149750_m() { return field_149784_t; }
    /**
     * Only this block's own light level is returned, whereas Forge's version looks up the block
     * actually at the position and defers to it when it is a different block.
     */
    public int getLightValue(IBlockAccess world, int x, int y, int z) { return func_149750_m(); }
    public Block func_149713_g(int opacity) { field_149786_r = opacity; return this; }
    public int func_149717_k() { return field_149786_r; }
    public Block func_149675_a(boolean random) { field_149789_z = random; return this; }

    public Material func_149688_o() { return field_149764_J; }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
        field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
    }
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {}

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) { return func_149668_a(world, x, y, z); }

    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        func_149719_a(world, x, y, z);
        Vec3 s = start.func_72441_c(-x, -y, -z), e = end.func_72441_c(-x, -y, -z);
        Vec3[] hits = {s.func_72429_b(e, field_149759_B), s.func_72429_b(e, field_149755_E), s.func_72435_c(e, field_149760_C),
                s.func_72435_c(e, field_149756_F), s.func_72434_d(e, field_149754_D), s.func_72434_d(e, field_149757_G)};
        int[] sides = {4, 5, 0, 1, 2, 3};
        Vec3 best = null;
        int side = -1;
        for (int i = 0; i < 6; i++) {
            Vec3 h = hits[i];
            if (h == null) continue;
            boolean in = (i < 2 || (h.field_72450_a >= field_149759_B && h.field_72450_a <= field_149755_E))
                    && (i / 2 == 1 || (h.field_72448_b >= field_149760_C && h.field_72448_b <= field_149756_F))
                    && (i / 2 == 2 || (h.field_72449_c >= field_149754_D && h.field_72449_c <= field_149757_G));
            if (in && (best == null || s.func_72436_e(h) < s.func_72436_e(best))) { best = h; side = sides[i]; }
        }
        return best == null ? null : new MovingObjectPosition(x, y, z, side, best.func_72441_c(x, y, z));
    }

    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public boolean func_149721_r() { return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f(); }
    public int func_149645_b() { return 0; }
    public int func_149701_w() { return 0; }

    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(func_149641_N()); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {}
    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
    public void func_149714_e(World world, int x, int y, int z, int meta) {}
    public void func_149726_b(World world, int x, int y, int z) {}
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta) && !(this instanceof BlockContainer)) world.func_147475_p(x, y, z);
    }
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}
    public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tx, int ty, int tz) {}
    public void func_149674_a(World world, int x, int y, int z, Random rand) {}
    public void func_149734_b(World world, int x, int y, int z, Random rand) {}
    public int func_149738_a(World world) { return 10; }
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {}
    public void func_149664_b(World world, int x, int y, int z, int meta) {}

    public boolean func_149744_f() { return false; }
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) { return 0; }

    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int quantityDropped(int meta, int fortune, Random rand) { return func_149679_a(fortune, rand); }
    public int func_149692_a(int meta) { return 0; }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<>();
        int count = quantityDropped(meta, fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) ret.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return ret;
    }

    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) { func_149690_a(world, x, y, z, meta, 1.0F, fortune); }
    /**
     * No Forge harvest event is fired, so the drop chance and drop list come straight from
     * getDrops, whereas Forge lets event handlers change both before the chance roll.
     */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, x, y, z, meta, fortune))
            if (world.field_73012_v.nextFloat() <= chance) func_149642_a(world, x, y, z, stack);
    }
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (world.field_72995_K || stack == null) return;
        // The item spawns at the exact block centre, with no random offset, no pickup delay and no
        // doTileDrops game-rule check, all of which Minecraft applies when dropping block items.
        EntityItem entity = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack);
        world.func_72838_d(entity);
    }
    /**
     * Drops always use fortune 0 with no silk-touch, statistic or exhaustion handling, whereas
     * Minecraft reads fortune and silk touch from the harvesting player's enchantments.
     */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) { func_149697_b(world, x, y, z, meta, 0); }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return removedByPlayer(world, player, x, y, z);
    }
    @Deprecated
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) { return world.func_147468_f(x, y, z); }

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return field_149764_J.func_76222_j(); }
    public String getHarvestTool(int meta) { return harvestTool[meta & 15]; }
    public int getHarvestLevel(int meta) { return harvestLevel[meta & 15]; }
    public boolean isToolEffective(String type, int meta) { return type != null && type.equals(getHarvestTool(meta)); }
    public boolean isWood(IBlockAccess world, int x, int y, int z) { return false; }
    public int getExpDrop(IBlockAccess world, int meta, int fortune) { return 0; }

    public String toString() { String n = field_149771_c.func_148750_c(this); return n != null ? n : func_149739_a(); }

    public static class SoundType {
        /**
         * The name, volume and pitch are discarded here, unlike Minecraft's SoundType, which keeps
         * them and derives its break, step and place sound names from the name.
         */
        public SoundType(String name, float volume, float pitch) { }
    }

    static { net.minecraft.init.Bootstrap.func_151354_b(); }
}
