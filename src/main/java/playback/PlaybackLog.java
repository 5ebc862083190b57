package playback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.log.RedactingLog;

/**
 * Trace of the preview/fullscreen handoff: an entry window (preview to fullscreen) and an exit window
 * (fullscreen back to preview), each open from its first step until its first frame. Lines go to the log.
 */
public class PlaybackLog {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Start of the open entry window (0: none); also read as entryStartedAt. */
    public static final AtomicLong fullscreenEntryMs = new AtomicLong(0L);
    public static final AtomicLong entryStartedAt = fullscreenEntryMs;
    /** Start of the open exit window (0: none); also read as exitStartedAt. */
    public static final AtomicLong embeddedEntryMs = new AtomicLong(0L);
    public static final AtomicLong exitStartedAt = embeddedEntryMs;
    public static final AtomicInteger reconnectCount = new AtomicInteger(0);
    public static final AtomicInteger entrySteps = new AtomicInteger(0);
    public static final AtomicInteger exitSteps = new AtomicInteger(0);

    static String since(AtomicLong start) {
        long at = start.get();
        return at > 0L ? String.valueOf(SystemClock.elapsedRealtime() - at) : "-1";
    }

    public static void log(String step, String detail) {
        RedactingLog.logInfo("HANDOFF_TRACE " + step + (detail == null ? "" : " " + detail));
    }

    /** A step of the entry window; the first one opens it. */
    public static void entry(String step, String detail) {
        fullscreenEntryMs.compareAndSet(0L, SystemClock.elapsedRealtime());
        entrySteps.incrementAndGet();
        log(step, "entryMs=" + since(fullscreenEntryMs) + " " + detail);
    }

    /** A step of the exit window; the first one opens it. */
    public static void exit(String step, String detail) {
        embeddedEntryMs.compareAndSet(0L, SystemClock.elapsedRealtime());
        exitSteps.incrementAndGet();
        log(step, "exitMs=" + since(embeddedEntryMs) + " " + detail);
    }

    /** A step logged in whichever windows are open. */
    public static void mark(String step) {
        log(step, "entryMs=" + since(fullscreenEntryMs) + " exitMs=" + since(embeddedEntryMs));
    }

    public static void logEvent(String step, String detail) {
        entrySteps.incrementAndGet();
        log(step, detail);
    }

    public static void logTaggedEvent(String step, String detail) {
        exitSteps.incrementAndGet();
        log(step, detail);
    }

    public static String handoffSummary() {
        return "entrySteps=" + entrySteps.get() + " exitSteps=" + exitSteps.get() + " reconnects=" + reconnectCount.get();
    }

    /** Closes the exit window after its first frame. */
    public static void closeExit() {
        log("T6_EXIT_CLOSED", "exitMs=" + since(embeddedEntryMs) + " " + handoffSummary());
        embeddedEntryMs.set(0L);
        exitSteps.set(0);
        reconnectCount.set(0);
    }

    public static void log(String step) {
        log(step, null);
    }

    /** Lazy-list measure passes counted (ActionDispatcher kind 4); traceLevel above 0 logs them (0: off). */
    public static final AtomicLong measureCounter = new AtomicLong(0L);
    public static final AtomicLong traceLevel = new AtomicLong(0L);

    /** A play id as the surface log lines print it (its hash in hex, or null). */
    public static String hash(Long id) {
        return id == null ? "null" : Integer.toHexString(id.hashCode());
    }

    /** A surface step as PlayerViewFactory2 logs it (in no window). */
    public static void event(String step, String detail) {
        log(step, detail);
    }

    /** The live session's handoff windows closed (a preview restore starts a new session), with why. */
    public static void clearSession(String reason) {
        log("SESSION_CLEARED", reason);
        fullscreenEntryMs.set(0L);
        embeddedEntryMs.set(0L);
    }

    /** A live channel click (ChannelListHandler): the phase, the list's title hash, selected, previous and clicked ids, the index and the list's scroll position. */
    public static void logChannelSwitch(String phase, int titleHash, Long selectedId, Long previousId, Long clickedId, int index, int firstVisible, int offset) {
        log("CHANNEL_SWITCH_" + phase, "title=" + titleHash + " selected=" + selectedId + " previous=" + previousId + " id=" + clickedId
                + " index=" + index + " first=" + firstVisible + " offset=" + offset);
    }
}
