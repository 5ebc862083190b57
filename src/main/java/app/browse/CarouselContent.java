/*
 * Builds a poster row as a two-argument function object whose behaviour depends on kind, which
 * each constructor fixes. Kind 1 builds a new kind-0 instance from the same fields, wraps it with
 * g1.f_2.e and hands it, with enabled, to ab.a_2.i. Kind 0 lays out the row itself: it chains an
 * ActionHandler key modifier with one of two focus modifiers, chosen by enabled, and passes
 * LazyListContent as the row's content. Each helper object in kind 0 is built once and then reused
 * until one of the inputs checked for it reports a change.
 */
package app.browse;

import app.focus.BoundaryClampSuspend;
import app.focus.ActionHandler;
import app.focus.DpadKeyHandler;
import app.focus.KeyNavigationHandler2;
import app.db2.BaseDao;
import app.screen.ScreenSideEffect;
import app.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 0 draws the poster row; kind 1 wraps kind 0 in a composable lambda. */
public final class CarouselContent implements Function2 {
    /**
     * 0 when built by the key-first constructor and 1 when built by the enabled-first one; invoke
     * sends any value other than 0 down the wrapping branch.
     */
    public final int kind;
    public final String key;
    public final DpadKeyHandler config;
    /**
     * In kind 0 this picks the KeyNavigationHandler2 modifier (true) or the
     * BaseDao.createFocusModifier one (false); in kind 1 it is also the first argument to
     * ab.a_2.i.
     */
    public final boolean enabled;
    public final List entries;
    public final b0.a0_2 listState;
    public final k1.v_2 requesters;
    public final String title;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final v0.v0_2 zoneState;
    public final v0.v0_2 indexState;
    public final k1.v_2 requesterSet;
    public final v0.v0_2 onSelect;

