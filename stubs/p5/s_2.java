// Stand-in: Media3 SeekMap.Unseekable(durationUs) under its R8 name.
package p5;

public final class s_2 extends androidx.media3.extractor.SeekMap.Unseekable implements a0_2 {
    public s_2(long durationUs) { super(durationUs); }
}
