// Replaces SimpleCore's SimpleToast (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.client.gui.widgets.toast;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/** A short notice in the corner of the client's screen (kept in getToasts(); a toast with the same title is updated). */
public class SimpleToast {
    public enum Type { SUCCESS, ERROR }

    public enum Icon { INFO }

    private static final List<SimpleToast> TOASTS = new ArrayList<>();
    private static final long DEFAULT_DURATION = 5000;

    private final Icon icon;
    private Type type;
    private final IChatComponent title;
    private IChatComponent description;
    private long duration;
    private long shownAt;

    private SimpleToast(Icon icon, Type type, IChatComponent title, IChatComponent description, long duration) {
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.shownAt = System.currentTimeMillis();
    }

    public static synchronized SimpleToast addOrUpdate(Icon icon, Type type, IChatComponent title, IChatComponent description, long duration) {
        for (SimpleToast toast : TOASTS) {
            if (toast.icon == icon && toast.title.func_150260_c().equals(title.func_150260_c())) {
                toast.type = type;
                toast.description = description;
                toast.duration = duration;
                toast.shownAt = System.currentTimeMillis();
                return toast;
            }
        }
        SimpleToast toast = new SimpleToast(icon, type, title, description, duration);
        TOASTS.add(toast);
        return toast;
    }

    public static SimpleToast addOrUpdate(Icon icon, Type type, IChatComponent title, IChatComponent description) {
        return addOrUpdate(icon, type, title, description, DEFAULT_DURATION);
    }

    public static SimpleToast addOrUpdate(Icon icon, Type type, String title, String description, long duration) {
        return addOrUpdate(icon, type, new ChatComponentText(title), new ChatComponentText(description), duration);
    }
}
