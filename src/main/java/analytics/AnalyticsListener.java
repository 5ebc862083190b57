package analytics;

/** A listener that MiscUtils.addPlayerListener wraps in a PlayerEventListener (nothing in the sources makes one). */
public interface AnalyticsListener {
}
