// Stand-in: kotlinx.coroutines.channels.ChannelKt under its R8 name: a(capacity, defaults, unused) = Channel(capacity) with the defaulted arguments.
package ib;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class j_2 {
    public static c_2 a(int capacity, int defaults, Object unused) {
        return new ChannelBox(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
