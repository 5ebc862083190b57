// Stand-in (PLAY): Media3 PgsParser under its R8 name (an R8-merged class): parses with the real parser; L/M/N are the
// buffer, inflated buffer and cue builder fields the sources set (the real parser keeps its own).
package g2;

public final class e0_2 extends m6.Parser {
    public t4.t_2 L;
    public t4.t_2 M;
    public p6.a_2 N;

    public e0_2() { super(new androidx.media3.extractor.text.pgs.PgsParser()); }
}
