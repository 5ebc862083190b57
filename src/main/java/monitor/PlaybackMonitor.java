package monitor;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide flag: a playback session is started and not yet released. */
public final class PlaybackMonitor {
    public static final AtomicBoolean sessionActive = new AtomicBoolean(false);
}
