// Stand-in: Compose 1.9's composition stack trace (TaskDispatcher kind 6, absent from the served runtime 1.7.5), a shape: its frames and summary.
package app.rows;

public final class RowResult {
    public final java.util.List rows;
    public final Object summary;

    public RowResult(java.util.List rows, Object summary) { this.rows = rows; this.summary = summary; }
}
