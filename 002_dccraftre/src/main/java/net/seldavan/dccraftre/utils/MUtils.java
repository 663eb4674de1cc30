package net.seldavan.dccraftre.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;

public class MUtils {
    /**
     * Walks a copy, so the action may change the collection. A queue hands each element over
     * once: what was taken is removed before the actions run.
     */
    public static <T> void safelyForEach(Collection<T> collection, Consumer<? super T> action) {
        List<T> copy = new ArrayList<>(collection);
        if (collection instanceof Queue) {
            collection.removeAll(copy);
        }
        copy.forEach(action);
    }
}
