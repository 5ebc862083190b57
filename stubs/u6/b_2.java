// Stand-in: Media3 VobsubParser(initializationData) under its R8 name.
package u6;

import java.util.List;

public final class b_2 extends m6.Parser {
    public b_2(List<byte[]> initializationData) { super(new androidx.media3.extractor.text.vobsub.VobsubParser(initializationData)); }
}
