// Replaces SimpleCore's ModRegistry (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.gui.IHasGui;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.simplecore.api.renderer.model.Model;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityModelRenderer;
import ru.bravazo.simplecore.api.renderer.tileentity.AbstractTileEntityRenderer;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRendererModel;
import ru.bravazo.simplecore.api.util.StringUtils;

/**
 * Registers a mod's blocks, items, tile entities, screens, renderers and network messages.
 * The mod instance must offer getNetworkManager() (a SimpleNetworkWrapper, for registerMessage) and may offer
 * getGuiManager() (a GuiManager: blocks and items that are IHasGui get their gui ids there).
 */
public abstract class ModRegistry<M> {
    private static final Logger LOGGER = LogManager.getLogger("ModRegistry");
    private static final Set<Class<?>> TILE_ENTITIES = new HashSet<>();

    protected final M modInstance;
    private int nextMessageId;

    protected ModRegistry(M modInstance) {
        this.modInstance = modInstance;
    }

    /** The @Mod id of the mod instance's class ("minecraft" without one). */
    public String getModId() {
        Mod mod = modInstance.getClass().getAnnotation(Mod.class);
        return mod == null ? "minecraft" : mod.modid();
    }

    /**
     * Registers the block under its registration name (with its IHasItemBlock item class), the tile entity class it
     * makes, its gui id (IHasGui) and, on the client, its tile renderer (IHasTileRenderer; a model renderer also
     * draws the block's item).
     */
    public <B extends Block> B registerBlock(B block, boolean isClientSide) {
        String name = registrationName(block);
        if (block instanceof IHasItemBlock) {
            GameRegistry.registerBlock(block, ((IHasItemBlock<?>) block).getItemClass(), name);
        } else {
            GameRegistry.registerBlock(block, name);
        }
        Class<? extends TileEntity> tileClass = tileEntityClass(block);
        if (tileClass != null && TILE_ENTITIES.add(tileClass)) {
            GameRegistry.registerTileEntity(tileClass, getModId() + "." + name);
        }
        registerGui(block);
        if (isClientSide && block instanceof IHasTileRenderer && tileClass != null) {
            registerTileRenderer(block, tileClass);
        }
        return block;
    }

    /** Registers the item under its registration name and its gui id (IHasGui). */
    public <I extends Item> I registerItem(I item, boolean isClientSide) {
        GameRegistry.registerItem(item, registrationName(item));
        registerGui(item);
        return item;
    }

    /** Adds the message to the mod's channel with the next id, handled on the message's targetSide(). */
    public <T extends AbstractMessage<T>> void registerMessage(Class<T> messageClass) {
        T message;
        try {
            var constructor = messageClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            message = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Message " + messageClass.getName() + " needs a no-arg constructor", e);
        }
        SimpleNetworkWrapper channel = (SimpleNetworkWrapper) call("getNetworkManager");
        if (channel == null) throw new IllegalStateException("The mod has no network channel (getNetworkManager())");
        channel.registerMessage(messageClass, messageClass, nextMessageId++, message.targetSide());
    }

    /** A model of the mod, drawn with modid:textures/<folder>/<name>.png. */
    public Model registerModel(String name, String folder) {
        return new Model(getModId(), name, folder);
    }

    private void registerGui(Object object) {
        if (object instanceof IHasGui) {
            Object guiManager = call("getGuiManager");
            if (guiManager instanceof GuiManager) ((GuiManager) guiManager).registerGui((IHasGui) object);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void registerTileRenderer(Block block, Class<? extends TileEntity> tileClass) {
        Class<? extends AbstractTileEntityRenderer> rendererClass = ((IHasTileRenderer<?>) block).getSpecialRendererClass();
        AbstractTileEntityRenderer renderer;
        try {
            var constructor = rendererClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            renderer = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create renderer " + rendererClass.getName(), e);
        }
        if (block instanceof IHasTileRendererModel && renderer instanceof AbstractTileEntityModelRenderer) {
            ((AbstractTileEntityModelRenderer) renderer).setModel(registerModel(((IHasTileRendererModel<?>) block).getModelName(), "blocks"));
        }
        ClientRegistry.bindTileEntitySpecialRenderer(tileClass, renderer);
        if (renderer instanceof IItemRenderer) {
            MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(block), (IItemRenderer) renderer);
        }
    }

    private static String registrationName(Object object) {
        if (object instanceof IHasRegistrationName) return ((IHasRegistrationName) object).getRegistrationName();
        return StringUtils.camelToSnakeCase(object.getClass().getSimpleName());
    }

    private static Class<? extends TileEntity> tileEntityClass(Block block) {
        if (!(block instanceof ITileEntityProvider)) return null;
        try {
            TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(null, 0);
            return tileEntity == null ? null : tileEntity.getClass();
        } catch (RuntimeException e) {
            LOGGER.warn("Cannot make the tile entity of {}: {}", block.getClass().getSimpleName(), e.toString());
            return null;
        }
    }

    private Object call(String getter) {
        try {
            Method method = modInstance.getClass().getMethod(getter);
            return method.invoke(modInstance);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + getter + " on the mod", e);
        }
    }
}
