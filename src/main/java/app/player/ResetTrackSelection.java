/*
 * A suspendable block, built on qa.j_2 with arity 2, that clears selectedTrack when it names a
 * track type whose flag is false. h builds a fresh copy through n and runs that copy's r with
 * Unit.
 */
package app.player;

public final class ResetTrackSelection extends qa.j_2 implements xa.e_2 {
    public final boolean audioEnabled;
    public final v0.v0_2 selectedTrack;
    public final boolean subsEnabled;

    public ResetTrackSelection(boolean bl, boolean bl2, v0.v0_2 mutableState, oa.c_2 continuation) {
        super(2, continuation);
        this.audioEnabled = bl;
        this.subsEnabled = bl2;
        this.selectedTrack = mutableState;
    }

    @Override
    public final Object h(Object object, Object object2) {
        ResetTrackSelection resetTrackSelection = (ResetTrackSelection)this.n((gb.z_2)object, (oa.c_2)object2);
        kotlin.Unit unit = ka.r_2.a;
        resetTrackSelection.r(unit);
        return unit;
    }

    @Override
    public final oa.c_2 n(Object object, oa.c_2 continuation) {
        // The copy keeps the same two flags and the same state but takes the given continuation,
        // so each h call works on a new instance.
        return new ResetTrackSelection(this.audioEnabled, this.subsEnabled, this.selectedTrack, continuation);
    }

    @Override
    public final Object r(Object object) {
        ka.m_2.c0(object);
        // Any value other than "audio" or "subs", including null, is left as it is. For example,
        // "subs" with subsEnabled false becomes null, while "audio" with audioEnabled true is
        // kept.
        String track = (String)this.selectedTrack.getValue();
        // Clear the selected track panel when its track type is no longer available
        if (ya.j_2.a(track, "audio")) {
            if (!this.audioEnabled) {
                this.selectedTrack.setValue(null);
            }
        } else if (ya.j_2.a(track, "subs") && !this.subsEnabled) {
            this.selectedTrack.setValue(null);
        }
        return ka.r_2.a;
    }
}
