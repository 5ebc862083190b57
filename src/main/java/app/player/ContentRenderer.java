/*
 * Stores the arguments for playerScreen and calls it each time h is invoked, passing along the
 * composer that h receives.
 */
package app.player;

import playback.PlaybackRequest;

public final class ContentRenderer implements xa.e_2 {
    public final String text;
    public final xa.c_2 onChange;
    public final xa.a_2 onClick;
    public final boolean enabled;
    public final xa.a_2 onDismiss;
    public final PlaybackRequest model;

    /**
     * The trailing flags parameter is not stored.
     */
    public ContentRenderer(PlaybackRequest playbackRequest, String string, boolean enabled, xa.a_2 action, xa.c_2 function1, xa.a_2 action2, int flags) {
        model = playbackRequest;
        text = string;
        this.enabled = enabled;
        onClick = action;
        onChange = function1;
        onDismiss = action2;
    }

    @Override
    public final Object h(Object object, Object object2) {
        v0.f0_2 composer = (v0.f0_2) object;
        ((Integer) object2).intValue();
        // The second argument is unboxed but unused, and playerScreen always gets v0.p_2.H(1) as
        // its flags.
        int flags = v0.p_2.H(1);
        PlayerScreenKt.playerScreen(this.model, this.text, this.enabled, this.onClick, this.onChange, this.onDismiss, composer, flags);
        return ka.r_2.a;
    }
}
