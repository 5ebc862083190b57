// Stand-in: Compose 1.9's composition trace source (TaskDispatcher kind 6, absent from the served runtime 1.7.5), a shape: the rows for a group key and their summary.
package app.slots;

public interface ChannelRow {
    java.util.List rowsFor(Integer groupKey);

    Object summary();
}
