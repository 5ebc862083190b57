/*
 * Holds the inputs for one of three composable screens and renders it from h, with kind choosing
 * which. Kinds 0 and 1 build a category list from a visible id, a fallback choice list or the view
 * model's sources. They then remember three callbacks on the composer and call
 * seriesCategoryScreen or MoviesScreen. Kind 2 forwards its lists, callbacks, modifier and
 * TrackType to PlayerUtils.renderTrackPicker. Each branch casts the six Object slots back to
 * different types, so what a slot holds depends on the constructor that filled it.
 */
package app.player;

import app.db.SourceEntity;
import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.NavAction;
import app.lazy.prefetch.NavController;
import app.player.ui.PlayerUtils;
import app.ui2.TrackType;
import java.util.ArrayList;
import java.util.List;

public final class ContentSlot implements xa.e_2 {
    public final Object slotE;
    public final Object slotB;
    public final Object slotF;
    public final Object slotD;
    public final Object slotC;
    public final Object text;
    public final Object slotA;
    public final List choices;
    public final int kind;

    /**
     * Track-picker constructor: it always sets kind 2 and ignores value. list goes to choices and
     * list2 to text, while modifier lands in slotF and trackType in slotE, the reverse of the
     * letter order. The default branch reads them back the same way.
     */
    public ContentSlot(List list, List list2, xa.c_2 function1, xa.c_2 function2, xa.a_2 action, xa.a_2 action2, m1.p_2 modifier, TrackType trackType, int value) {
        kind = 2;
        choices = list;
        text = list2;
        slotA = function1;
        slotB = function2;
        slotC = action;
        slotD = action2;
        slotF = modifier;
        slotE = trackType;
    }

    /**
     * Screen constructor: kind is stored as given, and h renders the series screen for 0 and the
     * movies screen for 1. visible may be null.
     */
    public ContentSlot(String visible, List choices, jb.s_2 events, NavController navController, BackStackEntry entry, v0.v0_2 firstFlag, CatalogViewModel viewModel, v0.v0_2 secondFlag, int kind) {
        this.kind = kind;
        this.text = visible;
        this.choices = choices;
        this.slotA = events;
        this.slotB = navController;
        this.slotC = entry;
        this.slotD = firstFlag;
        this.slotE = viewModel;
        this.slotF = secondFlag;
    }

