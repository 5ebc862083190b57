// Stand-in: compose runtime's SnapshotStateList under an invented name (DialogHost's dialogs to dispose): add, remove.
package snapshots;

public final class ChannelQueries {
    public final androidx.compose.runtime.snapshots.SnapshotStateList<Object> list = new androidx.compose.runtime.snapshots.SnapshotStateList<>();

    public void add(Object entry) { list.add(entry); }

    public void remove(Object entry) { list.remove(entry); }
}
