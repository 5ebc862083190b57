// Stand-in: Media3 SsaParser(initializationData) under its R8 name.
package q6;

import java.util.List;

public final class a_2 extends m6.Parser {
    public a_2(List<byte[]> initializationData) { super(new androidx.media3.extractor.text.ssa.SsaParser(initializationData)); }
}
