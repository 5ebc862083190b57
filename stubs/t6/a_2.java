// Stand-in: Media3 Tx3gParser(initializationData) under its R8 name.
package t6;

import java.util.List;

public final class a_2 extends m6.Parser {
    public a_2(List<byte[]> initializationData) { super(new androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData)); }
}
