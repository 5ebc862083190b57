// Stand-in: Media3 ExtractorInput under its R8 name.
package p5;

public interface o_2 extends androidx.media3.extractor.ExtractorInput {
}
