/*
 * Dispatch class whose e method runs one of sixteen unrelated three-argument bodies chosen by
 * screenId: layout measurements for 0, 5 and 6, a warning logger for managed-source sync failures
 * in 1, content wrappers in 2, 3 and 7, a loading item in 4, and fixed button labels from 8
 * upward. Any id above 14 or below 0 falls to the default label. The arguments are untyped and
 * each branch casts them, so a caller must pair the id with matching arguments.
 */
package app.ui2;

import app.config.ApplyMode;
import app.config.ManagedSourceDelivery;
import app.focus.KeyPerfTrace;
import app.focus.CatalogState;
import app.log.RedactingLog;
import app.theme.Dimens;
import app.util.UiHelpers;
import com.gartatix.player.R;
import java.util.List;

// Several three-argument lambdas sharing one class, selected by screenId.
public final class ScreenSlotLambda implements xa.f_2 {
    public final int screenId;

    public ScreenSlotLambda(int screenId) {
        this.screenId = screenId;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.screenId) {
            case 0:
                k2.p0_2 measureScope = (k2.p0_2) obj;
                k2.m0_2 measurable = (k2.m0_2) obj2;
                j3.a_2 textOffset = (j3.a_2) obj3;
                ya.j_2.e("$this$layout", measureScope);
                ya.j_2.e("measurable", measurable);
                // Trace counting runs only while the sequence is non-negative. The global counter
                // always grows, but the slot at index i % 128 is updated under traceLock only if
                // it still holds this sequence, because a later sequence sharing the index may
                // have replaced it. Example: sequence 300 maps to slot 44.
                int i = KeyPerfTrace.currentTraceSeq.get();
                if (i >= 0) {
                    KeyPerfTrace.categoryItemPlacements.incrementAndGet();
                    if (i >= 0) {
                        synchronized (KeyPerfTrace.traceLock) {
                            CatalogState traceSlot = KeyPerfTrace.traceRing[i % 128];
                            if (traceSlot.seq == i) {
                                traceSlot.categoryItemPlacements++;
                            }
                        }
                    }
                }
                // The child is measured with the incoming constraints unchanged, and the layout
                // reports the placeable's own L and M, placing it through LayoutLambda.
                k2.d1_2 placeable = measurable.e(textOffset.a);
                return measureScope.i0(placeable.L, placeable.M,
                        la.v_2.L,
                        new LayoutLambda(placeable, 0));
            case 1:
                ManagedSourceDelivery managedSourceDelivery = (ManagedSourceDelivery) obj;
                ApplyMode applyMode = (ApplyMode) obj2;
                Exception exc = (Exception) obj3;
                // The delivery argument is checked but unused. Only the stage and the exception's
                // simple class name are logged, never the exception message.
                ya.j_2.e("<unused var>", managedSourceDelivery);
                ya.j_2.e("stage", applyMode);
                ya.j_2.e("error", exc);
                List entries = RedactingLog.sensitiveKeys;
                RedactingLog.logWarning("Managed source sync item failed stage="
                        + applyMode
                        + " type=" + exc.getClass().getSimpleName());
                return ka.r_2.a;
            case 2:
                xa.e_2 function2 = (xa.e_2) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = ((Number) obj3).intValue();
                // If bits 1 and 2 of changed are both clear, they are filled from composer.h: 4
                // when it returns true, else 2. Example: changed 0 with h true gives 4, the skip
                // test sees 4 & 19 = 0, not 18, so the content runs with 4 & 14 = 4.
                if ((changed & 6) == 0) {
                    changed |= composer.h(function2) ? 4 : 2;
                }
                // The masked value equals 18 only when bits 4 and 1 are set and bit 0 is clear. So
                // 18 or 22 go to W, while 20 runs the content.
                if (composer.T(changed & 1, (changed & 19) != 18)) {
                    function2.h(composer, changed & 14);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            case 3:
                xa.e_2 function22 = (xa.e_2) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                // Same wrapper as id 2.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.h(function22) ? 4 : 2;
                }
                if (composer2.T(changed2 & 1, (changed2 & 19) != 18)) {
                    function22.h(composer2, changed2 & 14);
                } else {
                    composer2.W();
                }
                return ka.r_2.a;
            case 4:
                c0.j_2 itemScope = (c0.j_2) obj;
                v0.f0_2 composer3 = (v0.f0_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                ya.j_2.e("$this$item", itemScope);
                if (composer3.T(changed3 & 1, (changed3 & 17) != 16)) {
                    // Shows the vod_loading string resource as an item, with its modifier built by
                    // z.b_2.r from Dimens.backgroundColor.
                    UiHelpers.InfoText(
                            ka.f_2.H(R.string.vod_loading, composer3),
                            z.b_2.r(m1.m_2.L,
                                    Dimens.backgroundColor),
                            composer3, 0, 0);
                } else {
                    composer3.W();
                }
                return ka.r_2.a;
            case 5:
                k2.p0_2 measureScope2 = (k2.p0_2) obj;
                k2.m0_2 measurable2 = (k2.m0_2) obj2;
                j3.a_2 textOffset2 = (j3.a_2) obj3;
                // px is t0.b_2.a passed through R. The child is measured with constraints that
                // j3.b_2.i derives from 2 * px and the incoming constraints, and the reported
                // width is reduced by 2 * px. Example: px 8 and a placeable 100 wide give a
                // reported width of 84.
                int px = measureScope2.R(t0.b_2.a);
                k2.d1_2 placeable2 = measurable2.e(
                        j3.b_2.i(px * 2, 0, textOffset2.a));
                return measureScope2.i0(
                        placeable2.L - (px * 2), placeable2.M,
                        la.v_2.L,
                        new t0.a_2(placeable2, px, 1));
            case 6:
                k2.p0_2 measureScope3 = (k2.p0_2) obj;
                k2.m0_2 measurable3 = (k2.m0_2) obj2;
                j3.a_2 textOffset3 = (j3.a_2) obj3;
                // Vertical counterpart of id 5: twice t0.b_2.b's pixel value goes into the second
                // j3.b_2.i argument and is taken off the height, and t0.a_2 gets 0 instead of 1.
                int px2 = measureScope3.R(t0.b_2.b);
                k2.d1_2 placeable3 = measurable3.e(
                        j3.b_2.i(0, px2 * 2, textOffset3.a));
                return measureScope3.i0(
                        placeable3.L, placeable3.M - (px2 * 2),
                        la.v_2.L,
                        new t0.a_2(placeable3, px2, 0));
            case 7:
                u.c_2 chipColors = (u.c_2) obj;
                v0.f0_2 composer4 = (v0.f0_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                // Uses composer.f on chipColors rather than h; otherwise the bit filling and skip
                // test are the same as for id 2.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.f(chipColors) ? 4 : 2;
                }
                if (composer4.T(changed4 & 1, (changed4 & 19) != 18)) {
                    // The modifier passes through z.b_2.t with u.e_2.l, z.b_2.i with 1.0f and
                    // z.b_2.m with u.e_2.k, in that order, before t.n_2.f applies chipColors.c
                    // with t1.y_2.b.
                    z.n_2.a(
                            t.n_2.f(
                                    z.b_2.m(
                                            z.b_2.i(
                                                    z.b_2.t(m1.m_2.L, 0.0f, u.e_2.l, 1),
                                                    1.0f),
                                            u.e_2.k),
                                    chipColors.c, t1.y_2.b),
                            composer4, 0);
                } else {
                    composer4.W();
                }
                return ka.r_2.a;
            case 8:
                z.o0_2 rowScope = (z.o0_2) obj;
                v0.f0_2 composer5 = (v0.f0_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope);
                if (composer5.T(1 & changed5, (changed5 & 17) != 16)) {
                    // Ids 8 and 9 render the same Back label. Every label branch passes 6 and
                    // 131070 as its trailing ints.
                    y7.t0_2.b("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.W();
                }
                return ka.r_2.a;
            case 9:
                z.o0_2 rowScope2 = (z.o0_2) obj;
                v0.f0_2 composer6 = (v0.f0_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope2);
                if (composer6.T(1 & changed6, (changed6 & 17) != 16)) {
                    y7.t0_2.b("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.W();
                }
                return ka.r_2.a;
            case 10:
                z.o0_2 rowScope3 = (z.o0_2) obj;
                v0.f0_2 composer7 = (v0.f0_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope3);
                if (composer7.T(1 & changed7, (changed7 & 17) != 16)) {
                    // Ids 10 to 14 differ only in their label text.
                    y7.t0_2.b("Demo", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.W();
                }
                return ka.r_2.a;
            case 11:
                z.o0_2 rowScope4 = (z.o0_2) obj;
                v0.f0_2 composer8 = (v0.f0_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope4);
                if (composer8.T(1 & changed8, (changed8 & 17) != 16)) {
                    y7.t0_2.b("10", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer8, 6, 0, 131070);
                } else {
                    composer8.W();
                }
                return ka.r_2.a;
            case 12:
                z.o0_2 rowScope5 = (z.o0_2) obj;
                v0.f0_2 composer9 = (v0.f0_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope5);
                if (composer9.T(1 & changed9, (changed9 & 17) != 16)) {
                    y7.t0_2.b("1k", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer9, 6, 0, 131070);
                } else {
                    composer9.W();
                }
                return ka.r_2.a;
            case 13:
                z.o0_2 rowScope6 = (z.o0_2) obj;
                v0.f0_2 composer10 = (v0.f0_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope6);
                if (composer10.T(1 & changed10, (changed10 & 17) != 16)) {
                    y7.t0_2.b("10k", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer10, 6, 0, 131070);
                } else {
                    composer10.W();
                }
                return ka.r_2.a;
            case 14:
                z.o0_2 rowScope7 = (z.o0_2) obj;
                v0.f0_2 composer11 = (v0.f0_2) obj2;
                int changed11 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope7);
                if (composer11.T(1 & changed11, (changed11 & 17) != 16)) {
                    y7.t0_2.b("25k", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer11, 6, 0, 131070);
                } else {
                    composer11.W();
                }
                return ka.r_2.a;
            default:
                z.o0_2 rowScope8 = (z.o0_2) obj;
                v0.f0_2 composer12 = (v0.f0_2) obj2;
                int changed12 = ((Number) obj3).intValue();
                ya.j_2.e("$this$Button", rowScope8);
                if (composer12.T(1 & changed12, (changed12 & 17) != 16)) {
                    // Every screenId not matched above, including negative ones, ends here.
                    y7.t0_2.b("Compat lab playlist", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.W();
                }
                return ka.r_2.a;
        }
    }
}
