package app.focus;

import java.util.concurrent.atomic.AtomicInteger;

/** D-pad event counters of DpadKeyHandler (raw, coalesced, dropped); KeyPerfTrace's dump reads them as dpad*. */
public final class TrackOption {
    private TrackOption() {}

    public static final AtomicInteger rawEvents = new AtomicInteger(0);
    public static final AtomicInteger coalescedEvents = new AtomicInteger(0);
    public static final AtomicInteger droppedEvents = new AtomicInteger(0);
    public static final AtomicInteger dpadRaw = rawEvents;
    public static final AtomicInteger dpadCoalesced = coalescedEvents;
    public static final AtomicInteger dpadDropped = droppedEvents;
}
