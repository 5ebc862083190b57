// Stand-in: Coil's DiskLruCache (internal) as SuspendTask kind 1 (its cleanup step) reads it: open = initialized, flush = trimToSize, opCount = operations since the journal was rewritten, compact = writeJournal, sink = the journal writer. Nothing in the sources builds one: the two steps are the cache's own.
package i8;

public abstract class FileJournal {
    public boolean open;
    public boolean closed;
    public boolean flushFailed;
    public boolean compactFailed;
    public int opCount;
    public okio.BufferedSink sink;

    public abstract void flush() throws java.io.IOException;

    public abstract void compact() throws java.io.IOException;
}
