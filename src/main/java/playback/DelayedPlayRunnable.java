package playback;

/** The writer that MiscUtils.writeStrings writes its strings into, one value at a time (nothing in the sources makes one). */
public interface DelayedPlayRunnable {
    void writeValue(String value);
}
