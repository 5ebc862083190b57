// Stand-in: Media3 WebvttParser under its R8 name.
package v6;

public final class i extends m6.Parser {
    public i() { super(new androidx.media3.extractor.text.webvtt.WebvttParser()); }
}
