/*
 * Defines the solar panel block, whose look and drops depend on the particle collector stored in
 * its tile entity. Icon registration fills two things from the mod config: a top-texture array
 * indexed by collector id, and a side-texture map keyed by flask type. The render methods then
 * pick from these using the tile's collector id and collector type. GUI access runs from tile
 * entity to container to client GUI, and each step returns null when the one before it did.
 * Breaking the block yields one item stack that carries the panel inventory and collector data in
 * NBT.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerSolarPanel;
import ru.bravazo.senergetics.common.inventory.InventorySolarPanel;
import ru.bravazo.senergetics.common.inventory.container.ContainerSolarPanel;
import ru.bravazo.senergetics.common.item.block.ItemBlockEnergyGeneratorSolarPanel;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockEnergyGeneratorSolarPanelNew extends BlockEnergyGeneratorSolarNew<TileEntitySolarPanel, ContainerSolarPanel, GuiContainerSolarPanel> implements IHasItemBlock<ItemBlockEnergyGeneratorSolarPanel> {

    /**
     * Side icons keyed by flask type, plus a "default" entry. The map is filled only during icon
     * registration, so a lookup before that, or for an unregistered key, returns null.
     */
    private final Map<String, IIcon> texturesSide = new HashMap<>();
    /**
     * Slot 0 holds the plain top icon and slot i the icon for the i-th configured collector name,
     * so three names give four slots. The size is read from config when the block is constructed,
     * so the name list must already be loaded and must not grow later, or registration would index
     * past the end.
     */
    private final IIcon[] textureTop = new IIcon[SEnergetics.getInstance().getConfig().getItems().getParticleCollectorNames().size() + 1];
    private IIcon textureBottom;

    public Map<String, IIcon> getTexturesSide() {
        return texturesSide;
    }

    public IIcon[] getTextureTop() {
        return textureTop;
    }

    public IIcon getTextureBottom() {
        return textureBottom;
    }

    public BlockEnergyGeneratorSolarPanelNew() {
        super("block_solar_panel");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        // Index 0 is kept for a panel with no collector. The loop below increments before storing,
        // so the names land at 1..n in config iteration order.
        this.textureTop[0] = register.func_94245_a("senergetics:panel/block_solar_panel_top");
        int index = 0;
        for (String particleCollectorName : SEnergetics.getInstance().getConfig().getItems().getParticleCollectorNames()) {
            index++;
            this.textureTop[index] = register.func_94245_a("senergetics:panel/block_solar_panel_top_" + particleCollectorName);
        }
        textureBottom = register.func_94245_a("senergetics:panel/block_solar_panel_bottom");
        texturesSide.put("default", register.func_94245_a("senergetics:panel/block_solar_panel_side"));
        // Every flask type except "vacuum" gets a side icon under its own name, and the
        // per-position lookup below reads the map with those same names.
        SEnergetics.getInstance().getConfig().getItems().getFlasks().stream()
            .filter(type -> !type.equals("vacuum"))
            .forEach(type -> {
                IIcon icon = texturesSide.put(type, register.func_94245_a("senergetics:panel/block_solar_panel_side_" + type));
            });
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Without a tile entity, the metadata selects the top icon directly, using the same
        // indexing as the collector id of a placed panel.
        if(side == 1) return this.textureTop[meta];
        if(side == 0) return textureBottom;
        return texturesSide.get("default");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int posX, int posY, int posZ, int side) {
        // The bottom face, a missing or foreign tile entity, and a side face of a panel whose
        // collector type is null all fall through to the superclass icon.
        if(side != 0) {
            TileEntity tileEntity = blockAccess.func_147438_o(posX, posY, posZ);
            if(tileEntity instanceof TileEntitySolarPanel) {
                TileEntitySolarPanel solarPanel = (TileEntitySolarPanel) tileEntity;
                if(side == 1) {
                    return this.textureTop[solarPanel.getCollectorId()];
                } else {
                    if( solarPanel.getCollectorType() != null) {
                        // Flask types are tested in config order and the first one contained in
                        // the collector type string wins. If the string contains two flask names,
                        // the one listed earlier in config decides.
                        for (String flaskType : SEnergetics.getInstance().getConfig().getItems().getFlasks()) {
                            if(solarPanel.getCollectorType().contains(flaskType)) {
                                return texturesSide.get(flaskType);
                            }
                        }
                        // A collector type that contains no flask name keeps the plain side icon.
                        return texturesSide.get("default");
                    }
                }
            }
        }
        return super.func_149673_e(blockAccess, posX, posY, posZ, side);
    }

    @Override
    public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Pure delegation: the panel adds nothing to the inherited activation handling.
        return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
    }

    @Override
    public TileEntitySolarPanel func_149915_a(World world, int meta) {
        return new TileEntitySolarPanel();
    }

    @Nullable
    @Override
    public TileEntitySolarPanel getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        return tileEntity instanceof TileEntitySolarPanel ? (TileEntitySolarPanel) tileEntity : null;
    }

    @Nullable
    @Override
    public ContainerSolarPanel getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntitySolarPanel tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // The container wraps the tile entity itself, whereas the wind and receiver blocks pass
        // only its inventory.
        return tileEntity != null ? new ContainerSolarPanel(tileEntity, player) : null;
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public GuiContainerSolarPanel getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerSolarPanel container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerSolarPanel(container) : null;
    }

    @Nonnull
    @Override
    public Class<ItemBlockEnergyGeneratorSolarPanel> getItemClass() {
        return ItemBlockEnergyGeneratorSolarPanel.class;
    }

    @Override
    public List<ItemStack> generateBlockDrops(final TileEntitySolarPanel tileEntity) {
        // The drop is always a single panel item, and an empty inventory gives a stack with no NBT
        // tag at all.
        ItemStack itemStack = new ItemStack(this);
        InventorySolarPanel inventory = tileEntity.getInventory();
        if (!inventory.isEmpty()) {
            NBTTagCompound nbt = new NBTTagCompound();
            // Slot 9 is read as the collector slot. Its id, type string and stack size are copied
            // under collectorId, collectorType and collectorsCount. These keys are skipped when
            // the slot is empty or holds another item.
            ItemStack itemStackCollector = inventory.func_70301_a(9);
            if(itemStackCollector != null && itemStackCollector.func_77973_b() instanceof ItemParticleCollector) {
                ItemParticleCollector particleCollector = (ItemParticleCollector) itemStackCollector.func_77973_b();
                nbt.func_74768_a("collectorId", particleCollector.getId());
                nbt.func_74778_a("collectorType", particleCollector.getType());
                nbt.func_74768_a("collectorsCount", itemStackCollector.field_77994_a);
            }
            // The inventory is written into the same compound as the collector keys, so its own
            // key names must not clash with them.
            tileEntity.getInventory().writeToNBT(nbt);
            itemStack.func_77982_d(nbt);
        }
        return Collections.singletonList(itemStack);
    }
}
