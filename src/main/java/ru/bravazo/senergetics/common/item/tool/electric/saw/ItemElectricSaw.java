/*
 * Electric saw item that keeps its cutting mode in the stack's NBT under "mode", takes its icon
 * and attack damage from the config chain matching the stack's icon name, and cuts a group of
 * blocks on each break. On the client, the mode-switch key sends either the next mode or a toggled
 * safe-mode flag to the server and shows a toast. Breaking runs through breakBlocks: an
 * InventoryElectricSaw wrapped around the stack supplies the installed chain and energy usage,
 * CoordsHelper supplies the targets, each target is broken in turn, and drops are collected at the
 * end. The item also provides the inventory, container and GUI for its own screen, and a nested
 * class does the same for the blacklist screen.
 */
package ru.bravazo.senergetics.common.item.tool.electric.saw;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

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
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityCreeper;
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
import ru.bravazo.senergetics.client.gui.container.tool.saw.GuiContainerElectricSaw;
import ru.bravazo.senergetics.client.gui.container.tool.saw.GuiContainerElectricSawBlackList;
import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.container.tool.saw.ContainerElectricSaw;
import ru.bravazo.senergetics.common.inventory.container.tool.saw.ContainerElectricSawBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.config.property.tool.PropertyElectricStorage;
import ru.bravazo.senergetics.config.property.tool.saw.PropertyChain;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.senergetics.util.helper.CoordsHelper;
import ru.bravazo.senergetics.util.helper.ServerHelper;
import ru.bravazo.simplecore.api.util.StringUtils;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

