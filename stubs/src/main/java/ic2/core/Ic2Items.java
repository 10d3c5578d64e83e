// Stand-in for IndustrialCraft 2's Ic2Items (another mod, not the real one): stacks of stand-in items registered under "IC2" by their IC2 names.
package ic2.core;

import ic2.core.item.ItemCropSeed;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class Ic2Items {
    public static ItemStack scrap = item("itemScrap");
    public static ItemStack scrapBox = item("itemScrapbox");
    public static ItemStack matter = item("itemMatter");
    public static ItemStack resin = item("itemHarz");
    public static ItemStack rubber = item("itemRubber");
    public static ItemStack cropSeed = item("itemCropSeed", new ItemCropSeed());
    public static ItemStack cell = item("itemCellEmpty");
    public static ItemStack waterCell = item("itemCellWater");
    public static ItemStack lavaCell = item("itemCellLava");
    public static ItemStack uuMatterCell = item("itemCellUuMatter");
    public static ItemStack distilledWaterCell = item("itemCellDistilledWater");
    public static ItemStack coolantCell = item("itemCellCoolant");
    public static ItemStack uraniumFuel = item("itemUran");
    public static ItemStack mox = item("itemMOX");
    public static ItemStack lapiDust = item("itemDustLapis");
    public static ItemStack rubberWood = block("blockRubWood");

    static {
        // IC2's ItemCell registers its filled cells (1000 mB each) as containers of the empty cell.
        net.minecraftforge.fluids.FluidContainerRegistry.registerFluidContainer(net.minecraftforge.fluids.FluidRegistry.WATER, waterCell.func_77946_l(), cell.func_77946_l());
        net.minecraftforge.fluids.FluidContainerRegistry.registerFluidContainer(net.minecraftforge.fluids.FluidRegistry.LAVA, lavaCell.func_77946_l(), cell.func_77946_l());
        net.minecraftforge.fluids.FluidContainerRegistry.registerFluidContainer(ic2.core.init.BlocksItems.getFluid(ic2.core.init.InternalName.fluidUuMatter), uuMatterCell.func_77946_l(), cell.func_77946_l());
        net.minecraftforge.fluids.FluidContainerRegistry.registerFluidContainer(ic2.core.init.BlocksItems.getFluid(ic2.core.init.InternalName.fluidDistilledWater), distilledWaterCell.func_77946_l(), cell.func_77946_l());
        net.minecraftforge.fluids.FluidContainerRegistry.registerFluidContainer(ic2.core.init.BlocksItems.getFluid(ic2.core.init.InternalName.fluidCoolant), coolantCell.func_77946_l(), cell.func_77946_l());
    }

    private Ic2Items() {
    }

    private static ItemStack item(String name) {
        // Every stack made here, save the seed bag, wraps a bare Item with no behaviour of its
        // own, while IC2's items are instances of its own item classes.
        return item(name, new Item());
    }

    private static ItemStack item(String name, Item item) {
        item.func_77655_b(name);
        GameRegistry.registerItem(item, name, "IC2");
        return new ItemStack(item);
    }

    private static ItemStack block(String name) {
        Block block = new Block(Material.field_151575_d) {
        };
        block.func_149663_c(name);
        GameRegistry.registerBlock(block, "IC2:" + name);
        return new ItemStack(block);
    }
}
