/*
 * Re-invokes PlayerScreenKt.showEpgNowNext with the captured title, now/next data, progress and
 * modifier when called with a Composer as its first argument. The second argument is ignored and
 * the result is always Unit. Nothing is recomputed between calls, so every invocation draws from
 * the values captured at construction.
 */
package app.player;

import app.epg.ProgramNowNext;
import app.ui.resources.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Modifier;

public final class EpgNowNextRestart implements Function2 {
    public final Modifier modifier;
    public final int variant;
    public final Float progress;
    public final ProgramNowNext nowNext;
    public final String title;
    public final int flags;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any variant value leads to the same showEpgNowNext call with the same arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The lowest bit is set on the stored flags before they go through
                // ComposerKt.updateChangedFlags. For example, flags 6 become 7 and flags 7 stay 7.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerScreenKt.showEpgNowNext(this.title, this.nowNext, this.progress, this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerScreenKt.showEpgNowNext(this.title, this.nowNext, this.progress, this.modifier, composer2, updatedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor order is title, nowNext, progress, modifier, flags, variant. The flags are reused
     * as-is on every restart.
     */
    public EpgNowNextRestart(String title, ProgramNowNext nowNext, Float progress, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.nowNext = nowNext;
        this.progress = progress;
        this.modifier = modifier;
        this.flags = flags;
    }
}
