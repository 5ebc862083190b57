/*
 * Draws the live-video area as a callable that takes a composer and an int flags value. A
 * container holds the channel preview and, unless fullscreen, an action button. The button's
 * channel action, focus-change handler and close handler are small lambda objects stored through
 * the composer for reuse. The constructor only stores its arguments, and invoke reads them again
 * on each call.
 */
package app.player;

import app.db.ChannelEntity;
import app.focus.FeatureFlags;
import app.handlers.FocusChangeLambda;
import app.handlers.StateLambda;
import app.sources.PlaybackItem;
import app.sources.ResolvedResult;
import app.ui2.DispatchAction;
import app.ui.widgets.TvWidgets;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveVideoContent implements Function2 {
    public final ChannelEntity channel;
    public final PlaybackItem player;
    public final boolean fullscreen;
    public final String title;
    /**
     * Applied to a non-null channel; its Boolean result decides whether the button gets a channel
     * action.
     */
    public final Function1 filter;
    public final Map rowRequesters;
    public final List channels;
    public final Function0 onBack;
    public final r1.z_2 focusRequester;
    public final v0.v0_2 onFocus;
    public final v0.v0_2 focusedChannel;
    public final v0.v0_2 onClose;

    public LiveVideoContent(ChannelEntity channelEntity, PlaybackItem playbackItem, boolean z, String str, Function1 function1, Map map, List list, Function0 action, r1.z_2 focusRequester, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3) {
        this.channel = channelEntity;
        this.player = playbackItem;
        this.fullscreen = z;
        this.title = str;
        this.filter = function1;
        this.rowRequesters = map;
        this.channels = list;
        this.onBack = action;
        this.focusRequester = focusRequester;
        this.onFocus = mutableState;
        this.focusedChannel = mutableState2;
        this.onClose = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of intValue and whether its two low bits differ from 2 decide if the body
        // runs; intValue 2, for example, gives (0, false) and goes to composer.W instead.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            z.y_2 alignmentKey = z.b_2.e;
            // The string "live_video_bounds" and alignmentKey go into the container's modifier;
            // the same alignmentKey is also handed to PreviewContent below.
            m1.p_2 v = n2.i0_2.v(alignmentKey, "live_video_bounds");
            k2.n0_2 d = z.n_2.d(m1.b_2.L, false);
            int hashCode = Long.hashCode(composer.T);
            v0.i1_2 l = composer.l();
            m1.p_2 c = m1.a_2.c(v, composer);
            m2.g_2.d.getClass();
            m2.z_2 composeApplier = m2.f_2.b;
            // The container opened here is closed by composer.p(true) at the end of the body, and
            // each b0 group opened inside it is closed by p(false) before that.
            composer.f0();
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.p0();
            }
            v0.p_2.F(d, composer, m2.f_2.e);
            v0.p_2.F(l, composer, m2.f_2.d);
            v0.p_2.F(hashCode, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(c, composer, m2.f_2.c);
            // The preview flag is read from FeatureFlags.previewEnabled on every call, so a
            // changed flag shows up on the next invocation.
            PlayerScreenKt.PreviewContent(this.channel, this.player, ((Boolean) FeatureFlags.previewEnabled.getValue()).booleanValue(), this.fullscreen, this.title, alignmentKey, composer, 196608);
            boolean fullscreen = this.fullscreen;
            ChannelEntity channelEntity = this.channel;
            if (fullscreen) {
                composer.b0(-322084088);
                composer.p(false);
            } else {
                composer.b0(-323448305);
                ChannelEntity shownChannel = channelEntity;
                // shownChannel stays null when channel is null or filter returns false, and the
                // button then gets a null action.
                if (shownChannel == null || !((Boolean) this.filter.invoke(shownChannel)).booleanValue()) {
                    shownChannel = null;
                }
                g1.e_2 composableLambda = PlayerScreenKt.getActionButtonContent();
                Function0 action = null;
                if (shownChannel == null) {
                    composer.b0(-323298111);
                    composer.p(false);
                } else {
                    composer.b0(-323298110);
                    boolean f = composer.f(shownChannel);
                    Object Q = composer.Q();
                    // A new DispatchAction of kind 27 is built only when composer.f(shownChannel)
                    // is true or the stored value is v0.j_2.a; otherwise the stored one is reused.
                    if (f || Q == v0.j_2.a) {
                        Q = new DispatchAction(27, shownChannel, this.onFocus);
                        composer.m0(Q);
                    }
                    action = (Function0) Q;
                    composer.p(false);
                }
                // Extra actions only for a resolved stream of the current channel, filtered or not.
                boolean showActions = channelEntity != null && this.player instanceof ResolvedResult;
                m1.p_2 alignedModifier = z.b_2.r(z.r_2.a.a(m1.b_2.T), 10);
                // Only rowRequesters and channels are compared; a different focusedChannel alone
                // does not build a new FocusChangeLambda.
                boolean h = composer.h(this.rowRequesters) | composer.h(this.channels);
                Object Q2 = composer.Q();
                if (h || Q2 == v0.j_2.a) {
                    Q2 = new FocusChangeLambda(this.rowRequesters, this.channels, this.focusedChannel, 14);
                    composer.m0(Q2);
                }
                m1.p_2 focusModifier = r1.d_2.i(alignedModifier, (Function1) Q2);
                Object Q3 = composer.Q();
                // No input is compared here: the StateLambda over onClose is built only when the
                // stored value is v0.j_2.a.
                if (Q3 == v0.j_2.a) {
                    Q3 = new StateLambda(this.onClose, 29);
                    composer.m0(Q3);
                }
                // onBack goes in as the first argument, followed later by the optional channel
                // action, focusRequester and the close handler; in fullscreen this button is not
                // emitted at all.
                TvWidgets.ActionButton(this.onBack, focusModifier, false, showActions, false, false, action, this.focusRequester, (Function1) Q3, composableLambda, composer, 918749184, 20);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
