/*
 * Runs one of several parameterless UI callbacks over up to four captured objects, chosen by kind.
 * Kind 0 applies a category protection toggle to the parental controls and refreshes screen state.
 * Kind 1 restarts an animation when its endpoints change. Kind 2 forwards a channel that passes a
 * check. Kinds 3 to 5 launch coroutines for a movie, a series or an episode. Kind 6 grants a
 * temporary unlock and selects the category, and the default starts a new player control round.
 */
package app.parental;

import actions.EntityCoroutine;

import android.content.Context;

import gb.z_2;

import java.util.Set;

import app.db.ChannelEntity;
import app.db.EpisodeEntity;
import app.db.MovieEntity;
import app.db.SeriesEntity;

import app.parental2.ParentalControls;

import app.ui.runtime.b0_2;
import app.ui.runtime.c0_2;
import app.ui.runtime.g1_2;

import app.player.BackgroundTaskCoroutine;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;
import app.player.ResetStateAction;

import v0.b1_2;
import v0.v0_2;

public final class PinEventTask implements xa.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor stores its third object in fourth and the mutable state in third. Because
     * of that, kinds 2, 3 and 4 read the state from third and the consumer or entity from fourth.
     */
    public PinEventTask(int kind, Object obj, Object obj2, Object obj3, v0_2 mutableState) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = mutableState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ParentalControls controls = (ParentalControls) this.first;
                VerifyToggle toggle = (VerifyToggle) this.second;
                v0_2 categoriesState = (v0_2) this.third;
                v0_2 mutableState = (v0_2) this.fourth;
                String categoryTitle = toggle.category;
                boolean protect = toggle.protect;
                controls.getClass();
                ya.j_2.e("categoryTitle", categoryTitle);
                String key = ParentalControls.categoryKey(categoryTitle);
                // A title with no category key skips the preference update entirely, but the state
                // refresh and the clearing below still run.
                if (key != null) {
                    // The protected set is rebuilt from the current categories and changed. It is
                    // then written to the protected_categories preference and to categoryCache
                    // together, so the two agree. For a key kids, unprotecting also removes
                    // cat:kids from the temporary unlocks.
                    Set categories = la.n_2.e1((Iterable) controls.getProtectedCategories());
                    if (protect) {
                        categories.add(key);
                    } else {
                        categories.remove(key);
                    }
                    controls.prefs.edit().putStringSet("protected_categories", categories).apply();
                    controls.categoryCache = categories;
                    // An unprotected category no longer needs its temporary unlock
                    if (!protect) {
                        controls.temporaryUnlocks.remove("cat:".concat(key));
                    }
                }
                // The screen state is reloaded from the controls rather than from the local set,
                // and the second state is cleared, whatever the key lookup returned.
                categoriesState.setValue(controls.getProtectedCategories());
                mutableState.setValue(null);
                break;
            case 1:
                Float startValue = (Float) this.first;
                c0_2 animationState = (c0_2) this.second;
                Float targetValue = (Float) this.third;
                b0_2 spec = (b0_2) this.fourth;
                // The animation is rebuilt only when the start or target value differs, by equals,
                // from the stored pair. Passing the same endpoints again leaves the animation
                // state untouched.
                if (!startValue.equals(animationState.L) || !targetValue.equals(animationState.M)) {
                    animationState.L = startValue;
                    animationState.M = targetValue;
                    animationState.O = new g1_2(spec, r.c_2.k, startValue, targetValue, null);
                    animationState.S.b.setValue(true);
                    animationState.P = false;
                    animationState.Q = true;
                }
                return ka.r_2.a;
            case 2:
                xa.c_2 check = (xa.c_2) this.first;
                ChannelEntity channel = (ChannelEntity) this.second;
                xa.c_2 consumer = (xa.c_2) this.fourth;
                v0_2 mutableState2 = (v0_2) this.third;
                // The consumer receives the channel only when the check returns true, but the
                // state is cleared either way.
                if (((Boolean) check.a(channel)).booleanValue()) {
                    consumer.a(channel);
                }
                mutableState2.setValue(null);
                break;
            case 3:
                z_2 scope = (z_2) this.first;
                Context context = (Context) this.second;
                MovieEntity movie = (MovieEntity) this.fourth;
                v0_2 mutableState3 = (v0_2) this.third;
                // The coroutine is launched on the given scope with the context, the entity and
                // the state. Kinds 3 and 4 differ only in the entity and the tag, 20 or 22.
                gb.c0_2.v(scope, null, new EntityCoroutine(context, movie, mutableState3, null, 20), 3);
                break;
            case 4:
                z_2 scope2 = (z_2) this.first;
                Context context2 = (Context) this.second;
                SeriesEntity series = (SeriesEntity) this.fourth;
                v0_2 mutableState4 = (v0_2) this.third;
                gb.c0_2.v(scope2, null, new EntityCoroutine(context2, series, mutableState4, null, 22), 3);
                break;
            case 5:
                EpisodeEntity episode = (EpisodeEntity) this.first;
                z_2 scope3 = (z_2) this.second;
                Context context3 = (Context) this.third;
                CatalogViewModel viewModel = (CatalogViewModel) this.fourth;
                gb.c0_2.v(scope3, null, new BackgroundTaskCoroutine(context3, episode, viewModel, null, 9), 3);
                break;
            case 6:
                ParentalControls controls2 = (ParentalControls) this.first;
                CatalogViewModel viewModel2 = (CatalogViewModel) this.second;
                v0_2 mutableState5 = (v0_2) this.third;
                v0_2 mutableState6 = (v0_2) this.fourth;
                // The pending category is read before its state is cleared. It is then granted a
                // temporary unlock before selectCategory runs, which also receives a
                // ResetStateAction built over the other state.
                String pendingCategory = (String) mutableState5.getValue();
                ya.j_2.b(pendingCategory);
                controls2.grantTemporaryUnlock(pendingCategory);
                mutableState5.setValue(null);
                viewModel2.selectCategory(pendingCategory, (kotlin.jvm.functions.Function0) new ResetStateAction(mutableState6, 8));
                break;
            default:
                b1_2 intState = (b1_2) this.first;
                b1_2 intState2 = (b1_2) this.second;
                v0_2 mutableState7 = (v0_2) this.third;
                v0_2 mutableState8 = (v0_2) this.fourth;
                // The focus round is reset to -1 before the new controls round starts, so
                // startRound sees the reset value.
                PlayerScreenKt.setIntState(intState, -1);
                PlayerScreenKt.startRound(intState2, mutableState7, intState, mutableState8);
                break;
        }
        return ka.r_2.a;
    }

    /**
     * General constructor: the objects go into first to fourth in argument order.
     */
    public PinEventTask(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
