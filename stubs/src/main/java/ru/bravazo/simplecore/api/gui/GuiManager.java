// Replaces SimpleCore's GuiManager (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives gui ids (0, 1, 2, ... in registration order) to objects with a screen and finds them again by id or by class.
 * ModRegistry registers its blocks and items that are IHasGui; getGui(Class) creates and registers an object of a
 * class not yet known (its no-arg constructor), e.g. an item's second screen.
 */
public class GuiManager {
    private final List<IHasGui> guis = new ArrayList<>();
    private final Map<Class<?>, IHasGui> byClass = new HashMap<>();

    /** Gives the object the next id (kept when it is registered already); returns the id. */
    public int registerGui(IHasGui gui) {
        int index = guis.indexOf(gui);
        if (index >= 0) return index;
        gui.setGuiId(guis.size());
        guis.add(gui);
        byClass.putIfAbsent(gui.getClass(), gui);
        return gui.getGuiId();
    }

    /** The object with this id; IllegalArgumentException for an unknown id. */
    public IHasGui getGui(int guiId) {
        if (guiId < 0 || guiId >= guis.size()) throw new IllegalArgumentException("No gui with id " + guiId);
        return guis.get(guiId);
    }

    /** The registered object of exactly this class; one is created and registered when there is none. */
    public IHasGui getGui(Class<?> guiClass) {
        IHasGui gui = byClass.get(guiClass);
        if (gui != null) return gui;
        if (!IHasGui.class.isAssignableFrom(guiClass)) throw new IllegalArgumentException(guiClass.getName() + " has no gui");
        try {
            var constructor = guiClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            gui = (IHasGui) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create gui " + guiClass.getName(), e);
        }
        registerGui(gui);
        return gui;
    }

    public List<IHasGui> getGuis() {
        return guis;
    }
}
