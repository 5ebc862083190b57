/*
 * One Function2 class stands in for many small composable call-site lambdas. kind picks a branch
 * in invoke; that branch casts source and payload to its own types, takes the composer from the
 * first argument and forwards everything to a single composable function. The second argument is
 * the changed bitmask: most branches only check that it is a non-null Integer, while kinds 4 and
 * 11 read it to choose between rendering and calling composer.W(). flags is folded into the
 * changed value passed on, so each call repeats the captured arguments. One of four constructors
 * sets the fields once, and they never change.
 */
package app.jobs;

import app.actions.ComposeActions;
import app.browse.BrowseKt;
import app.browse.VodBrowseItem;
import app.db.PlaybackProgressEntity;
import app.db2.RangeUtils;
import app.info.InfoTextKt;
import app.player.PlayerScreenKt;
import app.player.SettingsScreen;
import app.theme.Dimens;
import app.theme.FixedValues;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.theme.Typography;
import app.pipeline.y_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import m2.z_2;
import q4.p0_2;
import v0.f0_2;
import v0.i1_2;
import v0.m1_2;
import y7.t0_2;
import z.t_2;
import z.v_2;

public final class ContentLambda implements Function2 {
    /**
     * Branch selector for invoke. Kinds 0 to 12 have their own cases, and every other value,
     * including negatives, falls to the InfoRow branch.
     */
    public final int kind;
    /**
     * First captured argument. Its runtime type must match the cast in the chosen branch, or
     * invoke throws ClassCastException.
     */
    public final Object source;
    /**
     * Most branches pass 1 | flags through v0.p_2.H, so flags 6 becomes 7 before that call. Kinds
     * 0, 1, 2, 3, 4 and 11 use it differently.
     */
    public final int flags;
    /**
     * Second captured argument, cast per branch like source. For kind 11 it supplies the TvDimens
     * sizes used in the text styles.
     */
    public final Object payload;

