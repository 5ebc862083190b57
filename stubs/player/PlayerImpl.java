// Stand-in: Media3 ExoPlayerImpl under an invented name: the base of the session's player x4.z_2 (a forwarding player); listeners.add
// registers a Player.Listener on it (the R8-inlined addListener).
package player;

public abstract class PlayerImpl extends q4.g_2 implements media.ItemKeyFactory {
    public final Listeners listeners = new Listeners();

    protected PlayerImpl(androidx.media3.common.Player player) {
        super(player);
    }

    public final class Listeners {
        public void add(Object listener) {
            addListener((Listener) listener);
        }
    }
}
