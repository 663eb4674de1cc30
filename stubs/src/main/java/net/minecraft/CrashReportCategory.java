// Stand-in for Minecraft's CrashReportCategory.
package net.minecraft;

import java.util.*;
import java.util.concurrent.Callable;

/**
 * Details sit in a public ordered map, unlike Minecraft's private list.
 */
public class CrashReportCategory {
    public final Map<String, Object> details = new LinkedHashMap<>();

    public CrashReportCategory m_128165_(String name, Callable<String> detail) {
        try {
            details.put(name, detail.call());
        } catch (Exception e) {
            details.put(name, e);
        }
        return this;
    }
}
