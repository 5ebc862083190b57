// Stand-in: compose foundation's TextFieldValue under an invented name: source = the text (AnnotatedString), range = the packed selection.
package input;

import app.mapping.LineSource;

public final class FocusKey {
    public final LineSource source;
    public final long range;

    public FocusKey(LineSource source, long range) {
        this.source = source;
        this.range = range;
    }

    /** copy$default: the text and selection given; bit 4 of the mask (composition) is always defaulted, so it is dropped. */
    public static FocusKey copy(FocusKey value, LineSource source, long range, int mask) {
        return new FocusKey((mask & 1) != 0 ? value.source : source, (mask & 2) != 0 ? value.range : range);
    }
}
