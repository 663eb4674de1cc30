// Stand-in for Forge's EventBus: @SubscribeEvent methods found by reflection, called by parameter type and priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, EventPriority priority, boolean receiveCanceled, IEventListener call) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Object self = isClass ? null : target;
            // The first parameter is taken unchecked, where Forge rejects a method without exactly
            // one Event parameter.
            add(new Listener(target, m.getParameterTypes()[0], s.priority(), s.receiveCanceled(), e -> call(m, self, e)));
        }
    }

    private static void call(Method m, Object self, Event e) {
        try {
            m.invoke(self, e);
        } catch (InvocationTargetException x) {
            throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) { throw new RuntimeException(x); }
    }

    private void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }

    public boolean post(Event event) { return post(event, IEventListener::invoke); }

    public boolean post(Event event, IEventBusInvokeDispatcher dispatcher) {
        for (Listener l : listeners)
            if (l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled)) dispatcher.invoke(l.call, event);
        // No cancelable check; Forge returns true only for a cancelable event.
        return event.isCanceled();
    }
}
