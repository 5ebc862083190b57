// Stand-in: Media3 SubtitleParser.Factory under its R8 name; b = supportsFormat, h = getCueReplacementBehavior, i = create.
package m6;

public interface i {
    boolean b(q4.r_2 format);

    int h(q4.r_2 format);

    k_2 i(q4.r_2 format);
}
