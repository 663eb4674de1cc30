// Stand-in for Minecraft's CrashReport.
package net.minecraft;

public class CrashReport {
    public final CrashReportCategory category = new CrashReportCategory();
    private final String title;
    private final Throwable exception;
    public CrashReport(String title, Throwable exception) { this.title = title; this.exception = exception; }
    public static CrashReport m_127521_(Throwable e, String title) { return new CrashReport(title, e); }
    public String m_127511_() { return title; }
    public Throwable m_127524_() { return exception; }
    /**
     * One shared category for any name; Minecraft adds a new one.
     */
    public CrashReportCategory m_127514_(String name) { return category; }
}
