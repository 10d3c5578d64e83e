/*
 * Client-side Forge event listeners: one swaps plain (non-tickable) sounds that come from inside a
 * block holding a TileEntitySpawner for a zero-volume SoundMuffled wrapper, the other runs on
 * client ticks to toggle EnergySR link rendering and forward a per-tick hook to an electric tool
 * in the player's hand. Both read the current world or player from the Minecraft singleton and
 * skip their world-bound work when it is absent.
 */
package ru.bravazo.senergetics.handler.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.renderer.tileentity.EnergySRRenderer;
import ru.bravazo.senergetics.common.item.electicity.tool.ItemEnergySRBinder;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.senergetics.handler.client.sound.SoundMuffled;
import ru.bravazo.simplecore.api.event.AbstractEventHandler;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class ClientEventHandler extends AbstractEventHandler<SEnergetics> {

    public ClientEventHandler(SEnergetics modInstance) {
        super(modInstance);
    }

    @SubscribeEvent
    public void onPlaySoundEvent(PlaySoundEvent17 event) {
        // The client world is null while no world is loaded, for example on the main menu, so the
        // check below skips the lookup then; a null result means there is no sound left to
        // replace.
        WorldClient worldClient = Minecraft.func_71410_x().field_71441_e;
        if (worldClient != null && event.result != null) {
            // Tickable sounds are left unchanged.
            if (!(event.result instanceof ITickableSound)) {
                // Flooring maps the sound's float position to the block that contains it: x = -0.5
                // floors to -1, not 0, so negative coordinates still resolve to the right block.
                int posX = MathHelper.func_76128_c(event.result.func_147649_g());
                int posY = MathHelper.func_76128_c(event.result.func_147654_h());
                int posZ = MathHelper.func_76128_c(event.result.func_147651_i());
                TileEntityUtils.getTileEntityOptional(worldClient, posX, posY, posZ, TileEntitySpawner.class)
                        .ifPresent(tileEntity -> {
                            event.result = new SoundMuffled(event.result);
                        });
            }
        }
    }


    @SubscribeEvent
    public void onClientTickEvent(TickEvent.ClientTickEvent event) {
        EntityClientPlayerMP entityClientPlayerMP = Minecraft.func_71410_x().field_71439_g;
        if (entityClientPlayerMP != null) {
            ItemStack stack = entityClientPlayerMP.func_70694_bm();


            // Link rendering is on only while the held stack's item is an ItemEnergySRBinder; it
            // is re-evaluated on each event, so switching slots turns it off at the next tick.
            EnergySRRenderer.setLinksRenderEnabled(ItemStackHelper.isItemInstance(stack, ItemEnergySRBinder.class));
            ItemStackHelper.getItemInstanceOptional(stack, ItemElectricTool.class)
                    .ifPresent(tool -> {
                        tool.onClientPlayerHandTick(stack, entityClientPlayerMP);
                    });
        } else {
            // Without a player the flag is forced off, so links do not stay drawn after leaving a
            // world.
            EnergySRRenderer.setLinksRenderEnabled(false);
        }
    }
}
