// Stand-in: Compose 1.9's composition stack-trace frame (TaskDispatcher kind 6, absent from the served runtime 1.7.5), a shape: index, segment, group key.
package app.rows;

public final class RowSlot {
    public final int index;
    public final Object segment;
    public final Integer groupKey;

    public RowSlot(int index, Object segment, Integer groupKey) { this.index = index; this.segment = segment; this.groupKey = groupKey; }
}
