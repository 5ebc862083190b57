/*
 * Lays out the action buttons for a MovieEntity as a callable taking a composer and an int flags
 * value. The playback status picks the primary buttons: play, resume with start-over, or
 * play-again, and any other status ordinal throws ExhaustiveBranchError. A trailer button follows
 * when the details state carries a usable link or id. A favorite toggle, labelled from
 * favoriteState, ends the container. Click handlers are small action objects stored through the
 * composer and rebuilt when their compared inputs change or the stored value is v0.j_2.a.
 */
package app.player;

import android.content.Context;

import app.catalog2.PlaybackAction;
import app.db.MovieEntity;
import app.parental.PinEventTask;
import app.sync4.SeriesOverlay;
import app.theme.Dimens;
import app.ui.actions.TaskDispatcher;
import app.ui2.DispatchAction;
import ui.GartatixHelpers;
import app.widgets.Widgets;
import coroutines.ExhaustiveBranchError;

import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VodActionsContent implements Function2 {
    public final PlaybackAction status;
    public final Function0 onPlay;
    public final Function3 onAction;
    public final MovieEntity vodItem;
    public final r1.z_2 focusRequester;
    public final Context context;
    public final CoroutineScope scope;
    public final v0.v0_2 resumeState;
    /**
     * Must hold a non-null SeriesOverlay, whose trailerUrl field is read on every call.
     */
    public final v0.v0_2 detailsState;
    public final v0.v0_2 favoriteState;

    public VodActionsContent(PlaybackAction playbackAction, Function0 action, Function3 itemContent, MovieEntity movieEntity, r1.z_2 focusRequester, Context context, CoroutineScope coroutineScope, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3) {
        this.status = playbackAction;
        this.onPlay = action;
        this.onAction = itemContent;
        this.vodItem = movieEntity;
        this.focusRequester = focusRequester;
        this.context = context;
        this.scope = coroutineScope;
        this.resumeState = mutableState;
        this.detailsState = mutableState2;
        this.favoriteState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of intValue and whether its two low bits differ from 2 decide if the buttons
        // are emitted; otherwise composer.W runs.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            z.a_2 arrangement = z.h_2.a;
            z.n0_2 a = z.m0_2.a(z.h_2.g(Dimens.itemSpacing), m1.b_2.U, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.i1_2 l = composer.l();
            m1.p_2 c = m1.a_2.c(m1.m_2.L, composer);
            m2.g_2.d.getClass();
            m2.z_2 composeApplier = m2.f_2.b;
            // The container opened here closes with composer.p(true) at the end, and every b0
            // group in each branch closes with p(false) before leaving it.
            composer.f0();
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.p0();
            }
            v0.p_2.F(a, composer, m2.f_2.e);
            v0.p_2.F(l, composer, m2.f_2.d);
            v0.p_2.F(hashCode, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(c, composer, m2.f_2.c);
            int ordinal = this.status.ordinal();
            Function0 action = this.onPlay;
            Function3 itemContent = this.onAction;
            MovieEntity movieEntity = this.vodItem;
            r1.z_2 focusRequester = this.focusRequester;
            Object empty = v0.j_2.a;
            // Ordinals 0, 1 and 2 are the only handled statuses; each primary button gets
            // focusRequester and the modifier built from onPlay.
            if (ordinal == 0) {
                composer.b0(1025026913);
                String H = ka.f_2.H(com.gartatix.player.R.string.vod_play, composer);
                m1.p_2 g = GartatixHelpers.createBackHandler(action::invoke);
                boolean f = composer.f(itemContent) | composer.f(movieEntity);
                Object Q = composer.Q();
                if (f || Q == empty) {
                    // SeekToStartAction takes kind 1 here, 2 for start-over and 0 for play-again;
                    // each captures onAction and the movie and is rebuilt when either compared
                    // flag is set or the stored value is v0.j_2.a.
                    Q = new SeekToStartAction(itemContent, movieEntity, 1);
                    composer.m0(Q);
                }
                Widgets.TextButton(H, (Function0) Q, g, false, focusRequester, composer, 24576, 8);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.b0(1023899691);
                String H2 = ka.f_2.H(com.gartatix.player.R.string.vod_resume, composer);
                m1.p_2 g2 = GartatixHelpers.createBackHandler(action::invoke);
                boolean f2 = composer.f(itemContent) | composer.f(movieEntity);
                Object Q2 = composer.Q();
                if (f2 || Q2 == empty) {
                    // Resume uses a TaskDispatcher of kind 10 that also captures resumeState,
                    // unlike the start-over action beside it.
                    Q2 = new TaskDispatcher(itemContent, movieEntity, this.resumeState, 10);
                    composer.m0(Q2);
                }
                Widgets.TextButton(H2, (Function0) Q2, g2, false, focusRequester, composer, 24576, 8);
                String H3 = ka.f_2.H(com.gartatix.player.R.string.vod_start_over, composer);
                boolean f3 = composer.f(itemContent) | composer.f(movieEntity);
                Object Q3 = composer.Q();
                if (f3 || Q3 == empty) {
                    Q3 = new SeekToStartAction(itemContent, movieEntity, 2);
                    composer.m0(Q3);
                }
                Widgets.OutlinedButton(H3, (Function0) Q3, null, false, composer, 0, 12);
                composer.p(false);
            } else if (ordinal != 2) {
                // The group opened for this branch is closed before ExhaustiveBranchError is
                // thrown.
                composer.b0(864311831);
                composer.p(false);
                throw new ExhaustiveBranchError(0);
            } else {
                composer.b0(1024644962);
                String H4 = ka.f_2.H(com.gartatix.player.R.string.vod_play_again, composer);
                m1.p_2 g3 = GartatixHelpers.createBackHandler(action::invoke);
                boolean f4 = composer.f(itemContent) | composer.f(movieEntity);
                Object Q4 = composer.Q();
                if (f4 || Q4 == empty) {
                    Q4 = new SeekToStartAction(itemContent, movieEntity, 0);
                    composer.m0(Q4);
                }
                Widgets.TextButton(H4, (Function0) Q4, g3, false, focusRequester, composer, 24576, 8);
                composer.p(false);
            }
            SeriesOverlay seriesOverlay = (SeriesOverlay) this.detailsState.getValue();
            Context context = this.context;
            String str2 = seriesOverlay.trailerUrl;
            // A null trailerUrl, or one for which eb.j_2.N0 is true, skips the trailer button.
            if (str2 != null && !eb.j_2.N0(str2)) {
                str = str2;
            } else {
                str = null;
            }
            if (str != null) {
                String obj3 = eb.j_2.f1(str).toString();
                // Either a full web link or a bare video id.
                boolean matches = true;
                if (!eb.q_2.x0(obj3, "http://", true) && !eb.q_2.x0(obj3, "https://", true)) {
                    Pattern compile = Pattern.compile("^[A-Za-z0-9_-]{6,}$");
                    ya.j_2.d("compile(...)", compile);
                    matches = compile.matcher(obj3).matches();
                }
                if (matches) {
                    composer.b0(1025630638);
                    String H5 = ka.f_2.H(com.gartatix.player.R.string.vod_trailer, composer);
                    boolean h = composer.h(context) | composer.f(str);
                    Object Q5 = composer.Q();
                    if (h || Q5 == empty) {
                        // DispatchAction kind 28 gets context and the untrimmed str, not the
                        // trimmed text checked above.
                        Q5 = new DispatchAction(28, context, str);
                        composer.m0(Q5);
                    }
                    Widgets.OutlinedButton(H5, (Function0) Q5, null, false, composer, 0, 12);
                    composer.p(false);
                } else {
                    composer.b0(1025845902);
                    composer.p(false);
                }
            } else {
                composer.b0(1025845902);
                composer.p(false);
            }
            v0.v0_2 mutableState = this.favoriteState;
            String favoriteLabel;
            // The label is action_unfavorite while favoriteState is true and action_favorite
            // otherwise; the same state holder goes into the PinEventTask below.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.b0(864378718);
                String H6 = ka.f_2.H(com.gartatix.player.R.string.action_unfavorite, composer);
                composer.p(false);
                favoriteLabel = H6;
            } else {
                composer.b0(864381148);
                String H7 = ka.f_2.H(com.gartatix.player.R.string.action_favorite, composer);
                composer.p(false);
                favoriteLabel = H7;
            }
            CoroutineScope coroutineScope = this.scope;
            boolean h2 = composer.h(coroutineScope) | composer.h(context) | composer.f(movieEntity);
            Object Q6 = composer.Q();
            if (h2 || Q6 == empty) {
                // PinEventTask kind 3 captures scope, context, movie and favoriteState, but its
                // rebuild check compares only scope, context and movie.
                PinEventTask pinEventTask = new PinEventTask(3, coroutineScope, context, movieEntity, mutableState);
                composer.m0(pinEventTask);
                Q6 = pinEventTask;
            }
            // The favorite button always ends the container, whatever the status and trailer
            // checks produced.
            Widgets.OutlinedButton(favoriteLabel, (Function0) Q6, null, false, composer, 0, 12);
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
