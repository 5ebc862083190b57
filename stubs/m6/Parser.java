// Stand-in: base of the m6.k_2 stand-ins for Media3's subtitle parsers: parses with the real parser it holds.
package m6;

import androidx.media3.extractor.text.SubtitleParser;

public abstract class Parser implements k_2 {
    public final SubtitleParser real;

    protected Parser(SubtitleParser parser) { real = parser; }

    @Override
    public void i(byte[] data, int offset, int length, j_2 options, t4.f_2<a_2> output) {
        real.parse(data, offset, length, options.real, cues -> output.accept(new a_2(cues)));
    }
}