    /**
     * Key-first constructor for kind 0; the kind-1 branch of invoke calls it on every pass to
     * build the inner row.
     */
    public CarouselContent(String key, DpadKeyHandler config, boolean enabled, List entries, b0.a0_2 listState,
            k1.v_2 requesters, String title, Function1 onClick, Function1 onLongClick, v0.v0_2 zoneState,
            v0.v0_2 indexState, k1.v_2 requesterSet, v0.v0_2 onSelect) {
        kind = 0;
        this.key = key;
        this.config = config;
        this.enabled = enabled;
        this.entries = entries;
        this.listState = listState;
        this.requesters = requesters;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.zoneState = zoneState;
        this.indexState = indexState;
        this.requesterSet = requesterSet;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    v0.f0_2 composer = (v0.f0_2) o;
                    int changed = (Integer) o1;
                    // T receives bit 0 of changed and whether the low two bits differ from 2; when
                    // T returns false, nothing is built and the else branch calls W.
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        String key = this.key;
                        boolean keyChanged = composer.f(key);
                        Object effect = composer.Q();
                        Object empty = v0.j_2.a;
                        // A ScreenSideEffect is created only when the key check reports a change
                        // or the stored value is still the v0.j_2.a marker, so one instance is
                        // kept for each key value.
                        if (keyChanged || effect == empty) {
                            effect = new ScreenSideEffect(key, 3);
                            composer.m0(effect);
                        }
                        v0.p_2.k((Function0) effect, composer);
                        z.f_2 spacing = z.h_2.g(Dimens.cardOuterPadding);
                        z.y_2 base = z.b_2.e;
                        // The ActionHandler with tag 0 wraps config and always comes first in the
                        // modifier chain, ahead of whichever focus modifier is chosen below.
                        m1.p_2 keyModifier = e2.d_2.e(base, new ActionHandler(0, config));
                        m1.p_2 focusModifier;
                        if (enabled) {
                            // Each branch opens with b0 and its own constant and closes with
                            // p(false); an edit to either branch must keep this pairing.
                            composer.b0(-2022496559);
                            // Current zone, index and entry count, taken on this pass and passed
                            // through v0.p_2.D below.
                            ViewMode zone = (ViewMode) zoneState.getValue();
                            int index = ((Number) indexState.getValue()).intValue();
                            int size = entries.size();
                            Object channel = composer.Q();
                            if (channel == empty) {
                                // Created only on the first pass and then reused; the same channel
                                // goes to BoundaryClampSuspend and, through InputQueue, to
                                // KeyNavigationHandler2.
                                channel = ib.j_2.a(-1, 6, null);
                                composer.m0(channel);
                            }
                            ib.g_2 navChannel = (ib.g_2) channel;
                            Object moveFlag = composer.Q();
                            if (moveFlag == empty) {
                                // One flag object, created on the first pass, is shared between
                                // the suspend effect and the key handler so that both see the same
                                // pending-move state.
                                moveFlag = new AtomicBoolean(false);
                                composer.m0(moveFlag);
                            }
                            AtomicBoolean movePending = (AtomicBoolean) moveFlag;
                            v0.v0_2 zoneRef = v0.p_2.D(zone, composer);
                            v0.v0_2 indexRef = v0.p_2.D(index, composer);
                            v0.v0_2 sizeRef = v0.p_2.D(size, composer);
                            v0.v0_2 requestersRef = v0.p_2.D(requesters, composer);
                            // The checks are joined with | rather than ||, so every check runs on
                            // every pass even after an earlier one reports a change.
                            boolean effectInvalid = composer.h(navChannel) | composer.h(movePending) | composer.f(zoneRef)
                                    | composer.f(indexRef) | composer.f(sizeRef) | composer.f(key)
                                    | composer.f(listState) | composer.f(requestersRef);
                            Object navEffect = composer.Q();
                            if (effectInvalid || navEffect == empty) {
                                navEffect = new BoundaryClampSuspend(navChannel, movePending, zoneRef, indexRef, sizeRef, key,
                                        listState, requestersRef, null);
                                composer.m0(navEffect);
                            }
                            // The effect is launched with Unit.INSTANCE as its key, and navEffect
                            // is the object rebuilt above when any of its inputs change.
                            v0.p_2.i(Unit.INSTANCE, composer, (Function2) navEffect);
                            boolean handlerInvalid = composer.f(zoneRef) | composer.f(indexRef) | composer.f(sizeRef)
                                    | composer.f(key) | composer.h(movePending) | composer.h(navChannel);
                            Object handler = composer.Q();
                            if (handlerInvalid || handler == empty) {
                                // These casts require every object returned by v0.p_2.D to be an
                                // app.state.StateCell; any other type throws ClassCastException
                                // here.
                                KeyNavigationHandler2 navigationHandler = new KeyNavigationHandler2((app.state.StateCell) zoneRef, (app.state.StateCell) indexRef,
                                        (app.state.StateCell) sizeRef, key, movePending, new app.events.InputQueue(navChannel));
                                composer.m0(navigationHandler);
                                handler = navigationHandler;
                            }
                            focusModifier = e2.d_2.e(m1.m_2.L, (Function1) handler);
                            composer.p(false);
                        } else {
                            composer.b0(-2022483678);
                            Object focusIndex = composer.Q();
                            if (focusIndex == empty) {
                                // The focus index function is created only once. Later calls reuse the
                                // first instance, which holds the state objects themselves, not
                                // their current values.
                                focusIndex = new FilterResetAction(zoneState, indexState, 0);
                                composer.m0(focusIndex);
                            }
                            // Disabled rows use the shared focus modifier built from listState,
                            // requesters and the single FilterResetAction created above, with
                            // false and the constants 432 and 8.
                            focusModifier = BaseDao.createFocusModifier(listState, (Function0) focusIndex, requesters,
                                    false, composer, 432, 8);
                            composer.p(false);
                        }
                        // The key modifier comes first and the chosen focus modifier is chained
                        // after it.
                        m1.p_2 modifier = keyModifier.d(focusModifier);
                        // Only these six inputs are checked, so a change that affects only
                        // requesterSet, requesters, indexState, zoneState or onSelect keeps the
                        // earlier LazyListContent.
                        boolean contentInvalid = composer.h(entries) | composer.f(title) | composer.f(onClick)
                                | composer.f(key) | composer.f(listState) | composer.f(onLongClick);
                        Object content = composer.Q();
                        if (contentInvalid || content == empty) {
                            // onClick and onLongClick must be xa.c_2 instances; any other
                            // Function1 fails this cast.
                            content = new LazyListContent(entries, title, (xa.c_2) onClick, key, listState, (xa.c_2) onLongClick,
                                    requesterSet, requesters, indexState, zoneState, onSelect);
                            composer.m0(content);
                        }
                        // The row receives the combined modifier, listState, the spacing taken
                        // from Dimens.cardOuterPadding, and the cached content builder.
                        ab.a_2.e(modifier, listState, null, spacing, null, null, false, null, (Function1) content,
                                composer, 0, 492);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.f0_2 composer = (v0.f0_2) o;
                    int changed = (Integer) o1;
                    if (composer.T(1 & changed, (changed & 3) != 2)) {
                        // A new kind-0 instance is built on every pass and wrapped with the fixed
                        // id -824450045, so the inner row always sees the current field values.
                        ab.a_2.i(enabled, g1.f_2.e(-824450045, new CarouselContent(key, config, enabled, entries,
                                listState, requesters, title, onClick, onLongClick, zoneState, indexState,
                                requesterSet, onSelect), composer), composer, 48, 0);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Enabled-first constructor for kind 1; apart from the parameter order and the kind it sets,
     * it stores the same fields as the kind-0 constructor.
     */
    public CarouselContent(boolean enabled, String key, DpadKeyHandler config, List entries, b0.a0_2 listState,
            k1.v_2 requesters, String title, Function1 onClick, Function1 onLongClick, v0.v0_2 zoneState,
            v0.v0_2 indexState, k1.v_2 requesterSet, v0.v0_2 onSelect) {
        kind = 1;
        this.enabled = enabled;
        this.key = key;
        this.config = config;
        this.entries = entries;
        this.listState = listState;
        this.requesters = requesters;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.zoneState = zoneState;
        this.indexState = indexState;
        this.requesterSet = requesterSet;
        this.onSelect = onSelect;
    }
}
