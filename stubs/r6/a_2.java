// Stand-in: Media3 SubripParser under its R8 name.
package r6;

public final class a_2 extends m6.Parser {
    public a_2() { super(new androidx.media3.extractor.text.subrip.SubripParser()); }
}
