// Stand-in: Media3 TtmlParser under its R8 name.
package s6;

public final class e_2 extends m6.Parser {
    public e_2() { super(new androidx.media3.extractor.text.ttml.TtmlParser()); }
}
