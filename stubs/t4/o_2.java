// Stand-in: Media3 ListenerSet as the player's listener sets are reached (ExoPlayerImpl.listeners, the analytics collector's
// listeners): a = add, e = remove, each handed to the player's public add/remove call.
package t4;

import java.util.function.Consumer;

public final class o_2 {
    public final Consumer<Object> add, remove;

    public o_2(Consumer<Object> add, Consumer<Object> remove) { this.add = add; this.remove = remove; }

    public void a(Object listener) { add.accept(listener); }

    public void e(Object listener) { remove.accept(listener); }
}
