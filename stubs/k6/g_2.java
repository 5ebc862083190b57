// Stand-in: a Media3 extractor-package interface under its R8 name (k6 lies between extractor p5 and text m6); not identified:
// its one member as SubtitleParserFactory implements it, p(long) -> long (identity there).
package k6;

public interface g_2 {
    long p(long value);
}
