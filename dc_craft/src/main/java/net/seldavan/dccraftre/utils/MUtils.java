package net.seldavan.dccraftre.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Queue;
import java.util.function.Consumer;

public class MUtils {
    /**
     * Walks a copy, so the action may change the collection. A queue hands over what it holds
     * now, one element at a time as each runs: a throw leaves the ones behind it queued.
     */
    public static <T> void safelyForEach(Collection<T> collection, Consumer<? super T> action) {
        if (collection instanceof Queue<T> queue) {
            for (int n = queue.size(); n > 0; n--) {
                action.accept(queue.remove());
            }
        } else {
            new ArrayList<>(collection).forEach(action);
        }
    }
}
