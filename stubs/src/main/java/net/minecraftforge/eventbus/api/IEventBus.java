// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

/**
 * Lacks Forge's addListener methods.
 */
public interface IEventBus {
    void register(Object target);
    void unregister(Object target);
    boolean post(Event event);
    boolean post(Event event, IEventBusInvokeDispatcher dispatcher);
}
