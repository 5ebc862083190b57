/*
 * Keeps the resume state that PlaybackProfileResolver.resolve reads when it is re-entered.
 */
package playback;

/**
 * Suspension state for {@link PlaybackProfileResolver#resolve}.
 */
public final class PlaybackContinuation extends qa.c_2 {
    public int label;
    public Object result;
    public PlaybackProfile profile;

    public PlaybackContinuation(oa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object p0) {
        result = p0;
        // Sets the top bit of label, then re-enters resolve with only this object and nulls for
        // the rest.
        label |= 0x80000000;
        return PlaybackProfileResolver.resolve(null, null, null, null, this);
    }
}
