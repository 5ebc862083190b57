// Stand-in: the IntRange that Compose foundation's nearest-items range state holds, under the name the files use (kotlin's IntRange is final), a shape (TaskDispatcher kind 0).
package app.session;

public class Session {
    public final int first;
    public final int last;

    public Session(int first, int last) { this.first = first; this.last = last; }
}
