// Stand-in: kotlinx.coroutines.channels.ChannelKt under an invented name: create(capacity, defaults, unused) = Channel(capacity).
package channels;

public final class Channels {
    public static Object create(int capacity, int defaults, Object unused) {
        return ib.j_2.a(capacity, defaults, unused);
    }
}
