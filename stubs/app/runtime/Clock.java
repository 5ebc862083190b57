// Stand-in: the time holder TaskDispatcher kind 7 stamps before its launch (library not identified), a shape: the stored wall-clock time.
package app.runtime;

public final class Clock {
    public long time;

    public void setTime(long time) { this.time = time; }
}
