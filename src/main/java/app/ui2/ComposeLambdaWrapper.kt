/*
 * Packs seven behaviours into one three-argument function object, choosing one by variant each
 * time invoke runs, and exposes it through both Function3 and xa.f_2.e. Variants 0 and 1 build a
 * layout node that draws a placeholder while the text is empty and then the inner content. Variant
 * 2 sets a resolved Typeface span on a Spannable range, 3 builds a modifier from remembered
 * values, 4 fills a remembered scope, and 5 shows device id and key rows in a column or a row. Any
 * other value starts movie playback and navigates to the player. primary and secondary carry the
 * inputs fixed for each variant, while the three invoke arguments carry the inputs for each call.
 */
package app.ui2

import android.graphics.Typeface
import android.text.Spannable
import app.browse.describe
import app.browse.logRoute
import app.db.MovieEntity
import app.player.CatalogViewModel
import app.player.SettingsScreen as PlayerScreenKt
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.ThemeColors
import com.gartatix.player.R
import playback.ContentKind
import playback.PlaybackRequest

/** Several three-argument composable and callback lambdas sharing one class, selected by [variant]. */
class ComposeLambdaWrapper(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?
) : Function3<Any?, Any?, Any?, Any?>, xa.f_2 {
    /**
     * Delegates straight to invoke, so calls through xa.f_2 and through Function3 run the same
     * variant branch.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    /**
     * Swaps the argument order so the String lands in secondary; for example
     * ComposeLambdaWrapper("Search", state, 1) yields variant 1, primary state and secondary
     * "Search", which is the shape that variants 0, 1 and 5 cast back out.
     */
    constructor(text: String, primary: Any?, variant: Int) : this(variant, primary, text)

    /**
     * Each branch casts primary, secondary and the arguments to the types that its variant
     * expects, so a wrong type throws ClassCastException at the first cast that fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (variant) {
            0 -> {
                val textValue = primary as c3.z_2
                val placeholder = secondary as String
                val inner = arg1 as Function2<Any?, Any?, Any?>
                val composer = arg2 as v0.f0_2
                var changed = arg3 as Int
                // When mask bits 2 and 4 are both clear, they are filled in for inner from
                // composer.h: 4 if it returns true, otherwise 2. For example, changed 0 becomes 4
                // or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(inner)) 4 else 2
                }
                // composer.T gets the low bit and a flag that is true when changed masked with
                // 0x13 differs from 18. With changed 18 the masked value is 18, so the flag is
                // false; 20 masks to 16, so the flag is true.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val measurePolicy = z.n_2.d(m1.b_2.L, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = m1.a_2.c(m1.m_2.L, composer)
                    val factory = m2.f_2.b
                    // composer.f0 opens a node that the composer.p(true) after inner closes;
                    // k(factory) runs when composer.S is true, and p0 runs otherwise.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // The measure policy, local map and key hash are passed in this fixed
                    // sequence, then the B call on m2.f_2.g, then the modifier, each with its own
                    // m2.f_2 target.
                    v0.p_2.F(measurePolicy, composer, m2.f_2.e)
                    v0.p_2.F(localMap, composer, m2.f_2.d)
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f)
                    v0.p_2.B(composer, m2.f_2.g)
                    v0.p_2.F(modifier, composer, m2.f_2.c)
                    // Placeholder is shown only while the field is empty
                    if (textValue.a.M.length == 0) {
                        // Both branches open with composer.b0 using distinct constants and close
                        // with composer.p(false), so the b0 and p calls stay paired whichever
                        // branch runs.
                        composer.b0(-1899271552)
                        val style = AppTypography.hint
                        // The placeholder colour comes from t1.s_2.c with factor 0.5, given the
                        // theme text colour when ThemeColors.hasTextColor() is true and t1.s_2.c
                        // otherwise.
                        val color = if (ThemeColors.hasTextColor()) {
                            t1.s_2.c(ThemeColors.textColor(), 0.5F)
                        } else {
                            t1.s_2.c(t1.s_2.c, 0.5F)
                        }
                        y7.t0_2.b(placeholder, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 1572864, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(-1898778838)
                        composer.p(false)
                    }
                    // inner receives only changed and 0xe, which holds the bits filled in for it
                    // above, and it is drawn after the placeholder inside the same node.
                    inner.invoke(composer, changed and 0xe)
                    composer.p(true)
                } else {
                    // Reached when composer.T returns false: no node is opened and neither the
                    // placeholder nor inner runs.
                    composer.W()
                }
                Unit
            }
            1 -> {
                val placeholder = secondary as String
                // Unlike variant 0, the text is read through textState.value on every invocation,
                // so the empty test follows the latest value that the state holds.
                val textState: v0.j2_2<*> = primary as v0.v0_2<*>
                val inner = arg1 as Function2<Any?, Any?, Any?>
                val composer = arg2 as v0.f0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(inner)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val measurePolicy = z.n_2.d(m1.b_2.L, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = m1.a_2.c(m1.m_2.L, composer)
                    val factory = m2.f_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    v0.p_2.F(measurePolicy, composer, m2.f_2.e)
                    v0.p_2.F(localMap, composer, m2.f_2.d)
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f)
                    v0.p_2.B(composer, m2.f_2.g)
                    v0.p_2.F(modifier, composer, m2.f_2.c)
                    if ((textState.value as c3.z_2).a.M.length == 0) {
                        composer.b0(-1389549449)
                        val style = AppTypography.hint
                        // The colour comes straight from ThemeColors.hintColor(), without the 0.5
                        // factor used in variant 0.
                        y7.t0_2.b(placeholder, null, ThemeColors.hintColor(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, style, composer, 0, 1572864, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(-1389465160)
                        composer.p(false)
                    }
                    inner.invoke(composer, changed and 0xe)
                    composer.p(true)
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                // Callback form: arg1 is the span style, and arg2 and arg3 are the start and end
                // offsets of the range that receives the resolved Typeface.
                val spannable = primary as Spannable
                val holder = secondary as b0.h_2
                val spanStyle = arg1 as x2.f0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // Missing fields fall back to defaults: weight to b3.k_2.N, style to 0 and
                // synthesis to 65535, so a style that sets only a family still resolves.
                val fontWeight = spanStyle.c ?: b3.k_2.N
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = holder.M as f3.c_2
                // Resolution goes through resolver.P, cast to b3.e_2, with the four values; a
                // b3.t_2 result supplies its Typeface directly from L.
                val result = (resolver.P as b3.e_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                val typeface: Typeface
                if (result !is b3.t_2) {
                    // Keep track of results that may still change
                    val previous = resolver.U
                    // Each result that is not a b3.t_2 is wrapped in a z6.j_2 built with the
                    // previous resolver.U and stored back as the new resolver.U; the Typeface is
                    // then read from the wrapper's O.
                    val tracker = z6.j_2(result, previous)
                    resolver.U = tracker
                    typeface = tracker.O as Typeface
                } else {
                    typeface = result.L as Typeface
                }
                // Exclusive at both ends, so text inserted exactly at start or end
                // is not covered by the typeface span.
                spannable.setSpan(a3.b_2(1, typeface), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
            3 -> {
                // Returns a modifier rather than Unit: arg2 is the composer, arg1 and arg3 are
                // unused, and the whole body sits between composer.b0(759876635) and
                // composer.p(false).
                val source = primary as Function0<Any?>
                val modifierFactory = secondary as Function1<Any?, Any?>
                val composer = arg2 as v0.f0_2
                val empty = v0.j_2.a
                composer.b0(759876635)
                // Each Q and m0 pair below reads a value, compares it with the shared empty marker
                // v0.j_2.a, and builds and stores a new one only when the marker comes back.
                var remembered = composer.Q()
                if (remembered === empty) {
                    remembered = v0.p_2.s(source)
                    composer.m0(remembered)
                }
                val state = remembered as v0.j2_2<*>
                // The r.b_2 instance is seeded only when the marker is returned, from the state's
                // s1.b_2 value together with r0.i0_2.b and the r0.i0_2.c threshold; a later change
                // in the state does not rebuild it here.
                var rememberedAnimatable = composer.Q()
                if (rememberedAnimatable === empty) {
                    val initial = (state.value as s1.b_2).a
                    val initialOffset = s1.b_2(initial)
                    val converter = r0.i0_2.b
                    val threshold = r0.i0_2.c
                    val thresholdOffset = s1.b_2(threshold)
                    rememberedAnimatable = r.b_2(initialOffset, converter, thresholdOffset, 8)
                    composer.m0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as r.b_2
                // The effect is rebuilt when composer.h reports the animatable as changed or
                // nothing is stored yet, then passed to v0.p_2.i with Unit as its key.
                val animatableChanged = composer.h(animatable)
                var effect = composer.Q()
                if (animatableChanged || effect === empty) {
                    effect = c7.b0_2(state, animatable, null, 12)
                    composer.m0(effect)
                }
                v0.p_2.i(Unit, composer, effect as Function2<Any?, Any?, Any?>)
                val animationState = animatable.c
                // The c7.x_2 provider is rebuilt only when composer.f reports animatable.c as
                // changed or nothing is stored, and modifierFactory receives this provider rather
                // than a plain value.
                val stateChanged = composer.f(animationState)
                var valueProvider = composer.Q()
                if (stateChanged || valueProvider === empty) {
                    valueProvider = c7.x_2(animationState, 1)
                    composer.m0(valueProvider)
                }
                val result = modifierFactory.invoke(valueProvider as Function0<Any?>) as m1.p_2
                composer.p(false)
                result
            }
            4 -> {
                val content = primary as Function1<Any?, Any?>
                val colors = secondary as u.c_2
                // arg2 is the composer and arg3 the mask, and arg1 is unused. The test masks with
                // 0x11 against 16, so for example changed 16 yields false and only composer.W
                // runs.
                val composer = arg2 as v0.f0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    var remembered = composer.Q()
                    if (remembered === v0.j_2.a) {
                        remembered = u.d_2()
                        composer.m0(remembered)
                    }
                    // The u.d_2 scope is created once and then reused. scope.a is cleared before
                    // content runs, so each call starts from an emptied scope, and scope.a(colors,
                    // composer, 0) runs only after content has filled it.
                    val scope = remembered as u.d_2
                    scope.a.clear()
                    content.invoke(scope)
                    scope.a(colors, composer, 0)
                } else {
                    composer.W()
                }
                Unit
            }
            5 -> {
                // Through the secondary constructor, the text argument becomes deviceId and the
                // primary argument becomes deviceKey.
                val deviceId = secondary as String
                val deviceKey = primary as String
                val boxScope = arg1 as z.s_2
                val composer = arg2 as v0.f0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // Here the mask bits for arg1 come from composer.f(boxScope) instead of
                    // composer.h.
                    changed = changed or if (composer.f(boxScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                if (composer.T(forceBit, shouldCompose)) {
                    // Narrow screens stack the entries vertically, wider ones place them in a row
                    if (j3.f_2.a(boxScope.a(), 480F) < 0) {
                        // The two branches differ only in the b0 key and the measure policy:
                        // z.t_2.a with Dimens.columnSpacing and m1.b_2.X here, and z.m0_2.a with
                        // Dimens.rowSpacing and m1.b_2.U below. Both show the same two rows.
                        composer.b0(116146152)
                        val measurePolicy = z.t_2.a(z.h_2.g(Dimens.columnSpacing), m1.b_2.X, composer, 0)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val modifier = m1.a_2.c(m1.m_2.L, composer)
                        val factory = m2.f_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.p0()
                        }
                        v0.p_2.F(measurePolicy, composer, m2.f_2.e)
                        v0.p_2.F(localMap, composer, m2.f_2.d)
                        v0.p_2.F(compositeKeyHash, composer, m2.f_2.f)
                        v0.p_2.B(composer, m2.f_2.g)
                        v0.p_2.F(modifier, composer, m2.f_2.c)
                        PlayerScreenKt.InfoRow(ka.f_2.H(R.string.settings_device_id, composer), deviceId, composer, 0)
                        val keyLabel = ka.f_2.H(R.string.settings_device_key, composer)
                        // The key is shown with every character for which xb.d_2.B0 returns true
                        // removed, while the id is shown as given.
                        PlayerScreenKt.InfoRow(keyLabel, deviceKey.filterNot { xb.d_2.B0(it) }, composer, 0)
                        // composer.p(true) closes the node opened by f0, and composer.p(false)
                        // then closes the b0 group.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.b0(116517129)
                        val measurePolicy = z.m0_2.a(z.h_2.g(Dimens.rowSpacing), m1.b_2.U, composer, 0)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val modifier = m1.a_2.c(m1.m_2.L, composer)
                        val factory = m2.f_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.p0()
                        }
                        v0.p_2.F(measurePolicy, composer, m2.f_2.e)
                        v0.p_2.F(localMap, composer, m2.f_2.d)
                        v0.p_2.F(compositeKeyHash, composer, m2.f_2.f)
                        v0.p_2.B(composer, m2.f_2.g)
                        v0.p_2.F(modifier, composer, m2.f_2.c)
                        PlayerScreenKt.InfoRow(ka.f_2.H(R.string.settings_device_id, composer), deviceId, composer, 0)
                        val keyLabel = ka.f_2.H(R.string.settings_device_key, composer)
                        PlayerScreenKt.InfoRow(keyLabel, deviceKey.filterNot { xb.d_2.B0(it) }, composer, 0)
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.W()
                }
                Unit
            }
            else -> {
                // Playback callback: arg1 is the movie, arg2 the start position and arg3 the
                // resume flag. Any variant outside 0 to 5, including a negative one, lands here.
                val navController = primary as b7.a0_2
                val viewModel = secondary as CatalogViewModel
                val movie = arg1 as MovieEntity
                val position = arg2 as Long
                val resume = arg3 as Boolean
                // Logs the route state before playback with describe(movie.stableId) as detail,
                // and logs it again with empty detail after navigation, so the two entries bracket
                // the route change.
                logRoute("MOVIE_ROUTE_BEFORE_PLAY", navController, "movieHash=" + describe(movie.stableId))
                val id = movie.sourceId
                val hash = movie.stableId
                val name = movie.title
                val image = movie.streamSecretRef
                val format = movie.posterUrl
                val kind = ContentKind.VOD_MOVIE
                // The request is built as ContentKind.VOD_MOVIE and passed to viewModel.play
                // before b7.a0_2.b is called with the vod_player route, so playback is requested
                // first.
                viewModel.play(PlaybackRequest(kind, id, hash, name, null, image, position, resume, null, null, null,
                    null, null, format, null, 195748))
                b7.a0_2.b(navController, "vod_player")
                logRoute("MOVIE_ROUTE_IN_PLAYER", navController, "")
                Unit
            }
        }
    }
}
