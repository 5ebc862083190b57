/*
 * Collects unrelated static helpers that share no state. Multiword arithmetic works on six 32-bit
 * words, or three 64-bit words, stored least significant word first in arrays the caller owns.
 * Alongside it sit NaN-checked rounding, a tagged-long duration encoding and a saturating add on
 * ±(2^62 − 1). Other helpers compute ellipsis offsets from an Android Layout, pull one string
 * field out of JSON text, and build hashed channel keys, cache keys and a RefreshPlan. The
 * functions that open a group with composer.d0 fold argument changes into a dirty mask with three
 * bits per argument, rebuild cached slot objects only when an input flag is set or the slot holds
 * v0.j_2.a, and end by storing a restart object in the scope from composer.t(). SearchBar chooses
 * among PinField, SearchTextField and two inline layouts, and ParentalSettingsScreen routes its
 * dialog holder to PinPadScreen or the PIN dialogs.
 */
package ui;

import a4.e_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.text.Layout;

import n2.AndroidCompositionLocals_androidKt;

import b3.k_2;

import app.lazy.prefetch.a0_2;
import app.lazy.prefetch.i0_2;

import app.sync2.g_2;
import app.sync2.i;
import app.sync2.r_2;

import catalog.QueryCallback;

import com.gartatix.player.R;
import com.gartatix.player.data.GartatixDatabase;

import db.QueryRunner;

import e5.x_2;
import e5.z_2;

import e7.h_2;

import eb.f_2;

import fb.b_2;

import app.catalog.a1;
import app.catalog.z0_2;

import app.focus.NavAction;
import home.CardShapeRecompose;
import home.CornerSizeCompanion;
import home.CornerSizeDefaults;
import app.focus.FocusArea;
import app.focus.PosterRequestKey;
import home.ListFocusRestorer;
import home.MotionSettings;
import home.PercentCornerSize;
import home.PxCornerSize;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.ui2.ActionLambda;
import app.ui2.AlphaBorderDrawer;
import app.ui2.CallbackAction;
import app.ui2.ComposeDispatcher;
import app.ui2.ComposeLambdaWrapper;
import app.ui2.DispatchContent;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import lambdas.EditingBackAction;
import app.ui2.KeyActionHandler;
import app.ui2.KeyEventHandler;
import app.ui2.NavigationAction;
import lambdas.PinPadRecompose;
import app.ui2.SearchBarContent;
import app.ui2.SearchBarContent2;
import app.player.StateAction;
import app.ui2.StateUpdateCallback;
import app.ui2.SuspendingAction;
import app.ui2.TextFieldContent;
import app.ui2.ToggleContinuation;

import m1.m_2;
import m1.p_2;

import org.json.JSONObject;

import app.parental.ChainedComparator;
import app.parental.SortComparator;
import parental.ChangePin;
import app.parental.EnableExtra;
import parental.DisableProtection;
import app.parental.ActionTask;
import parental.EnableProtection;
import app.parental.ParentalEnableTask;
import app.parental.PageContent;
import app.parental.BulkResult;
import app.parental.PinKeypadHandler;
import parental.ResetPin;
import app.parental.PinSetupContinuation;
import app.parental.VerifyToggle;
import app.parental.PinEventTask;
import app.parental.SettingsContent;
import parental.VerifyCurrentPin;

import q4.h0_2;
import q4.q_2;

import qa.c_2;

import app.ui.runtime.u_2;

import app.jobs.TaggedLambda;
import screens.FocusChangeCallback;
import screens.FocusStateSetter;
import screens.ParentalSettingsRecompose;
import screens.ParentalStateLoader;

import search.QuerySyncEffect;

import app.parental2.ParentalControls;

import store.ParentalControlsCompanion;

import app.authority.EntityStrategy;
import app.authority.MembershipStrategy;
import app.authority.RefreshPlan;
import app.authority.SectionStrategy;

import t.p1_2;

import t1.o0_2;
import app.compose.graphics.s_2;
import app.compose.graphics.y_2;

import theme.AppColors;
import theme.Corners;
import theme.InputColors;
import theme.Palette;
import app.theme.Spacing;
import app.theme.Typography;

import v0.e1_2;
import v0.f0_2;
import v0.i1_2;
import v0.j2_2;
import v0.n1_2;
import v0.v0_2;

import util.collect.d0_2;
import util.collect.g0_2;
import util.collect.w0_2;

import app.mapping.m0_2;

import app.sync5.CanonicalEpisode;
import app.sync5.XtreamCompatibilityProfile;

import y7.o_2;
import y7.p0_2;
import y7.t0_2;

import ya.j_2;

import z.n0_2;
import z.t_2;
import z.v_2;

/**
 * Holds only static methods and no fields, so calls never share state through the class. Results
 * go to return values or to the arrays and callbacks the caller supplies.
 */
public abstract class GartatixHelpers {
    /**
     * Writes source[0..2] into target[offset..offset+2]. target needs at least offset + 3
     * elements, and an out-of-range offset throws only after the earlier elements have been
     * written.
     */
    public static void copyThreeLongs(int offset, long[] source, long[] target) {
        target[offset] = source[0];
        target[offset + 1] = source[1];
        target[offset + 2] = source[2];
    }

    /**
     * Same pattern as copyThreeLongs for seven words, so source needs seven elements and target
     * needs offset + 7.
     */
    public static void copySevenLongs(int offset, long[] source, long[] target) {
        target[offset] = source[0];
        target[offset + 1] = source[1];
        target[offset + 2] = source[2];
        target[offset + 3] = source[3];
        target[offset + 4] = source[4];
        target[offset + 5] = source[5];
        target[offset + 6] = source[6];
    }

    /**
     * Creates an a0_2 from the context and passes three new objects to the a method of the i0_2
     * held in field s of controller.b, in the order g_2, i, r_2. It then returns the controller.
     */
    public static final a0_2 buildPlayerState(Context context) {
        j_2.e("context", context);
        a0_2 controller = new a0_2(context);
        h_2 state = controller.b;
        i0_2 providers = state.s;
        // g_2 is built around the same providers object it is then passed to.
        providers.a(new g_2(providers));
        i0_2 providers2 = state.s;
        providers2.a(new i());
        providers2.a(new r_2());
        return controller;
    }

    /**
     * Compares the six words x[6..11] with y[0..5] as unsigned numbers, most significant word
     * first, and writes their absolute difference to z[0..5]. It returns true when the x part is
     * greater or equal, so z = x part − y, and false when it is smaller, so z = y − x part.
     */
    public static boolean conditionalSubtractSix(int[] x, int[] y, int[] z) {
        int index = 5;
        boolean upperIsGreaterOrEqual;
        while (true) {
            upperIsGreaterOrEqual = true;
            if (index < 0) {
                break;
            }
            // XOR with 0x80000000 flips the sign bit so that signed int comparison orders the
            // words as unsigned. For an x word of 0x80000000 and a y word of 1, the flipped values
            // are 0 and −2147483647, so 0x80000000 correctly ranks above 1.
            int upper = x[6 + index] ^ 0x80000000;
            int other = 0x80000000 ^ y[index];
            if (upper < other) {
                upperIsGreaterOrEqual = false;
                break;
            }
            // The first unequal word decides. When all six words match, the loop ends at index −1
            // with the flag still true, so z becomes 0.
            if (upper > other) {
                break;
            }
            index--;
        }
        if (upperIsGreaterOrEqual) {
            // Offsets 6 and 0 select the upper half of x and the start of y. The final borrow is
            // dropped, which loses nothing because the larger operand is always the minuend in
            // either call.
            subtractWithOffsets(x, 6, y, 0, z);
            return upperIsGreaterOrEqual;
        }
        subtractWithOffsets(y, 0, x, 6, z);
        return upperIsGreaterOrEqual;
    }

    /**
     * Packs a millisecond count as millis × 2 + 1, so a low bit of 1 marks the millisecond form,
     * while the nanosecond path of toDurationValue returns an even value. For example, 1500 ms
     * becomes 3001. The shift would overflow beyond about ±2^62, and toDurationValue clamps to
     * ±(2^62 − 1) before calling.
     */
    public static final long encodeDuration(long millis) {
        // Neither of these two reads affects the returned value.
        fb.a_2.L.getClass();
        int unused = b_2.a;
        return (millis << 1) + 1L;
    }

    /**
     * Compares words 5 down to 0 and returns false at the first mismatch. Both arrays need at
     * least six elements, and anything past index 5 is ignored.
     */
    public static boolean isEqualSix(int[] x, int[] y) {
        for (int index = 5; index >= 0; index--) {
            if (x[index] != y[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0, 1 or 2 for video/avc decoding. It returns 0 when no decoder yields performance
     * points or x_2 is thrown. It returns 1 when the first decoder with a non-empty point list has
     * no point covering the reference point from e_2.e(), and 2 when one of its points covers it.
     */
    public static int getAvcDecoderLevel(boolean secure) {
        try {
            q_2 builder = new q_2();
            builder.n = h0_2.n("video/avc");
            q4.r_2 format = new q4.r_2(builder);
            String mimeType = format.o;
            if (mimeType != null) {
                // Decoders for the main MIME type come first, followed by those for the
                // alternative type from z_2.c(format). A null alternative contributes w0_2.P
                // instead of a lookup.
                List decoders = z_2.e(mimeType, secure, false);
                String alternativeMimeType = z_2.c(format);
                List alternativeDecoders = alternativeMimeType == null ? w0_2.P : z_2.e(alternativeMimeType, secure, false);
                d0_2 listBuilder = g0_2.i();
                listBuilder.c(decoders);
                listBuilder.c(alternativeDecoders);
                w0_2 allDecoders = listBuilder.f();
                // A decoder is skipped when its d field is null or when its capabilities or
                // performance-point list are null or empty. getSupportedPerformancePoints is an
                // Android platform call that may return null.
                for (int index = 0; index < allDecoders.O; index++) {
                    if (((e5.r_2) allDecoders.get(index)).d != null) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = ((e5.r_2) allDecoders.get(index)).d
                                .getVideoCapabilities();
                        if (videoCapabilities != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                e_2.k();
                                MediaCodecInfo.VideoCapabilities.PerformancePoint point = e_2.e();
                                // Only the first decoder that reaches this loop is examined. The
                                // method returns here whether or not a point matches, so later
                                // decoders never influence the result.
                                for (int pointIndex = 0; pointIndex < supportedPerformancePoints.size(); pointIndex++) {
                                    if (supportedPerformancePoints.get(pointIndex).covers(point)) {
                                        return 2;
                                    }
                                }
                                return 1;
                            }
                        }
                    }
                }
            }
        } catch (x_2 ignored) {
        }
        // Reached when the MIME type is null, when no decoder offers performance points, or after
        // x_2 was caught.
        return 0;
    }

    /**
     * Runs the query through runner.execute with a new QueryCallback(13) and the continuation. The
     * COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends; any other
     * outcome is discarded and ka.r_2.a is returned instead.
     */
    public static final Object awaitResult(QueryRunner runner, String query, c_2 continuation) {
        Object result = runner.execute(query, new QueryCallback(13), continuation);
        if (result == pa.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ka.r_2.a;
    }

    /**
     * Splits a non-negative value of at most 192 bits into six 32-bit words, least significant
     * first; negative or wider values throw IllegalArgumentException. For 2^32 + 5 the words are
     * [5, 1, 0, 0, 0, 0], and zero gives all zeros.
     */
    public static int[] toSixWords(BigInteger value) {
        if (value.signum() < 0 || value.bitLength() > 192) {
            throw new IllegalArgumentException();
        }
        int[] words = new int[6];
        for (int index = 0; index < 6; index++) {
            // intValue keeps the low 32 bits. Words of 2^31 or more therefore come out negative as
            // Java ints but hold the right bit pattern for the unsigned arithmetic in this class.
            words[index] = value.intValue();
            value = value.shiftRight(32);
        }
        return words;
    }

    /**
     * Builds a RefreshPlan from the server profile. It holds a concurrency clamped to 1..4, one
     * strategy each for entities, memberships, movies and series, a fixed false delta flag and the
     * milliseconds elapsed since startNanos. A null profile behaves like one with every category
     * flag off and reliable bulk entities.
     */
    public static RefreshPlan buildRequestMeta(XtreamCompatibilityProfile profile, Integer requestedConcurrency, long startNanos) {
        boolean categoryScoped = profile != null && profile.categoryEnumerationRequiredForMembershipsLive;
        int minimumConcurrency = categoryScoped ? 3 : 2;
        int concurrency;
        if (categoryScoped) {
            // Unboxing requestedConcurrency throws NullPointerException when it is null, here and
            // in the non-scoped branch alike.
            int requested = requestedConcurrency;
            Integer preferred;
            int preferredValue;
            // A missing profile or maxConnections counts as 0, which never beats the minimum of 3
            // in the max below.
            if (profile != null && (preferred = profile.maxConnections) != null) {
                preferredValue = preferred;
            } else {
                preferredValue = 0;
            }
            // Category-scoped servers get at least 3 before the bounds 1 and 4 go to coerceIn.
            // Example: requested 1 with no preferred value gives max(1, max(0, 3)) = 3.
            concurrency = RangesKt.coerceIn(Math.max(requested, Math.max(preferredValue, minimumConcurrency)), 1, 4);
        } else {
            // Non-scoped servers take the request as given within 1..4: a request of 8 becomes 4,
            // and 0 becomes 1.
            concurrency = RangesKt.coerceIn(requestedConcurrency.intValue(), 1, 4);
        }
        boolean categoryScopedMembership = profile != null && profile.categoryEnumerationRequiredForMembershipsLive;
        boolean supportsDelta = false; // the profile keeps no delta flag
        boolean scopedMovies = profile != null && profile.categoryEnumerationRequiredForMembershipsMovies;
        boolean scopedSeries = profile != null && profile.categoryEnumerationRequiredForMembershipsSeries;
        // Bulk streaming is kept for a null profile and for profiles with bulkEntityReliableLive
        // set. Only a profile with that flag cleared falls back to per-category entities.
        EntityStrategy entityStrategy = (profile == null || profile.bulkEntityReliableLive)
                ? EntityStrategy.BULK_STREAM : EntityStrategy.CATEGORY_FALLBACK;
        // Memberships follow the same live-category flag that raised the concurrency floor above.
        MembershipStrategy membershipStrategy = categoryScopedMembership
                ? MembershipStrategy.CATEGORY_SCOPED : MembershipStrategy.BULK_INLINE;
        SectionStrategy bulkDiff = SectionStrategy.BULK_FINGERPRINT_DIFF;
        SectionStrategy scoped = SectionStrategy.CATEGORY_SCOPED;
        // Movies and series are decided independently by their own profile flags, each choosing
        // either category scoping or the bulk fingerprint diff.
        SectionStrategy movieStrategy = scopedMovies ? scoped : bulkDiff;
        SectionStrategy seriesStrategy = scopedSeries ? scoped : bulkDiff;
        // Integer division truncates, so 2,999,999 ns elapsed is reported as 2 ms.
        long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;
        return new RefreshPlan(entityStrategy, membershipStrategy, movieStrategy, seriesStrategy, concurrency, supportsDelta,
                elapsedMillis);
    }

    /**
     * Returns the lowest bit of word 0. Because word 0 is least significant, this is the parity of
     * the whole six-word number: 1 for odd, 0 for even.
     */
    public static int isOdd(int[] x) {
        return x[0] & 1;
    }

    /**
     * Handles a left-to-right line that is ellipsized and whose left edge lies below zero. It
     * returns offset + |lineLeft|, where offset comes from the layout width minus the width of the
     * kept text plus one ellipsis character; all other lines return 0.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = y2.j_2.a;
        // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT; right-to-left lines go through
        // getEllipsisRightOffset instead.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // Distance from lineLeft to the x position where the ellipsis starts, which is the
            // width of the text kept before the ellipsis.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float measureText = paint.measureText("…") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float offset;
            // A null alignment maps to −1 and takes the else branch, while switch-map value 1
            // halves the free width. Example: width 100, lineLeft −20, ellipsis start at x 50 and
            // an ellipsis 10 wide give measureText 80. Case 1 then returns 10 + 20 = 30, and the
            // else branch returns 20 + 20 = 40.
            if ((paragraphAlignment == null ? -1
                    : a3.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                offset = (layout.getWidth() - measureText) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                offset = layout.getWidth() - measureText;
            }
            return offset + shift;
        }
        return 0.0F;
    }

    /**
     * Mirror of getEllipsisLeftOffset for right-to-left lines whose right edge runs past the
     * layout width. It returns the negative overflow minus the free space, and 0 in every other
     * case.
     */
    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = y2.j_2.a;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMatch = -1;
            // Direction −1 is Layout.DIR_RIGHT_TO_LEFT. Both conditions must hold, so a
            // right-to-left line that fits inside the width still returns 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Width of the kept text, measured back from the line's right edge to the ellipsis
                // start.
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float measureText = paint.measureText("…") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                // Example: width 100, line right 120, ellipsis start at x 60 and an ellipsis 10
                // wide give measureText 70 and overflow −20. The else branch returns −20 − 30 =
                // −50, and switch case 1 returns −20 − 15 = −35.
                if ((paragraphAlignment != null
                        ? a3.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noMatch) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - measureText) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - measureText;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Looks up android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so platforms
     * without that class still get an answer. Any Throwable, a null result or a non-int[] element
     * yields Collections.EMPTY_SET rather than a partial set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            // An empty set passes this check and is returned as is. A single element that is not
            // an int[] rejects the whole set.
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable throwable) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Returns the part of value.a between m0_2.f(selection) and m0_2.e(selection). The getClass
     * call throws NullPointerException before subSequence is reached when the text is null.
     */
    public static final x2.g_2 getSelectedText(c3.z_2 value) {
        x2.g_2 text = value.a;
        long selection = value.b;
        text.getClass();
        return text.subSequence(m0_2.f(selection), m0_2.e(selection));
    }

    /**
     * Returns up to count characters of value.a that follow m0_2.e(selection), clipped at the text
     * end. Example: text length 10, selection end 8 and count 5 give end 13, which is clipped so
     * characters 8..10 are returned.
     */
    public static final x2.g_2 getTextAfterSelection(c3.z_2 value, int count) {
        x2.g_2 text = value.a;
        x2.g_2 fullText = value.a;
        long selection = value.b;
        int start = m0_2.e(selection);
        int selectionEnd = m0_2.e(selection);
        int end = selectionEnd + count;
        // The XOR expression is the signed-overflow test for selectionEnd + count: it is negative
        // only when both operands share a sign that the sum lost. With selectionEnd 5 and count
        // Integer.MAX_VALUE the sum wraps negative, so the text length replaces the wrapped end.
        return text.subSequence(start,
                Math.min(((count ^ end) & (selectionEnd ^ end)) < 0 ? fullText.M.length() : end, fullText.M.length()));
    }

    /**
     * Returns up to count characters of value.a ending at m0_2.f(selection), never starting before
     * index 0. Example: selection start 3 and count 5 give start −2, which is raised to 0, so
     * characters 0..3 are returned.
     */
    public static final x2.g_2 getTextBeforeSelection(c3.z_2 value, int count) {
        x2.g_2 text = value.a;
        long selection = value.b;
        int selectionStart = m0_2.f(selection);
        int start = selectionStart - count;
        // The XOR expression detects overflow of selectionStart − count, where operands of
        // opposite sign produce a result with a flipped sign; count Integer.MIN_VALUE with start 3
        // is one such case. An overflowed start is replaced by 0.
        return text.subSequence(Math.max(0, ((selectionStart ^ start) & (count ^ selectionStart)) < 0 ? 0 : start),
                m0_2.f(selection));
    }

    /**
     * Unsigned six-word comparison, most significant word first, using the same sign-bit flip as
     * conditionalSubtractSix. Equal values return true.
     */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int index = 5; index >= 0; index--) {
            int left = x[index] ^ 0x80000000;
            int right = 0x80000000 ^ y[index];
            if (left < right) {
                return false;
            }
            if (left > right) {
                break;
            }
        }
        return true;
    }

