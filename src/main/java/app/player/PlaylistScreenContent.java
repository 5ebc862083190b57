/*
 * Builds a playlist's lazy list row from the items, a cache, the selection, tags, the query and
 * callbacks. In mode 0 it is the row body: it builds a focus modifier, reuses or rebuilds a
 * LazyListContent, and hands both to ab.a_2.e. In mode 1 it forwards every field to
 * PlayerScreenKt.LaunchLatestWinsEffect with the composer that h receives. Both constructors fill
 * the same fields, so one set of values drives either mode.
 */
package app.player;

import app.focus.FeatureFlags;
import app.focus.SourceMode;
import app.db2.BaseDao;
import app.theme.Dimens;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistScreenContent implements xa.e_2 {

    /**
     * 0 for the list body and 1 for handing off to LaunchLatestWinsEffect; each constructor fixes
     * its own value.
     */
    public final int mode;

    public final b0.a0_2 settings;

    public final Map cache;

    public final List items;

    public final Long selectedId;

    public final Set tags;

    public final boolean isPlaying;

    public final xa.c_2 onPlay;

    public final String query;

    public final v0.v0_2 filterState;

    public final xa.a_2 onPick;

    public final xa.c_2 onSelect;

    public final xa.c_2 onRemove;

    public final xa.c_2 onAction;

    public final boolean flag;

    public final r1.z_2 focusRequester;

    public PlaylistScreenContent(b0.a0_2 settings, Long l, String str, List list, Map map, Set set, r1.z_2 focusRequester, v0.v0_2 mutableState, xa.a_2 onPick, xa.c_2 function1, xa.c_2 function12, xa.c_2 function13, xa.c_2 function14, boolean z, boolean z2) {
        this.mode = 0;
        this.settings = settings;
        this.cache = map;
        this.items = list;
        this.selectedId = l;
        this.tags = set;
        this.onPlay = function1;
        this.isPlaying = z;
        this.focusRequester = focusRequester;
        this.query = str;
        this.filterState = mutableState;
        this.flag = z2;
        this.onPick = onPick;
        this.onSelect = function12;
        this.onRemove = function13;
        this.onAction = function14;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = ka.r_2.a;
        switch (i) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) obj;
                int intValue = (Integer) obj2;
                // When composer.T returns false, composer.W is called instead of building the
                // list.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    z.i0_2 arrangement = z.b_2.c(Dimens.itemSpacing);
                    z.f_2 padding = z.h_2.g(Dimens.contentPadding);
                    m1.p_2 baseModifier = z.b_2.e;
                    // The focus action is built once: a new t.y0_2(15) is created and passed to
                    // composer.m0 only when composer.Q returns the v0.j_2.a marker; otherwise the
                    // returned object is reused.
                    Object remembered = composer.Q();
                    Object empty = v0.j_2.a;
                    if (remembered == empty) {
                        remembered = new t.y0_2(15);
                        composer.m0(remembered);
                    }
                    xa.a_2 focusAction = (xa.a_2) remembered;
                    // createFocusModifier receives true only when FeatureFlags reports
                    // SourceMode.NATIVE.
                    boolean isNative = FeatureFlags.getMode() == SourceMode.NATIVE;
                    m1.p_2 modifier = baseModifier.d(BaseDao.createFocusModifier(this.settings, focusAction, this.cache, isNative, composer, 48, 0));
                    // Recreate the row content only when one of its inputs changed
                    boolean changed = composer.h(this.items) | composer.h(this.cache) | composer.f(this.selectedId)
                            | composer.h(this.tags) | composer.f(this.onPlay) | composer.f(this.settings)
                            | composer.g(this.isPlaying) | composer.f(this.focusRequester) | composer.f(this.query)
                            | composer.f(this.filterState) | composer.g(this.flag) | composer.f(this.onPick)
                            | composer.f(this.onSelect) | composer.f(this.onRemove) | composer.f(this.onAction);
                    Object content = composer.Q();
                    // The marker value also forces a build, so content is always created on the
                    // first pass even when no input reports a change.
                    if (changed || content == empty) {
                        content = new LazyListContent(this.settings, this.selectedId, this.query, this.items, this.cache, this.tags, this.focusRequester, this.filterState, this.onPick, this.onPlay, this.onSelect, this.onRemove, this.onAction, this.isPlaying, this.flag);
                        composer.m0(content);
                    }
                    ab.a_2.e(modifier, this.settings, arrangement, padding, null, null, false, null, (xa.c_2) content, composer, 0, 488);
                } else {
                    composer.W();
                }
                return unit;
            default:
                // Mode 1 ignores h's second argument and passes a fixed value from v0.p_2.H
                // instead.
                int scope = v0.p_2.H(12582913);
                PlayerScreenKt.LaunchLatestWinsEffect(this.items, this.isPlaying, this.settings, this.cache, this.selectedId, this.tags, this.query, this.filterState, this.onPlay, this.flag, this.onPick, this.onSelect, this.onRemove, this.onAction, this.focusRequester, (v0.f0_2) obj, scope);
                return unit;
        }
    }

    /**
     * The trailing int is not stored; this constructor always sets mode 1.
     */
    public PlaylistScreenContent(List list, boolean z, b0.a0_2 settings, Map cache, Long selectedId, Set tags, String str, v0.v0_2 mutableState, xa.c_2 function1, boolean z2, xa.a_2 onPick, xa.c_2 function12, xa.c_2 function13, xa.c_2 function14, r1.z_2 focusRequester, int i) {
        this.mode = 1;
        this.items = list;
        this.isPlaying = z;
        this.settings = settings;
        this.cache = cache;
        this.selectedId = selectedId;
        this.tags = tags;
        this.query = str;
        this.filterState = mutableState;
        this.onPlay = function1;
        this.flag = z2;
        this.onPick = onPick;
        this.onSelect = function12;
        this.onRemove = function13;
        this.onAction = function14;
        this.focusRequester = focusRequester;
    }
}
