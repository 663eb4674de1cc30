package net.seldavan.dccraftre.utils.time;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task run on every scheduler tick (about 10 ms) while it stays in set. Runnables put in
 * clientSideQueue run once on the next tick.
 */
public class TimeHelper {
    public static final Queue<Runnable> clientSideQueue = new ConcurrentLinkedQueue<>();
    public static final Set<TimeHelper> set = ConcurrentHashMap.newKeySet();
    private final Runnable task;

    public TimeHelper(Runnable task) {
        this.task = task;
    }

    public void renderTick() {
        task.run();
    }
}
