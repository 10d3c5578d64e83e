// Stand-in for Minecraft 1.7.10's BlockContainer (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) {
        super(material);
        this.isBlockContainer = true;
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        super.func_149749_a(world, x, y, z, block, meta);
        world.func_147475_p(x, y, z);
    }

    public boolean func_149696_a(World world, int x, int y, int z, int id, int param) {
        net.minecraft.tileentity.TileEntity te = world.func_147438_o(x, y, z);
        return te != null && te.func_145842_c(id, param);
    }
}
