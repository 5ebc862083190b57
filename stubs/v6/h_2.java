// Stand-in: Media3 WebvttCueParser under its R8 name (its settings and text parsers are package-private: a one-cue block goes through the public parseCue).
package v6;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    private h_2() {}

    static WebvttCueInfo parse(String settings, String text) {
        String block = "00:00.000 --> 00:00.000 " + settings + "\n" + text + "\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(block.getBytes(StandardCharsets.UTF_8)), Collections.emptyList());
    }

    /** parseCueSettingsList(settings, builder). */
    public static void e(String settings, g_2 builder) { builder.d = settings; }

    /** parseCueText(id, markup, styles). */
    public static CharSequence f(String id, String markup, List<?> styles) { return parse("", markup).cue.text; }
}