    /**
     * Used for slot content: source is a y_2, which kind 4 calls back with flags and payload.
     */
    public ContentLambda(y_2 source, int flags, Object payload, int mask, int kind) {
        this.kind = kind;
        this.source = source;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other general constructor, but payload comes before flags in the
     * argument list.
     */
    public ContentLambda(Object source, Object payload, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                p0_2 player = (p0_2) this.source;
                m1.p_2 modifier = (m1.p_2) this.payload;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes flags as a plain argument and uses a fixed changed value of
                // v0.p_2.H(49) instead of folding flags into it.
                RangeUtils.PlayerSurface(player, modifier, this.flags, composer, v0.p_2.H(49));
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 neither casts nor checks the second argument. flags goes last, after the
                // fixed v0.p_2.H(1).
                InfoTextKt.InfoText(
                        (String) this.source,
                        (m1.p_2) this.payload,
                        (f0_2) obj,
                        v0.p_2.H(1),
                        this.flags
                );
                return Unit.INSTANCE;
            case 2: {
                b0.k_2 itemContent = (b0.k_2) this.source;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                // flags goes first to e and payload second, with a fixed changed value of H(1).
                // Kind 3 does the same on a c0.i.
                itemContent.e(
                        this.flags,
                        this.payload,
                        composer,
                        v0.p_2.H(1)
                );
                return Unit.INSTANCE;
            }
            case 3: {
                c0.i gridContent = (c0.i) this.source;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                gridContent.e(
                        this.flags,
                        this.payload,
                        composer,
                        v0.p_2.H(1)
                );
                return Unit.INSTANCE;
            }
            case 4: {
                y_2 slotContent = (y_2) this.source;
                f0_2 composer = (f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument to T is false when the low two bits of the changed value are
                // 2. So 6 (binary 110) gives false and 7 gives true. When T returns false, W()
                // runs and slotContent is not called.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    slotContent.e(this.flags, this.payload, composer, 0);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List list = (List) this.source;
                m1.p_2 modifier = (m1.p_2) this.payload;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                ComposeActions.ActionList(list, modifier, composer, v0.p_2.H(1 | this.flags));
                return Unit.INSTANCE;
            }
            case 6: {
                x2.g_2 text = (x2.g_2) this.source;
                List list = (List) this.payload;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                g0.i.a(text, list, composer, v0.p_2.H(1 | this.flags));
                return Unit.INSTANCE;
            }
            case 7: {
                g1.e_2 composableLambda = (g1.e_2) this.source;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                // Here H is applied to flags alone and bit 0 is set on its result, the reverse
                // order of the other branches.
                composableLambda.m(this.payload, composer, 1 | v0.p_2.H(this.flags));
                return Unit.INSTANCE;
            }
            case 8:
                BrowseKt.PosterImage(
                        (VodBrowseItem) this.source,
                        (String) this.payload,
                        (f0_2) obj,
                        v0.p_2.H(1 | this.flags)
                );
                return Unit.INSTANCE;
            case 9:
                v0.p_2.a(
                        (m1_2) this.source,
                        (g1.e_2) this.payload,
                        (f0_2) obj,
                        v0.p_2.H(1 | this.flags)
                );
                return Unit.INSTANCE;
            case 10:
                // Same shape as kind 9, but with an array of m1_2 and a Function2 payload, handed
                // to v0.p_2.b.
                v0.p_2.b(
                        (m1_2[]) this.source,
                        (Function2) this.payload,
                        (f0_2) obj,
                        v0.p_2.H(1 | this.flags)
                );
                return Unit.INSTANCE;
            case 11: {
                PlaybackProgressEntity progressEntity = (PlaybackProgressEntity) this.source;
                TvDimens tvDimens = (TvDimens) this.payload;
                f0_2 composer = (f0_2) obj;
                int changedFlags = ((Integer) obj2).intValue();
                boolean shouldRender = true;
                // Same skip rule as kind 4: a changed value whose low two bits are 2, such as 2 or
                // 6, makes the second argument to T false.
                if ((changedFlags & 3) == 2) {
                    shouldRender = false;
                }
                if (composer.T(changedFlags & 1, shouldRender)) {
                    // Layout built below: a t_2 row node holding a box with the poster, and inside
                    // that box a second box with the loading indicator. After them comes a nested
                    // t_2 node of card width with the title and optional subtitle.
                    z.c_2 horizontalAlignment = z.h_2.c;
                    m1.e_2 alignmentVertical = m1.b_2.X;
                    v_2 rowMeasurePolicy = t_2.a(horizontalAlignment, alignmentVertical, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 compositionLocalScope = composer.l();
                    m1.m_2 baseModifier = m1.m_2.L;
                    m1.p_2 materialize = m1.a_2.c(baseModifier, composer);
                    m2.g_2.d.getClass();
                    z_2 applier = m2.f_2.b;
                    // Each node here opens the same way. The code calls f0(), then k(applier) when
                    // composer.S is true or p0() otherwise, then writes measure policy, locals,
                    // key hash and modifier through the m2.f_2 setters.
                    composer.f0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.p0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    v0.p_2.F(rowMeasurePolicy, composer, setMeasurePolicy);
                    m2.e_2 setDensity = m2.f_2.d;
                    v0.p_2.F(compositionLocalScope, composer, setDensity);
                    m2.e_2 setCompositeKeyHash = m2.f_2.f;
                    v0.p_2.F(Integer.valueOf(compositeKeyHash), composer, setCompositeKeyHash);
                    m2.d_2 nodeUpdater = m2.f_2.g;
                    // For this first node, v0.p_2.B with nodeUpdater runs between the key hash
                    // setter and the modifier setter. Later nodes do both steps through z4.z_2.d.
                    v0.p_2.B(composer, nodeUpdater);
                    m2.e_2 setModifier = m2.f_2.c;
                    v0.p_2.F(materialize, composer, setModifier);
                    m1.p_2 posterModifier = z.b_2.e(z.b_2.i(baseModifier, 1.0f), 1.7777778f);
                    m1.g_2 boxAlignment = m1.b_2.L;
                    k2.n0_2 boxMeasurePolicy = z.n_2.d(boxAlignment, false);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    i1_2 compositionLocalScope2 = composer.l();
                    m1.p_2 materialize2 = m1.a_2.c(posterModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(boxMeasurePolicy, composer, setMeasurePolicy);
                    v0.p_2.F(compositionLocalScope2, composer, setDensity);
                    z4.z_2.d(compositeKeyHash2, composer, setCompositeKeyHash, composer, nodeUpdater);
                    v0.p_2.F(materialize2, composer, setModifier);
                    PlayerScreenKt.PosterImage(progressEntity.title, progressEntity.posterUrl, z.b_2.e, true, composer, 3456);
                    m1.g_2 indicatorAlignment = m1.b_2.S;
                    // The indicator box is aligned inside the poster box through z.r_2.a and
                    // padded by Dimens.padding on both axes.
                    m1.p_2 alignedModifier = z.b_2.i(z.r_2.a.a(indicatorAlignment), 1.0f);
                    float padding = Dimens.padding;
                    m1.p_2 paddedModifier = z.b_2.s(alignedModifier, padding, padding);
                    k2.n0_2 boxMeasurePolicy2 = z.n_2.d(boxAlignment, false);
                    int compositeKeyHash3 = Long.hashCode(composer.T);
                    i1_2 compositionLocalScope3 = composer.l();
                    m1.p_2 materialize3 = m1.a_2.c(paddedModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(boxMeasurePolicy2, composer, setMeasurePolicy);
                    v0.p_2.F(compositionLocalScope3, composer, setDensity);
                    z4.z_2.d(compositeKeyHash3, composer, setCompositeKeyHash, composer, nodeUpdater);
                    v0.p_2.F(materialize3, composer, setModifier);
                    // For kind 11, flags is not used as changed bits. It is passed as
                    // LoadingIndicator's first argument.
                    PlayerScreenKt.LoadingIndicator(this.flags, composer, 0);
                    // These two p(true) calls close the indicator box and then the poster box. The
                    // outer row stays open until the end of the branch.
                    composer.p(true);
                    composer.p(true);
                    // This second t_2 node opens while the outer row is still open, so it nests
                    // inside it. Its width is limited through z.b_2.r with Dimens.cardWidth.
                    m1.p_2 infoModifier = z.b_2.r(baseModifier, Dimens.cardWidth);
                    v_2 rowMeasurePolicy2 = t_2.a(horizontalAlignment, alignmentVertical, composer, 0);
                    int compositeKeyHash4 = Long.hashCode(composer.T);
                    i1_2 compositionLocalScope4 = composer.l();
                    m1.p_2 materialize4 = m1.a_2.c(infoModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(rowMeasurePolicy2, composer, setMeasurePolicy);
                    v0.p_2.F(compositionLocalScope4, composer, setDensity);
                    z4.z_2.d(compositeKeyHash4, composer, setCompositeKeyHash, composer, nodeUpdater);
                    v0.p_2.F(materialize4, composer, setModifier);
                    String title = progressEntity.title;
                    x2.n0_2 titleStyle = x2.n0_2.a(Typography.headline, 0L, tvDimens.cardTitle, null, null, 0L, null, 0L, null, 16777213);
                    int noElevation = FixedValues.noElevation;
                    t0_2.b(title, null, ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
                    String subtitle = progressEntity.subtitle;
                    // With no subtitle, a group is still opened and closed, under a key that
                    // differs by one from the other branch. This keeps begin and end calls
                    // balanced on both paths.
                    if (subtitle == null) {
                        composer.b0(-1576566686);
                        composer.p(false);
                    } else {
                        composer.b0(-1576566685);
                        x2.n0_2 subtitleStyle = x2.n0_2.a(Typography.body, 0L, tvDimens.caption, null, null, 0L, null, 0L, null, 16777213);
                        // The subtitle uses the muted color and caption size, and passes 1 where
                        // the title passes 2 in the same argument position.
                        t0_2.b(subtitle, null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                        composer.p(false);
                    }
                    // Closes the inner card-width node, then the outer row opened at the start of
                    // the branch.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 12:
                PlayerScreenKt.ActionButtons((Function0) this.source, (Function0) this.payload, (f0_2) obj, v0.p_2.H(1 | this.flags));
                return Unit.INSTANCE;
            default:
                // Catch-all: kind 13 and any other value without a case, including negatives,
                // lands here and casts both fields to String.
                SettingsScreen.InfoRow((String) this.source, (String) this.payload, (f0_2) obj, v0.p_2.H(1 | this.flags));
                return Unit.INSTANCE;
        }
    }

    /**
     * General form, with flags before payload. It works with any kind whose casts match source and
     * payload.
     */
    public ContentLambda(Object source, int flags, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * Fixes kind 1. The fourth argument becomes flags, which invoke hands to InfoText as its last
     * argument.
     */
    public ContentLambda(String text, m1.p_2 modifier, int changed, int flags) {
        this.kind = 1;
        this.source = text;
        this.payload = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 0. The third argument becomes flags, which invoke passes to PlayerSurface beside
     * the fixed changed value.
     */
    public ContentLambda(p0_2 player, m1.p_2 modifier, int flags, int changed) {
        this.kind = 0;
        this.source = player;
        this.payload = modifier;
        this.flags = flags;
    }
}
