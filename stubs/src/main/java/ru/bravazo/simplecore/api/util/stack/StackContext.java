// Replaces SimpleCore's StackContext (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util.stack;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

/** A stack together with its item seen as T. */
public class StackContext<T> {
    private final ItemStack stack;
    private final T item;

    public StackContext(ItemStack stack, T item) {
        this.stack = stack;
        this.item = item;
    }

    /** Present when the stack is not null and its item is a T. */
    public static <T> Optional<StackContext<T>> optional(@Nullable ItemStack stack, Class<T> itemClass) {
        if (stack == null || !itemClass.isInstance(stack.func_77973_b())) return Optional.empty();
        return Optional.of(new StackContext<>(stack, itemClass.cast(stack.func_77973_b())));
    }

    public ItemStack getStack() {
        return stack;
    }

    public T getItem() {
        return item;
    }
}
