/*
 * Abstract base for smart machine blocks. When the block is broken, each non-null process held by
 * the tile entity adds its drops to the list the parent builds. On client display ticks it can
 * spawn a named particle above machines that report themselves active. Tile entity, container and
 * GUI lookups form a chain: the GUI wraps the container, the container wraps the tile entity's
 * inventory, and each step returns null when the step before it fails.
 */
package ru.bravazo.senergetics.common.block.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerSmartMachine;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachine;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachineMetalFormer;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcess;
import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessHolder;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;

public abstract class BlockMachineSmartNew<T extends TileEntitySmartMachine<T>> extends BlockMachineNew {

    /**
     * Particle name to spawn while the machine is active; null, the default, turns the effect off
     * entirely.
     */
    private String randomEffect = null;

    public void setRandomEffect(String randomEffect) {
        this.randomEffect = randomEffect;
    }

    public String getRandomEffect() {
        return randomEffect;
    }

    public BlockMachineSmartNew(String name) {
        this(name, false);
    }

    public BlockMachineSmartNew(String name, boolean hasTopTexture) {
        this(name, hasTopTexture, false);
    }

    public BlockMachineSmartNew(String name, boolean hasTopTexture, boolean hasCustomTextures) {
        // Every "block_" in the name is rewritten, so "block_press" becomes "block_machine_press"
        // before the parent sees it.
        super(name.replace("block_","block_machine_"), hasTopTexture, hasCustomTextures);
    }

    @Override
    public List<ItemStack> generateBlockDrops(TileEntityMachine<?, ?> tileEntity) {
        // The parent's list is the accumulator, and each process below gets the same list to add
        // its own items to.
        List<ItemStack> itemStacksToDrops = super.generateBlockDrops(tileEntity);
        if (tileEntity instanceof TileEntitySmartMachine) {
            TileEntitySmartMachine<?> tileEntitySmartMachine = (TileEntitySmartMachine<?>) tileEntity;
            SmartMachineProcessHolder<?> processHolder = tileEntitySmartMachine.getProcessesHolder();
            // Process slots may hold null; those are skipped rather than asked for drops.
            for (SmartMachineProcess<?> process : processHolder.getProcesses()) {
                if (process != null) {
                    process.getDrops(itemStacksToDrops);
                }
            }
        }
        return itemStacksToDrops;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int posX, int posY, int posZ, Random random) {
        // Both a configured effect and an active smart tile entity are needed; otherwise only the
        // parent's display tick runs.
        if (randomEffect != null) {
            TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
            if (tileEntity instanceof TileEntitySmartMachine) {
                if (((TileEntitySmartMachine<?>) tileEntity).isActive()) {
                    // Spawns at the centre of the block's top face (x+0.5, y+1.0, z+0.5) with zero
                    // velocity.
                    world.func_72869_a(randomEffect, (posX + 0.5D), (posY + 1.0D), (posZ + 0.5D), 0.0D, 0.0D, 0.0D);
                }
            }
        }
        // Runs in every case, so parent effects still appear when no particle name is set or the
        // machine is idle.
        super.func_149734_b(world, posX, posY, posZ, random);
    }

    @Override
    @Nullable
    public TileEntitySmartMachine<?> getTileEntityAt(World world, int posX, int posY, int posZ) {
        // Returns null for an empty position or for any tile entity that is not a smart machine.
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity instanceof TileEntitySmartMachine) {
            return (TileEntitySmartMachine<?>) tileEntity;
        }
        return null;
    }
    
    @Override
    @Nullable
    public ContainerSmartMachine<?> getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntitySmartMachine<?> tileEntitySmartMachine = getTileEntityAt(world, posX, posY, posZ);
        if (tileEntitySmartMachine != null) {
            ContainerSmartMachine<?> containerSmartMachine;
            // Metal formers need their specialised container; every other smart machine shares the
            // generic one.
            if (tileEntitySmartMachine instanceof TileEntitySmartMetalFormer) {
                ContainerSmartMachineMetalFormer containerSmartMachineMetalFormer = new ContainerSmartMachineMetalFormer(tileEntitySmartMachine.getInventory(), player);
                containerSmartMachine = containerSmartMachineMetalFormer;
            } else {
                containerSmartMachine = new ContainerSmartMachine<>(tileEntitySmartMachine.getInventory(), player);
            }
            return containerSmartMachine;
        }
        return null;
    }

    @Override
    @Nullable
    public GuiContainerSmartMachine<?, ?> getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        // A null container, meaning no smart tile entity at the position, gives a null GUI rather
        // than an empty screen.
        ContainerSmartMachine<?> containerSmartMachine = getContainer(player, world, posX, posY, posZ);
        if (containerSmartMachine != null) {
            return new GuiContainerSmartMachine<>(containerSmartMachine);
        }
        return null;
    }
}
