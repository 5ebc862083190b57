package actions;

import android.content.Context;
import app.db.SeriesEntity;
import app.parental.PinEventTask;
import app.widgets.Widgets;
import com.gartatix.player.R;

/**
 * The series detail header's actions (HomeLayoutContent's MediaCard, kind 1): the favourite toggle, its label following
 * the favourite state, which PinEventTask 4 flips in vod_favorites. Written from its one call site and the movie row's
 * favourite toggle (VodActionsContent).
 */
public final class SeriesActionsContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final coroutines.LaunchScope scope;
    public final Context context;
    public final SeriesEntity series;
    public final v0.v0_2 favoriteState;

    public SeriesActionsContent(int kind, coroutines.LaunchScope scope, Context context, SeriesEntity series, v0.v0_2 favoriteState) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.series = series;
        this.favoriteState = favoriteState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int changed = ((Number) obj2).intValue();
        if (!composer.T(changed & 1, (changed & 3) != 2)) {
            composer.W();
            return ka.r_2.a;
        }
        String label = ka.f_2.H(Boolean.TRUE.equals(favoriteState.getValue()) ? R.string.action_unfavorite : R.string.action_favorite, composer);
        Object toggle = composer.Q();
        if (toggle == v0.j_2.a) {
            toggle = new PinEventTask(4, scope, context, series, favoriteState);
            composer.m0(toggle);
        }
        Widgets.OutlinedButton(label, (kotlin.jvm.functions.Function0) toggle, null, false, composer, 0, 12);
        return ka.r_2.a;
    }
}
