/*
 * Emits one program cell in a row of EPG entries. l() takes the program at the index, decides
 * whether it is airing at the captured currentTimeMillis, and passes a cached click action plus a
 * ProgressBarContent block to a.a_2.l. When composer.T returns false it calls composer.W instead.
 */
package app.player;

import app.browse.ActionCallback;
import app.db.EpgProgramEntity;
import java.util.List;

public final class ProgramRowItem implements xa.g_2 {
    public final List programs;
    public final long currentTimeMillis;
    public final xa.c_2 onSelect;
    public final xa.c_2 onFocus;

    public ProgramRowItem(List programs, long currentTimeMillis, xa.c_2 onSelect, xa.c_2 onFocus) {
        this.programs = programs;
        this.currentTimeMillis = currentTimeMillis;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
    }

    @Override // xa.g_2
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 LazyRow = (b0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.f0_2 composer = (v0.f0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit groups the caller left unset are filled from composer.f(LazyRow) and
        // composer.d(index) before the composer.T check.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(LazyRow) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within programs, otherwise List.get throws.
            EpgProgramEntity epgProgramEntity = (EpgProgramEntity) this.programs.get(intValue);
            composer.b0(-1646256249);
            long startMs = epgProgramEntity.startMs;
            long now = this.currentTimeMillis;
            // The start is inclusive and the end exclusive. With start 1000 and end 2000, now 1000
            // counts as live but now 2000 does not.
            boolean isLive = startMs <= now && epgProgramEntity.endMs > now;
            m1.p_2 modifier = z.b_2.B(m1.m_2.L, 200f).d(z.b_2.d);
            // The click action is rebuilt only when onSelect, the program or onFocus is reported
            // changed.
            boolean cached = composer.f(this.onSelect) | composer.f(epgProgramEntity);
            xa.c_2 focusCallback = this.onFocus;
            boolean cached2 = cached | composer.f(focusCallback);
            Object onClick = composer.Q();
            if (cached2 || onClick == v0.j_2.a) {
                // ActionCallback(1) with (onSelect, program, onFocus) captured.
                onClick = new ActionCallback(this.onSelect, epgProgramEntity, focusCallback, 1);
                composer.m0(onClick);
            }
            xa.a_2 action = (xa.a_2) onClick;
            // isLive goes both to a.a_2.l and to ProgressBarContent, which also receives now, so
            // both judge the program against the same instant.
            a.a_2.l(action, modifier, isLive, false, false, false, null, null, null, g1.f_2.e(-528223637, new ProgressBarContent(epgProgramEntity, isLive, now), composer), composer, 805306416, 504);
            composer.p(false);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