    /**
     * Advances a two-step PIN entry held entirely by the caller. Step 0 records a first PIN, and
     * any other step checks a confirmation against firstPin. Each call reports its outcome only
     * through setStep, setFirstPin, setEnteredPin and setError, or by handing the final PIN to
     * onPinConfirmed.
     */
    public static final void validatePinInput(String pin, int step, String firstPin, xa.c_2 setStep, xa.c_2 setFirstPin,
            xa.c_2 setEnteredPin, xa.c_2 setError, xa.c_2 onPinConfirmed) {
        if (step == 0) {
            // When j_2.a(pin, "0000") is true at the first step, the no-0000 error id is set and
            // the typed digits cleared. Step and firstPin are left unchanged, so the first entry
            // is simply retried.
            if (j_2.a(pin, "0000")) {
                setError.a(R.string.parental_pin_no_0000);
                setEnteredPin.a("");
                return;
            }
            // The first PIN is stored, the input cleared, any earlier error removed and step 1
            // selected, so the confirmation phase starts with an empty entry and no message.
            setFirstPin.a(pin);
            setEnteredPin.a("");
            setError.a(null);
            setStep.a(1);
            return;
        }
        // When j_2.a(pin, firstPin) is false, the whole entry restarts: the mismatch error is set,
        // firstPin and the typed digits are cleared, and step returns to 0.
        if (!j_2.a(pin, firstPin)) {
            setError.a(R.string.parental_pin_mismatch);
            setFirstPin.a("");
            setEnteredPin.a("");
            setStep.a(0);
            return;
        }
        // On success only onPinConfirmed is called; step, firstPin, error and the typed digits are
        // not reset here.
        onPinConfirmed.a(pin);
    }

