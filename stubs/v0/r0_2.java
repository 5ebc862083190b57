// Stand-in: one subscription (read object, channel) of Compose runtime's multi-channel snapshot-flow manager under its R8 name.
package v0;

public final class r0_2 {
    public final Object a, b;

    public r0_2(Object read, Object channel) { a = read; b = channel; }
}
