/*
 * Bundles a case number and two captured objects into one two-argument callback, and h switches on
 * that number to one of 23 bodies. Most cases cast the captured objects and p1 to the types that
 * case expects, forward them with a composer to a composable call, and return the unit value.
 * Cases 2, 6 and 21 return layout results instead of unit, and cases 19 and 20 update state. Case
 * 21 builds a fresh instance with case 22 and hands it on, so those two work as a pair. Any number
 * outside 0..21 runs the default body.
 */
package app.ui2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.browse.CastPerson;
import app.db2.BaseDao;
import app.db2.RangeUtils;
import app.pinpad.PinPadKt;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.ThemeMode;
import app.theme.Typography;
import v0.j2_2;
import v0.k2_2;

/**
 * Two-argument lambda whose body is selected by {@link #caseIndex}.
 */
public final class ComposeLambda implements xa.e_2 {
    /**
     * Picks the branch of h. Case 21 relies on any value other than 0..21 reaching the default
     * branch, and creates its inner instance with 22 for that reason.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex; if it does not match the cast in that case, h throws
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ComposeLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int index = caseIndex;
        // Compared by identity with what composer.Q() returns in cases 5 and 11. A match, or a
        // changed input, means a new value is built and stored with composer.m0.
        Object empty = v0.j_2.a;
        kotlin.Unit unit = ka.r_2.a;
        Object second = secondArg;
        Object first = firstArg;
        switch (index) {
            case 0: {
                xa.a_2 onConfirm = (xa.a_2) first;
                xa.a_2 onDismiss = (xa.a_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                // Each forwarding case passes its own literal through v0.p_2.H (7, 55, 1, 49) as
                // the flags argument of the called function.
                ExitDialogKt.exitDialog(onConfirm, onDismiss, composer, v0.p_2.H(7));
                return unit;
            }
            case 1: {
                m1.p_2 modifier = (m1.p_2) first;
                xa.e_2 content = (xa.e_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                RangeUtils.wrapContent(modifier, content, composer, v0.p_2.H(55));
                return unit;
            }
            case 2: {
                c0.a_2 cells = (c0.a_2) first;
                z.e_2 arrangement = (z.e_2) second;
                j3.c_2 density = (j3.c_2) p1;
                j3.a_2 constraints = (j3.a_2) p2;
                // The check runs before the width is split among the cells, so an unbounded width
                // passes through y.a_2.a with this message first.
                if (j3.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    y.a_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = j3.a_2.h(constraints.a);
                int spacing = density.R(arrangement.a());
                int count = cells.a;
                // Example: maxWidth 1000, 3 cells and spacing 10 give available 980, cellWidth 326
                // and remainder 2. The widths are then 327, 327 and 326, which sum to 980. A count
                // of 0 makes the division throw ArithmeticException.
                int available = maxWidth - (count - 1) * spacing;
                int cellWidth = available / count;
                int remainder = available % count;
                // the first `remainder` cells get one extra pixel
                ArrayList<Integer> sizes = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    sizes.add(Integer.valueOf((i < remainder ? 1 : 0) + cellWidth));
                }
                int[] widths = la.n_2.a1(sizes);
                // positions has one slot per width and starts zeroed. It is passed to
                // arrangement.b together with maxWidth, the widths and j3.m_2.Ltr, and the widths
                // and positions arrays are returned together in a c0.r_2.
                int[] positions = new int[widths.length];
                arrangement.b(density, maxWidth, widths, j3.m_2.Ltr, positions);
                return new c0.r_2(widths, positions);
            }
            case 3: {
                List list = (List) first;
                Collection collection = (Collection) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                RangeUtils.bindList(list, collection, composer, v0.p_2.H(1));
                return unit;
            }
            case 4: {
                j1.b_2 owner = (j1.b_2) first;
                g1.e_2 content = (g1.e_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                BaseDao.ViewModelHost(owner, content, composer, v0.p_2.H(1));
                return unit;
            }
            case 5: {
                d0.w itemProvider = (d0.w) first;
                d0.v_2 slot = (d0.v_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                int changed = (Integer) p2;
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to
                // composer.T. When that returns false, composer.W() runs instead of the body.
                // Cases 7, 10, 11 and the default use the same test.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    d0.y_2 items = (d0.y_2) itemProvider.b.c();
                    int itemIndex = slot.c;
                    Object key = slot.a;
                    // look the key up again when the cached index no longer matches it
                    if (itemIndex >= items.a() || !items.b(itemIndex).equals(key)) {
                        itemIndex = items.d(key);
                        // A result of -1 leaves slot.c as it was, and control takes the branch
                        // that only calls composer.b0 and composer.p(false).
                        if (itemIndex != -1) {
                            slot.c = itemIndex;
                        }
                    }
                    if (itemIndex != -1) {
                        // Each branch passes its own literal to composer.b0 and ends with
                        // composer.p(false), so the calls stay paired whichever branch runs.
                        composer.b0(-1664741271);
                        d0.l_2.d(items, itemProvider.a, itemIndex, slot.a, composer, 0);
                        composer.p(false);
                    } else {
                        composer.b0(-1664505826);
                        composer.p(false);
                    }
                    // A b0.q_2 wrapping slot is rebuilt only when composer.h(slot) is true or
                    // nothing was stored yet. It is then passed with the key to v0.p_2.e.
                    boolean slotChanged = composer.h(slot);
                    Object remembered = composer.Q();
                    if (slotChanged || remembered == empty) {
                        remembered = new b0.q_2(8, slot);
                        composer.m0(remembered);
                    }
                    v0.p_2.e(key, (xa.c_2) remembered, composer);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                d0.w itemProvider = (d0.w) first;
                d0.c0_2 measurePolicy = (d0.c0_2) second;
                k2.q1_2 subcomposeScope = (k2.q1_2) p1;
                j3.a_2 constraints = (j3.a_2) p2;
                // Wraps itemProvider and the subcompose scope in a d0.d0_2, and returns whatever
                // measurePolicy.a gives for the packed constraints value.
                return measurePolicy.a(new d0.d0_2(itemProvider, subcomposeScope), constraints.a);
            }
            case 7: {
                g1.e_2 content = (g1.e_2) first;
                d0.w0_2 itemScope = (d0.w0_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                int changed = (Integer) p2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    content.e(itemScope, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8: {
                xa.a_2 onDismiss = (xa.a_2) first;
                xa.c_2 onEntered = (xa.c_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                PinPadKt.PinPadScreen(onDismiss, onEntered, composer, v0.p_2.H(7));
                return unit;
            }
            case 9: {
                ThemeMode mode = (ThemeMode) first;
                g1.e_2 content = (g1.e_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                RangeUtils.applyTheme(mode, content, composer, v0.p_2.H(49));
                return unit;
            }
            case 10: {
                CastPerson person = (CastPerson) first;
                // Declared through the j2_2 interface but cast to v0.v0_2, so any other type fails
                // here.
                j2_2 selectedState = (v0.v0_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                m2.d2_2 applier = composer.a;
                // Emits a column node and, inside it, a box node whose background and letter
                // colour follow selectedState. A z.b_2.d call and the full title text follow the
                // box. selectedState is read twice, so the background and the letter use the same
                // value within one pass.
                if (composer.T(forced, shouldCompose)) {
                    m1.e_2 horizontalAlignment = m1.b_2.Y;
                    float gap = Dimens.gap24;
                    m1.m_2 modifierCompanion = m1.m_2.L;
                    m1.p_2 columnModifier = z.b_2.i(z.b_2.s(modifierCompanion, gap, gap), 1.0F);
                    z.v_2 columnPolicy = z.t_2.a(z.h_2.c, horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    v0.i1_2 locals = composer.l();
                    m1.p_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                    m2.z_2 constructor = m2.f_2.b;
                    // composer.S chooses between composer.k(constructor) and composer.p0(). The
                    // nested box repeats this choice, and each node is closed by a
                    // composer.p(true) further down: the first closes the box, the last closes the
                    // column.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    // The measure policy, locals, key hash and materialized modifier are written
                    // in this order through the m2.f_2 setters, with m2.f_2.g applied through
                    // v0.p_2.B after the hash. The box keeps the same order but merges the two
                    // hash steps into one z4.z_2.d call.
                    v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
                    m2.e_2 setLocals = m2.f_2.d;
                    v0.p_2.F(locals, composer, setLocals);
                    Integer keyHashBoxed = keyHash;
                    m2.e_2 setKeyHash = m2.f_2.f;
                    v0.p_2.F(keyHashBoxed, composer, setKeyHash);
                    m2.d_2 updateKeyHash = m2.f_2.g;
                    v0.p_2.B(composer, updateKeyHash);
                    m2.e_2 setModifier = m2.f_2.c;
                    v0.p_2.F(columnMaterialized, composer, setModifier);
                    m1.g_2 centerAlignment = m1.b_2.P;
                    m1.p_2 avatarModifier = q1.g_2.b(z.b_2.x(modifierCompanion, 48), f0.f_2.a);
                    long avatarColor;
                    if ((Boolean) selectedState.getValue()) {
                        avatarColor = t1.s_2.c(ThemeColors.getAccentStrong(), 0.22F);
                    } else {
                        avatarColor = t1.s_2.c(ThemeColors.getSurfaceElevated(), 0.85F);
                    }
                    m1.p_2 avatarBackground = t.n_2.f(avatarModifier, avatarColor, t1.y_2.b);
                    k2.n0_2 boxPolicy = z.n_2.d(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 boxLocals = composer.l();
                    m1.p_2 boxMaterialized = m1.a_2.c(avatarBackground, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
                    v0.p_2.F(boxLocals, composer, setLocals);
                    z4.z_2.d(boxKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    v0.p_2.F(boxMaterialized, composer, setModifier);
                    // Upper-casing with Locale.ROOT keeps the letter the same whatever the device
                    // locale is.
                    String initial = eb.j_2.d1(person.title, 1).toUpperCase(Locale.ROOT);
                    x2.n0_2 labelStyle = Typography.label;
                    y7.t0_2.b(initial, null, ((Boolean) selectedState.getValue()).booleanValue()
                            ? ThemeColors.getAccentStrong() : ThemeColors.getTextSecondary(), 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 1572864, 65530);
                    composer.p(true);
                    z.b_2.d(z.b_2.m(modifierCompanion, Dimens.pad), composer);
                    String title = person.title;
                    x2.n0_2 titleStyle = Typography.title;
                    y7.t0_2.b(title, null, ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            titleStyle, composer, 0, 1575984, 55290);
                    // This composer.b0 call is closed at once by composer.p(false), before
                    // composer.p(true) closes the column.
                    composer.b0(-1088034345);
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 11: {
                n0.e_2 menuState = (n0.e_2) first;
                j0.g_2 menuModifier = (j0.g_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                int changed = (Integer) p2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = composer.f(menuState);
                    Object remembered = composer.Q();
                    // Wraps a reference to menuState's data() method with v0.p_2.s and stores it.
                    // It is rebuilt only when composer.f(menuState) is true or nothing was stored,
                    // and its getValue() result is cast to j0.c_2 on every pass.
                    if (stateChanged || remembered == empty) {
                        remembered = v0.p_2.s(new b.a0_2(0, menuState, n0.e_2.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                0, 3));
                        composer.m0(remembered);
                    }
                    l0.l_2.a(menuModifier, (j0.c_2) ((j2_2) remembered).getValue(), composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 12: {
                j0.g_2 menuModifier = (j0.g_2) first;
                j0.c_2 menuData = (j0.c_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                // Makes the same l0.l_2.a call as case 11, but takes the menu data directly from
                // the captured object instead of reading it from a remembered state.
                l0.l_2.a(menuModifier, menuData, composer, v0.p_2.H(1));
                return unit;
            }
            case 13: {
                l0.q_2 iconHost = (l0.q_2) first;
                Drawable drawable = (Drawable) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                iconHost.a(drawable, composer, v0.p_2.H(49));
                return unit;
            }
            case 14: {
                r.p1_2 dispatcher = (r.p1_2) first;
                v0.f0_2 composer = (v0.f0_2) p1;
                // second is forwarded without a cast, as an Object, to dispatcher.a.
                dispatcher.a(second, composer, v0.p_2.H(1));
                return unit;
            }
            case 15: {
                m1.p_2 modifier = (m1.p_2) first;
                g1.e_2 content = (g1.e_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                ka.f_2.a(modifier, content, composer, v0.p_2.H(49));
                return unit;
            }
            case 16: {
                r0.u0_2 selectionManager = (r0.u0_2) first;
                gb.z_2 coroutineScope = (gb.z_2) second;
                i0.a_2 menuBuilder = (i0.a_2) p1;
                Context context = (Context) p2;
                // Fills menuBuilder for the current selection. On API 28 and above, when the text,
                // the selection and a classifier holder all exist, a cached TextClassification may
                // add its own items around the default ones. Otherwise only the default items are
                // added, plus the h0.b_2.a call when both text and selection exist.
                boolean editable = selectionManager.j();
                x2.g_2 annotatedText = selectionManager.m();
                TextClassification classification = null;
                String text;
                if (annotatedText != null) {
                    text = annotatedText.M;
                } else {
                    text = null;
                }
                x2.m0_2 selection = selectionManager.w_2;
                x2.m0_2 transformedSelection;
                if (selection != null) {
                    long packed = selection.a;
                    c3.r_2 offsetMapping = selectionManager.b;
                    // The high and low 32 bits of packed are two offsets. Each is mapped through
                    // offsetMapping.s and repacked by x2.e0_2.b. Example: packed
                    // 0x0000000300000007 splits into 3 and 7 before mapping.
                    long transformed = x2.e0_2.b(offsetMapping.s((int) (packed >> 32)),
                            offsetMapping.s((int) (packed & 0xffffffffL)));
                    transformedSelection = new x2.m0_2(transformed);
                } else {
                    transformedSelection = null;
                }
                r0.r_2 classifierHolder = selectionManager.j;
                a7.g_2 defaultItems = new a7.g_2(selectionManager, coroutineScope, context, 12);
                k2_2 classifierLocal = r0.s_2.a;
                // TextClassification.getActions and RemoteAction items need API 28, which this
                // check guarantees.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null
                        && classifierHolder != null && classifierHolder instanceof r0.r_2) {
                    long range = transformedSelection.a;
                    Object holderKey = classifierHolder.h;
                    ob.c_2 pendingChannel = classifierHolder.e;
                    // Only when pendingChannel.g() is true is the cache read and
                    // pendingChannel.b(null) called. Otherwise classification stays null and only
                    // the default items are added.
                    if (pendingChannel.g()) {
                        r0.l0_2 cached = (r0.l0_2) classifierHolder.g.getValue();
                        // reuse the cached classification only when it was made for this text and range
                        classification = cached != null && x2.m0_2.b(range, cached.b) && ya.j_2.a(text, cached.a)
                                ? cached.c
                                : null;
                        pendingChannel.b(null);
                    }
                    if (classification == null) {
                        defaultItems.a(menuBuilder);
                    } else {
                        // With actions, an item for index 0 is added before the defaults. Without
                        // actions, an index -1 item is added only if there is an icon or non-empty
                        // label and also an intent or click listener. If neither holds, no such
                        // item is added.
                        if (!classification.getActions().isEmpty()) {
                            j0.h_2 item = new j0.h_2(holderKey, classification, 0);
                            menuBuilder.a.a(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            j0.h_2 item = new j0.h_2(holderKey, classification, -1);
                            menuBuilder.a.a(item);
                        }
                        defaultItems.a(menuBuilder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Every action is passed to n1.h_2.z, but only indices from 1 upward get
                        // an item here, because index 0 was added before the defaults. Example:
                        // three actions give item 0, then the defaults, then items 1 and 2.
                        for (int i = 0; i < size; i++) {
                            n1.h_2.z(actions.get(i));
                            if (i > 0) {
                                j0.h_2 item = new j0.h_2(holderKey, classification, i);
                                menuBuilder.a.a(item);
                            }
                        }
                    }
                    // transformedSelection cannot be null here, because the enclosing condition
                    // checked it.
                    h0.b_2.a(menuBuilder, context, editable, text, transformedSelection.a);
                } else {
                    defaultItems.a(menuBuilder);
                    if (text != null && transformedSelection != null) {
                        h0.b_2.a(menuBuilder, context, editable, text, transformedSelection.a);
                    }
                }
                return unit;
            }
            case 17: {
                m1.p_2 modifier = (m1.p_2) first;
                xa.c_2 onDraw = (xa.c_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                t.n_2.a(modifier, onDraw, composer, v0.p_2.H(1));
                return unit;
            }
            case 18: {
                u.d_2 panel = (u.d_2) first;
                u.c_2 panelContent = (u.c_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                panel.a(panelContent, composer, v0.p_2.H(1));
                return unit;
            }
            case 19: {
                ya.p_2 previous = (ya.p_2) first;
                v.m1_2 easing = (v.m1_2) second;
                float value = (Float) p1;
                float start = previous.L;
                // Moves previous.L toward value by whatever easing.a returns for the gap. Example:
                // with L 10, value 20 and easing.a(10) returning 5, L becomes 15.
                previous.L = easing.a(value - start) + start;
                return unit;
            }
            case 20: {
                g1.l_2 tracker = (g1.l_2) first;
                y0.k_2 slots = (y0.k_2) second;
                int slotIndex = (Integer) p1;
                // p2 is handled by type. A v0.f_2 goes to tracker.f.b and a v0.x1_2 is skipped. A
                // v0.u1_2 or v0.n1_2 is first passed to v0.p_2.E with slots and slotIndex, then to
                // tracker.e or its own d(). Any other type does nothing.
                if (p2 instanceof v0.f_2) {
                    v0.f_2 observer = (v0.f_2) p2;
                    tracker.f.b(observer);
                } else if (!(p2 instanceof v0.x1_2)) {
                    if (p2 instanceof v0.u1_2) {
                        v0.p_2.E(slots, slotIndex, p2);
                        tracker.e((v0.u1_2) p2);
                    } else if (p2 instanceof v0.n1_2) {
                        v0.p_2.E(slots, slotIndex, p2);
                        ((v0.n1_2) p2).d();
                    }
                }
                return unit;
            }
            case 21: {
                k2.n0_2 measurePolicy = (k2.n0_2) first;
                g1.e_2 content = (g1.e_2) second;
                k2.q1_2 subcomposeScope = (k2.q1_2) p1;
                j3.a_2 constraints = (j3.a_2) p2;
                // Builds a z.s_2 from the scope and constraints and a case-22 instance around
                // content. It wraps that instance in a g1.e_2, passes it to subcomposeScope.r0
                // with unit as the first argument, and lets measurePolicy.h measure the result.
                z.s_2 boxScope = new z.s_2(subcomposeScope, constraints.a);
                ComposeLambda inner = new ComposeLambda(22, content, boxScope);
                return measurePolicy.h(subcomposeScope,
                        subcomposeScope.r0(unit, new g1.e_2(-431986394, true, inner)), constraints.a);
            }
            default: {
                // Reached from case 21 through index 22, and by any other unknown index. It calls
                // content with boxScope under the same changed-bits test as case 5.
                g1.e_2 content = (g1.e_2) first;
                z.s_2 boxScope = (z.s_2) second;
                v0.f0_2 composer = (v0.f0_2) p1;
                int changed = (Integer) p2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    content.e(boxScope, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }

    /**
     * Takes the case index last. The third argument is not stored.
     */
    public ComposeLambda(Object firstArg, Object secondArg, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
