// Stand-in for Minecraft 1.7.10's RegistryNamespaced (host program, not the real one): name <-> object <-> id registry for items and blocks.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<T> implements Iterable<T> {
    private final Map<String, T> byName = new LinkedHashMap<>();
    private final Map<T, String> names = new IdentityHashMap<>();
    private final Map<Integer, T> byId = new HashMap<>();
    private final Map<T, Integer> ids = new IdentityHashMap<>();
    private int nextId = 0;

    private static String ns(String name) { return name.indexOf(':') < 0 ? "minecraft:" + name : name; }

    public void func_148756_a(int id, String name, T obj) {
        name = ns(name);
        // A reused name or id is overwritten silently here, while Minecraft's registry logs a
        // duplicate-key message first.
        byName.put(name, obj);
        names.put(obj, name);
        byId.put(id, obj);
        ids.put(obj, id);
        nextId = Math.max(nextId, id + 1);
    }

    /** Adds under the next free id; returns the id. */
    public int register(String name, T obj) {
        int id = nextId;
        func_148756_a(id, name, obj);
        return id;
    }

    public T func_82594_a(String name) { return name == null ? null : byName.get(ns(name)); }
    public String func_148750_c(Object obj) { return names.get(obj); }
    public int func_148757_b(Object obj) { Integer id = ids.get(obj); return id == null ? -1 : id; }
    public T func_148754_a(int id) { return byId.get(id); }
    public List<T> values() { return new ArrayList<>(byName.values()); }
    public Iterator<T> iterator() { return values().iterator(); }
}
