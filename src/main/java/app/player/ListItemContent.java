/*
 * Renders one list row for an index, and kind picks the row type: kinds 0 and 2 show a
 * PlaybackProgressEntity through showWatchProgress, kind 1 shows a ChannelEntity through
 * ActionDialog, and any other kind shows a String entry whose membership in a Set state drives the
 * toggle built by a_2.l. Every branch of l unpacks its four arguments and folds the item-scope and
 * index checks into a dirty mask. It then either renders items.get(index) between b0 and p(false)
 * or calls composer.W. The row action read from composer.Q is rebuilt and handed to composer.m0
 * only when an input check reports true or the stored value is v0.j_2.a.
 */
package app.player;

import a.a_2;
import app.db.ChannelEntity;
import app.db.PlaybackProgressEntity;
import ui.GartatixHelpers;
import app.parental.LockedLabelContent;
import app.parental.UpdateTask;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ListItemContent implements xa.g_2 {
    /**
     * Chooses the branch in l; kinds 0 and 2 differ only in the 0 or 1 passed as the last
     * InvokeCallbackAction argument.
     */
    public final int kind;
    /**
     * Read with the index argument as given; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * For kinds 0 to 2 this is an xa.c_2 callback wrapped into the row action; for other kinds it
     * is a v0.v0_2 whose value must be a Set of normalized entries.
     */
    public final Object first;
    /**
     * For kinds 0 to 2 this is a b0.a0_2 handed to GartatixHelpers.listStateHeader with the index;
     * for other kinds it is the v0.v0_2 given to UpdateTask.
     */
    public final Object second;

    public ListItemContent(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    b0.c_2 itemScope = (b0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    v0.f0_2 composer = (v0.f0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    xa.c_2 function1 = (xa.c_2) this.first;
                    int dirty;
                    // When bits 0x6 of changed are clear, composer.f(itemScope) adds 4 or 2; for
                    // example, changed 0 with f false gives dirty 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 work the same way for the index: composer.d(index) adds 32 or 16,
                    // so changed 0 with both checks false ends at dirty 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty & 0x93 equals 146, which needs
                    // bits 0x80, 0x10 and 0x02 set and bit 0x01 clear. Changed 128 with both
                    // checks false gives dirty 146 and so false, while dirty 18 gives true.
                    if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                        PlaybackProgressEntity playbackProgressEntity = (PlaybackProgressEntity) this.items.get(index);
                        composer.b0(1276346719);
                        // The booleans are joined with | rather than ||, so composer.f runs for
                        // the item even when the callback check has already returned true.
                        boolean invalid = composer.f(function1) | composer.f(playbackProgressEntity);
                        Object action = composer.Q();
                        if (invalid || action == v0.j_2.a) {
                            action = new InvokeCallbackAction(function1, playbackProgressEntity, 0);
                            composer.m0(action);
                        }
                        // dirty & 0x70 keeps only the index bits (16 or 32 here, plus any 0x40
                        // carried over from changed) for listStateHeader.
                        PlayerScreenKt.showWatchProgress(playbackProgressEntity, (xa.a_2) action, GartatixHelpers.listStateHeader((b0.a0_2) this.second, index, composer, dirty & 0x70), composer, 0);
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
            case 1:
                {
                    b0.c_2 itemScope = (b0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    v0.f0_2 composer = (v0.f0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    xa.c_2 function1 = (xa.c_2) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                        ChannelEntity channelEntity = (ChannelEntity) this.items.get(index);
                        composer.b0(1352680278);
                        String str = channelEntity.name;
                        String str2 = channelEntity.logoUrl;
                        boolean invalid = composer.f(function1) | composer.f(channelEntity);
                        Object action = composer.Q();
                        if (invalid || action == v0.j_2.a) {
                            action = new DispatchAction(function1, channelEntity, 0);
                            composer.m0(action);
                        }
                        PlayerScreenKt.ActionDialog(str, str2, (xa.a_2) action, GartatixHelpers.listStateHeader((b0.a0_2) this.second, index, composer, dirty & 0x70), false, composer, 0, 16);
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
            case 2:
                {
                    b0.c_2 itemScope = (b0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    v0.f0_2 composer = (v0.f0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    xa.c_2 function1 = (xa.c_2) this.first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                        PlaybackProgressEntity playbackProgressEntity = (PlaybackProgressEntity) this.items.get(index);
                        composer.b0(826911321);
                        boolean invalid = composer.f(function1) | composer.f(playbackProgressEntity);
                        Object action = composer.Q();
                        if (invalid || action == v0.j_2.a) {
                            // The 1 passed here is the only difference from the kind 0 branch.
                            action = new InvokeCallbackAction(function1, playbackProgressEntity, 1);
                            composer.m0(action);
                        }
                        PlayerScreenKt.showWatchProgress(playbackProgressEntity, (xa.a_2) action, GartatixHelpers.listStateHeader((b0.a0_2) this.second, index, composer, dirty & 0x70), composer, 0);
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    b0.c_2 itemScope = (b0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    v0.f0_2 composer = (v0.f0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                        String str3 = (String) this.items.get(index);
                        composer.b0(1257986766);
                        // Entries are matched trimmed and lower-cased
                        String lowerCase = eb.j_2.f1(str3).toString().toLowerCase(Locale.ROOT);
                        // The state value is cast to Set on every call, and anything else stored
                        // there throws ClassCastException. Because only the lower-cased key is
                        // looked up, a name stored in the Set with capitals will not match.
                        boolean contains = ((Set) ((v0.v0_2) this.first).getValue()).contains(lowerCase);
                        boolean invalid = composer.f(str3) | composer.g(contains);
                        Object action = composer.Q();
                        if (invalid || action == v0.j_2.a) {
                            // UpdateTask gets the raw str3, not the lower-cased key, together with
                            // the state and the membership result computed above.
                            action = new UpdateTask(str3, (v0.v0_2) this.second, contains);
                            composer.m0(action);
                        }
                        // contains goes both to the third a_2.l argument and to
                        // LockedLabelContent, so the toggle and its label come from the same
                        // lookup.
                        a_2.l((xa.a_2) action, null, contains, false, false, false, null, null, null,
                                g1.f_2.e(922382636, new LockedLabelContent(str3, contains), composer), composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        composer.W();
                    }
                    return ka.r_2.a;
                }
        }
    }
}
