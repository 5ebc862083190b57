// Stand-in: Media3 SubtitleParser.OutputOptions under its R8 name (holds the real options).
package m6;

import androidx.media3.extractor.text.SubtitleParser;

public final class j_2 {
    public final SubtitleParser.OutputOptions real;

    public j_2(SubtitleParser.OutputOptions options) { real = options; }
}
