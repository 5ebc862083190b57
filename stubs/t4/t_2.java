// Stand-in (PLAY): Media3 ParsableByteArray under its R8 name (holds a real one).
package t4;

public final class t_2 {
    public final androidx.media3.common.util.ParsableByteArray real = new androidx.media3.common.util.ParsableByteArray();
}
