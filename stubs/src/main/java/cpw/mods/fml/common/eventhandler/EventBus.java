// Stand-in for Forge Mod Loader 1.7.10's EventBus (host program, not the real one): calls @SubscribeEvent methods by event type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus
{
    private record Listener(Object target, Method method, Class<?> eventType, EventPriority priority, boolean receiveCanceled)
    {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target)
    {
        if (target == null || listeners.stream().anyMatch(l -> l.target == target))
        {
            return;
        }
        Set<String> seen = new HashSet<>();
        List<Listener> found = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                String key = m.getName() + Arrays.toString(m.getParameterTypes());
                if (m.isBridge() || !seen.add(key))
                {
                    continue;
                }
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                {
                    continue;
                }
                m.setAccessible(true);
                found.add(new Listener(target, m, m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled()));
            }
        }
        listeners.addAll(found);
    }

    /** Calls every listener whose parameter type accepts the event, highest priority first; returns whether it was canceled. */
    public boolean post(Event event)
    {
        List<Listener> matching = new ArrayList<>();
        for (Listener l : listeners)
        {
            if (l.eventType.isInstance(event))
            {
                matching.add(l);
            }
        }
        matching.sort(Comparator.comparing(Listener::priority));
        for (Listener l : matching)
        {
            if (event.isCanceled() && !l.receiveCanceled)
            {
                continue;
            }
            try
            {
                l.method.invoke(l.target, event);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException re) throw re;
                if (cause instanceof Error er) throw er;
                throw new RuntimeException(cause);
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
