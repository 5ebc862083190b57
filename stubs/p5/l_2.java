// Stand-in: Media3 DefaultExtractorsFactory under its R8 name; real = the factory.
package p5;

import androidx.media3.extractor.DefaultExtractorsFactory;

public final class l_2 {
    public final DefaultExtractorsFactory real = new DefaultExtractorsFactory();
}
