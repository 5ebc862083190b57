/*
 * Packs nine small three-argument callbacks into one class: caseId picks the branch, and captured
 * holds the single object that branch needs, cast back to its type on each call. Cases 0 and 5 and
 * the default branch build composable content through the v0.f0_2 composer. Cases 1 to 3 take a
 * throwable and then notify or release the captured object, case 4 applies a text selection, case
 * 6 forwards a drag position, and case 7 validates and saves a playlist entry. Any caseId outside
 * 0 to 7 runs the default branch.
 */
package app.catalog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.player.StateSetterCallback;

public final class ComposeDispatchLambda implements xa.f_2 {
    public final Object captured;
    public final int caseId;

    public ComposeDispatchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                e7.DragCallback callback = (e7.DragCallback) this.captured;
                m1.p_2 modifier = (m1.p_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                ((Integer) obj3).getClass();
                // b0 opens a keyed group that p(false) closes before returning. Slots are then
                // read with Q() in a fixed order and filled with m0() only when they are empty
                // (v0.j_2.a) or a key check reports a change, so reordering these steps would hand
                // one step another step's stored value.
                composer.b0(-102778667);
                Object empty = v0.j_2.a;
                Object scopeSlot = composer.Q();
                if (scopeSlot == empty) {
                    scopeSlot = v0.p_2.q(composer);
                    composer.m0(scopeSlot);
                }
                gb.z_2 coroutineScope = (gb.z_2) scopeSlot;
                Object stateSlot = composer.Q();
                if (stateSlot == empty) {
                    // A holder that starts at null and is shared by the effect and the pointer
                    // handler below.
                    stateSlot = v0.p_2.y(null);
                    composer.m0(stateSlot);
                }
                v0.v0_2 state = (v0.v0_2) stateSlot;
                v0.v0_2 updatedCallback = v0.p_2.D(callback, composer);
                boolean keyChanged = composer.f(null);
                Object effectSlot = composer.Q();
                if (keyChanged || effectSlot == empty) {
                    effectSlot = new app.jobs.SwitchedEffectLambda(state, 19);
                    composer.m0(effectSlot);
                }
                v0.p_2.e(null, (xa.c_2) effectSlot, composer);
                // The handler is rebuilt when the scope, the null key or the latest callback
                // holder changes; the non-short-circuit | makes all three checks run on every
                // call.
                boolean changed = composer.h(coroutineScope) | composer.f(null) | composer.f(updatedCallback);
                Object handlerSlot = composer.Q();
                if (changed || handlerSlot == empty) {
                    handlerSlot = new app.ui2.DragPointerHandler(coroutineScope, state, updatedCallback);
                    composer.m0(handlerSlot);
                }
                m1.p_2 result = g2.n0_2.a(m1.m_2.L, null, (PointerInputEventHandler) handlerSlot);
                composer.p(false);
                return result;
            }
            case 1: {
                b0.q_2 handler = (b0.q_2) this.captured;
                Throwable exception = (Throwable) obj;
                oa.h_2 context = (oa.h_2) obj3;
                handler.a(exception);
                return ka.r_2.a;
            }
            case 2: {
                ob.c_2 immibleOrClose = (ob.c_2) this.captured;
                Throwable exception2 = (Throwable) obj;
                kotlin.Unit value = (kotlin.Unit) obj2;
                oa.h_2 context2 = (oa.h_2) obj3;
                // Clears the captured object's S entry to null before calling b(null), so the
                // reset is already in place when b runs.
                ob.c_2.S.set(immibleOrClose, null);
                immibleOrClose.b(null);
                return ka.r_2.a;
            }
            case 3: {
                ob.h_2 semaphore = (ob.h_2) this.captured;
                Throwable th = (Throwable) obj;
                kotlin.Unit value2 = (kotlin.Unit) obj2;
                oa.h_2 context3 = (oa.h_2) obj3;
                // Calls d() on the captured object, whatever throwable or value arrives.
                semaphore.d();
                return ka.r_2.a;
            }
            case 4: {
                p0.g_2 textFieldState = (p0.g_2) this.captured;
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                boolean booleanValue = (Boolean) obj3;
                // When the flag is false, both offsets are first mapped through g0.q; when it is
                // true they are used as given.
                if (!booleanValue) {
                    intValue = textFieldState.g0.q(intValue);
                }
                if (!booleanValue) {
                    intValue2 = textFieldState.g0.q(intValue2);
                }
                if (!textFieldState.e0) {
                    return Boolean.FALSE;
                }
                // c0.b packs the current selection with the start in the high 32 bits and the end
                // in the low 32. For start 3 and end 7 the long is 3 << 32 | 7, so a request for
                // 3..7 returns false because nothing would change.
                long selection = textFieldState.c0.b;
                int rangeConstant = x2.m0_2.c;
                if (intValue == ((int) (selection >> 32)) && intValue2 == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Offsets outside 0 to the text length end the selection mode. For text of length
                // 4, a request of 2..5 fails because the max is 5, so the manager gets t(false)
                // and q(None) and false is returned.
                if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > textFieldState.c0.a.M.length()) {
                    r0.u0_2 manager = textFieldState.h0;
                    manager.t(false);
                    manager.q(q0_2.None);
                    return Boolean.FALSE;
                }
                // A collapsed range or a flagged request also resets the manager; any other
                // request calls h(true) on it.
                if (booleanValue || intValue == intValue2) {
                    r0.u0_2 manager2 = textFieldState.h0;
                    manager2.t(false);
                    manager2.q(q0_2.None);
                } else {
                    textFieldState.h0.h(true);
                }
                // The new value keeps the text c0.a and takes the range built by x2.e0_2.b, and it
                // is passed to d0.v.a; returning true tells the caller the selection was applied.
                textFieldState.d0.v.a(new c3.z_2(textFieldState.c0.a, x2.e0_2.b(intValue, intValue2), null));
                return Boolean.TRUE;
            }
            case 5: {
                r0.u0_2 manager3 = (r0.u0_2) this.captured;
                m1.p_2 modifier2 = (m1.p_2) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                ((Integer) obj3).getClass();
                composer2.b0(1980580247);
                // Reads the j3.c_2 value from the composition local n2.l1_2.h; a change in it
                // rebuilds the size updater below.
                j3.c_2 origin = (j3.c_2) composer2.j(n2.l1_2.h);
                Object empty2 = v0.j_2.a;
                Object sizeSlot = composer2.Q();
                if (sizeSlot == empty2) {
                    // A size holder that starts at j3.l_2(0L) and is shared by the action and the
                    // updater.
                    sizeSlot = v0.p_2.y(new j3.l_2(0L));
                    composer2.m0(sizeSlot);
                }
                v0.v0_2 magnifierSize = (v0.v0_2) sizeSlot;
                boolean managerChanged = composer2.h(manager3);
                Object actionSlot = composer2.Q();
                if (managerChanged || actionSlot == empty2) {
                    actionSlot = new app.ui2.SwitchedFunction0(21, manager3, magnifierSize);
                    composer2.m0(actionSlot);
                }
                xa.a_2 action = (xa.a_2) actionSlot;
                boolean densityChanged = composer2.f(origin);
                Object updaterSlot = composer2.Q();
                if (densityChanged || updaterSlot == empty2) {
                    updaterSlot = new r0.x0_2(origin, magnifierSize, 0);
                    composer2.m0(updaterSlot);
                }
                xa.c_2 sizeUpdater = (xa.c_2) updaterSlot;
                r.l_2 springSpec = r0.i0_2.a;
                // Both remembered callbacks are combined into one SwitchedFunction3 and attached
                // to the incoming modifier with m1.a_2.a.
                m1.p_2 result2 = m1.a_2.a(modifier2, new app.ui2.SwitchedFunction3(3, action, sizeUpdater));
                composer2.p(false);
                return result2;
            }
            case 6: {
                f1_2 gestureHandler = (f1_2) this.captured;
                g2.w pressed = (g2.w) obj;
                g2.w change = (g2.w) obj2;
                s1.b_2 drag = (s1.b_2) obj3;
                long position = change.c;
                // Forwards only the changed pointer's position c, together with r0.w.d, to
                // gestureHandler.M.
                gestureHandler.M.e(position, r0.w.d);
                return ka.r_2.a;
            }
            case 7: {
                app.player.CatalogViewModel viewModel = (app.player.CatalogViewModel) this.captured;
                String inputName = (String) obj;
                String inputUrl = (String) obj2;
                xa.e_2 done = (xa.e_2) obj3;
                ya.j_2.e("name", inputName);
                ya.j_2.e("url", inputUrl);
                ya.j_2.e("done", done);
                viewModel.getClass();
                // The list-count check comes first, so when there are too many lists that message
                // is shown even if the URL is also bad. Each failure reports false with a message
                // through done and then returns.
                if (!viewModel.hasFewVisibleCategories()) {
                    done.h(Boolean.FALSE, "Has alcanzado el máximo de 10 listas.");
                    return ka.r_2.a;
                }
                String trimmedUrl = eb.j_2.f1(inputUrl).toString();
                // The URL is checked after trimming with eb.j_2.f1, and the trimmed form is what
                // gets saved.
                if (!app.playlist.UrlSchemes.isKnownScheme(trimmedUrl)) {
                    done.h(Boolean.FALSE, "URL must start with http:// or https://");
                    return ka.r_2.a;
                }
                String trimmedName = eb.j_2.f1(inputName).toString();
                // A name that eb.j_2.N0 flags falls back to "Lista".
                if (eb.j_2.N0(trimmedName)) {
                    trimmedName = "Lista";
                }
                // The entry is saved with the fixed type "M3U", and done is passed along.
                viewModel.saveSourceEntry(trimmedName, trimmedUrl, "M3U", done);
                return ka.r_2.a;
            }
            default: {
                v0.v0_2 textState = (v0.v0_2) this.captured;
                z.q_2 surfaceScope = (z.q_2) obj;
                v0.f0_2 composer3 = (v0.f0_2) obj2;
                int changed2 = (Integer) obj3;
                ya.j_2.e("$this$Surface", surfaceScope);
                // T receives the low bit of changed2 and whether changed2 & 17 is something other
                // than 16: a changed2 of 16 gives false and 17 gives true. When T returns false,
                // the body is skipped with W().
                if (composer3.T(changed2 & 1, (changed2 & 17) != 16)) {
                    String text = (String) textState.getValue();
                    v0.k2_2 colorsLocal = y7.v_2.a;
                    t1.o0_2 cursorBrush = new t1.o0_2(((y7.t_2) composer3.j(colorsLocal)).d());
                    // Copies the theme's j text style, setting its second argument to the colour
                    // b() from the colour local.
                    x2.n0_2 textStyle = x2.n0_2.a(((y7.u0_2) composer3.j(y7.v0_2.a)).j, ((y7.t_2) composer3.j(colorsLocal)).b(), 0L, null, null, 0L, null, 0L, null, 16777214);
                    m1.p_2 fieldModifier = z.b_2.r(z.b_2.i(m1.m_2.L, 1.0F), 16);
                    Object valueCallback = composer3.Q();
                    // The setter is remembered once with no key, because textState is the same
                    // captured holder on every call.
                    if (valueCallback == v0.j_2.a) {
                        valueCallback = new StateSetterCallback(textState, 26);
                        composer3.m0(valueCallback);
                    }
                    m_2.b(text, (xa.c_2) valueCallback, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null, cursorBrush, null, composer3, 100663728, 48856);
                } else {
                    composer3.W();
                }
                return ka.r_2.a;
            }
        }
    }

    /**
     * Fixes caseId at 2 and captures mutex as the object that case 2 resets.
     */
    public ComposeDispatchLambda(ob.c_2 mutex, ob.b_2 owner) {
        this.caseId = 2;
        this.captured = mutex;
    }
}
