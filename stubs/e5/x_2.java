// Stand-in: Media3 MediaCodecUtil.DecoderQueryException under its R8 name (thrown by e5.z_2.e for the real one).
package e5;

public final class x_2 extends Exception {
    public x_2(Throwable cause) { super(cause); }
}
