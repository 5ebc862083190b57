// Stand-in: kotlinx.coroutines.channels.BufferOverflow under an invented name; SUSPEND is the real constant.
package ib;

public final class BufferOverflow {
    public static final kotlinx.coroutines.channels.BufferOverflow SUSPEND = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
}
