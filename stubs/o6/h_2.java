// Stand-in: Media3 DvbParser(initializationData) under its R8 name.
package o6;

import java.util.List;

public final class h_2 extends m6.Parser {
    public h_2(List<byte[]> initializationData) { super(new androidx.media3.extractor.text.dvb.DvbParser(initializationData)); }
}
