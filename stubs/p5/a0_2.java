// Stand-in: Media3 SeekMap under its R8 name.
package p5;

public interface a0_2 extends androidx.media3.extractor.SeekMap {
}