public class ItemElectricSaw extends ItemElectricTool<PropertyElectricStorage> implements
        IItemWithGui<InventoryElectricSaw, ContainerElectricSaw, GuiContainerElectricSaw>, IHasIconNamed {

    /**
     * Icons keyed by chain name plus "empty". func_94581_a fills this map and func_77650_f reads
     * from it.
     */
    private final Map<String, IIcon> icons = new HashMap<>();

    /**
     * Lombok generates the getter and setter for this id.
     */
    @Getter
    @Setter
    private int guiId;

    public ItemElectricSaw() {
        super("electric_saw", SEnergetics.getInstance().getConfig().getItems().getTools().getElectricSaw());

        // Forge harvest levels of 10 for the axe, sword and shears tool classes, so harvest checks
        // for those classes pass at any level up to 10.
        setHarvestLevel("axe", 10);
        setHarvestLevel("sword", 10);
        setHarvestLevel("shears", 10);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        // Picks the config chain whose name equals the stack's icon name, or "steel" when the
        // stack has no icon name.
        Optional<PropertyChain> propertyChain = SEnergetics.getInstance().getConfig().getItems().getTools().getChains().stream()
                .filter(property -> {
                    String iconName = getItemIconName(stack);
                    return iconName == null ? property.getName().equals("steel") : property.getName().equals(iconName);
                })
                .findAny();
        // With no matching chain, the range stays 1 and the chain type is "empty", so the tooltip
        // shows a 1x1 zone.
        int range = 1;
        String chainType;
        if (propertyChain.isPresent()) {
            range = propertyChain.get().getDisplayRange();
            chainType = propertyChain.get().getName();
        } else {
            chainType = "empty";
        }

        // dependName receives the count and the three noun forms for it.
        String damageZone = range + "x" + range + " " + StringUtils.dependName(range, "блок", "блока", "блоков");
        tooltip.add(EnumChatFormatting.GRAY + "Цепь: " + EnumChatFormatting.YELLOW + StatCollector.func_74838_a("chain.type." + chainType));
        // Usage comes from the saw inventory rather than straight from a chain property, so it
        // reflects what the stack currently holds.
        tooltip.add(EnumChatFormatting.GRAY + "Потребление: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getEnergyUsage(stack), "EU/блок"));
        // The translation key is built from the lowercased mode name, for example AREA gives
        // "gui.electric-saw-mode.area".
        tooltip.add(EnumChatFormatting.GRAY + "Режим рубки: " + EnumChatFormatting.YELLOW + StatCollector.func_74838_a("gui.electric-saw-mode." + getMode(stack).name().toLowerCase()));
        tooltip.add(EnumChatFormatting.GRAY + "Макс. зона копания: " + EnumChatFormatting.YELLOW + damageZone);
        tooltip.add(EnumChatFormatting.GRAY + "Безопасная рубка: " + (isSafeMode(stack)
                ? EnumChatFormatting.DARK_GREEN + "Включено"
                : EnumChatFormatting.DARK_RED + "Выключено"));
    }

    /**
     * There is no "steel" fallback here. A stack without an icon name matches no chain and returns
     * null, so getAttributeModifiers then uses damage 2.
     */
    @Nullable
    public PropertyChain getCurrentChain(ItemStack stack) {
        String name = getItemIconName(stack);
        for (PropertyChain chain : SEnergetics.getInstance().getConfig().getItems().getTools().getChains()) {
            if (chain.getName().equals(name)) {
                return chain;
            }
        }

        return null;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // Registers "<icon string>_empty" plus one "<icon string>_<chain name>" icon for each
        // configured chain.
        icons.put("empty", iconRegister.func_94245_a(func_111208_A() + "_empty"));
        SEnergetics.getInstance().getConfig().getItems().getTools().getChains().forEach(property ->
                icons.put(property.getName(), iconRegister.func_94245_a(func_111208_A() + "_" + property.getName()))
        );
    }

    @Override
    public IIcon func_77650_f(ItemStack stack) {
        // A stack without an icon name shows the "steel" icon.
        String iconName = getItemIconName(stack);
        if (iconName == null)
            iconName = "steel";
        return icons.get(iconName);
    }

    /**
     * Returns the same icon for every render pass.
     */
    public IIcon getIcon(ItemStack stack, int pass) {
        return func_77650_f(stack);
    }

    /**
     * Builds a fresh inventory from the stack on each call, so the value tracks the stack's
     * current contents.
     */
    public double getEnergyUsage(ItemStack stack) {
        return new InventoryElectricSaw(stack).getEnergyUsage();
    }

    public ElectricSawMode getMode(ItemStack stack) {
        // Returns ACCURATE when there is no tag or no "mode" key. A stored string that names no
        // constant makes valueOf throw IllegalArgumentException.
        if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("mode")) {
            return ElectricSawMode.ACCURATE;
        } else {
            return ElectricSawMode.valueOf(stack.func_77978_p().func_74779_i("mode"));
        }
    }

    public void setMode(ItemStack stack, ElectricSawMode mode) {
        // Rejects TREE. Any other mode is stored by name, and a tag compound is created first if
        // the stack has none.
        if (mode == ElectricSawMode.TREE)
            throw new IllegalStateException("Mode " + mode + " not supported now.");

        if (!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());

        stack.func_77978_p().func_74778_a("mode", mode.name());
    }

    @Override
    public void onClientPlayerHandTick(ItemStack stack, EntityPlayer player) {
        // The packet starts with the current mode and safe-mode flag, so each branch changes only
        // the one field it is meant to change.
        if (IC2.keyboard.isModeSwitchKeyDown(player)) {
            ElectricSawMode mode = getMode(stack);
            MessageElectricToolMode packetElectricToolMode = new MessageElectricToolMode();
            packetElectricToolMode.setSafeMode(isSafeMode(stack));
            packetElectricToolMode.setMode(mode.toString());

            // Sneak plus mode-switch toggles safe mode only. The return skips the mode cycle
            // below.
            if (IC2.keyboard.isSneakKeyDown(player)) {
                packetElectricToolMode.setSafeMode(!packetElectricToolMode.isSafeMode());
                SEnergetics.getInstance().getNetworkManager().sendToServer(packetElectricToolMode);

                SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS,
                        new ChatComponentText(EnumChatFormatting.BLACK + "Безопасное копание"),
                        new ChatComponentTranslation(packetElectricToolMode.isSafeMode()
                                ? EnumChatFormatting.DARK_GREEN + "Включено"
                                : EnumChatFormatting.DARK_RED + "Выключено"));
                return;
            }

            // Cycles ACCURATE → AREA → VOLUME → ACCURATE. A stored TREE also moves to AREA, so the
            // cycle never produces TREE, which setMode rejects.
            if (mode == ElectricSawMode.ACCURATE) {
                packetElectricToolMode.setMode(ElectricSawMode.AREA.toString());
            } else if (mode == ElectricSawMode.TREE) {
                packetElectricToolMode.setMode(ElectricSawMode.AREA.toString());
            } else if (mode == ElectricSawMode.AREA) {
                packetElectricToolMode.setMode(ElectricSawMode.VOLUME.toString());
            } else {
                packetElectricToolMode.setMode(ElectricSawMode.ACCURATE.toString());
            }

            // The stack is not changed on the client here. Only the message carries the new mode
            // to the server.
            SEnergetics.getInstance().getNetworkManager().sendToServer(packetElectricToolMode);

            SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS,
                    new ChatComponentText(EnumChatFormatting.BLACK + "Режим рубки"),
                    new ChatComponentText(EnumChatFormatting.DARK_GRAY + "")
                            .func_150257_a(new ChatComponentTranslation("gui.electric-saw-mode." + packetElectricToolMode.getMode().toLowerCase()))
            );
        }

    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        // Returning true tells Forge to skip its own harvest of the block, so all block removal
        // goes through breakBlocks.
        breakBlocks(stack, player, x, y, z);
        return true;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase entity, EntityLivingBase victim) {
        // Charges one block's usage per hit. The first entity argument is tested as the creeper
        // and the second as the player. The achievement is issued when that creeper's health is at
        // or below zero.
        useCharge(stack, getEnergyUsage(stack), victim);
        if (victim instanceof EntityPlayer && entity instanceof EntityCreeper && entity.func_110143_aJ() <= 0.0F) {
            IC2.achievements.issueAchievement((EntityPlayer)victim, "killCreeperChainsaw");
        }

        return true;
    }

    @Override
    protected boolean isEffectiveForBlock(@Nonnull Block block) {
        // Four specific materials count as effective. Any other material gets the slow speed in
        // getEffectiveSpeed.
        Material material = block.func_149688_o();
        return material == Material.field_151569_G ||
                material == Material.field_151575_d ||
                material == Material.field_151570_A ||
                material == Material.field_151584_j;
    }

    @Override
    protected float getEffectiveSpeed(@Nonnull ItemStack stack, @Nonnull Block block) {
        // Returns 50 only when the block is effective and the stack can pay one break's usage. An
        // effective block with too little charge also falls to 0.8.
        if (isEffectiveForBlock(block) && canUseCharge(stack, getEnergyUsage(stack))) {
            return 50.0F;
        }
        return 0.8F;
    }

    @Override
    public Multimap getAttributeModifiers(ItemStack stack) {
        // Builds a new multimap on each call. The chain's damage, or 2 with no chain, becomes one
        // modifier with operation 0, which adds it to the base value.
        Multimap modifiers = HashMultimap.create();
        PropertyChain propertyChain = getCurrentChain(stack);
        int damage = 2;
        if (propertyChain != null)
            damage = propertyChain.getDamage();
        modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", damage, 0));
        return modifiers;
    }

    @Override
    protected boolean cantBreakBlock(ItemStack stack, EntityPlayer player, Block block, int x, int y, int z) {
        // Blocks whose class name contains "forestry" are never refused here, and the superclass
        // check is skipped for them.
        if (block.getClass().getName().contains("forestry")) {
            return false;
        }
        return super.cantBreakBlock(stack, player, block, x, y, z);
    }

    private void breakBlocks(ItemStack stack, EntityPlayer player, int xCoord, int yCoord, int zCoord) {
        InventoryElectricSaw inventory = new InventoryElectricSaw(stack);

        ItemChain itemChain = inventory.getItemChain();
        ElectricSawMode mode = getMode(stack);

        double usage = inventory.getEnergyUsage();

        int damageRadius = 0;
        int damageDepth = 0;

        // With no chain installed, radius and depth both stay 0, so only the targeted area is cut.
        if (itemChain != null) {
            damageRadius = itemChain.getDigRadius();
            damageDepth = itemChain.getDigDepth();
        }

        // Mode shapes the cut. With a range-2 chain, VOLUME uses radius 2 and depth 4, AREA uses
        // radius 2 and depth 0, and ACCURATE uses 0 and 0.
        if (mode == ElectricSawMode.AREA) {
            damageDepth = 0;
        } else if (mode == ElectricSawMode.ACCURATE) {
            damageRadius = 0;
            damageDepth = 0;
        }

        // With too little charge the radius drops to 0 but the depth is kept. The toast appears
        // only when the world is client-side.
        if (!canUseCharge(stack, usage)) {
            damageRadius = 0;
            if (player.field_70170_p.field_72995_K) {
                SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS,
                        new ChatComponentText(EnumChatFormatting.BLACK + "Пила разряжена"),
                        new ChatComponentText(EnumChatFormatting.DARK_GRAY + "Рубка затруднена")
                );
            }
        }

        // TREE ignores radius and depth and asks CoordsHelper for wood coordinates instead.
        List<ChunkCoordinates> cords = mode == ElectricSawMode.TREE
                ? CoordsHelper.getWoodCords(player, xCoord, yCoord, zCoord)
                : CoordsHelper.getCords(player, xCoord, yCoord, zCoord, damageRadius, damageDepth);

        // An empty list returns before the break effect and the drop collection.
        if (cords.isEmpty())
            return;

        // The break effect plays once, at the targeted block, not once for each coordinate.
        ServerHelper.sendBlockBreakEffect(player.field_70170_p, xCoord, yCoord, zCoord);

        // One holder, empty at the start, is shared by every breakBlock call in this batch, so a
        // value stored by one call is visible to the later calls.
        MutableObject<Float> refStrength = new MutableObject<>();

        // Each coordinate is broken with the same usage figure and the original target position.
        cords.forEach(cord -> breakBlock(stack, cord, player, xCoord, yCoord, zCoord, refStrength, usage));

        // Drops are gathered once, after every block in the batch has been handled.
        collectDrops(player, inventory);
    }

    @Nullable
    @Override
    public InventoryElectricSaw getInventory(EntityPlayer entityPlayer) {
        // Only the held stack counts. Any other held item, or an empty hand, yields null.
        ItemStack itemStackInHand = entityPlayer.func_70694_bm();
        if (itemStackInHand != null && itemStackInHand.func_77973_b() instanceof ItemElectricSaw) {
            return new InventoryElectricSaw(entityPlayer, itemStackInHand);
        }
        return null;
    }

    @Nullable
    @Override
    public ContainerElectricSaw getContainer(EntityPlayer entityPlayer, World world, int x, int y, int z) {
        // Each layer returns null when the layer below it returned null, so a missing saw gives no
        // container and no GUI.
        InventoryElectricSaw inventory = getInventory(entityPlayer);

        if (inventory != null)
            return new ContainerElectricSaw(inventory);

        return null;
    }

    @Nullable
    @Override
    public GuiContainerElectricSaw getGuiContainer(EntityPlayer entityPlayer, World world, int x, int y, int z) {
        ContainerElectricSaw container = getContainer(entityPlayer, world, x, y, z);

        if (container != null) {
            return new GuiContainerElectricSaw(container);
        }

        return null;
    }

    /**
     * Provides the blacklist screen. It uses the same held-saw check as the outer class but builds
     * the blacklist container and GUI.
     */
    public static class GuiElectricSawBlackList extends GuiElectricToolBlackList<InventoryElectricSaw, ItemElectricSaw> {

        @Nullable
        @Override
        public InventoryElectricSaw getInventory(EntityPlayer entityPlayer) {
            ItemStack itemStackInHand = entityPlayer.func_70694_bm();
            return (itemStackInHand != null && itemStackInHand.func_77973_b() instanceof ItemElectricSaw) ? new InventoryElectricSaw(entityPlayer, itemStackInHand) : null;
        }

        @Nullable
        @Override
        public ContainerElectricSawBlackList getContainer(EntityPlayer entityPlayer, World world, int x, int y, int z) {
            InventoryElectricSaw inventory = getInventory(entityPlayer);
            return inventory == null ? null : new ContainerElectricSawBlackList(inventory);
        }

        /**
         * The GUI is built only on the client, as SideOnly marks it.
         */
        @Nullable
        @SideOnly(Side.CLIENT)
        @Override
        public GuiContainerElectricSawBlackList getGuiContainer(EntityPlayer entityPlayer, World world, int x, int y, int z) {
            ContainerElectricSawBlackList container = getContainer(entityPlayer, world, x, y, z);
            return container == null ? null : new GuiContainerElectricSawBlackList(container);
        }

    }

}
