/*
 * An item whose stack data holds recorded replicator patterns, read through a PatternStorageDrive
 * view. Its tooltip either says the drive is empty or gives the pattern count followed by one line
 * per pattern with that pattern's item display name.
 */
package ru.bravazo.senergetics.common.item.tool;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.ItemSE;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorageDrive;

public class ItemAdvancedPatternDrive extends ItemSE {

    public ItemAdvancedPatternDrive() {
        super("advanced_pattern_drive");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean flag) {
        // A fresh storage view is built from the stack on every tooltip call, so the lines always
        // match the stack's current data.
        PatternStorageDrive patternStorageDrive = getPatternStorage(stack);

        if (patternStorageDrive.isEmpty()) {
            tooltip.add("Носитель пуст");
        } else {
            tooltip.add("Записанные шаблоны: [" + patternStorageDrive.size() + "]");

            patternStorageDrive.forEach(pattern -> tooltip.add(" * " + pattern.getDirectItemStack().func_82833_r()));
        }

        // The parent's tooltip lines are added after the pattern lines.
        super.func_77624_a(stack, player, tooltip, flag);
    }

    @Nonnull
    public PatternStorageDrive getPatternStorage(ItemStack stack) {
        // Each call wraps the given stack in a new PatternStorageDrive rather than reusing one.
        return new PatternStorageDrive(stack);
    }
}
