// Stand-in for FML's ParallelDispatchEvent: queued work runs on ModLoader.runEnqueuedWork().
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class ParallelDispatchEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        ModLoader.WORK.add(() -> {
            // A throw escapes and leaves done pending; FML fails the future instead.
            work.run();
            done.complete(null);
        });
        return done;
    }
}
