package app.catalog3;

/** Parent of this download kind's success and failure results. */
public abstract class StreamDownloadResult {
}
