/*
 * An IC2-style electric drill that holds a swappable drill head in its InventoryElectricDrill and
 * keeps its dig mode and safe-mode flag on the stack. On the client, the mode-switch key builds a
 * MessageElectricToolMode and sends it to the server; sneaking toggles safe mode, otherwise the
 * mode cycles. When a block starts breaking, breakBlocks sizes the dig from the head and the mode
 * and asks CoordsHelper for the positions. It then breaks each position with one shared strength
 * holder and collects the drops afterwards. The item and a nested blacklist helper open GUIs only
 * while a drill is held in hand.
 */
package ru.bravazo.senergetics.common.item.tool.electric.drill;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.IC2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.api.gui.item.electric.GuiElectricToolBlackList;
import ru.bravazo.senergetics.api.item.IHasIconNamed;
import ru.bravazo.senergetics.client.gui.container.tool.drill.GuiContainerElectricDrill;
import ru.bravazo.senergetics.client.gui.container.tool.drill.GuiContainerElectricDrillBlackList;
import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrillBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;
import ru.bravazo.senergetics.config.property.tool.drill.PropertyDrill;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.senergetics.util.helper.CoordsHelper;
import ru.bravazo.senergetics.util.helper.ServerHelper;
import ru.bravazo.simplecore.api.util.StringUtils;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

public class ItemElectricDrill extends ItemElectricTool<PropertyElectricStorage> implements IItemWithGui<InventoryElectricDrill, ContainerElectricDrill, GuiContainerElectricDrill>, IHasIconNamed {

    /**
     * Keyed by "empty" plus every configured drill name; filled at icon registration and read by
     * the stack-icon lookup.
     */
    private final Map<String, IIcon> icons = new HashMap<>();
    @Getter
    @Setter
    private int guiId;

    public ItemElectricDrill() {
        // Energy storage settings come from the electric-drill entry of the tools config; harvest
        // level 10 is set for both pickaxe and shovel.
        super("electric_drill", SEnergetics.getInstance().getConfig().getItems().getTools().getElectricDrill());
        setHarvestLevel("pickaxe", 10);
        setHarvestLevel("shovel", 10);
    }

    @Override
    public void func_94581_a(IIconRegister register) {
        // Registers the bare "_empty" texture, then one texture per configured drill, suffixed
        // with its name so the key matches getItemIconName.
        icons.put("empty", register.func_94245_a(func_111208_A() + "_empty"));
        SEnergetics
                .getInstance()
                .getConfig()
                .getItems()
                .getTools()
                .getDrills()
                .forEach(
                        property -> icons
                                .put(property.getName(), register.func_94245_a(func_111208_A() + "_" + property.getName()))
                );
    }

    @Override
    public IIcon func_77650_f(ItemStack itemStack) {
        String iconName = getItemIconName(itemStack);
        if (iconName == null) {
            // With no icon name on the stack the lookup falls back to the "steel" key.
            iconName = "steel";
        }

        return icons.get(iconName);
    }

    public IIcon getIcon(ItemStack itemStack, int renderPass) {
        return func_77650_f(itemStack);
    }

    @Override
    @Nullable
    public InventoryElectricDrill getInventory(EntityPlayer player) {
        ItemStack itemStackInHand = player.func_70694_bm();
        // A new inventory is built on every call around the held stack; null when the hand is
        // empty or holds another item. getContainer and getGuiContainer pass that null on.
        return itemStackInHand != null && itemStackInHand.func_77973_b() instanceof ItemElectricDrill ? new InventoryElectricDrill(player, itemStackInHand) : null;
    }

