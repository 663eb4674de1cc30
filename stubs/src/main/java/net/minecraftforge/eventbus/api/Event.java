// Stand-in for Forge's Event: the cancel flag only.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