    /**
     * The arithmetic shift followed by the mask keeps bits shift..shift+4, so the result is always
     * 0..31, even for negative values. For value 0x3E0 and shift 5 the result is 31. Java uses
     * only the low five bits of shift, so a shift of 37 acts like 5.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * True only for the six-word value 1: word 0 equal to 1 and words 1..5 all zero.
     */
    public static boolean isOneWord(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int index = 1; index < 6; index++) {
            if (x[index] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when words 0..5 are all zero; elements beyond index 5 are ignored.
     */
    public static boolean isZeroWords(int[] x) {
        for (int index = 0; index < 6; index++) {
            if (x[index] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Three-long counterpart of isZeroWords that checks indices 0..2 only.
     */
    public static boolean isZeroLongs(long[] x) {
        for (int index = 0; index < 3; index++) {
            if (x[index] != 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the first "key": null or "key": "text" pair in json with a regular expression rather
     * than a parser, allowing whitespace around the colon. It returns null for an absent key, a
     * bare null value or empty quoted text, and otherwise the quoted text. A quoted "null" fails
     * the bare-null test and comes back as the four-letter string.
     */
    public static String extractJsonStringField(String json, String key) {
        // Pattern.quote makes characters such as '.' or '$' in the key match literally instead of
        // acting as regex syntax.
        String quote = Pattern.quote(key);
        j_2.d("quote(...)", quote);
        // Group 1 is either the bare word null or the whole quoted value including its quotes.
        // Group 2 is the text between the quotes, and the pattern stops it at the first double
        // quote.
        String pattern = "\"" + quote + "\"\\s*:\\s*(null|\"([^\"]*)\")";
        eb.g_2 match = eb.h_2.b(new eb.h_2(pattern), json);
        CharSequence none = null;
        // The value at index 1 is compared with "null" to separate the bare-null case, in which
        // group 2 took no part in the match.
        if (match == null || j_2.a(((f_2) match.a()).get(1), "null")) {
            return null;
        }
        CharSequence charSequence = (CharSequence) ((f_2) match.a()).get(2);
        // An empty quoted value such as "key":"" is reported as null, the same as a missing key.
        return (String) (charSequence.length() != 0 ? charSequence : none);
    }

    /**
     * Builds a card-styled row holding the search icon text, a spacer and a text field that takes
     * the remaining weight. onDone is wired both to a key handler on the row and to the keyboard
     * action. Argument changes go into a dirty mask, and the row is emitted only when composer.T
     * returns true.
     */
    public static final void SearchTextField(c3.z_2 value, String hint, xa.c_2 onValueChange, r1.z_2 focusRequester,
            xa.a_2 onDone, p_2 modifier, f0_2 composer, int changed) {
        composer.d0(1942495633);
        int dirty;
        // Each argument owns a three-bit field: value bits 1-3, hint 4-6, onValueChange 7-9,
        // focusRequester 10-12, onDone 13-15 and modifier 16-18. A zero field from the caller is
        // filled with 4 when composer.f or composer.h returns true for the argument and with 2
        // otherwise; a non-zero field is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDone) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.f(modifier) ? 131072 : 65536) : dirty;
        // The mask keeps bit 0 plus bits 1, 4, 7, 10, 13 and 16, and 74898 (0x12492) is the
        // pattern with all six fields at 2 and bit 0 clear. The second argument is therefore false
        // only when every field has bit 1 set and bit 0 is clear.
        if (composer.T(flags & 1, (flags & 0x12493) != 74898)) {
            f0.e_2 shape = f0.f_2.a(Corners.medium);
            float strokeWidth = InputColors.strokeWidth;
            long containerColor = AppColors.isLight() ? y_2.c(1308622847) : y_2.c(1074467344);
            long borderColor = InputColors.focusRingColor(true);
            long iconColor = s_2.c(AppColors.accent(), 0.72F);
            long textColor = s_2.c(AppColors.textPrimary(), 0.98F);
            m1.f_2 verticalAlignment = m1.b_2.V;
            p_2 sized = z.b_2.m(z.b_2.C(modifier, 220, 300), 48);
            long shadowColor = s_2.b;
            p_2 decorated = z.b_2.t(t.n_2.i(t.n_2.f(q1.g_2.i(sized, 5, shape, s_2.c(shadowColor, 0.2F),
                    s_2.c(shadowColor, 0.14F), 4), containerColor, shape), 1, borderColor, shape), Spacing.md, 0.0F, 2);
            // onDoneChanged is 1 only when the onDone field is exactly 16384, that is value 4 in
            // bits 13-15. A caller-supplied 6 in that field does not rebuild the handlers.
            int onDoneBits = flags & 0xe000;
            int onDoneChanged = onDoneBits == 16384 ? 1 : 0;
            Object keySlot = composer.Q();
            Object empty = v0.j_2.a;
            // The KeyActionHandler in this slot is rebuilt only for a flagged onDone or a slot
            // still holding v0.j_2.a. Otherwise the stored instance is reused and passed to
            // e2.d_2.e.
            if (onDoneChanged != 0 || keySlot == empty) {
                keySlot = new KeyActionHandler(1, onDone);
                composer.m0(keySlot);
            }
            p_2 withKeys = e2.d_2.e(decorated, (xa.c_2) keySlot);
            n0_2 rowPolicy = z.m0_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            p_2 rowModifier = m1.a_2.c(withKeys, composer);
            m2.g_2.d.getClass();
            m2.z_2 factory = m2.f_2.b;
            // Node emission follows the sequence also used for the other rows, box and column in
            // this class. composer.f0() comes first; composer.k gets the factory when composer.S
            // is true, otherwise composer.p0() runs. The measure policy, locals, key hash and
            // modifier then go to v0.p_2.F/B with the matching m2.f_2 setters.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, m2.f_2.e);
            v0.p_2.F(localMap, composer, m2.f_2.d);
            v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(rowModifier, composer, m2.f_2.c);
            String searchIcon = ka.f_2.H(R.string.home_search_hint_icon, composer);
            x2.n0_2 bodyStyle = Typography.body;
            long iconSize = a.a_2.M(22);
            k_2 fontWeight = k_2.P;
            t0_2.b(searchIcon, null, iconColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    x2.n0_2.a(bodyStyle, 0L, iconSize, fontWeight, null, 0L, null, 0L, null, 16777209), composer, 0, 0, 65530);
            z.b_2.d(z.b_2.B(m_2.L, Spacing.sm), composer);
            x2.n0_2 textStyle = x2.n0_2.a(Typography.label, textColor, 0L, fontWeight, null, 0L, null, 0L, null, 16777210);
            o0_2 cursorBrush = new o0_2(AppColors.accent());
            a1 keyboardOptions = new a1(119);
            // Second evaluation of the same onDone test. The ActionLambda slot for the keyboard
            // action follows the same rebuild rule as the key handler slot.
            int onDoneChanged2 = onDoneBits == 16384 ? 1 : 0;
            Object imeSlot = composer.Q();
            if (onDoneChanged2 != 0 || imeSlot == empty) {
                imeSlot = new ActionLambda(0, onDone);
                composer.m0(imeSlot);
            }
            xa.c_2 onImeAction = (xa.c_2) imeSlot;
            z0_2 keyboardActions = new z0_2(onImeAction, 47);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // The final mask passes value's field unchanged (flags & 0xe) and moves
            // onValueChange's field from bits 7-9 to bits 4-6 (flags >> 3 & 0x70). These are the
            // first and second parameter positions of g0.m_2.a.
            g0.m_2.a(value, onValueChange, r1.d_2.k(new z.d0_2(1.0F, true), focusRequester), false, textStyle,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                    g1.f_2.e(-1241943310, new ComposeLambdaWrapper(0, value, hint), composer), composer,
                    flags & 0xe | 0x6180000 | flags >> 3 & 0x70);
            composer.p(true);
        } else {
            // When composer.T returns false, composer.W() replaces the whole row.
            composer.W();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // DispatchContent captures every argument together with the caller's original changed
            // mask, not the computed flags.
            scope.d = new DispatchContent(value, hint, onValueChange, focusRequester, onDone, modifier, changed);
        }
    }

    /**
     * Returns m_2.L extended by e2.d_2.e with a mode-0 KeyActionHandler around onBack. The same
     * class serves onDone in mode 1 and onKeyBack in mode 2 elsewhere in this class.
     */
    public static final p_2 createBackHandler(xa.a_2 onBack) {
        j_2.e("onBack", onBack);
        KeyActionHandler handler = new KeyActionHandler(0, onBack);
        return e2.d_2.e(m_2.L, handler);
    }

    /**
     * Builds a card-styled field that shows query or hint and takes clicks, focus changes and the
     * back key through its callbacks. When focused, it scales to 1.03 and gets a deeper shadow.
     * Eight three-bit fields make up dirty, from query at bits 1-3 to modifier at bits 22-24, and
     * focused goes through composer.g because it is a boolean.
     */
    public static final void PinField(String query, String hint, boolean focused, xa.c_2 onFocusChange, xa.a_2 onClick,
            r1.z_2 focusRequester, xa.a_2 onKeyBack, p_2 modifier, f0_2 composer, int changed) {
        composer.d0(-445501580);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(focused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onFocusChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onKeyBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and bit 1 of each of the eight fields, and 4793490 (0x492492) is
        // the all-2 pattern. The card is therefore skipped only when every field has bit 1 set and
        // bit 0 is clear.
        if (composer.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            f0.e_2 shape = f0.f_2.a(Corners.medium);
            float strokeWidth = InputColors.strokeWidth;
            long containerColor = AppColors.isLight() ? y_2.c(1308622847) : y_2.c(1074467344);
            long borderColor = InputColors.focusRingColor(focused);
            boolean hasQuery;
            if (query.length() > 0) {
                hasQuery = true;
            } else {
                hasQuery = false;
            }
            float iconAlpha = focused ? 0.78F : 0.52F;
            long iconColor = s_2.c(AppColors.accent(), iconAlpha);
            // Text color falls into three cases. Any query text gets textPrimary at alpha 0.98. An
            // empty focused field gets 0.5 and an empty unfocused one 0.36, with textSecondary as
            // the base in light theme and s_2.c otherwise.
            long textColor = hasQuery ? s_2.c(AppColors.textPrimary(), 0.98F)
                    : focused ? AppColors.isLight() ? s_2.c(AppColors.textSecondary(), 0.5F) : s_2.c(s_2.c, 0.5F)
                    : AppColors.isLight() ? s_2.c(AppColors.textSecondary(), 0.36F) : s_2.c(s_2.c, 0.36F);
            p_2 sized = z.b_2.m(z.b_2.C(modifier, 220, 300), 48);
            float scale;
            if (focused) {
                scale = 1.03F;
            } else {
                scale = 1.0F;
            }
            p_2 scaled = q1.g_2.h(sized, scale, scale);
            float elevation = focused ? (float) 5 : 2;
            long shadowColor = s_2.b;
            p_2 withRequester = r1.d_2.k(q1.g_2.i(scaled, elevation, shape, s_2.c(shadowColor, focused ? 0.22F : 0.12F),
                    s_2.c(shadowColor, focused ? 0.18F : 0.08F), 4), focusRequester);
            // Field 3 (mask 0x1c00) equal to 2048 means composer.h returned true for
            // onFocusChange, which forces a new FocusChangeCallback.
            int focusChangeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object focusSlot = composer.Q();
            Object empty = v0.j_2.a;
            if (focusChangeChanged != 0 || focusSlot == empty) {
                focusSlot = new FocusChangeCallback(onFocusChange, 1);
                composer.m0(focusSlot);
            }
            p_2 withFocus = r1.d_2.t(withRequester, (xa.c_2) focusSlot);
            // Same test for onKeyBack in field 6, using mask 0x380000 and the flagged value
            // 1048576.
            int keyBackChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object keySlot = composer.Q();
            if (keyBackChanged != 0 || keySlot == empty) {
                keySlot = new KeyActionHandler(2, onKeyBack);
                composer.m0(keySlot);
            }
            // The key handler is attached before a.a_2.h0 adds the click behaviour. focusRequester
            // is passed both to r1.d_2.k above and again here.
            p_2 clickable = a.a_2.h0(e2.d_2.e(withFocus, (xa.c_2) keySlot), true, onClick, null, focusRequester);
            y7.s_2 cardShape = new y7.s_2(shape, shape, shape, shape, shape);
            long transparent = s_2.f;
            // Every color slot of the card receives s_2.f, while containerColor and borderColor go
            // only to SearchBarContent2.
            o_2 cardColors = y7.p_2.b(transparent, 0L, transparent, 0L, transparent, 0L, transparent, 0L, composer, 1597830, 170);
            y7.r_2 cardElevation = y7.p_2.c(29);
            y7.c_2 noBorder = y7.c_2.d;
            y7.n_2 cardBorder = y7.p_2.a(noBorder, noBorder, noBorder, noBorder, composer, 16);
            y7.x_2 glow = y7.x_2.c;
            // dirty >> 12 & 0xe moves onClick's field from bits 13-15 down to bits 1-3, the
            // position of the first parameter of p0_2.a.
            p0_2.a(onClick, clickable, null, false, 0.0F, cardShape, cardColors, cardElevation, cardBorder,
                    new y7.q_2(glow, glow, glow),
                    g1.f_2.e(747443893, new SearchBarContent2(containerColor, shape, borderColor, focused, iconColor, query,
                            hasQuery, textColor, hint), composer),
                    composer, dirty >> 12 & 0xe, 48, 1052);
        } else {
            composer.W();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextFieldContent(query, hint, focused, onFocusChange, onClick, focusRequester, onKeyBack, modifier,
                    changed);
        }
    }

    /**
     * Returns the color unchanged when alpha is NaN or at least 1. Otherwise it passes
     * s_2.e(color) × alpha to s_2.c, so 0.5 applied to a value of 0.8 gives 0.4. Alpha below 0 is
     * not clamped here.
     */
    public static final long scaleColorAlpha(long color, float alpha) {
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? s_2.c(color, s_2.e(color) * alpha) : color;
    }

    /**
     * Full-screen PIN pad with a step-dependent title, dots for the typed digits, an optional
     * error line, a four-row keypad and a back button. Its four holders start as step 0, first PIN
     * "", typed PIN "" and error null, and are created once per slot. They are handed to each
     * PinKeypadHandler together with the key label and onPinComplete.
     */
    public static final void PinPadScreen(xa.a_2 onBack, xa.c_2 onPinComplete, f0_2 composer, int changed) {
        composer.d0(-1396454160);
        // Only onPinComplete gets a dirty field, in bits 4-6. onBack is never compared, so a
        // changed onBack alone does not rebuild the key handlers.
        int dirty = changed | (composer.h(onPinComplete) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. The pad is skipped only when
        // composer.h returned false, bit 0 is clear and the caller set bit 1.
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Object stepSlot = composer.Q();
            Object empty = v0.j_2.a;
            // Each holder is created with v0.p_2.y only while its slot is empty, so the typed
            // digits, step and error outlive recomposition of this screen.
            if (stepSlot == empty) {
                stepSlot = v0.p_2.y(0);
                composer.m0(stepSlot);
            }
            v0_2 step = (v0_2) stepSlot;
            Object firstPinSlot = composer.Q();
            if (firstPinSlot == empty) {
                firstPinSlot = v0.p_2.y("");
                composer.m0(firstPinSlot);
            }
            v0_2 firstPin = (v0_2) firstPinSlot;
            Object enteredPinSlot = composer.Q();
            if (enteredPinSlot == empty) {
                enteredPinSlot = v0.p_2.y("");
                composer.m0(enteredPinSlot);
            }
            v0_2 enteredPin = (v0_2) enteredPinSlot;
            Object errorSlot = composer.Q();
            if (errorSlot == empty) {
                errorSlot = v0.p_2.y(null);
                composer.m0(errorSlot);
            }
            j2_2 error = (v0_2) errorSlot;
            // a.a_2.b receives false and onBack here, whereas SearchBar passes its editing flag in
            // the same position.
            a.a_2.b(false, onBack, composer, 48, 1);
            p_2 background = t.n_2.f(z.b_2.e, s_2.c(AppColors.background(), 0.94F), y_2.b);
            k2.n0_2 boxPolicy = z.n_2.d(m1.b_2.P, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            p_2 boxModifier = m1.a_2.c(background, composer);
            m2.g_2.d.getClass();
            m2.z_2 factory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocals = m2.f_2.d;
            v0.p_2.F(boxLocals, composer, setLocals);
            Integer keyHash = boxKeyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(keyHash, composer, setKeyHash);
            m2.d_2 updateKeyHash = m2.f_2.g;
            v0.p_2.B(composer, updateKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(boxModifier, composer, setModifier);
            m1.e_2 centerHorizontally = m1.b_2.Y;
            float padding = Spacing.xl;
            m_2 modifierCompanion = m_2.L;
            p_2 padded = z.b_2.r(modifierCompanion, padding);
            v_2 columnPolicy = t_2.a(z.h_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            p_2 columnModifier = m1.a_2.c(padded, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
            v0.p_2.F(columnLocals, composer, setLocals);
            q.i0_2.v(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
            v0.p_2.F(columnModifier, composer, setModifier);
            // Step 0 selects the create-PIN title and any other step the confirm title, the same
            // 0-versus-other split that validatePinInput uses.
            String title = ka.f_2.H(((Number) step.getValue()).intValue() == 0 ? R.string.parental_create_pin
                    : R.string.parental_confirm_pin, composer);
            x2.n0_2 titleStyle = Typography.title;
            t0_2.b(title, null, AppColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65530);
            float gap = Spacing.md;
            z.b_2.d(z.b_2.m(modifierCompanion, gap), composer);
            // eb.q_2.t0 receives the bullet character and the typed PIN's length. Its result, 4
            // and the hollow-circle character then go to eb.j_2.P0.
            String pinDots = eb.j_2.P0(eb.q_2.t0("\u2022", ((String) enteredPin.getValue()).length()), 4, '\u25cb');
            x2.n0_2 displayStyle = Typography.display;
            t0_2.b(pinDots, null, AppColors.accent(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, displayStyle,
                    composer, 0, 0, 65530);
            Number errorRes = (Integer) error.getValue();
            // The error line is emitted only while the error holder is non-null. Both branches
            // open a group with composer.b0 and close it with composer.p(false).
            if (errorRes == null) {
                composer.b0(1675711891);
                composer.p(false);
            } else {
                composer.b0(1675711892);
                int errorResId = errorRes.intValue();
                String errorText = z4.z_2.b(modifierCompanion, Spacing.sm, composer, errorResId, composer);
                x2.n0_2 captionStyle = Typography.caption;
                t0_2.b(errorText, null, AppColors.error(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            z.b_2.d(z.b_2.m(modifierCompanion, gap), composer);
            composer.b0(-223022764);
            // The rows are 1-2-3, 4-5-6, 7-8-9 and ⌫-0-OK. Each label goes to PinKeypadHandler, so
            // what "⌫" and "OK" do is decided there.
            Iterator rows = ka.c_2.O(new List[]{ka.c_2.O(new String[]{"1", "2", "3"}),
                    ka.c_2.O(new String[]{"4", "5", "6"}), ka.c_2.O(new String[]{"7", "8", "9"}),
                    ka.c_2.O(new String[]{"\u232b", "0", "OK"})}).iterator();
            while (rows.hasNext()) {
                Iterable row = (List) rows.next();
                z.a_2 start = z.h_2.a;
                n0_2 rowPolicy = z.m0_2.a(z.h_2.g(Spacing.sm), m1.b_2.U, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                i1_2 rowLocals = composer.l();
                p_2 rowModifier = m1.a_2.c(modifierCompanion, composer);
                m2.g_2.d.getClass();
                m2.z_2 rowFactory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(rowPolicy, composer, m2.f_2.e);
                v0.p_2.F(rowLocals, composer, m2.f_2.d);
                v0.p_2.F(rowKeyHash, composer, m2.f_2.f);
                v0.p_2.B(composer, m2.f_2.g);
                v0.p_2.F(rowModifier, composer, m2.f_2.c);
                composer.b0(-647475977);
                for (String key : (Iterable<String>) row) {
                    // A handler is rebuilt when composer.f(key) returns true or onPinComplete's
                    // field is 32; otherwise the stored handler is reused.
                    boolean invalid = composer.f(key) | (dirty & 0x70) == 32;
                    Object handlerSlot = composer.Q();
                    if (invalid || handlerSlot == empty) {
                        handlerSlot = new PinKeypadHandler(key, onPinComplete, enteredPin, step, firstPin, error, 1);
                        composer.m0(handlerSlot);
                    }
                    a.a_2.l((xa.a_2) handlerSlot, z.b_2.B(modifierCompanion, 72), false, false, false, false, null, null,
                            null, g1.f_2.e(-2045797211, new PageContent(key, 1), composer), composer, 805306416, 508);
                }
                // These two calls close the per-row key group and the row node opened above,
                // before the spacer that follows each row.
                composer.p(false);
                composer.p(true);
                z.b_2.d(z.b_2.m(modifierCompanion, Spacing.sm), composer);
            }
            // Closes the keypad group opened with key −223022764. Then the back button is added
            // and the column and box nodes are closed.
            composer.p(false);
            a.a_2.o(ka.f_2.H(R.string.action_back, composer), onBack, null, false, composer, 48, 12);
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PinPadRecompose(onBack, onPinComplete, changed, 8);
        }
    }

    /**
     * Schoolbook multiplication of two six-word unsigned numbers into the twelve-word zz, least
     * significant word first. Earlier contents of zz do not matter because the first pass writes
     * zz[0..6] outright.
     */
    public static void toLongWordsOut(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 0xffffffffL;
        long y1 = y[1] & 0xffffffffL;
        long y2v = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long y4 = y[4] & 0xffffffffL;
        long y5 = y[5] & 0xffffffffL;
        long x0 = x[0] & 0xffffffffL;
        // The first pass multiplies x[0] by each y word and carries the high 32 bits forward;
        // zz[6] receives the final carry.
        long product = x0 * y0;
        zz[0] = (int) product;
        long sum1 = x0 * y1 + (product >>> 32);
        zz[1] = (int) sum1;
        long sum2 = x0 * y2v + (sum1 >>> 32);
        zz[2] = (int) sum2;
        long sum3 = x0 * y3 + (sum2 >>> 32);
        zz[3] = (int) sum3;
        long sum4 = x0 * y4 + (sum3 >>> 32);
        zz[4] = (int) sum4;
        long sum5 = x0 * y5 + (sum4 >>> 32);
        zz[5] = (int) sum5;
        zz[6] = (int) (sum5 >>> 32);
        // Each later pass adds x[index] × y into zz starting at index, and writes zz[index + 6]
        // fresh because no earlier pass reached that word. No step overflows 64 bits, since (2^32
        // − 1)^2 + 2(2^32 − 1) = 2^64 − 1 and >>> reads the carry as unsigned. Example: x = [2, 0,
        // ...] and y = [3, 0, ...] give zz[0] = 6 and every other word 0.
        for (int index = 1; index < 6; index++) {
            long xi = x[index] & 0xffffffffL;
            long acc0 = xi * y0 + (zz[index] & 0xffffffffL);
            zz[index] = (int) acc0;
            long acc1 = xi * y1 + (zz[index + 1] & 0xffffffffL) + (acc0 >>> 32);
            zz[index + 1] = (int) acc1;
            long acc2 = xi * y2v + (zz[index + 2] & 0xffffffffL) + (acc1 >>> 32);
            zz[index + 2] = (int) acc2;
            long acc3 = xi * y3 + (zz[index + 3] & 0xffffffffL) + (acc2 >>> 32);
            zz[index + 3] = (int) acc3;
            long acc4 = xi * y4 + (zz[index + 4] & 0xffffffffL) + (acc3 >>> 32);
            zz[index + 4] = (int) acc4;
            long acc5 = xi * y5 + (zz[index + 5] & 0xffffffffL) + (acc4 >>> 32);
            zz[index + 5] = (int) acc5;
            zz[index + 6] = (int) (acc5 >>> 32);
        }
    }

    /**
     * Puts the raw bits of first in the high 32 bits and those of second in the low 32. The mask
     * stops a negative second value, such as −1.0F with bits 0xBF800000, from sign-extending over
     * the high half. NaN payloads are kept as raw bits.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Adds x × y into the existing twelve-word zz and returns the carry out of word 11, which is 0
     * or 1.
     */
    public static int multiplyAddSix(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 0xffffffffL;
        long y1 = y[1] & 0xffffffffL;
        long y2v = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long y4 = y[4] & 0xffffffffL;
        long y5 = y[5] & 0xffffffffL;
        long carry = 0L;
        for (int index = 0; index < 6; index++) {
            long xi = x[index] & 0xffffffffL;
            long acc0 = (zz[index] & 0xffffffffL) + xi * y0;
            zz[index] = (int) acc0;
            long acc1 = xi * y1 + (zz[index + 1] & 0xffffffffL) + (acc0 >>> 32);
            zz[index + 1] = (int) acc1;
            long acc2 = xi * y2v + (zz[index + 2] & 0xffffffffL) + (acc1 >>> 32);
            zz[index + 2] = (int) acc2;
            long acc3 = xi * y3 + (zz[index + 3] & 0xffffffffL) + (acc2 >>> 32);
            zz[index + 3] = (int) acc3;
            long acc4 = xi * y4 + (zz[index + 4] & 0xffffffffL) + (acc3 >>> 32);
            zz[index + 4] = (int) acc4;
            long acc5 = xi * y5 + (zz[index + 5] & 0xffffffffL) + (acc4 >>> 32);
            zz[index + 5] = (int) acc5;
            // acc6 adds the row's top carry and the carry left by the previous row into zz[index +
            // 6]. Its maximum is (2^32 − 1) + (2^32 − 1) + 1, so the next carry stays 0 or 1.
            long acc6 = (acc5 >>> 32) + (zz[index + 6] & 0xffffffffL) + carry;
            zz[index + 6] = (int) acc6;
            carry = acc6 >>> 32;
        }
        return (int) carry;
    }

    /**
     * Forwards to r4.i.a with true in the fourth position and resolves defaults before the call.
     * Content padding becomes zero on all sides under defaults bit 4, and the vertical arrangement
     * becomes z.h_2.c under bit 0x10. Some dirty fields are forced rather than computed, namely
     * 0xc00 and 0x2cb0000, with content's field from composer.h in bits 28-30.
     */
    public static final void VerticalLazyList(p_2 modifier, b0.a0_2 state, z.i0_2 contentPadding,
            z.g_2 verticalArrangement, m1.e_2 horizontalAlignment, v.i flingBehavior, boolean userScrollEnabled,
            t.i overscrollEffect, xa.c_2 content, f0_2 composer, int changed, int defaults) {
        composer.d0(53695811);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.f(state) ? 32 : 16);
        int paddingDefault = defaults & 4;
        z.i0_2 padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.f(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int dirty2 = dirty | 0xc00;
        z.g_2 arrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                arrangement = verticalArrangement;
                if (composer.f(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            arrangement = verticalArrangement;
        }
        int dirty3 = dirty2 | 0x2cb0000 | (composer.h(content) ? 536870912 : 268435456);
        v.i fling;
        t.i overscroll;
        m1.e_2 alignment;
        if (composer.T(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.Y();
            int flags;
            // When bit 0 of changed is set and composer.C() is false, composer.W() is called and
            // the passed arguments are kept.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                alignment = horizontalAlignment;
                fling = flingBehavior;
                // 0xf1c7ffff clears bits 19-21 and 25-27, and defaults bit 0x10 also clears the
                // arrangement field (~0xe000), before the mask is split for r4.i.a.
                flags = ((defaults & 0x10) != 0 ? dirty3 & ~0xe000 : dirty3) & 0xf1c7ffff;
                overscroll = overscrollEffect;
            } else {
                // Otherwise defaults apply: zero padding for bit 4 and z.h_2.c for bit 0x10.
                // Alignment, fling and overscroll come from m1.b_2.X, ka.c_2.y and p1_2.a, and
                // userScrollEnabled becomes true.
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding = new z.i0_2(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    arrangement = z.h_2.c;
                    dirty3 &= ~0xe000;
                }
                alignment = m1.b_2.X;
                fling = ka.c_2.y(composer);
                overscroll = p1_2.a(composer);
                flags = dirty3 & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.q();
            // Modifier, state and padding keep bits 1-9 in the first mask. flags >> 12 and flags
            // >> 18 move later fields down into the second mask for r4.i.a.
            r4.i.a(modifier, state, padding, true, fling, userScrollEnabled, overscroll, alignment, arrangement, null, null,
                    content, composer, 0x30180c00 | (flags & 0xe | 0x6000 | flags & 0x70 | flags & 0x380),
                    flags >> 12 & 0xe | flags >> 18 & 0x1c00, 6400);
        } else {
            composer.W();
            overscroll = overscrollEffect;
            alignment = horizontalAlignment;
            fling = flingBehavior;
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps the padding, arrangement, alignment, fling and overscroll
            // as resolved above, plus changed and defaults. It ends with 0, where PosterRow passes
            // 1.
            scope.d = new b0.b_2(modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, overscroll,
                    content, changed, defaults, 0);
        }
    }

    /**
     * Horizontal counterpart of VerticalLazyList. It forwards to r4.i.a with false in the fourth
     * position, and with verticalAlignment and horizontalArrangement in later slots. Defaults bit
     * 2 creates the list state with b0.d0_2.a and bit 4 gives zero padding. ParentalSettingsScreen
     * passes nulls with defaults 495, which has both bits set (495 & 2 = 2, 495 & 4 = 4).
     */
    public static final void PosterRow(p_2 modifier, b0.a0_2 state, z.i0_2 contentPadding, z.e_2 horizontalArrangement,
            m1.f_2 verticalAlignment, v.i flingBehavior, boolean userScrollEnabled, t.i overscrollEffect,
            xa.c_2 content, f0_2 composer, int changed, int defaults) {
        composer.d0(-1884325601);
        // The modifier's field is set to 6 without inspecting the argument.
        int dirty = changed | 6;
        int stateBits;
        b0.a0_2 listState;
        if ((defaults & 2) == 0) {
            listState = state;
            if (composer.f(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            listState = state;
            stateBits = 16;
        }
        int dirty2 = dirty | stateBits;
        int paddingDefault = defaults & 4;
        z.i0_2 padding;
        if (paddingDefault != 0) {
            dirty2 |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty2 |= composer.f(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int dirty3 = dirty2 | 0xc00;
        int dirty4 = ((changed & 0x6000) == 0 ? dirty3 | (composer.f(horizontalArrangement) ? 16384 : 8192) : dirty3)
                | 0x2cb0000 | (composer.h(content) ? 536870912 : 268435456);
        t.i overscroll;
        m1.f_2 alignment;
        v.i fling;
        p_2 rowModifier;
        if (composer.T(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.Y();
            int flags;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                rowModifier = modifier;
                alignment = verticalAlignment;
                overscroll = overscrollEffect;
                flags = ((defaults & 2) != 0 ? dirty4 & ~0x70 : dirty4) & 0xf1c7ffff;
                fling = flingBehavior;
            } else {
                // A defaulted state is created here, and its dirty field is cleared with ~0x70
                // before forwarding.
                if ((defaults & 2) != 0) {
                    listState = b0.d0_2.a(composer);
                    dirty4 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    padding = new z.i0_2(zero, zero, zero, zero);
                }
                alignment = m1.b_2.U;
                fling = ka.c_2.y(composer);
                overscroll = p1_2.a(composer);
                // On this path the modifier is replaced by m_2.L, and alignment, fling and
                // overscroll come from m1.b_2.U, ka.c_2.y and p1_2.a.
                rowModifier = m_2.L;
                flags = dirty4 & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.q();
            r4.i.a(rowModifier, listState, padding, false, fling, userScrollEnabled, overscroll, null, null, alignment,
                    horizontalArrangement, content, composer, 0x6006 | flags & 0x70 | flags & 0x380 | 0x180c00,
                    flags >> 6 & 0x380 | 0x30 | flags >> 18 & 0x1c00, 1792);
        } else {
            composer.W();
            rowModifier = modifier;
            alignment = verticalAlignment;
            fling = flingBehavior;
            overscroll = overscrollEffect;
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The restart object receives rowModifier and listState, so any value chosen on the
            // default path is the one kept.
            scope.d = new b0.b_2(rowModifier, listState, padding, horizontalArrangement, alignment, fling,
                    userScrollEnabled, overscroll, content, changed, defaults, 1);
        }
    }

    /**
     * Rounds half up with Math.round and saturates to the int range instead of wrapping. 3e9 gives
     * Integer.MAX_VALUE, −2.5 gives −2, and NaN throws IllegalArgumentException.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // 2.147483647E09 is Integer.MAX_VALUE as a double, so 2147483647.4 already saturates.
        // Values inside the bounds go through the long-returning Math.round before the int cast.
        if (value > 2.147483647E09) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E09) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Builds the parental settings page: help texts, a PIN status with create or change button, an
     * extra-protection toggle, an optional status line, the protected-category row while
     * protection is on, and the PIN dialog or pad that the dialog holder selects. Five holders are
     * created once: protection enabled, PIN configured, protected categories, status and dialog.
     * Actions built in slots receive the holders themselves rather than their values.
     */
    public static final void ParentalSettingsScreen(List knownCategories, p_2 modifier, f0_2 composer, int changed) {
        j_2.e("knownCategories", knownCategories);
        composer.d0(1428846754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(knownCategories) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Resources resources = (Resources) composer.j(AndroidCompositionLocals_androidKt.c);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object controlsSlot = composer.Q();
            Object empty = v0.j_2.a;
            if (controlsSlot == empty) {
                // ParentalControls is obtained once from getInstance(context) and stays in its
                // slot; a later context does not replace it.
                controlsSlot = ParentalControls.Companion.getInstance(context);
                composer.m0(controlsSlot);
            }
            ParentalControls controls = (ParentalControls) controlsSlot;
            Object protectionSlot = composer.Q();
            if (protectionSlot == empty) {
                // protectionEnabled is seeded once from controls.isEnabled() and
                // protectedCategories from controls.getProtectedCategories(). pinConfigured starts
                // false, and the loader below receives it together with protectedCategories.
                protectionSlot = v0.p_2.y(controls.isEnabled());
                composer.m0(protectionSlot);
            }
            v0_2 protectionEnabled = (v0_2) protectionSlot;
            Object pinConfiguredSlot = composer.Q();
            if (pinConfiguredSlot == empty) {
                pinConfiguredSlot = v0.p_2.y(Boolean.FALSE);
                composer.m0(pinConfiguredSlot);
            }
            v0_2 pinConfigured = (v0_2) pinConfiguredSlot;
            Object protectedSlot = composer.Q();
            if (protectedSlot == empty) {
                protectedSlot = v0.p_2.y(controls.getProtectedCategories());
                composer.m0(protectedSlot);
            }
            v0_2 protectedCategories = (v0_2) protectedSlot;
            Object statusSlot = composer.Q();
            if (statusSlot == empty) {
                statusSlot = v0.p_2.y(null);
                composer.m0(statusSlot);
            }
            v0_2 statusMessage = (v0_2) statusSlot;
            Object dialogSlot = composer.Q();
            if (dialogSlot == empty) {
                dialogSlot = v0.p_2.y(null);
                composer.m0(dialogSlot);
            }
            v0_2 dialog = (v0_2) dialogSlot;
            boolean controlsChanged = composer.h(controls);
            Object loaderSlot = composer.Q();
            // The loader is rebuilt only when composer.h(controls) returns true. It is passed to
            // v0.p_2.i with the fixed key ka.r_2.a.
            if (controlsChanged || loaderSlot == empty) {
                ParentalStateLoader loader = new ParentalStateLoader(controls, pinConfigured, protectedCategories, null, 4);
                composer.m0(loader);
                loaderSlot = loader;
            }
            xa.e_2 loadEffect = (xa.e_2) loaderSlot;
            v0.p_2.i(ka.r_2.a, composer, loadEffect);
            String settingsHelp = ka.f_2.H(R.string.parental_settings_help, composer);
            x2.n0_2 captionStyle = Typography.caption;
            t0_2.b(settingsHelp, null, AppColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);
            float mediumGap = Spacing.md;
            m_2 modifierCompanion = m_2.L;
            String adultAlwaysOn = z4.z_2.b(modifierCompanion, mediumGap, composer, R.string.parental_adult_always_on,
                    composer);
            x2.n0_2 bodyStyle = Typography.body;
            t0_2.b(adultAlwaysOn, null, AppColors.accent(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            t0_2.b(z4.z_2.b(modifierCompanion, Spacing.xs, composer, R.string.parental_adult_always_on_help, composer),
                    null, AppColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 65530);
            float largeGap = Spacing.lg;
            z.b_2.d(z.b_2.m(modifierCompanion, largeGap), composer);
            // The PIN section branches on pinConfigured. When configured, it shows a success label
            // and a change button using StateAction 20. Otherwise it shows a notice-colored help
            // text and a create button using StateAction 25. Both actions capture only the dialog
            // holder and are built once.
            if ((Boolean) pinConfigured.getValue()) {
                composer.b0(-645817785);
                String configured = ka.f_2.H(R.string.parental_pin_configured, composer);
                x2.n0_2 configuredStyle = Typography.label;
                t0_2.b(configured, null, AppColors.success(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        configuredStyle, composer, 0, 0, 65530);
                String changePin = z4.z_2.b(modifierCompanion, Spacing.sm, composer, R.string.parental_change_pin,
                        composer);
                Object changeSlot = composer.Q();
                if (changeSlot == empty) {
                    changeSlot = new StateAction(dialog, 20);
                    composer.m0(changeSlot);
                }
                // dirty << 3 & 0x380 moves modifier's field from bits 4-6 to bits 7-9, the third
                // parameter position of a.a_2.o. 0x30 presets the second field.
                a.a_2.o(changePin, (xa.a_2) changeSlot, modifier, false, composer, dirty << 3 & 0x380 | 0x30, 8);
                composer.p(false);
            } else {
                composer.b0(-645374237);
                t0_2.b(ka.f_2.H(R.string.parental_pin_default_help, composer), null,
                        ((Palette) AppColors.palette.getValue()).notice, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 65530);
                String createPin = z4.z_2.b(modifierCompanion, Spacing.sm, composer, R.string.parental_create_pin_cta,
                        composer);
                Object createSlot = composer.Q();
                if (createSlot == empty) {
                    createSlot = new StateAction(dialog, 25);
                    composer.m0(createSlot);
                }
                a.a_2.o(createPin, (xa.a_2) createSlot, modifier, false, composer, dirty << 3 & 0x380 | 0x30, 8);
                composer.p(false);
            }
            a.a_2.p(z4.z_2.b(modifierCompanion, largeGap, composer, R.string.parental_extra_protection_label, composer),
                    null, composer, 0);
            t0_2.b(ka.f_2.H(R.string.parental_extra_protection_help, composer), null, AppColors.textMuted(), 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            float smallGap = Spacing.sm;
            z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
            p_2 fullWidth = z.b_2.i(modifierCompanion, 1.0F);
            n0_2 rowPolicy = z.m0_2.a(z.h_2.e, m1.b_2.V, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            p_2 rowModifier = m1.a_2.c(fullWidth, composer);
            m2.g_2.d.getClass();
            m2.z_2 factory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, m2.f_2.e);
            v0.p_2.F(rowLocals, composer, m2.f_2.d);
            v0.p_2.F(rowKeyHash, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(rowModifier, composer, m2.f_2.c);
            String protectionLabel = ka.f_2.H(R.string.parental_extra_protection_label, composer);
            x2.n0_2 labelStyle = Typography.label;
            long labelColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            t0_2.b(protectionLabel, new z.d0_2(1.0F, true), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65528);
            Object toggleSlot = composer.Q();
            if (toggleSlot == empty) {
                // The toggle handler captures the protectionEnabled, pinConfigured and dialog
                // holders rather than their current values, and is built only once.
                toggleSlot = new b0.l_2(protectionEnabled, pinConfigured, dialog, 1);
                composer.m0(toggleSlot);
            }
            a.a_2.l((xa.a_2) toggleSlot, null, (Boolean) protectionEnabled.getValue(), false, false, false, null, null,
                    null, g1.f_2.e(137024056, new SettingsContent(protectionEnabled, 0), composer), composer, 805306374,
                    506);
            composer.p(true);
            String status = (String) statusMessage.getValue();
            if (status == null) {
                composer.b0(-643436335);
                composer.p(false);
            } else {
                composer.b0(-643436334);
                z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
                t0_2.b(status, null, AppColors.success(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // Categories appear only while protection is on; otherwise only an empty group is
            // emitted.
            if ((Boolean) protectionEnabled.getValue()) {
                composer.b0(-643217102);
                z.b_2.d(z.b_2.m(modifierCompanion, mediumGap), composer);
                t0_2.b(ka.f_2.H(R.string.parental_protected_categories, composer), null, AppColors.textSecondary(), 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                z.b_2.d(z.b_2.m(modifierCompanion, smallGap), composer);
                // Entries for which eb.j_2.N0 is true are dropped. The rest pass through
                // la.n_2.A0, then la.n_2.U0 with a ChainedComparator over SortComparator(0), then
                // la.n_2.W0 with 48, producing the shown list.
                ArrayList nonBlank = new ArrayList<>();
                Iterator iterator = knownCategories.iterator();
                while (iterator.hasNext()) {
                    Object category = iterator.next();
                    if (!eb.j_2.N0((String) category)) {
                        nonBlank.add(category);
                    }
                }
                List distinct = la.n_2.A0(nonBlank);
                SortComparator nameComparator = new SortComparator(0);
                List shown = la.n_2.W0(la.n_2.U0(distinct, new ChainedComparator(nameComparator, 0)), 48);
                // An empty result shows the no-categories caption instead of calling PosterRow.
                if (shown.isEmpty()) {
                    composer.b0(-642628846);
                    String noCategories = ka.f_2.H(R.string.parental_no_categories, composer);
                    x2.n0_2 noCategoriesStyle = Typography.caption;
                    t0_2.b(noCategories, null, AppColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            noCategoriesStyle, composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    composer.b0(-642408126);
                    z.a_2 start = z.h_2.a;
                    z.f_2 spacing = z.h_2.g(Spacing.sm);
                    boolean listChanged = composer.h(shown);
                    Object contentSlot = composer.Q();
                    // The row content is rebuilt when composer.h(shown) returns true, and captures
                    // the protectedCategories and dialog holders.
                    if (listChanged || contentSlot == empty) {
                        contentSlot = new TaggedLambda(shown, protectedCategories, dialog, 2);
                        composer.m0(contentSlot);
                    }
                    // Only spacing and content are passed. Defaults 495 includes bits 2 and 4, so
                    // PosterRow creates its own list state and uses zero padding.
                    PosterRow(null, null, null, spacing, null, null, false, null, (xa.c_2) contentSlot, composer, 0, 495);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.b0(-641235520);
                composer.p(false);
            }
            // Dispatches on the dialog holder. Null shows nothing. EnableExtra, ChangePin and
            // ResetPin open PinPadScreen. EnableProtection, DisableProtection, VerifyCurrentPin
            // and any VerifyToggle open ParentalPinDialog with their own confirm action. Any other
            // BulkResult throws gb.t_2.
            BulkResult current = (BulkResult) dialog.getValue();
            if (current == null) {
                composer.b0(-1267609498);
                composer.p(false);
            } else if (!current.equals(EnableExtra.INSTANCE) && !current.equals(ChangePin.INSTANCE)
                    && !current.equals(ResetPin.INSTANCE)) {
                if (current.equals(EnableProtection.INSTANCE)) {
                    composer.b0(-1267578560);
                    String title = ka.f_2.H(R.string.parental_enter_pin, composer);
                    // The confirm action is rebuilt when composer.h returns true for controls,
                    // knownCategories or resources. The dismiss action, StateAction 27, touches
                    // only the dialog holder and is built once.
                    boolean invalid = composer.h(controls) | composer.h(knownCategories) | composer.h(resources);
                    Object confirmSlot = composer.Q();
                    if (invalid || confirmSlot == empty) {
                        ParentalEnableTask action = new ParentalEnableTask(controls, knownCategories, resources,
                                protectionEnabled, protectedCategories, statusMessage, dialog);
                        composer.m0(action);
                        confirmSlot = action;
                    }
                    xa.a_2 onConfirm = (xa.a_2) confirmSlot;
                    Object dismissSlot = composer.Q();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateAction(dialog, 27);
                        composer.m0(dismissSlot);
                    }
                    xa.a_2 onDismiss = (xa.a_2) dismissSlot;
                    ParentalControlsCompanion companion = ParentalControls.Companion;
                    pindialog.PinDialogs.ParentalPinDialog(title, controls, onConfirm, onDismiss, composer, 0);
                    composer.p(false);
                } else if (current.equals(DisableProtection.INSTANCE)) {
                    composer.b0(-1267561014);
                    String title = ka.f_2.H(R.string.parental_enter_pin, composer);
                    // ActionTask takes no category list, so only controls and resources can
                    // invalidate it. Dismissal uses StateAction 21.
                    boolean invalid = composer.h(controls) | composer.h(resources);
                    Object confirmSlot = composer.Q();
                    if (invalid || confirmSlot == empty) {
                        ActionTask action = new ActionTask(controls, resources,
                                protectionEnabled, statusMessage, dialog, 0);
                        composer.m0(action);
                        confirmSlot = action;
                    }
                    xa.a_2 onConfirm = (xa.a_2) confirmSlot;
                    Object dismissSlot = composer.Q();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateAction(dialog, 21);
                        composer.m0(dismissSlot);
                    }
                    xa.a_2 onDismiss = (xa.a_2) dismissSlot;
                    ParentalControlsCompanion companion = ParentalControls.Companion;
                    pindialog.PinDialogs.ParentalPinDialog(title, controls, onConfirm, onDismiss, composer, 0);
                    composer.p(false);
                } else if (current.equals(VerifyCurrentPin.INSTANCE)) {
                    composer.b0(-1267547183);
                    String title = ka.f_2.H(R.string.parental_enter_current_pin, composer);
                    // Verifying the current PIN confirms with StateAction 22 and dismisses with
                    // 23. Both depend only on the dialog holder and are built once.
                    Object confirmSlot = composer.Q();
                    if (confirmSlot == empty) {
                        confirmSlot = new StateAction(dialog, 22);
                        composer.m0(confirmSlot);
                    }
                    xa.a_2 onConfirm = (xa.a_2) confirmSlot;
                    Object dismissSlot = composer.Q();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateAction(dialog, 23);
                        composer.m0(dismissSlot);
                    }
                    xa.a_2 onDismiss = (xa.a_2) dismissSlot;
                    ParentalControlsCompanion companion = ParentalControls.Companion;
                    pindialog.PinDialogs.ParentalPinDialog(title, controls, onConfirm, onDismiss, composer, 0);
                    composer.p(false);
                } else {
                    if (!(current instanceof VerifyToggle)) {
                        composer.b0(-1267608184);
                        composer.p(false);
                        // For a dialog value no branch handles, composer.p(false) first closes the
                        // group opened just above, and then gb.t_2 is thrown.
                        throw new gb.t_2(0);
                    }
                    composer.b0(-1267538006);
                    String title = ka.f_2.H(R.string.parental_enter_pin, composer);
                    // composer.f(current) ties PinEventTask to the particular VerifyToggle
                    // instance, so a different toggle request gets a fresh action.
                    boolean invalid = composer.h(controls) | composer.f(current);
                    Object confirmSlot = composer.Q();
                    if (invalid || confirmSlot == empty) {
                        PinEventTask action = new PinEventTask(controls, current, protectedCategories,
                                dialog, 0);
                        composer.m0(action);
                        confirmSlot = action;
                    }
                    xa.a_2 onConfirm = (xa.a_2) confirmSlot;
                    Object dismissSlot = composer.Q();
                    if (dismissSlot == empty) {
                        dismissSlot = new StateAction(dialog, 24);
                        composer.m0(dismissSlot);
                    }
                    xa.a_2 onDismiss = (xa.a_2) dismissSlot;
                    ParentalControlsCompanion companion = ParentalControls.Companion;
                    pindialog.PinDialogs.ParentalPinDialog(title, controls, onConfirm, onDismiss, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.b0(-1267604531);
                Object backSlot = composer.Q();
                if (backSlot == empty) {
                    backSlot = new StateAction(dialog, 26);
                    composer.m0(backSlot);
                }
                xa.a_2 onPadBack = (xa.a_2) backSlot;
                // The setup continuation is rebuilt when the composer reports a change in
                // controls, current, knownCategories or resources, and it receives all five
                // holders. StateAction 26 serves the pad's back action.
                boolean invalid = composer.h(controls) | composer.f(current) | composer.h(knownCategories)
                        | composer.h(resources);
                Object saveSlot = composer.Q();
                if (invalid || saveSlot == empty) {
                    PinSetupContinuation action = new PinSetupContinuation(controls, current, knownCategories, resources, pinConfigured,
                            protectionEnabled, protectedCategories, statusMessage, dialog);
                    composer.m0(action);
                    saveSlot = action;
                }
                // The literal 6 sets bits 1 and 2 of PinPadScreen's changed mask, and bit 1 is one
                // of the two bits its skip test expects.
                PinPadScreen(onPadBack, (xa.c_2) saveSlot, composer, 6);
                composer.p(false);
            }
        } else {
            composer.W();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ParentalSettingsRecompose(knownCategories, modifier, changed, 5);
        }
    }

    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs a check; it throws
     * here instead of Math.round returning 0.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Keeps one c.i callback per slot, with the latest onBack in field e and the coroutine scope
     * in field d. It runs a ToggleContinuation built from the callback and enabled, keyed on
     * enabled. It passes the callback, dispatcher and lifecycle owner to a c.b_2 object handed to
     * v0.p_2.d. A missing dispatcher owner throws IllegalStateException.
     */
    public static final void BackHandler(boolean enabled, xa.e_2 onBack, f0_2 composer, int changed) {
        composer.d0(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // Unlike the other functions in this class, this one tests the mask directly. The body is
        // skipped only when both fields have bit 1 set, bit 0 is clear and composer.F() returns
        // true.
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            j2_2 currentOnBack = v0.p_2.D(onBack, composer);
            Object scopeSlot = composer.Q();
            Object empty = v0.j_2.a;
            // The scope from v0.p_2.q is wrapped in v0.s_2 and created once, then read back from
            // field L on later calls.
            if (scopeSlot == empty) {
                gb.z_2 newScope = v0.p_2.q(composer);
                v0.s_2 scopeHolder = new v0.s_2(newScope);
                composer.m0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            gb.z_2 coroutineScope = ((v0.s_2) scopeSlot).L;
            Object callbackSlot = composer.Q();
            // The callback is created once with the initial enabled flag, the latest onBack and
            // the scope. Later changes to enabled go through the effect below, not through a new
            // callback.
            if (callbackSlot == empty) {
                xa.e_2 latest = (xa.e_2) currentOnBack.getValue();
                c.i created = new c.i(enabled);
                callbackSlot = created;
                created.d = coroutineScope;
                created.e = latest;
                composer.m0(callbackSlot);
            }
            c.i callback = (c.i) callbackSlot;
            boolean callbackInvalid = composer.f((xa.e_2) currentOnBack.getValue()) | composer.f(coroutineScope);
            Object updateSlot = composer.Q();
            // When composer.f returns true for the latest onBack or the scope, the existing
            // callback's e and d fields are overwritten in place and ka.r_2.a is stored in the
            // slot. Keeping the same instance leaves the callback argument of the registration
            // check below unchanged.
            if (callbackInvalid || updateSlot == empty) {
                callback.e = (xa.e_2) currentOnBack.getValue();
                callback.d = coroutineScope;
                composer.m0(ka.r_2.a);
            }
            Boolean enabledKey = enabled;
            // (dirty & 0xe) == 4 is true when enabled's field was flagged by composer.g.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.h(callback);
            Object effectSlot = composer.Q();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new ToggleContinuation(callback, enabled, null, 2);
                composer.m0(effectSlot);
            }
            v0.p_2.i(enabledKey, composer, (xa.e_2) effectSlot);
            b.d0_2 dispatcherOwner = c.g_2.a(composer);
            // A null owner ends the call here with IllegalStateException, before any registration
            // object exists.
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            b.b0_2 dispatcher = dispatcherOwner.a();
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean registrationInvalid = composer.h(dispatcher) | composer.h(lifecycleOwner) | composer.h(callback);
            Object registrationSlot = composer.Q();
            // The registration is rebuilt when composer.h returns true for the dispatcher, the
            // lifecycle owner or the callback. It is passed to v0.p_2.d keyed on lifecycleOwner
            // and dispatcher.
            if (registrationInvalid || registrationSlot == empty) {
                registrationSlot = new c.b_2(dispatcher, lifecycleOwner, callback, 1);
                composer.m0(registrationSlot);
            }
            v0.p_2.d(lifecycleOwner, dispatcher, (xa.c_2) registrationSlot, composer);
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new c.j_2(enabled, onBack, changed);
        }
    }

    /**
     * Math.round(double) already saturates at the long bounds, so only NaN needs the explicit
     * check.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Supplies a corner size to content through v0.p_2.a. It uses PercentCornerSize(0) when
     * sharpCorners is true, and otherwise PxCornerSize with the radius from z(4) on
     * composer.j(n2.l1_2.h). Defaults bit 1 forces sharpCorners to false.
     */
    public static final void ProvideCardShape(boolean sharpCorners, g1.e_2 content, f0_2 composer, int changed,
            int defaults) {
        composer.d0(245843543);
        int sharpDefault = defaults & 1;
        int dirty;
        if (sharpDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.g(sharpCorners) ? 4 : 2) | changed;
        }
        boolean yes = true;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (sharpDefault != 0) {
                sharpCorners = false;
            }
            float radius = ((j3.c_2) composer.j(n2.l1_2.h)).z(4);
            // sharpChanged is true only when the field is exactly 4. A defaulted call sets the
            // field to 6, so on that path the corner object is rebuilt only for a new radius or an
            // empty slot.
            boolean sharpChanged = (dirty & 0xe) != 4 ? false : yes;
            boolean invalid = composer.c(radius) | sharpChanged;
            Object cornerSlot = composer.Q();
            // The cached corner object is rebuilt when composer.c(radius) returns true, when the
            // flag changed, or when the slot still holds v0.j_2.a.
            if (invalid || cornerSlot == v0.j_2.a) {
                if (sharpCorners) {
                    CornerSizeCompanion companion = CornerSizeDefaults.companion;
                    cornerSlot = new PercentCornerSize(0);
                } else {
                    CornerSizeCompanion companion = CornerSizeDefaults.companion;
                    cornerSlot = new PxCornerSize(radius);
                }
                composer.m0(cornerSlot);
            }
            v.c_2 cornerSize = (v.c_2) cornerSlot;
            v0.p_2.a(v.d_2.a.a(cornerSize), content, composer, 56);
        } else {
            composer.W();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The restart object receives sharpCorners after defaulting, together with the
            // original changed and defaults.
            scope.d = new CardShapeRecompose(sharpCorners, content, changed, defaults);
        }
    }

    /**
     * Scales the modifier to 1.055 when focused and 1.0 otherwise. It also animates a glow value
     * between 0 and 1 that two AlphaBorderDrawer instances, modes 0 and 1, receive through
     * q1.g_2.d and q1.g_2.f. With reduceMotion on, both animations use r.w0_2 instead of
     * r.c_2.l(180, 6, null).
     */
    public static final p_2 focusScaleModifier(p_2 modifier, boolean focused, f0_2 composer) {
        j_2.e("<this>", modifier);
        float glowTarget = focused ? 1.0F : 0.0F;
        e1_2 reduceMotion = MotionSettings.reduceMotion;
        // glow is passed on as the animated holder, not as a value. The two drawers are rebuilt
        // only when composer.f(glow) returns true or their slot is empty.
        j2_2 glow = r.d_2.b(glowTarget, ((Boolean) reduceMotion.getValue()).booleanValue() ? new r.w0_2() : r.c_2.l(180, 6, null),
                "posterUnderGlow", composer, 3072, 20);
        // The scale holder is read at once with getValue, so the scale in the returned modifier is
        // the animation value at this composition.
        float scale = ((Number) r.d_2.b(focused ? 1.055F : 1.0F,
                ((Boolean) reduceMotion.getValue()).booleanValue() ? new r.w0_2() : r.c_2.l(180, 6, null), "posterFocusScale",
                composer, 3072, 20).getValue()).floatValue();
        p_2 scaled = q1.g_2.h(modifier, scale, scale);
        boolean glowChanged = composer.f(glow);
        Object behindSlot = composer.Q();
        Object empty = v0.j_2.a;
        if (glowChanged || behindSlot == empty) {
            behindSlot = new AlphaBorderDrawer(glow, 0);
            composer.m0(behindSlot);
        }
        p_2 withGlow = q1.g_2.d(scaled, (kotlin.jvm.functions.Function1) behindSlot);
        boolean glowChanged2 = composer.f(glow);
        Object overlaySlot = composer.Q();
        if (glowChanged2 || overlaySlot == empty) {
            overlaySlot = new AlphaBorderDrawer(glow, 1);
            composer.m0(overlaySlot);
        }
        return q1.g_2.f(withGlow, (kotlin.jvm.functions.Function1) overlaySlot);
    }

    /**
     * Search input with four layouts chosen by editing and cardStyle: an idle card through
     * PinField, an idle inline clickable, an editing card through SearchTextField and an editing
     * inline row with a text field. A value holder seeded from query goes to QuerySyncEffect with
     * query and editing. The back handler, focus effect and exit action all take editing. Each
     * layout ends with its own ComposeDispatcher, tags 3, 0, 1 and 2, the last shared with the
     * skip path.
     */
    public static final void SearchBar(String query, xa.c_2 onQueryChange, String hint, p_2 modifier, boolean cardStyle,
            boolean editing, xa.c_2 onEditingChange, xa.a_2 onSubmit, r1.z_2 focusRequester, xa.a_2 onDismiss,
            f0_2 composer, int changed, int defaults) {
        j_2.e("query", query);
        j_2.e("onQueryChange", onQueryChange);
        j_2.e("hint", hint);
        j_2.e("onEditingChange", onEditingChange);
        composer.d0(-1931143279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(hint) ? 256 : 128;
        }
        // The defaults bits are 8 for modifier (m_2.L), 0x10 for cardStyle (true), 0x80 for
        // onSubmit (null), 0x100 for focusRequester (null) and 0x200 for onDismiss (null). A
        // defaulted argument gets its dirty field preset instead of being compared.
        int modifierDefault = defaults & 8;
        p_2 barModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            barModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            barModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            barModifier = modifier;
        }
        int cardStyleDefault = defaults & 0x10;
        if (cardStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(cardStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(editing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onEditingChange) ? 1048576 : 524288;
        }
        int focusRequesterDefault = defaults & 0x100;
        if (focusRequesterDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(focusRequester) ? 67108864 : 33554432;
        }
        int onDismissDefault = defaults & 0x200;
        if (onDismissDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onDismiss) ? 536870912 : 268435456;
        }
        xa.a_2 submit;
        r1.z_2 requester;
        xa.a_2 dismiss;
        // The mask checks fields 0-6, 8 and 9 but not field 7, and onSubmit never receives a dirty
        // field above. 302589074 (0x12092492) is the pattern with bit 1 of each checked field set
        // and bit 0 clear.
        if (composer.T(dirty & 1, (dirty & 0x12092493) != 302589074)) {
            m_2 modifierCompanion = m_2.L;
            if (modifierDefault != 0) {
                barModifier = modifierCompanion;
            }
            if (cardStyleDefault != 0) {
                cardStyle = true;
            }
            if ((defaults & 0x80) != 0) {
                submit = null;
            } else {
                submit = onSubmit;
            }
            if (focusRequesterDefault != 0) {
                requester = null;
            } else {
                requester = focusRequester;
            }
            if (onDismissDefault != 0) {
                dismiss = null;
            } else {
                dismiss = onDismiss;
            }
            n2.j2_2 keyboard = (n2.j2_2) composer.j(n2.l1_2.q);
            Object fieldFocusSlot = composer.Q();
            Object empty = v0.j_2.a;
            // fieldFocus comes from its slot, with a8.a_2.r(composer) called while the slot is
            // empty. It is the requester for the text field in both editing layouts and for
            // SuspendingAction.
            r1.z_2 fieldFocus = (r1.z_2) (fieldFocusSlot == empty ? a8.a_2.r(composer) : fieldFocusSlot);
            r1.z_2 cardFocus;
            // Without a caller requester a separate cardFocus is obtained. The two branches open
            // groups with different keys, and only the first reads a slot.
            if (requester == null) {
                composer.b0(398182676);
                Object cardFocusSlot = composer.Q();
                cardFocus = (r1.z_2) (cardFocusSlot == empty ? a8.a_2.r(composer) : cardFocusSlot);
                composer.p(false);
            } else {
                composer.b0(-402797952);
                composer.p(false);
                cardFocus = requester;
            }
            f0.e_2 shape = f0.f_2.a(Corners.medium);
            Object valueSlot = composer.Q();
            if (valueSlot == empty) {
                // The holder starts from query with 0L and 6 passed to c3.z_2 and is created only
                // once. Later query values reach QuerySyncEffect along with this same holder.
                valueSlot = v0.p_2.y(new c3.z_2(query, 0L, 6));
                composer.m0(valueSlot);
            }
            v0_2 fieldValue = (v0_2) valueSlot;
            Boolean editingKey = editing;
            int editingBits = dirty & 0x70000;
            int queryBits = dirty & 0xe;
            // The sync effect is rebuilt when query's field is 4 or editing's field, bits 16-18,
            // is 131072. v0.p_2.h then receives it keyed on query and editing.
            int syncInvalid = (queryBits == 4 ? 1 : 0) | (editingBits == 131072 ? 1 : 0);
            Object syncSlot = composer.Q();
            if (syncInvalid != 0 || syncSlot == empty) {
                syncSlot = new QuerySyncEffect(editing, query, fieldValue, null);
                composer.m0(syncSlot);
            }
            v0.p_2.h(query, editingKey, (xa.e_2) syncSlot, composer);
            int editingChangeBits = dirty & 0x380000;
            boolean backInvalid = editingChangeBits == 1048576 | composer.f(keyboard);
            Object backSlot = composer.Q();
            if (backInvalid || backSlot == empty) {
                // EditingBackAction receives onEditingChange and the keyboard, and is rebuilt when
                // onEditingChange's field is 1048576 or composer.f(keyboard) returns true.
                backSlot = new EditingBackAction(0, onEditingChange, keyboard);
                composer.m0(backSlot);
            }
            // dirty >> 15 & 0xe moves editing's field from bits 16-18 into the first field, which
            // matches editing as the first argument of a.a_2.b.
            a.a_2.b(editing, (xa.a_2) backSlot, composer, dirty >> 15 & 0xe, 0);
            Boolean editingKey2 = editing;
            boolean focusInvalid = editingBits == 131072 | composer.f(keyboard);
            Object focusSlot = composer.Q();
            if (focusInvalid || focusSlot == empty) {
                // SuspendingAction is keyed on editing through v0.p_2.i and receives the keyboard
                // and fieldFocus.
                focusSlot = new SuspendingAction(editing, keyboard, fieldFocus, null, 0);
                composer.m0(focusSlot);
            }
            v0.p_2.i(editingKey2, composer, (xa.e_2) focusSlot);
            boolean exitInvalidBase = editingBits == 131072 | editingChangeBits == 1048576 | composer.f(keyboard);
            int dismissBits = dirty & 0x70000000;
            boolean exitInvalid = exitInvalidBase | dismissBits == 536870912;
            Object exitSlot = composer.Q();
            if (exitInvalid || exitSlot == empty) {
                // onExit is rebuilt when editing, onEditingChange, the keyboard or onDismiss is
                // flagged; onDismiss uses bits 28-30 with the flagged value 536870912. The same
                // onExit feeds the key handlers, the inline IME action, SearchTextField's onDone
                // and PinField's back key.
                exitSlot = new CallbackAction(editing, onEditingChange, keyboard, dismiss, 0);
                composer.m0(exitSlot);
            }
            xa.a_2 onExit = (xa.a_2) exitSlot;
            if (!editing) {
                composer.b0(399200933);
                Object focusedSlot = composer.Q();
                if (focusedSlot == empty) {
                    focusedSlot = v0.p_2.y(Boolean.FALSE);
                    composer.m0(focusedSlot);
                }
                v0_2 focused = (v0_2) focusedSlot;
                if (cardStyle) {
                    composer.b0(399217890);
                    boolean isFocused = (Boolean) focused.getValue();
                    Object setFocusedSlot = composer.Q();
                    if (setFocusedSlot == empty) {
                        setFocusedSlot = new FocusStateSetter(focused, 6);
                        composer.m0(setFocusedSlot);
                    }
                    xa.c_2 onFocusChange = (xa.c_2) setFocusedSlot;
                    int startInvalid = editingChangeBits == 1048576 ? 1 : 0;
                    Object startSlot = composer.Q();
                    if (startInvalid != 0 || startSlot == empty) {
                        startSlot = new NavigationAction(onEditingChange, 1);
                        composer.m0(startSlot);
                    }
                    // PinField gets onExit for its back key only when onDismiss is non-null. The
                    // mask keeps query's field, presets 0xc00, moves hint from bits 7-9 to 4-6,
                    // and moves modifier from bits 10-12 to PinField's bits 22-24 through dirty <<
                    // 12 & 0x1c00000.
                    PinField(query, hint, isFocused, onFocusChange, (xa.a_2) startSlot, cardFocus,
                            dismiss != null ? onExit : null, barModifier, composer,
                            queryBits | 0xc00 | dirty >> 3 & 0x70 | 0x1c00000 & dirty << 12);
                    composer.p(false);
                    // These calls close the cardStyle group and the not-editing group. This early
                    // return then stores restart tag 3 itself, because the shared tail is skipped.
                    composer.p(false);
                    n1_2 scope = composer.t();
                    if (scope != null) {
                        scope.d = new ComposeDispatcher(query, onQueryChange, hint, barModifier, cardStyle, editing,
                                onEditingChange, submit, requester, dismiss, changed, defaults, 3);
                        return;
                    }
                    return;
                }
                composer.b0(399662833);
                composer.p(false);
                float strokeWidth = InputColors.strokeWidth;
                // In the inline idle layout the focused holder selects container and border
                // colors, and FocusStateSetter mode 5 receives that holder for r1.d_2.t.
                long containerColor = InputColors.containerColor((Boolean) focused.getValue());
                long borderColor = InputColors.borderColor((Boolean) focused.getValue());
                p_2 sized = z.b_2.m(z.b_2.i(barModifier, 1.0F), 44);
                Object setFocusedSlot = composer.Q();
                if (setFocusedSlot == empty) {
                    setFocusedSlot = new FocusStateSetter(focused, 5);
                    composer.m0(setFocusedSlot);
                }
                p_2 withFocus = r1.d_2.t(sized, (xa.c_2) setFocusedSlot);
                // KeyEventHandler mode 1 is rebuilt when onDismiss's field is 536870912 or
                // composer.f(onExit) returns true.
                boolean keyInvalid = dismissBits == 536870912 | composer.f(onExit);
                Object keySlot = composer.Q();
                if (keyInvalid || keySlot == empty) {
                    keySlot = new KeyEventHandler(dismiss, onExit, 1);
                    composer.m0(keySlot);
                }
                p_2 withKeys = e2.d_2.e(withFocus, (xa.c_2) keySlot);
                int startInvalid = editingChangeBits == 1048576 ? 1 : 0;
                Object startSlot = composer.Q();
                if (startInvalid != 0 || startSlot == empty) {
                    startSlot = new NavigationAction(onEditingChange, 0);
                    composer.m0(startSlot);
                }
                // The clickable uses NavigationAction mode 0 around onEditingChange and cardFocus
                // as its requester. SearchBarContent receives query, hint and the focused holder.
                a.a_2.l((xa.a_2) startSlot, withKeys, false, false, false, true, null, cardFocus, null,
                        g1.f_2.e(1130684304, new SearchBarContent(containerColor, shape, borderColor, query, (runtime.MutableState) focused, hint),
                                composer), composer, 805502976, 348);
                composer.p(false);
                n1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ComposeDispatcher(query, onQueryChange, hint, barModifier, cardStyle, editing,
                            onEditingChange, submit, requester, dismiss, changed, defaults, 0);
                    return;
                }
                return;
            }
            composer.b0(401611121);
            composer.p(false);
            if (cardStyle) {
                composer.b0(401656102);
                c3.z_2 value = (c3.z_2) fieldValue.getValue();
                // (dirty & 0x70) == 32 marks a flagged onQueryChange, and StateUpdateCallback then
                // captures the new lambda together with fieldValue.
                int changeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object changeSlot = composer.Q();
                if (changeInvalid != 0 || changeSlot == empty) {
                    changeSlot = new StateUpdateCallback(onQueryChange, fieldValue, 0);
                    composer.m0(changeSlot);
                }
                // Hint moves from bits 7-9 to SearchTextField's bits 4-6, and 0xc00 presets the
                // focusRequester field. Modifier moves from bits 10-12 to bits 16-18 through dirty
                // << 6 & 0x70000.
                SearchTextField(value, hint, (xa.c_2) changeSlot, fieldFocus, onExit, barModifier, composer,
                        dirty >> 3 & 0x70 | 0xc00 | dirty << 6 & 0x70000);
                composer.p(false);
                n1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ComposeDispatcher(query, onQueryChange, hint, barModifier, cardStyle, editing,
                            onEditingChange, submit, requester, dismiss, changed, defaults, 1);
                    return;
                }
                return;
            }
            composer.b0(402004945);
            composer.p(false);
            // The inline editing row passes true for both color lookups, since it is reached only
            // while editing.
            long containerColor = InputColors.containerColor(true);
            long borderColor = InputColors.borderColor(true);
            m1.f_2 verticalAlignment = m1.b_2.V;
            p_2 decorated = z.b_2.s(t.n_2.i(t.n_2.f(z.b_2.m(z.b_2.i(barModifier, 1.0F), 44), containerColor, shape), 1,
                    borderColor, shape), Spacing.md, Spacing.xs);
            boolean keyInvalid = dismissBits == 536870912 | composer.f(onExit);
            Object keySlot = composer.Q();
            if (keyInvalid || keySlot == empty) {
                keySlot = new KeyEventHandler(dismiss, onExit, 0);
                composer.m0(keySlot);
            }
            p_2 withKeys = e2.d_2.e(decorated, (xa.c_2) keySlot);
            n0_2 rowPolicy = z.m0_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            p_2 rowModifier = m1.a_2.c(withKeys, composer);
            m2.g_2.d.getClass();
            m2.z_2 factory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, m2.f_2.e);
            v0.p_2.F(rowLocals, composer, m2.f_2.d);
            v0.p_2.F(rowKeyHash, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(rowModifier, composer, m2.f_2.c);
            String searchIcon = ka.f_2.H(R.string.home_search_hint_icon, composer);
            x2.n0_2 labelStyle = Typography.label;
            t0_2.b(searchIcon, null, AppColors.accent(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 1572864, 65530);
            z.b_2.d(z.b_2.B(modifierCompanion, Spacing.sm), composer);
            c3.z_2 value = (c3.z_2) fieldValue.getValue();
            x2.n0_2 textStyle = x2.n0_2.a(labelStyle, AppColors.textPrimary(), 0L, null, null, 0L, null, 0L, null, 16777214);
            o0_2 cursorBrush = new o0_2(AppColors.accent());
            a1 keyboardOptions = new a1(119);
            boolean exitChanged = composer.f(onExit);
            Object imeSlot = composer.Q();
            if (exitChanged || imeSlot == empty) {
                // The inline IME action is ActionLambda mode 1 around onExit. SearchTextField uses
                // mode 0 around its onDone, which SearchBar also fills with onExit.
                imeSlot = new ActionLambda(1, onExit);
                composer.m0(imeSlot);
            }
            xa.c_2 onImeAction = (xa.c_2) imeSlot;
            z0_2 keyboardActions = new z0_2(onImeAction, 47);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            p_2 fieldModifier = r1.d_2.k(new z.d0_2(1.0F, true), fieldFocus);
            int changeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object changeSlot = composer.Q();
            if (changeInvalid != 0 || changeSlot == empty) {
                changeSlot = new StateUpdateCallback(onQueryChange, fieldValue, 1);
                composer.m0(changeSlot);
            }
            // The mask argument here is a constant rather than being derived from dirty.
            g0.m_2.a(value, (xa.c_2) changeSlot, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, cursorBrush,
                    g1.f_2.e(1583335696, new ComposeLambdaWrapper(hint, fieldValue, 1), composer), composer, 102236160);
            composer.p(true);
        } else {
            composer.W();
            // On the skip path the raw arguments, not defaults, go into the restart object.
            submit = onSubmit;
            dismiss = onDismiss;
            requester = focusRequester;
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeDispatcher(query, onQueryChange, hint, barModifier, cardStyle, editing, onEditingChange,
                    submit, requester, dismiss, changed, defaults, 2);
        }
    }

    /**
     * Works like focusScaleModifier, but with a 1.015 scale and AlphaBorderDrawer modes 2 and 3.
     * It is active only when focused holds and showHighlight is true, and defaults bit 4 treats
     * showHighlight as true.
     */
    public static final p_2 focusHighlightModifier(p_2 modifier, boolean focused, boolean showHighlight, f0_2 composer,
            int defaults) {
        j_2.e("<this>", modifier);
        int active = 1;
        // Example: focused true, showHighlight false and defaults 4 still give active 1, while the
        // same call with defaults 0 gives 0.
        if (!focused || ((defaults & 4) != 0 ? false : !showHighlight)) {
            active = 0;
        }
        // The motion spec is chosen once and shared by the intensity and scale animations.
        u_2 spec = ((Boolean) MotionSettings.reduceMotion.getValue()).booleanValue() ? new r.w0_2() : r.c_2.l(180, 6, null);
        j2_2 intensity = r.d_2.b(active != 0 ? 1.0F : 0.0F, spec, "gartatixFocusIntensity", composer, 3072, 20);
        float scale = ((Number) r.d_2.b(active != 0 ? 1.015F : 1.0F, spec, "gartatixFocusScale", composer, 3072, 20).getValue())
                .floatValue();
        p_2 scaled = q1.g_2.h(modifier, scale, scale);
        boolean intensityChanged = composer.f(intensity);
        Object behindSlot = composer.Q();
        Object empty = v0.j_2.a;
        if (intensityChanged || behindSlot == empty) {
            behindSlot = new AlphaBorderDrawer(intensity, 2);
            composer.m0(behindSlot);
        }
        p_2 withBehind = q1.g_2.d(scaled, (xa.c_2) behindSlot);
        boolean intensityChanged2 = composer.f(intensity);
        Object overlaySlot = composer.Q();
        if (intensityChanged2 || overlaySlot == empty) {
            overlaySlot = new AlphaBorderDrawer(intensity, 3);
            composer.m0(overlaySlot);
        }
        return q1.g_2.f(withBehind, (xa.c_2) overlaySlot);
    }

    /**
     * Same packing as packFloats: first in the high 32 bits and second in the low 32, with the
     * mask blocking sign extension.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Returns m_2.L with a mode-0 ListFocusRestorer attached through r1.d_2.t. The restorer is
     * rebuilt when invalid is non-zero or its slot is empty.
     */
    public static final p_2 listStateChange(b0.a0_2 listState, int index, String axis, f0_2 composer, int changed) {
        j_2.e("listState", listState);
        // Each argument's caller field decides. Field values 2 and 6 force a rebuild, because
        // (field & 0x30) == 32 in index terms. Values 1 and 3 never trigger one. Values 0, 4, 5
        // and 7 take the composer's answer: d for index, f for axis and listState. For index, a
        // field of 0 gives 0 ^ 0x30 = 48 > 32, so composer.d decides.
        int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.d(index) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.f(axis) || (changed & 0x180) == 256 ? 1 : 0)
                | ((changed & 0xe ^ 6) > 4 && composer.f(listState) || (changed & 6) == 4 ? 1 : 0);
        Object restorerSlot = composer.Q();
        if (invalid != 0 || restorerSlot == v0.j_2.a) {
            restorerSlot = new ListFocusRestorer(index, axis, listState, 0);
            composer.m0(restorerSlot);
        }
        xa.c_2 onFocusChanged = (xa.c_2) restorerSlot;
        return r1.d_2.t(m_2.L, onFocusChanged);
    }

    /**
     * Adds two values in which ±(2^62 − 1) act as saturated extremes. An extreme operand wins over
     * a finite one, two extremes of the same sign give that extreme, and finite sums are clamped
     * to the extremes. Example: 2^62 − 2 plus 5 clamps to 2^62 − 1.
     */
    public static final long saturatingAdd(long value, long other) {
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                // When both operands lie within ±(2^62−1), the plain sum cannot overflow a long
                // before it reaches coerceIn with those bounds.
                return RangesKt.coerceIn(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            // value is finite and other is an extreme, so other is returned unchanged.
            return other;
        }
        // value is an extreme here. It is returned when other lies strictly inside the range or
        // shares its sign, so only other values of opposite sign outside the range fall through to
        // the constant below.
        if (-4611686018427387903L < other && other < 4611686018427387903L || (other ^ value) >= 0L) {
            return value;
        }
        return 9223372036854759646L;
    }

    /**
     * Sets axis to "V" when defaults bit 8 is set or axis is null. It then keeps only the
     * listState and index fields of changed (0x7e), which leaves axis's field at 0, so
     * listStateChange always asks composer.f about it.
     */
    public static final p_2 listStateDefault(b0.a0_2 listState, int index, String axis, f0_2 composer, int changed,
            int defaults) {
        j_2.e("listState", listState);
        if ((defaults & 8) != 0) {
            axis = null;
        }
        return listStateChange(listState, index, axis == null ? "V" : axis, composer, changed & 0x7e);
    }

    /**
     * Allocates source.length + 2 slots and passes position-based bounds to la.m_2.e0 and
     * la.m_2.a0. la.m_2.a0 receives position + 2, position and source.length. It then writes first
     * at result[position] and second at result[position + 1].
     */
    public static final Object[] insertTwo(Object[] source, int position, Object first, Object second) {
        Object[] result = new Object[source.length + 2];
        la.m_2.e0(0, position, 6, source, result);
        la.m_2.a0(position + 2, position, source.length, source, result);
        result[position] = first;
        result[position + 1] = second;
        return result;
    }

    /**
     * Uses the fixed axis "H" and presets axis's field to 0x180. In listStateChange that value
     * neither forces a rebuild (0x180 & 0x180 is 384, not 256) nor asks the composer (0x180 ^
     * 0x180 is 0), so only index and listState can trigger one.
     */
    public static final p_2 listStateHeader(b0.a0_2 listState, int index, f0_2 composer, int changed) {
        j_2.e("listState", listState);
        return listStateChange(listState, index, "H", composer, changed & 0x70 | (changed & 0xe | 0x180));
    }

    /**
     * Allocates source.length − 2 slots and passes position, position + 2 and source.length to
     * la.m_2.a0. A source shorter than 2 throws NegativeArraySizeException at allocation.
     */
    public static final Object[] removeTwo(int position, Object[] source) {
        Object[] result = new Object[source.length - 2];
        la.m_2.e0(0, position, 6, source, result);
        la.m_2.a0(position, position + 2, source.length, source, result);
        return result;
    }

    /**
     * Squares a six-word number into the twelve-word zz. The loop stores x[i]^2 for i = 5 down to
     * 1, shifted right by one bit, in zz[2i..2i+1], moving each dropped low bit into the top of
     * the next lower word through carry << 31. The tail adds x[0]^2 and each cross product
     * x[i]·x[j] once, partly through z4.z_2.a, then shifts the words left by one bit, doubling the
     * cross products and restoring the halved squares.
     */
    public static void squareSixWords(int[] x, int[] zz) {
        long x0 = x[0] & 0xffffffffL;
        int zPos = 12;
        int carry = 0;
        int wordIndex = 5;
        while (true) {
            int next = wordIndex - 1;
            long xi = x[wordIndex] & 0xffffffffL;
            long square = xi * xi;
            // For i = 5 carry is still 0, so zz[11] gets only the high bits of x[5]^2 >>> 1, with
            // a zero top bit.
            zz[zPos - 1] = carry << 31 | (int) (square >>> 33);
            zPos -= 2;
            zz[zPos] = (int) (square >>> 1);
            carry = (int) square;
            if (next <= 0) {
                // The loop stops after i = 1 has filled zz[2] and zz[3]. zz[0] and zz[1] come from
                // x[0]^2 and the first cross product, so zz needs no clearing beforehand.
                long p0 = x0 * x0;
                zz[0] = (int) p0;
                long x1 = x[1] & 0xffffffffL;
                long zz2 = zz[2] & 0xffffffffL;
                long sum1 = x1 * x0 + (p0 >>> 33 | carry << 31 & 0xffffffffL);
                int word1 = (int) sum1;
                zz[1] = (int) (p0 >>> 32) & 1 | word1 << 1;
                long x2w = x[2] & 0xffffffffL;
                long zz3 = zz[3] & 0xffffffffL;
                int zz4 = zz[4];
                long sum2 = x2w * x0 + (zz2 + (sum1 >>> 32));
                int word2 = (int) sum2;
                zz[2] = word2 << 1 | word1 >>> 31;
                long acc21 = z4.z_2.a(x2w, x1, sum2 >>> 32, zz3);
                long sum4 = (zz4 & 0xffffffffL) + (acc21 >>> 32);
                long x3 = x[3] & 0xffffffffL;
                long sum5 = (zz[5] & 0xffffffffL) + (sum4 >>> 32);
                long sum6 = (zz[6] & 0xffffffffL) + (sum5 >>> 32);
                long sum3 = x3 * x0 + (acc21 & 0xffffffffL);
                int word3 = (int) sum3;
                zz[3] = word2 >>> 31 | word3 << 1;
                long acc31 = z4.z_2.a(x3, x1, sum3 >>> 32, sum4 & 0xffffffffL);
                long acc32 = z4.z_2.a(x3, x2w, acc31 >>> 32, sum5 & 0xffffffffL);
                long sum6b = sum6 + (acc32 >>> 32);
                long x4 = x[4] & 0xffffffffL;
                long sum7 = (zz[7] & 0xffffffffL) + (sum6b >>> 32);
                long sum8 = (zz[8] & 0xffffffffL) + (sum7 >>> 32);
                long sum4b = x4 * x0 + (acc31 & 0xffffffffL);
                int word4 = (int) sum4b;
                zz[4] = word3 >>> 31 | word4 << 1;
                long acc41 = z4.z_2.a(x4, x1, sum4b >>> 32, acc32 & 0xffffffffL);
                long acc42 = z4.z_2.a(x4, x2w, acc41 >>> 32, sum6b & 0xffffffffL);
                long acc43 = z4.z_2.a(x4, x3, acc42 >>> 32, sum7 & 0xffffffffL);
                long sum8b = sum8 + (acc43 >>> 32);
                long x5 = x[5] & 0xffffffffL;
                long sum9 = (zz[9] & 0xffffffffL) + (sum8b >>> 32);
                long sum10 = (zz[10] & 0xffffffffL) + (sum9 >>> 32);
                long sum5b = x5 * x0 + (acc41 & 0xffffffffL);
                int word5 = (int) sum5b;
                zz[5] = word4 >>> 31 | word5 << 1;
                long acc51 = z4.z_2.a(x5, x1, sum5b >>> 32, acc42 & 0xffffffffL);
                long acc52 = z4.z_2.a(x5, x2w, acc51 >>> 32, acc43 & 0xffffffffL);
                long acc53 = z4.z_2.a(x5, x3, acc52 >>> 32, sum8b & 0xffffffffL);
                long acc54 = z4.z_2.a(x5, x4, acc53 >>> 32, sum9 & 0xffffffffL);
                long sum10b = sum10 + (acc54 >>> 32);
                int word6 = (int) acc51;
                zz[6] = word6 << 1 | word5 >>> 31;
                int word7 = (int) acc52;
                zz[7] = word6 >>> 31 | word7 << 1;
                int word8 = (int) acc53;
                zz[8] = word7 >>> 31 | word8 << 1;
                int word9 = (int) acc54;
                zz[9] = word8 >>> 31 | word9 << 1;
                int word10 = (int) sum10b;
                zz[10] = word9 >>> 31 | word10 << 1;
                // Java precedence makes this ((zz[11] + carry) << 1) | (word10 >>> 31), so the
                // last carry joins the top word before its one-bit shift.
                zz[11] = zz[11] + (int) (sum10b >>> 32) << 1 | word10 >>> 31;
                return;
            }
            wordIndex = next;
        }
    }

    /**
     * Allocates source.length − 1 slots and passes position, position + 1 and source.length to
     * la.m_2.a0. An empty source throws NegativeArraySizeException at allocation.
     */
    public static final Object[] removeOne(int position, Object[] source) {
        Object[] result = new Object[source.length - 1];
        la.m_2.e0(0, position, 6, source, result);
        la.m_2.a0(position, position + 1, source.length, source, result);
        return result;
    }

    /**
     * Uses the tvg variant key, built from the hashed stream URL, when tvgId is non-null and
     * eb.j_2.N0(tvgId) is false. Otherwise dd.a_2.h receives all four raw values, including a null
     * tvgId.
     */
    public static String buildStreamUrlKey(String tvgId, String streamUrl, String sourceId, String epgChannelId) {
        j_2.e("streamUrl", streamUrl);
        if (tvgId != null && !eb.j_2.N0(tvgId)) {
            return buildTvgVariantKey(tvgId, hashStreamUrl(streamUrl), sourceId, epgChannelId);
        }
        dd.a_2 companion = GartatixDatabase.Companion;
        return dd.a_2.h(tvgId, streamUrl, sourceId, epgChannelId);
    }

    /**
     * Adds two six-word numbers into z and returns the carry out of word 5, which is 0 or 1. Each
     * word is read before z at the same index is written, so z may be the same array as x or y.
     */
    public static int addSix(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        long sum4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (sum3 >>> 32);
        z[4] = (int) sum4;
        long sum5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (sum4 >>> 32);
        z[5] = (int) sum5;
        return (int) (sum5 >>> 32);
    }

    /**
     * Subtracts y from x into z. The signed shift >> 32 turns a borrow into −1, so the return
     * value is 0 or −1. Example: x = 0 and y = 1 leave every z word at 0xFFFFFFFF and return −1. z
     * may alias x or y.
     */
    public static int subtractSix(int[] x, int[] y, int[] z) {
        long diff0 = (x[0] & 0xffffffffL) - (y[0] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (x[1] & 0xffffffffL) - (y[1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (x[2] & 0xffffffffL) - (y[2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (x[3] & 0xffffffffL) - (y[3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        long diff4 = (x[4] & 0xffffffffL) - (y[4] & 0xffffffffL) + (diff3 >> 32);
        z[4] = (int) diff4;
        long diff5 = (x[5] & 0xffffffffL) - (y[5] & 0xffffffffL) + (diff4 >> 32);
        z[5] = (int) diff5;
        return (int) (diff5 >> 32);
    }

    /**
     * Computes z = x + y + z in place. Three 32-bit terms plus a carry reach at most 3 × 2^32 − 1,
     * so the returned carry ranges from 0 to 2.
     */
    public static int addThreeSix(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL) + (z[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (z[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (z[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (z[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        long sum4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (z[4] & 0xffffffffL) + (sum3 >>> 32);
        z[4] = (int) sum4;
        long sum5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (z[5] & 0xffffffffL) + (sum4 >>> 32);
        z[5] = (int) sum5;
        return (int) (sum5 >>> 32);
    }

    /**
     * Sets z[0..5] = x[xOffset..] − y[yOffset..], with borrows carried through >> 32. The final
     * borrow is discarded, so a smaller minuend wraps modulo 2^192.
     */
    public static void subtractWithOffsets(int[] x, int xOffset, int[] y, int yOffset, int[] z) {
        long diff0 = (x[xOffset] & 0xffffffffL) - (y[yOffset] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (x[xOffset + 1] & 0xffffffffL) - (y[yOffset + 1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (x[xOffset + 2] & 0xffffffffL) - (y[yOffset + 2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (x[xOffset + 3] & 0xffffffffL) - (y[yOffset + 3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        long diff4 = (x[xOffset + 4] & 0xffffffffL) - (y[yOffset + 4] & 0xffffffffL) + (diff3 >> 32);
        z[4] = (int) diff4;
        z[5] = (int) ((x[xOffset + 5] & 0xffffffffL) - (y[yOffset + 5] & 0xffffffffL) + (diff4 >> 32));
    }

    /**
     * Adds x[xOffset..xOffset+5] and carryIn, read as unsigned, into z[zOffset..zOffset+5] in
     * place, and returns the carry out of the top word.
     */
    public static int addWithCarryOffset(int xOffset, int zOffset, int carryIn, int[] x, int[] z) {
        long sum0 = (x[xOffset] & 0xffffffffL) + (z[zOffset] & 0xffffffffL) + (carryIn & 0xffffffffL);
        z[zOffset] = (int) sum0;
        long x1 = x[xOffset + 1] & 0xffffffffL;
        int z1 = zOffset + 1;
        long sum1 = x1 + (z[z1] & 0xffffffffL) + (sum0 >>> 32);
        z[z1] = (int) sum1;
        long x2w = x[xOffset + 2] & 0xffffffffL;
        int z2 = zOffset + 2;
        long sum2 = x2w + (z[z2] & 0xffffffffL) + (sum1 >>> 32);
        z[z2] = (int) sum2;
        long x3 = x[xOffset + 3] & 0xffffffffL;
        int z3 = zOffset + 3;
        long sum3 = x3 + (z[z3] & 0xffffffffL) + (sum2 >>> 32);
        z[z3] = (int) sum3;
        long x4 = x[xOffset + 4] & 0xffffffffL;
        int z4Index = zOffset + 4;
        long sum4 = x4 + (z[z4Index] & 0xffffffffL) + (sum3 >>> 32);
        z[z4Index] = (int) sum4;
        long x5 = x[xOffset + 5] & 0xffffffffL;
        int z5 = zOffset + 5;
        long sum5 = x5 + (0xffffffffL & z[z5]) + (sum4 >>> 32);
        z[z5] = (int) sum5;
        return (int) (sum5 >>> 32);
    }

    /**
     * Computes z = z − x in place and, like subtractWithOffsets, drops the final borrow.
     */
    public static void subtractFromSecond(int[] x, int[] z) {
        long diff0 = (z[0] & 0xffffffffL) - (x[0] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (z[1] & 0xffffffffL) - (x[1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (z[2] & 0xffffffffL) - (x[2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (z[3] & 0xffffffffL) - (x[3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        long diff4 = (z[4] & 0xffffffffL) - (x[4] & 0xffffffffL) + (diff3 >> 32);
        z[4] = (int) diff4;
        z[5] = (int) ((z[5] & 0xffffffffL) - (0xffffffffL & x[5]) + (diff4 >> 32));
    }

    /**
     * Adds x[6..11] and zz[12..17] and writes the sum to both places, so the two ranges end up
     * holding equal words. Returns the carry, 0 or 1. x needs length 12 and zz length 18.
     */
    public static int addUpperHalf(int[] x, int[] zz) {
        long sum0 = (x[6] & 0xffffffffL) + (zz[12] & 0xffffffffL);
        zz[12] = x[6] = (int) sum0;
        long sum1 = (x[7] & 0xffffffffL) + (zz[13] & 0xffffffffL) + (sum0 >>> 32);
        zz[13] = x[7] = (int) sum1;
        long sum2 = (x[8] & 0xffffffffL) + (zz[14] & 0xffffffffL) + (sum1 >>> 32);
        zz[14] = x[8] = (int) sum2;
        long sum3 = (x[9] & 0xffffffffL) + (zz[15] & 0xffffffffL) + (sum2 >>> 32);
        zz[15] = x[9] = (int) sum3;
        long sum4 = (x[10] & 0xffffffffL) + (zz[16] & 0xffffffffL) + (sum3 >>> 32);
        zz[16] = x[10] = (int) sum4;
        long sum5 = (x[11] & 0xffffffffL) + (0xffffffffL & zz[17]) + (sum4 >>> 32);
        zz[17] = x[11] = (int) sum5;
        return (int) (sum5 >>> 32);
    }

    /**
     * Builds a positive BigInteger from 24 bytes, giving word i the byte offset (5 − i) × 4: word
     * 5 starts at byte 0 and word 0 at byte 20. Zero words are skipped because a new byte array is
     * already zero.
     */
    public static BigInteger toBigIntegerSix(int[] words) {
        byte[] bytes = new byte[24];
        for (int index = 0; index < 6; index++) {
            int word = words[index];
            if (word != 0) {
                qf.d_2.l(bytes, word, 5 - index << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Swaps each bit selected by mask with the bit shift places above it. Example: value 0b10,
     * mask 0b01, shift 1 give (value >>> 1) ^ value = 0b11, masked = 0b01, masked ^ (masked << 1)
     * = 0b11, and value ^ 0b11 = 0b01. Bits 0 and 1 have traded places.
     */
    public static int spreadBits(int value, int mask, int shift) {
        int masked = mask & (value >>> shift ^ value);
        return value ^ (masked ^ masked << shift);
    }

    /**
     * Three-long version of toBigIntegerSix: long i goes to byte offset (2 − i) × 8, so long 2
     * starts at byte 0 and long 0 at byte 16.
     */
    public static BigInteger toBigIntegerThree(long[] words) {
        byte[] bytes = new byte[24];
        for (int index = 0; index < 3; index++) {
            long word = words[index];
            if (word != 0L) {
                qf.d_2.q(2 - index << 3, word, bytes);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Long version of spreadBits with the parameters reordered; it makes the same swap between
     * masked bits and the bits shift places higher.
     */
    public static long spreadBitsLong(int shift, long value, long mask) {
        long masked = mask & (value >>> shift ^ value);
        return masked ^ masked << shift ^ value;
    }

    /**
     * Encodes value in unit as a tagged long. Values within ±4611686018426999999 ns, expressed in
     * unit, become nanoseconds shifted left with low bit 0. Larger values become milliseconds
     * through encodeDuration with low bit 1, saturating at ±(2^62 − 1) ms. Example: 5 seconds
     * become 5,000,000,000 ns and the return is 10,000,000,000.
     */
    public static final long toDurationValue(long value, fb.c_2 unit) {
        j_2.e("unit", unit);
        fb.c_2 nanoseconds = fb.c_2.NANOSECONDS;
        // maxInUnit is the nanosecond bound converted into the caller's unit by r4.i.s, so the
        // range test runs in that unit without converting value first.
        long maxInUnit = r4.i.s(4611686018426999999L, nanoseconds, unit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = r4.i.s(value, unit, nanoseconds);
            kotlin.time.Duration.Companion companion = fb.a_2.L;
            int unused = b_2.a;
            return nanos << 1;
        }
        fb.c_2 milliseconds = fb.c_2.MILLISECONDS;
        if (unit.compareTo(milliseconds) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is first raised to −Long.MAX_VALUE because Math.abs(Long.MIN_VALUE)
            // stays negative.
            long magnitude = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            int ordinal = unit.ordinal();
            long millisMultiplier;
            // Ordinals 2 to 6 map to millisecond multipliers 1, 1000, 60000, 3600000 and 86400000.
            // Any other ordinal throws IllegalStateException.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw new IllegalStateException(("Wrong unit for millisMultiplier: " + unit).toString());
                            }
                            millisMultiplier = 86400000L;
                        } else {
                            millisMultiplier = 3600000L;
                        }
                    } else {
                        millisMultiplier = 60000L;
                    }
                } else {
                    millisMultiplier = 1000L;
                }
            } else {
                millisMultiplier = 1L;
            }
            long limit = 0L;
            // Saturating multiplication of magnitude by millisMultiplier with a ceiling of 2^62 −
            // 1. Zero stays 0, a magnitude of 1 takes the multiplier, and a multiplier of 1 only
            // clamps.
            if (magnitude != 0L) {
                limit = 4611686018427387903L;
                if (magnitude == 1L) {
                    if (millisMultiplier <= 4611686018427387903L) {
                        magnitude = millisMultiplier;
                    } else {
                        magnitude = limit;
                    }
                } else if (millisMultiplier == 1L) {
                    if (magnitude > 4611686018427387903L) {
                        magnitude = limit;
                    }
                } else {
                    // bits is the sum of both operands' bit lengths, an upper bound on the
                    // product's length. Below 63 the product stays under 2^62 and is exact. At
                    // exactly 63 it fits a signed long and is compared with the ceiling, and above
                    // 63 it saturates at once. Example: 2^62 seconds (63 bits) × 1000 (10 bits)
                    // gives 73, so the result is 2^62 − 1 ms.
                    int bits = 128 - Long.numberOfLeadingZeros(magnitude) - Long.numberOfLeadingZeros(millisMultiplier);
                    if (bits < 63) {
                        magnitude *= millisMultiplier;
                    } else if (bits <= 63) {
                        magnitude *= millisMultiplier;
                        if (magnitude > 4611686018427387903L) {
                            magnitude = limit;
                        }
                    } else {
                        magnitude = limit;
                    }
                }
            } else {
                magnitude = limit;
            }
            // The sign is reapplied after saturation, so a large negative input ends at −(2^62 −
            // 1) ms.
            return encodeDuration(sign * magnitude);
        }
        // A unit before MILLISECONDS that missed the nanosecond range is converted to milliseconds
        // by r4.i.r, clamped to ±(2^62 − 1) and encoded.
        return encodeDuration(RangesKt.coerceIn(r4.i.r(value, unit, milliseconds), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Chooses the action by priority. An open search gives CLOSE_SEARCH, and a query gives
     * CLEAR_SEARCH. Outside home, the CATEGORY zone gives FOCUS_RAIL and any non-rail zone, null
     * included, gives FOCUS_CATEGORY. Otherwise, at home or on RAIL, the result is GO_HOME.
     * Example: all flags false with zone CATEGORY returns FOCUS_RAIL.
     */
    public static final NavAction resolveSearchAction(boolean searchOpen, boolean hasQuery, boolean atHome,
            FocusArea zone) {
        if (searchOpen) {
            return NavAction.CLOSE_SEARCH;
        }
        if (hasQuery) {
            return NavAction.CLEAR_SEARCH;
        }
        if (!atHome && zone != FocusArea.RAIL) {
            if (zone == FocusArea.CATEGORY) {
                return NavAction.FOCUS_RAIL;
            }
            return NavAction.FOCUS_CATEGORY;
        }
        return NavAction.GO_HOME;
    }

    /**
     * Passes "tvg:", the trimmed tvgId after a8.a_2.m with Locale.US, ":variant:" and dd.a_2.t of
     * streamUrlHash|source|epgChannelId to a8.a_2.i. A null epgChannelId is written as an empty
     * string. sourceId is lower-cased with Locale.US, so the device locale does not affect the
     * key. A null sourceId throws NullPointerException.
     */
    public static String buildTvgVariantKey(String tvgId, String streamUrlHash, String sourceId, String epgChannelId) {
        j_2.e("tvgId", tvgId);
        String trimmed = eb.j_2.f1(tvgId).toString();
        Locale locale = Locale.US;
        String normalizedId = a8.a_2.m(locale, "US", trimmed, locale, "toLowerCase(...)");
        dd.a_2 companion = GartatixDatabase.Companion;
        String source = sourceId.toLowerCase(locale);
        j_2.d("toLowerCase(...)", source);
        return a8.a_2.i("tvg:", normalizedId, ":variant:",
                dd.a_2.t(streamUrlHash + "|" + source + "|" + (epgChannelId == null ? "" : epgChannelId)));
    }

    /**
     * Computes the ratio dst/src on each axis and returns the larger for ordinal 0 and the smaller
     * for ordinal 1. Example: source 100×200 into 50×50 gives 0.5 and 0.25, so ordinal 0 returns
     * 0.5 and ordinal 1 returns 0.25. A zero source size yields Infinity or NaN from double
     * division rather than an exception. Other ordinals throw gb.t_2.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new gb.t_2(0);
            }
            return Math.min(widthRatio, heightRatio);
        }
        return Math.max(widthRatio, heightRatio);
    }

    /**
     * Delegates hashing to dd.a_2.t. buildStreamUrlKey passes this result as the URL part of the
     * tvg variant key.
     */
    public static String hashStreamUrl(String streamUrl) {
        j_2.e("url", streamUrl);
        dd.a_2 companion = GartatixDatabase.Companion;
        return dd.a_2.t(streamUrl);
    }

    /**
     * Inclusive containment: fields a and c bound x and fields b and d bound y, so a point on any
     * edge counts as inside. A rectangle with a greater than c contains no point.
     */
    public static final boolean rectContains(s1.c_2 rect, float x, float y) {
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns builder.a() from a p8.h_2 created with the application context rather than the given
     * one. It is configured with identity's url, width and height and q8.d_2.EXACT, with
     * identity.key both wrapped in n8.c_2 and as a plain string; a null key leaves both null.
     * builder.m is set to false.
     */
    public static final p8.i buildImageLoader(Context context, PosterRequestKey identity) {
        j_2.e("context", context);
        j_2.e("identity", identity);
        Context applicationContext = context.getApplicationContext();
        j_2.d("getApplicationContext(...)", applicationContext);
        p8.h_2 builder = new p8.h_2(applicationContext);
        builder.c = identity.url;
        builder.b(identity.widthPx, identity.heightPx);
        builder.g = q8.d_2.EXACT;
        String cacheKey = identity.key;
        builder.e = cacheKey != null ? new n8.c_2(cacheKey) : null;
        builder.f = cacheKey;
        builder.m = Boolean.FALSE;
        return builder.a();
    }

    /**
     * Joins stableKey, cacheNamespace, kind lower-cased through a8.a_2.m with Locale.US,
     * contextKey, decodeParams and streamUrl, in that order, with '|' between them. Null parts are
     * written as empty, and the result is dd.a_2.t of the joined text. A null part and an empty
     * part therefore give the same key. kind has no null check, so a null kind throws at
     * kind.length().
     */
    public static String buildCacheKey(String stableKey, String cacheNamespace, String kind, String contextKey,
            String decodeParams, String streamUrl) {
        j_2.e("stableKey", stableKey);
        j_2.e("streamUrl", streamUrl);
        int prefixLength = stableKey.length() + (cacheNamespace != null ? cacheNamespace.length() : 0);
        int middleLength = kind.length() + prefixLength + (contextKey != null ? contextKey.length() : 0)
                + (decodeParams != null ? decodeParams.length() : 0);
        // The capacity adds 8 to the summed lengths to leave room for the five '|' separators.
        int capacity = streamUrl.length() + middleLength + 8;
        StringBuilder builder = new StringBuilder(capacity).append(stableKey).append('|')
                .append(cacheNamespace == null ? "" : cacheNamespace).append('|');
        Locale locale = Locale.US;
        StringBuilder fullKey = builder.append(a8.a_2.m(locale, "US", kind, locale, "toLowerCase(...)")).append('|')
                .append(contextKey == null ? "" : contextKey).append('|').append(decodeParams == null ? "" : decodeParams)
                .append('|').append(streamUrl);
        dd.a_2 companion = GartatixDatabase.Companion;
        String key = fullKey.toString();
        j_2.d("toString(...)", key);
        return dd.a_2.t(key);
    }

    /**
     * Six-int counterpart of copyThreeLongs; source needs six elements and target at least offset
     * + 6.
     */
    public static void copySixInts(int offset, int[] source, int[] target) {
        target[offset] = source[0];
        target[offset + 1] = source[1];
        target[offset + 2] = source[2];
        target[offset + 3] = source[3];
        target[offset + 4] = source[4];
        target[offset + 5] = source[5];
    }
}
