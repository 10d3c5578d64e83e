// Stand-in for Minecraft 1.7.10's ItemBlock (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        block.setItemForm(this);
    }

    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    public String func_77658_a() { return field_150939_a.func_149739_a(); }
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    public IIcon func_77617_a(int damage) { return field_150939_a.func_149691_a(1, damage); }
    /**
     * Registers nothing here; vanilla registers an icon from the block's item icon name when the
     * block provides one.
     */
    public void func_94581_a(IIconRegister register) {}

    @SuppressWarnings("rawtypes")
    public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        Block target = world.func_147439_a(x, y, z);
        if (!target.isReplaceable(world, x, y, z)) {
            // Unlike vanilla, there is no snow-layer, vine or tall-grass case, no edit-permission
            // or canPlaceEntityOnSide check, and no placement sound.
            switch (side) {
                case 0: y--; break;
                case 1: y++; break;
                case 2: z--; break;
                case 3: z++; break;
                case 4: x--; break;
                case 5: x++; break;
            }
        }
        if (stack.field_77994_a == 0) return false;
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hx, hy, hz, func_77647_b(stack.func_77960_j()));
        if (placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, meta)) {
            stack.field_77994_a--;
            return true;
        }
        return false;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a) {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
            field_150939_a.func_149714_e(world, x, y, z, meta);
        }
        return true;
    }
}
