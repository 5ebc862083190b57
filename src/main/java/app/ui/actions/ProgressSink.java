package app.ui.actions;

/** Takes the byte count a counting stream has read so far. */
public interface ProgressSink {
    void onProgress(long bytesRead);
}
