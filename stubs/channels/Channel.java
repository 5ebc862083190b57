// Stand-in: kotlinx.coroutines.channels.Channel under an invented (non-generic) name; the channels that ib.j_2/channels.Channels make are one.
package channels;

public interface Channel {
}
