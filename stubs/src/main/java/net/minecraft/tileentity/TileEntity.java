// Stand-in for Minecraft 1.7.10's TileEntity (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<>();
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = AxisAlignedBB.func_72330_a(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
            Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;
    public int field_145847_g = -1;
    public Block field_145854_h;

    public static void func_145826_a(Class<? extends TileEntity> cls, String name) {
        if (nameToClass.containsKey(name)) throw new IllegalArgumentException("Duplicate id: " + name);
        nameToClass.put(name, cls);
        classToName.put(cls, name);
    }

    public static void addMapping(Class<? extends TileEntity> cls, String name) { func_145826_a(cls, name); }

    public static Class<? extends TileEntity> classForName(String name) { return nameToClass.get(name); }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> cls = nameToClass.get(nbt.func_74779_i("id"));
        if (cls == null) return null;
        try {
            TileEntity te = cls.getDeclaredConstructor().newInstance();
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create tile entity " + cls, e);
        }
    }

    public World func_145831_w() { return field_145850_b; }
    public World getWorldObj() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public boolean func_145830_o() { return field_145850_b != null; }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = classToName.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {}

    public boolean canUpdate() { return true; }

    public int func_145832_p() {
        if (field_145847_g == -1 && field_145850_b != null)
            field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        return field_145847_g;
    }

    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
            field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
        }
    }

    public void markDirty() { func_70296_d(); }

    public double func_145835_a(double x, double y, double z) {
        double dx = field_145851_c + 0.5 - x, dy = field_145848_d + 0.5 - y, dz = field_145849_e + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_145833_n() { return 4096.0; }

    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null)
            field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        return field_145854_h;
    }

    public Packet func_145844_m() { return null; }

    public Packet getDescriptionPacket() { return func_145844_m(); }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}

    public boolean func_145837_r() { return field_145846_f; }
    public boolean isInvalid() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void invalidate() { func_145843_s(); }
    public void func_145829_t() { field_145846_f = false; }
    public void validate() { func_145829_t(); }

    public boolean func_145842_c(int id, int param) { return false; }

    public void func_145836_u() { field_145854_h = null; field_145847_g = -1; }
    public void updateContainingBlockInfo() { func_145836_u(); }

    public void onChunkUnload() {}

    public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z) {
        return oldBlock != newBlock;
    }

    public boolean shouldRenderInPass(int pass) { return pass == 0; }

    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }

    public double getMaxRenderDistanceSquared() { return func_145833_n(); }
}
