// Stand-in: Media3 OggSeeker under its R8 name (implemented by app classes): s = read, l = createSeekMap, x = startSeek.
package p5;

public interface g_2 {
    long s(o_2 input);

    a0_2 l();

    void x(long targetGranule);
}
