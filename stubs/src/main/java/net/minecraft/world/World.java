// Stand-in for Minecraft 1.7.10's World (host program, not the real one): keeps blocks, metadata and tile entities by
// coordinate, entities in a list, time, weather and a Random; tick() advances time, runs scheduled block updates and
// ticks tile entities and entities. Make one with new World(isRemote, dimensionId) or new World(isRemote, provider).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    protected WorldInfo field_72986_A = new WorldInfo();
    public final MapStorage perWorldStorage = new MapStorage();
    public int field_73008_k;
    public float field_73004_o;
    public float field_73017_q;

    /** Host record of what the world did, for tests and the example. */
    public final List<String> playedEffects = new ArrayList<>();

    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<long[]> scheduled = new ArrayList<>();
    private final Map<long[], Block> scheduledBlocks = new HashMap<>();

    public World(boolean isRemote, int dimension) { this(isRemote, new WorldProvider(dimension)); }

    public World(boolean isRemote, WorldProvider provider) {
        this.field_72995_K = isRemote;
        this.field_73011_w = provider;
        provider.func_76558_a(this);
        func_72966_v();
    }

    private static long key(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL); }

    // ---- blocks ----

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metas.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Only y is range-checked here, while Minecraft's setBlock also rejects x or z beyond
        // ±30000000.
        if (y < 0 || y >= 256 || block == null) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        if (block == Blocks.field_150350_a) { blocks.remove(k); metas.remove(k); }
        else { blocks.put(k, block); metas.put(k, meta & 15); }
        if (old != block) {
            if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
            TileEntity te = tileEntities.get(k);
            if (te != null && (!block.hasTileEntity(meta) || te.shouldRefresh(old, block, oldMeta, meta, this, x, y, z))) func_147475_p(x, y, z);
            if (!field_72995_K) block.func_149726_b(this, x, y, z);
        }
        if (block.hasTileEntity(meta)) {
            TileEntity te = func_147438_o(x, y, z);
            if (te != null) te.func_145836_u();
        }
        // Only flag bit 1 is acted on. Bit 2's client update would go through func_147471_g, which
        // does nothing here. With bit 1, Minecraft also calls func_147453_f for blocks with a
        // comparator input override.
        if ((flags & 1) != 0) func_147444_c(x, y, z, old);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (y < 0 || y >= 256) return false;
        long k = key(x, y, z);
        if (!blocks.containsKey(k)) return false;
        metas.put(k, meta & 15);
        TileEntity te = tileEntities.get(k);
        if (te != null) te.func_145836_u();
        if ((flags & 1) != 0) func_147444_c(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    public void func_147444_c(int x, int y, int z, Block block) { func_147459_d(x, y, z, block); }

    public void func_147459_d(int x, int y, int z, Block block) {
        func_147460_e(x - 1, y, z, block);
        func_147460_e(x + 1, y, z, block);
        func_147460_e(x, y - 1, z, block);
        func_147460_e(x, y + 1, z, block);
        func_147460_e(x, y, z - 1, block);
        func_147460_e(x, y, z + 1, block);
    }

    public void func_147460_e(int x, int y, int z, Block neighbor) {
        if (!field_72995_K) func_147439_a(x, y, z).func_149695_a(this, x, y, z, neighbor);
    }

    public void func_147453_f(int x, int y, int z, Block block) {
        int[][] d = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] o : d) func_147439_a(x + o[0], y + o[1], z + o[2]).onNeighborChange(this, x + o[0], y + o[1], z + o[2], x, y, z);
    }

    /**
     * These three do nothing here, while Minecraft's pass the change on to world listeners for
     * client sync or rendering, or mark the chunk changed for saving.
     */
    public void func_147471_g(int x, int y, int z) {}
    public void func_147479_m(int x, int y, int z) {}
    public void func_147476_b(int x, int y, int z, TileEntity te) {}

    /**
     * Each call adds a new entry here, so a block can be updated twice. Minecraft drops a schedule
     * equal in position and block to one already pending.
     */
    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        long[] entry = {x, y, z, func_82737_E() + Math.max(delay, 1)};
        scheduled.add(entry);
        scheduledBlocks.put(entry, block);
    }

    // ---- tile entities ----

    public TileEntity func_147438_o(int x, int y, int z) {
        long k = key(x, y, z);
        TileEntity te = tileEntities.get(k);
        if (te != null && te.func_145837_r()) { tileEntities.remove(k); te = null; }
        if (te == null && blocks.containsKey(k)) {
            Block block = blocks.get(k);
            int meta = func_72805_g(x, y, z);
            if (block.hasTileEntity(meta)) {
                te = block.createTileEntity(this, meta);
                if (te != null) func_147455_a(x, y, z, te);
            }
        }
        return te;
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        if (te == null || te.func_145837_r()) return;
        long k = key(x, y, z);
        TileEntity old = tileEntities.get(k);
        if (old != null && old != te) { old.func_145843_s(); field_147482_g.remove(old); }
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        te.func_145829_t();
        tileEntities.put(k, te);
        if (!field_147482_g.contains(te)) field_147482_g.add(te);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity te = tileEntities.remove(key(x, y, z));
        if (te != null) { te.func_145843_s(); field_147482_g.remove(te); }
    }

    // ---- entities ----

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add((EntityPlayer) entity);
        // Always true here. Forge's spawn also fires EntityJoinWorldEvent and returns false when
        // that is cancelled or the chunk isn't loaded.
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_72872_a(Class cls, AxisAlignedBB box) {
        // Entities are chosen by whether their position lies in the box, where Minecraft tests
        // bounding-box overlap, so one reaching into the box with its position outside is left out
        // here.
        List result = new ArrayList();
        for (Entity e : new ArrayList<>(field_72996_f))
            if (!e.field_70128_L && cls.isInstance(e) && box.containsPoint(e.field_70165_t, e.field_70163_u, e.field_70161_v)) result.add(e);
        return result;
    }

    // ---- time, sky, weather, light ----

    public long func_82737_E() { return field_72986_A.func_82573_f(); }
    public long func_72820_D() { return field_72986_A.func_76073_f(); }
    public void func_72877_b(long time) { field_72986_A.func_76068_b(time); func_72966_v(); }
    public WorldInfo func_72912_H() { return field_72986_A; }

    public float func_72826_c(float partial) { return field_73011_w.func_76563_a(func_72820_D(), partial); }

    public int func_72967_a(float partial) {
        float angle = func_72826_c(partial);
        float f = 1.0F - (float) (Math.cos(angle * Math.PI * 2.0) * 2.0 + 0.5);
        f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
        f = 1.0F - f;
        f = (float) (f * (1.0 - func_72867_j(partial) * 5.0F / 16.0));
        f = (float) (f * (1.0 - func_72819_i(partial) * 5.0F / 16.0));
        f = 1.0F - f;
        return (int) (f * 11.0F);
    }

    public void func_72966_v() { field_73008_k = func_72967_a(1.0F); }

    public boolean func_72935_r() { return !field_73011_w.field_76576_e && field_73008_k < 4; }

    public int func_72976_f(int x, int z) {
        for (int y = 255; y >= 0; y--) if (func_147439_a(x, y, z).func_149717_k() > 0) return y + 1;
        return 0;
    }

    public boolean func_72937_j(int x, int y, int z) {
        if (field_73011_w.field_76576_e) return false;
        return y >= func_72976_f(x, z);
    }

    public int func_72957_l(int x, int y, int z) {
        int sky = func_72937_j(x, y, z) ? 15 - field_73008_k : 0;
        return Math.max(sky, func_72972_b(EnumSkyBlock.Block, x, y, z));
    }

    public int func_72972_b(EnumSkyBlock type, int x, int y, int z) {
        if (type == EnumSkyBlock.Sky) return func_72937_j(x, y, z) ? 15 : 0;
        // Block light here is only the block's own emission or a neighbour's minus one, while
        // Minecraft's stored light spreads up to fifteen blocks.
        int light = func_147439_a(x, y, z).getLightValue(this, x, y, z);
        int[][] d = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] o : d) light = Math.max(light, func_147439_a(x + o[0], y + o[1], z + o[2]).getLightValue(this, x + o[0], y + o[1], z + o[2]) - 1);
        return light;
    }

    public int func_72802_i(int x, int y, int z, int minLight) {
        int sky = func_72937_j(x, y, z) ? 15 : 0;
        int block = Math.max(func_72972_b(EnumSkyBlock.Block, x, y, z), minLight);
        return sky << 20 | block << 4;
    }

    public boolean func_72896_J() { return field_72986_A.func_76059_o(); }
    public boolean func_72911_I() { return field_72986_A.func_76061_m(); }
    /**
     * Rain and thunder strength jump between 0 and 1 here, while Minecraft interpolates them by
     * partial so they fade.
     */
    public float func_72867_j(float partial) { return field_72986_A.func_76059_o() ? 1.0F : 0.0F; }
    public float func_72819_i(float partial) { return field_72986_A.func_76061_m() ? 1.0F : 0.0F; }

    /** Host helper: sets rain and thunder. */
    public void setWeather(boolean raining, boolean thundering) {
        field_72986_A.func_76084_b(raining);
        field_72986_A.func_76069_a(thundering);
        field_73004_o = raining ? 1.0F : 0.0F;
        field_73017_q = thundering ? 1.0F : 0.0F;
        func_72966_v();
    }

    // ---- redstone ----

    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public int func_72879_k(int x, int y, int z, int side) { return func_147439_a(x, y, z).func_149748_c(this, x, y, z, side); }

    public int func_94577_B(int x, int y, int z) {
        int p = 0;
        for (int s = 0; s < 6; s++) p = Math.max(p, func_72879_k(x + SIDES[s][0], y + SIDES[s][1], z + SIDES[s][2], s));
        return p;
    }

    public int func_72878_l(int x, int y, int z, int side) {
        Block b = func_147439_a(x, y, z);
        return b.func_149721_r() ? func_94577_B(x, y, z) : b.func_149709_b(this, x, y, z, side);
    }

    public int func_94572_D(int x, int y, int z) {
        int p = 0;
        for (int s = 0; s < 6; s++) p = Math.max(p, func_72878_l(x + SIDES[s][0], y + SIDES[s][1], z + SIDES[s][2], s));
        return p;
    }

    // ---- effects (recorded only) ----

    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {}
    public void func_72926_e(int type, int x, int y, int z, int data) { playedEffects.add("aux:" + type + "@" + x + "," + y + "," + z); }
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) { playedEffects.add("sound:" + sound); }

    // ---- ray trace ----

    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) { return func_147447_a(start, end, false, false, false); }

    /** Steps along the segment in small increments and asks each block met for its exact hit. */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean liquids, boolean ignoreNoBox, boolean lastUncollidable) {
        // Blocks are found by sampling about eight points per block of length, not by Minecraft's
        // face-to-face stepping through each block crossed, so hits near edges and corners can
        // differ.
        double len = Math.sqrt(start.func_72436_e(end));
        int steps = Math.max(1, (int) Math.ceil(len * 8));
        int lx = Integer.MIN_VALUE, ly = 0, lz = 0;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = MathHelper.func_76128_c(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t);
            int y = MathHelper.func_76128_c(start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t);
            int z = MathHelper.func_76128_c(start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            if (x == lx && y == ly && z == lz) continue;
            lx = x; ly = y; lz = z;
            Block b = func_147439_a(x, y, z);
            if (b.isAir(this, x, y, z)) continue;
            if (!liquids && b.func_149688_o().func_76224_d()) continue;
            if (ignoreNoBox && b.func_149668_a(this, x, y, z) == null) continue;
            MovingObjectPosition hit = b.func_149731_a(this, x, y, z, start, end);
            if (hit != null) return hit;
        }
        return null;
    }

    // ---- tick ----

    /** One game tick: time +1, due scheduled block updates, every tile entity's updateEntity, entity updates, dead entities removed. */
    public void tick() {
        long now = func_82737_E() + 1;
        field_72986_A.func_82572_b(now);
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
        func_72966_v();
        List<long[]> due = new ArrayList<>();
        for (Iterator<long[]> it = scheduled.iterator(); it.hasNext(); ) {
            long[] e = it.next();
            if (e[3] <= now) { due.add(e); it.remove(); }
        }
        for (long[] e : due) {
            Block b = scheduledBlocks.remove(e);
            int x = (int) e[0], y = (int) e[1], z = (int) e[2];
            if (func_147439_a(x, y, z) == b) b.func_149674_a(this, x, y, z, field_73012_v);
        }
        // Tile entities tick before entities here, while Minecraft's updateEntities runs entities
        // first.
        for (TileEntity te : new ArrayList<>(field_147482_g)) {
            if (te.func_145837_r()) { field_147482_g.remove(te); continue; }
            if (te.canUpdate()) te.func_145845_h();
        }
        for (Entity e : new ArrayList<>(field_72996_f)) if (!e.field_70128_L) e.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
    }

    public void tick(int ticks) { for (int i = 0; i < ticks; i++) tick(); }
}
