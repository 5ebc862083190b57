// Stand-in: Media3 ParsableByteArray under its R8 name (holds a real one).
package t4;

public final class t_2 {
    public final androidx.media3.common.util.ParsableByteArray real = new androidx.media3.common.util.ParsableByteArray();

    // The R8 members app.player.core.TypedDelegate (kind 19) calls; a = data and b = position, refreshed after each call.
    public byte[] a = real.getData();
    public int b;

    private void sync() { a = real.getData(); b = real.getPosition(); }

    /** reset(data, limit). */
    public void K(byte[] data, int limit) { real.reset(data, limit); sync(); }

    /** setPosition. */
    public void M(int position) { real.setPosition(position); sync(); }

    /** bytesLeft. */
    public int a() { return real.bytesLeft(); }

    /** readInt. */
    public int m() { int v = real.readInt(); sync(); return v; }

    /** skipBytes. */
    public void N(int count) { real.skipBytes(count); sync(); }
}
