// Stand-in for Minecraft's ReportedException.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport r) { super(r.m_127511_(), r.m_127524_()); }
}