    @Override
    public final Object h(Object object, Object object2) {

        switch (kind) {
            case 0: {
                String visible = (String) text;
                jb.s_2 events = (jb.s_2) slotA;
                NavController navController = (NavController) slotB;
                BackStackEntry entry = (BackStackEntry) slotC;
                v0.v0_2 firstFlag = (v0.v0_2) slotD;
                CatalogViewModel viewModel = (CatalogViewModel) slotE;
                v0.v0_2 secondFlag = (v0.v0_2) slotF;
                v0.f0_2 composer = (v0.f0_2) object;
                int changed = (Integer) object2;
                // When composer.T returns false, the branch calls composer.W() instead of
                // rendering. For example, changed = 2 gives T the arguments (0, false).
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean value = (Boolean) firstFlag.getValue();
                    List list;
                    // A non-null visible id is passed to ka.c_2.N, and a null one starts from
                    // la.u_2.L.
                    if (visible != null) {
                        list = ka.c_2.N(visible);
                    } else {
                        list = la.u_2.L;
                    }
                    // If that list is empty, choices is used instead. If choices is also empty,
                    // the list becomes the sourceId of each SourceEntity in the view model's
                    // sources, in iteration order. For example, visible null, choices empty and
                    // sources with ids a and b give [a, b].
                    if (list.isEmpty()) {
                        if (choices.isEmpty()) {
                            Iterable sources = viewModel.getUiState().sources;
                            // The value from la.o_2.q0 only sets the ArrayList's initial capacity.
                            ArrayList ids = new ArrayList<>(la.o_2.q0(sources, 10));
                            for (SourceEntity sourceEntity : (Iterable<SourceEntity>) sources) {
                                ids.add(sourceEntity.sourceId);
                            }
                            list = ids;
                        } else {
                            list = choices;
                        }
                    }
                    // selectedId is visible when that is set, otherwise la.n_2.E0(choices), even
                    // when list came from the sources.
                    String selectedId = visible == null ? (String) la.n_2.E0(choices) : visible;
                    boolean secondValue = (Boolean) secondFlag.getValue();
                    boolean eventsChanged = composer.h(events);
                    Object rememberedSignal = composer.Q();
                    Object empty = v0.j_2.a;
                    // The signal callback is rebuilt and written back with m0 when composer.h
                    // reports a change in events or the stored slot holds v0.j_2.a. Otherwise the
                    // previous instance is reused. The next two callbacks follow the same pattern.
                    if (eventsChanged || rememberedSignal == empty) {
                        // The series branch uses SignalCallbackAction kind 1, NavAction code 27
                        // and ContentSelectHandler kind 1. The movies branch uses 0, 21 and 0.
                        rememberedSignal = new SignalCallbackAction(events, 1);
                        composer.m0(rememberedSignal);
                    }
                    xa.a_2 action1 = (xa.a_2) rememberedSignal;
                    boolean navChanged = composer.h(navController);
                    Object rememberedNav = composer.Q();
                    if (navChanged || rememberedNav == empty) {
                        rememberedNav = new NavAction(navController, 27);
                        composer.m0(rememberedNav);
                    }
                    xa.a_2 action2 = (xa.a_2) rememberedNav;
                    // The non-short-circuit | makes composer.h run for both entry and
                    // navController on every pass.
                    boolean selectChanged = composer.h(entry) | composer.h(navController);
                    Object rememberedSelect = composer.Q();
                    if (selectChanged || rememberedSelect == empty) {
                        // These casts require entry to be a b7.j_2 and navController a b7.a0_2 at
                        // run time.
                        rememberedSelect = new ContentSelectHandler((b7.j_2) entry, (b7.a0_2) navController, 1);
                        composer.m0(rememberedSelect);
                    }
                    PlayerScreenKt.seriesCategoryScreen(list, selectedId, secondValue, value, action1, action2, (xa.c_2) rememberedSelect, composer, 0);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            // Same steps as kind 0, differing only in the three constants noted there and in the
            // call to MoviesScreen.
            case 1: {
                String visible = (String) text;
                jb.s_2 events = (jb.s_2) slotA;
                NavController navController = (NavController) slotB;
                BackStackEntry entry = (BackStackEntry) slotC;
                v0.v0_2 firstFlag = (v0.v0_2) slotD;
                CatalogViewModel viewModel = (CatalogViewModel) slotE;
                v0.v0_2 secondFlag = (v0.v0_2) slotF;
                v0.f0_2 composer = (v0.f0_2) object;
                int changed = (Integer) object2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean value = (Boolean) firstFlag.getValue();
                    List list;
                    if (visible != null) {
                        list = ka.c_2.N(visible);
                    } else {
                        list = la.u_2.L;
                    }
                    if (list.isEmpty()) {
                        if (choices.isEmpty()) {
                            Iterable sources = viewModel.getUiState().sources;
                            ArrayList ids = new ArrayList<>(la.o_2.q0(sources, 10));
                            for (SourceEntity sourceEntity : (Iterable<SourceEntity>) sources) {
                                ids.add(sourceEntity.sourceId);
                            }
                            list = ids;
                        } else {
                            list = choices;
                        }
                    }
                    String selectedId = visible == null ? (String) la.n_2.E0(choices) : visible;
                    boolean secondValue = (Boolean) secondFlag.getValue();
                    boolean eventsChanged = composer.h(events);
                    Object rememberedSignal = composer.Q();
                    Object empty = v0.j_2.a;
                    if (eventsChanged || rememberedSignal == empty) {
                        rememberedSignal = new SignalCallbackAction(events, 0);
                        composer.m0(rememberedSignal);
                    }
                    xa.a_2 action1 = (xa.a_2) rememberedSignal;
                    boolean navChanged = composer.h(navController);
                    Object rememberedNav = composer.Q();
                    if (navChanged || rememberedNav == empty) {
                        rememberedNav = new NavAction(navController, 21);
                        composer.m0(rememberedNav);
                    }
                    xa.a_2 action2 = (xa.a_2) rememberedNav;
                    boolean selectChanged = composer.h(entry) | composer.h(navController);
                    Object rememberedSelect = composer.Q();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new ContentSelectHandler((b7.j_2) entry, (b7.a0_2) navController, 0);
                        composer.m0(rememberedSelect);
                    }
                    PlayerScreenKt.MoviesScreen(list, selectedId, secondValue, value, action1, action2, (xa.c_2) rememberedSelect, composer, 0);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            // Track picker: choices is passed first and text second, matching the constructor's
            // list and list2.
            default: {
                List list = (List) text;
                xa.c_2 function1 = (xa.c_2) slotA;
                xa.c_2 function2 = (xa.c_2) slotB;
                xa.a_2 action1 = (xa.a_2) slotC;
                xa.a_2 action2 = (xa.a_2) slotD;
                m1.p_2 modifier = (m1.p_2) slotF;
                TrackType trackType = (TrackType) slotE;
                v0.f0_2 composer = (v0.f0_2) object;
                ((Integer) object2).intValue();
                // The changed value is unboxed and ignored, and renderTrackPicker always gets
                // v0.p_2.H(1).
                int flags = v0.p_2.H(1);
                PlayerUtils.renderTrackPicker(choices, list, function1, function2, action1, action2, modifier, trackType, composer, flags);
                return ka.r_2.a;
            }
        }
    }
}
