/*
 * Analyzer container for IC2 crop seeds: slot 0 takes the seed to scan and slot 1 receives the
 * result. Scanning runs from the interaction check. Whenever the player may still use the
 * container and a seed waits with an empty result slot, the seed is scanned toward level 4, paying
 * energy from the analyzer item for each level, and moved to the result slot.
 */
package ru.bravazo.senergetics.common.inventory.container.tool;

import ic2.api.item.ElectricItem;
import ic2.core.Ic2Items;
import ic2.core.item.ItemCropSeed;
import ic2.core.item.tool.HandHeldCropnalyzer;
import ic2.core.util.Util;

import java.util.Optional;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryNanoAnalyzer;
import ru.bravazo.senergetics.common.inventory.container.ContainerForItem;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotNanoAnalyzer;

public class ContainerNanoAnalyzer
        extends
        ContainerForItem<InventoryNanoAnalyzer> {
    public ContainerNanoAnalyzer(InventoryNanoAnalyzer inventory) {
        super(inventory);
    }

    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotNanoAnalyzer(this.inventory, 0, 62, 21, true));
        this.func_75146_a(new SlotNanoAnalyzer(this.inventory, 1, 122, 21, false));
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 164);
    }


    @Override
    public boolean func_75145_c(EntityPlayer player) {
        boolean interactable = super.func_75145_c(player);

        // Returning true after a scan gives the same answer as interactable, so scanning never
        // closes the container.
        if (interactable) {
            InventoryNanoAnalyzer inventory = this.getInventoryForItem();

            ItemStack scannedStack = inventory.func_70301_a(0);
            ItemStack resultStack = inventory.func_70301_a(1);

            if (scannedStack != null && resultStack == null && scannedStack.func_77973_b() == Ic2Items.cropSeed.func_77973_b()) {
                this.scanGenetics(scannedStack);

                return true;
            }
        }

        return interactable;
    }

    /**
     * Returns the result slot's stack only when it is a crop seed, otherwise empty.
     */
    public Optional<ItemStack> resultStack() {
        ItemStack resultStack = this.inventory.func_70301_a(1);

        if (resultStack != null && resultStack.func_77973_b() == Ic2Items.cropSeed.func_77973_b())
            return Optional.of(resultStack);

        return Optional.empty();
    }

    private void scanGenetics(ItemStack scannedStack) {
        int lvl = ItemCropSeed.getScannedFromStack(scannedStack);
        // Counts the levels left before the cap of 4; for example, a seed at level 1 gets up to 3
        // passes, and any level of 4 or more gives 0.
        int availableLvl = Math.max(0, 4 - lvl);

        // A fully scanned seed is moved across without using energy.
        if (availableLvl == 0) {
            this.swapToResult(scannedStack);

            return;
        }

        for (int i = 0; i < availableLvl; i++) {
            double needed = HandHeldCropnalyzer.energyForLevel(ItemCropSeed.getScannedFromStack(scannedStack));
            // Discharges energy for real at tier 2, ignoring the transfer limit. If less than the
            // needed amount comes back, scanning stops and the seed stays where it is, so a seed
            // still in slot 0 is tried again on the next check.
            double got = ElectricItem.manager.discharge(this.inventory.getItemStack(), needed, 2, true, false, false);
            if (!Util.isSimilar(got, needed)) {
                return;
            }

            ItemCropSeed.incrementScannedOfStack(scannedStack);

            // The same stack moves on every pass, so after the first pass the later passes only
            // rewrite slot 1.
            this.swapToResult(scannedStack);
        }
    }

    private void swapToResult(ItemStack resultStack) {
        this.inventory.func_70299_a(0, null);
        this.inventory.func_70299_a(1, resultStack);
    }
}
