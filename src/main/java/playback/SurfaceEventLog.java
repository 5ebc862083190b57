/*
 * Writes one space-separated log line per surface event. The line is built from a fixed tag, the
 * event name, an optional owner and hint, and, for attach, rebind and handoff events, the three
 * counters.
 */
package playback;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.log.RedactingLog;
import app.util.MiscUtils;

public final class SurfaceEventLog {

    public static final AtomicInteger attachCount = new AtomicInteger(0);
    public static final AtomicInteger rebindCount = new AtomicInteger(0);
    public static final AtomicInteger prepCount = new AtomicInteger(0);
    public static final AtomicLong lastHandoffAt = new AtomicLong(0);

    public static void logSurfaceEvent(String event, String owner, String surfaceHint) {
        java.util.List list = ka.c_2.r();
        list.add("HOTFIX030F");
        list.add(event);
        if (owner != null) {
            list.add("VIDEO_SURFACE_OWNER=".concat(owner));
        }
        if (surfaceHint != null) {
            // A hint that eb.j_2.N0 rejects is left out of the line.
            String normalized = eb.j_2.N0(surfaceHint) ? null : surfaceHint;
            if (normalized != null) {
                list.add(normalized);
            }
        }
        // The counters are read one at a time, so the three values need not come from the same
        // instant.
        if (eb.j_2.B0(event, "ATTACH", false) || eb.j_2.B0(event, "REBIND", false) || eb.j_2.B0(event, "HANDOFF", false)) {
            int attach = attachCount.get();
            int rebind = rebindCount.get();
            int prep = prepCount.get();
            list.add(MiscUtils.buildIntsAndStrings(attach, rebind, "attach=", " rebind=", " prep=").append(prep).toString());
        }
        RedactingLog.logInfo(la.n_2.J0(ka.c_2.i(list), " ", null, null, null, 62));
    }

    public static void logSurfaceEventWithDefaults(String event, String owner, String surfaceHint, int mask) {
        // Bit 2 drops owner and bit 4 drops surfaceHint; mask 6 logs only the tag, the event and
        // any counters.
        if ((mask & 2) != 0) {
            owner = null;
        }
        if ((mask & 4) != 0) {
            surfaceHint = null;
        }
        logSurfaceEvent(event, owner, surfaceHint);
    }

    /** The surface-event sequence PlayerViewFactory2 reads. */
    public static final AtomicInteger sequence = new AtomicInteger(0);

    /** The live browse's counter reset names the three counters created, changed and destroyed (the same objects). */
    public static final AtomicInteger created = attachCount;
    public static final AtomicInteger changed = rebindCount;
    public static final AtomicInteger destroyed = prepCount;
}