    @Override
    @Nullable
    public ContainerElectricDrill getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        InventoryElectricDrill inventory = getInventory(player);
        return inventory != null ? new ContainerElectricDrill(inventory) : null;
    }

    @Override
    @Nullable
    public GuiContainerElectricDrill getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerElectricDrill container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerElectricDrill(container) : null;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean isNormal) {
        // Matches the head by comparing each configured drill's name to the stack's icon name.
        Optional<PropertyDrill> propertyDrill = SEnergetics
                .getInstance()
                .getConfig()
                .getItems()
                .getTools()
                .getDrills()
                .stream()
                .filter(property -> property.getName().equals(getItemIconName(itemStack)))
                .findAny();

        // Defaults used when no configured drill matches: width 1 and type key "drill.type.empty".
        int range = 1;
        final String drillType;

        if (propertyDrill.isPresent()) {
            range = propertyDrill.get().getDisplayRange();
            drillType = propertyDrill.get().getName();
        } else {
            drillType = "empty";
        }

        // StringUtils.dependName picks one of three word forms for the number, e.g. range 5 yields
        // "5x5" followed by the form chosen for 5.
        final String damageZone = range + "x" + range + " " + StringUtils.dependName(range, "блок", "блока", "блоков");

        tooltip.add(EnumChatFormatting.GRAY + "Наконечник: " + EnumChatFormatting.YELLOW + StatCollector.func_74838_a("drill.type." + drillType));
        // Energy cost is read from a fresh inventory over this stack, so it reflects the installed
        // head.
        tooltip.add(EnumChatFormatting.GRAY + "Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(new InventoryElectricDrill(itemStack).getEnergyUsage(), "EU/блок"));
        tooltip.add(EnumChatFormatting.GRAY + "Режим копания: " + EnumChatFormatting.YELLOW + StatCollector.func_74838_a("gui.electric-drill-mode." + getMode(itemStack).name().toLowerCase()));
        tooltip.add(EnumChatFormatting.GRAY + "Макс. зона копания: " + EnumChatFormatting.YELLOW + damageZone);
        tooltip.add(EnumChatFormatting.GRAY + "Безопасное копание: " + (isSafeMode(itemStack) ? EnumChatFormatting.DARK_GREEN + "Включено" : EnumChatFormatting.DARK_RED + "Выключено"));
        tooltip.add("");
    }

    @Override
    public void onClientPlayerHandTick(ItemStack itemStack, EntityPlayer player) {
        // The stack is not changed locally; the message is prefilled with the current mode and
        // safe flag and carries the new values to the server.
        if (IC2.keyboard.isModeSwitchKeyDown(player)) {
            ElectricDrillMode mode = getMode(itemStack);

            MessageElectricToolMode message = new MessageElectricToolMode();
            message.setSafeMode(isSafeMode(itemStack));
            message.setMode(mode.name());

            // Sneaking toggles only the safe flag and returns early, so the mode sent is the
            // unchanged current one.
            if (IC2.keyboard.isSneakKeyDown(player)) {
                message.setSafeMode(!message.isSafeMode());

                SEnergetics
                        .getInstance()
                        .getNetworkManager()
                        .sendToServer(message);

                SimpleToast.addOrUpdate(
                        SimpleToast.Icon.INFO,
                        SimpleToast.Type.SUCCESS,
                        new ChatComponentText(EnumChatFormatting.BLACK + "Безопасное копание"),
                        new ChatComponentTranslation(
                                message.isSafeMode() ?
                                        EnumChatFormatting.DARK_GREEN + "Включено" :
                                        EnumChatFormatting.DARK_RED + "Выключено"

                        )
                );

                return;
            }

            // Cycles AREA to VOLUME to ACCURATE and back to AREA.
            if (mode == ElectricDrillMode.AREA) {
                message.setMode(ElectricDrillMode.VOLUME.name());
            } else if (mode == ElectricDrillMode.VOLUME) {
                message.setMode(ElectricDrillMode.ACCURATE.name());
            } else {
                message.setMode(ElectricDrillMode.AREA.name());
            }

            SEnergetics
                    .getInstance()
                    .getNetworkManager()
                    .sendToServer(message);

            SimpleToast.addOrUpdate(
                    SimpleToast.Icon.INFO,
                    SimpleToast.Type.SUCCESS,
                    new ChatComponentText(EnumChatFormatting.BLACK + "Режим копания"),
                    new ChatComponentText(EnumChatFormatting.DARK_GRAY + "")
                            .func_150257_a(
                                new ChatComponentTranslation("gui.electric-drill-mode." + message.getMode().toLowerCase())
                            )
            );
        }
    }

    public boolean onBlockStartBreak(ItemStack itemStack, int posX, int posY, int posZ, EntityPlayer player) {
        // breakBlocks returns true on every path, so this always reports that the drill handled
        // the break itself.
        return breakBlocks(itemStack, player, new InventoryElectricDrill(player, itemStack), posX, posY, posZ);
    }

    @Override
    protected boolean isEffectiveForBlock(@Nonnull Block block) {
        Material material = block.func_149688_o();
        // Only three materials are excluded; every other block counts as effective.
        return material != Material.field_151575_d && material != Material.field_151584_j && material != Material.field_151569_G;
    }

    @Override
    protected float getEffectiveSpeed(@Nonnull ItemStack itemStack, @Nonnull Block block) {
        ItemDrill itemDrill = new InventoryElectricDrill(itemStack).getItemDrill();

        // Baseline 0.8 is used unless a head is installed, func_150897_b accepts the block and
        // there is charge for one use of the head's energy cost.
        float digSpeed = 0.8f;
        if (itemDrill != null && func_150897_b(block) && canUseCharge(itemStack, itemDrill.getEnergyUsage())) {
            digSpeed = itemDrill.getDigSpeed();
        }

        // Safe mode overrides even a head's speed: a tile-entity block in safe mode gets 0.0,
        // whatever the head.
        if (isSafeMode(itemStack) && block instanceof ITileEntityProvider) {
            digSpeed = 0.0f;
        }

        return digSpeed;
    }

    public void setMode(ItemStack itemStack, ElectricDrillMode mode) {
        // Creates the tag first so that the string write never hits a missing compound.
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new NBTTagCompound());
        }

        itemStack.func_77978_p().func_74778_a("mode", mode.name());
    }

    public ElectricDrillMode getMode(ItemStack itemStack) {
        // A missing tag or key yields AREA without writing anything; an unrecognised name is
        // rewritten to AREA in NBT and AREA is returned.
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("mode")) {
            try {
                return ElectricDrillMode.valueOf(itemStack.func_77978_p().func_74779_i("mode"));
            } catch (IllegalArgumentException ex) {
                setMode(itemStack, ElectricDrillMode.AREA);
            }
        }

        return ElectricDrillMode.AREA;
    }

    public boolean breakBlocks(ItemStack itemStack, EntityPlayer player, InventoryElectricDrill inventory, int posX, int posY, int posZ) {
        ElectricDrillMode mode = getMode(itemStack);
        ItemDrill itemDrill = inventory.getItemDrill();
        double energyUsage = inventory.getEnergyUsage();

        int radius = 0;
        int depth = 0;

        // Without a head, radius and depth stay 0 so only the target position is requested.
        if (itemDrill != null) {
            radius = itemDrill.getDigRadius();
            depth = itemDrill.getDigDepth();
        }

        // With a range-2 head, VOLUME keeps radius 2 and depth 4, AREA keeps radius 2 with depth
        // 0, and ACCURATE zeroes both.
        if (mode == ElectricDrillMode.AREA) {
            depth = 0;
        } else if (mode == ElectricDrillMode.ACCURATE) {
            radius = 0;
            depth = 0;
        }

        // Low charge zeroes only the radius, so in VOLUME mode the depth from the head still
        // applies; the toast appears only where the world's field_72995_K flag is set.
        if (!canUseCharge(itemStack, energyUsage)) {
            radius = 0;
            if (player.field_70170_p.field_72995_K) {
                SimpleToast.addOrUpdate(
                        SimpleToast.Icon.INFO,
                        SimpleToast.Type.SUCCESS,
                        new ChatComponentText(EnumChatFormatting.BLACK + "Бур разряжен"),
                        new ChatComponentText(EnumChatFormatting.DARK_GRAY + "Копание затруднено")
                );
            }
        }

        List<ChunkCoordinates> coordinates = CoordsHelper.getCords(player, posX, posY, posZ, radius, depth);

        // Nothing is broken and no effect is sent when CoordsHelper returns no positions, yet the
        // break is still reported as handled.
        if (coordinates.isEmpty()) {
            return true;
        }

        // The break effect is sent once, at the targeted block, not for each position.
        ServerHelper.sendBlockBreakEffect(player.field_70170_p, posX, posY, posZ);

        // Starts empty and is shared by every breakBlock call in this dig, so a value set while
        // breaking one position is seen by the later ones.
        MutableObject<Float> refStrength = new MutableObject<>();

        coordinates.forEach(pos -> {
            breakBlock(itemStack, pos, player, posX, posY, posZ, refStrength, energyUsage);
        });

        // Drops are gathered once, after every position has been processed.
        collectDrops(player, inventory);

        return true;
    }

    /**
     * Opens the drill's blacklist screen using the same held-item check as the drill's own GUI,
     * yielding null all the way up when no drill is in hand; the screen itself is built only on
     * the client side.
     */
    public static class GuiElectricDrillBlackList extends GuiElectricToolBlackList<InventoryElectricDrill,ItemElectricDrill> {
        @Override
        @Nullable
        public InventoryElectricDrill getInventory(EntityPlayer player) {
            ItemStack itemStack = player.func_70694_bm();
            return itemStack != null && itemStack.func_77973_b() instanceof ItemElectricDrill ? new InventoryElectricDrill(player, itemStack) : null;
        }

        @Override
        @Nullable
        public ContainerElectricDrillBlackList getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
            InventoryElectricDrill inventory = getInventory(player);
            return inventory == null ? null : new ContainerElectricDrillBlackList(inventory);
        }

        @Override
        @Nullable
        @SideOnly(Side.CLIENT)
        public GuiContainerElectricDrillBlackList getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
            ContainerElectricDrillBlackList container = getContainer(player, world, posX, posY, posZ);
            return container == null ? null : new GuiContainerElectricDrillBlackList(container);
        }
    }

}
