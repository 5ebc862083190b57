// Stand-in: R8 class of several roles; kind 19 = Media3's Mp4WebvttParser (the only kind constructed by the compiled sources).
package n8;

public final class a_2 extends m6.Parser {
    public a_2(int kind) { super(create(kind)); }

    private static androidx.media3.extractor.text.SubtitleParser create(int kind) {
        if (kind != 19) throw new IllegalArgumentException("n8.a_2 kind " + kind);
        return new androidx.media3.extractor.text.webvtt.Mp4WebvttParser();
    }
}
