// Stand-in: Media3 Util under its R8 name; W = splitCodecs.
package t4;

public final class g0_2 {
    private g0_2() {}

    public static String[] W(String codecs) { return androidx.media3.common.util.Util.splitCodecs(codecs); }

    // Util.binarySearchCeil(array, value, inclusive, stayInBounds = false) (TtmlSubtitle.getNextEventTimeIndex).
    public static int b(long[] array, long value, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchCeil(array, value, inclusive, false);
    }
}
