// Stand-in: Media3 TrackOutput under its R8 name.
package p5;

public interface h0_2 extends androidx.media3.extractor.TrackOutput {
}
