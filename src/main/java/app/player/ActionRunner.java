/*
 * A zero-argument action chosen by variant, holding two objects whose real types depend on that
 * variant and are cast on each call. A mismatched pair passed to the constructor only fails, with
 * ClassCastException, when invoke runs. The branches launch a coroutine, hand a SettingsCategory
 * to a callback, call a JobHolder's job or else request focus, raise a flag and emit on
 * KeyBindings, bump a counter and refresh navigation, switch channel, or bump the selection
 * version and finish an activity. Every branch returns Unit, and c() only delegates to invoke().
 */
package app.player;

import android.app.Activity;
import app.browse.StateAccessor;
import app.compose.MutableState;
import app.coroutines.CoroutineBuilders;
import app.db.ChannelEntity;
import app.flow.KeyBindings;
import app.lazy.prefetch.NavController;
import colors.ColorScheme;
import app.ui2.DisposeContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner implements xa.a_2 {
    public final int variant;
    public final Object $this_apply;
    public final Object argument;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.variant = i;
        this.$this_apply = obj;
        this.argument = obj2;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ColorScheme focusTarget = (ColorScheme) this.argument;
                // The scope is taken from $this_apply and the ColorScheme from argument; the null
                // and the trailing 3 are passed to CoroutineBuilders.launch exactly as given.
                CoroutineBuilders.launch((CoroutineScope) this.$this_apply, null, new DisposeContinuation(focusTarget, null, 3), 3);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$this_apply).invoke((SettingsCategory) this.argument);
                return Unit.INSTANCE;
            case 2:
                JobHolder jobHolder = (JobHolder) this.$this_apply;
                ColorScheme focusTarget2 = (ColorScheme) this.argument;
                StateAccessor stateAccessor = jobHolder.job;
                // When the JobHolder already holds a job, only that job is called; focus is
                // requested only when the job is null.
                if (stateAccessor != null) {
                    stateAccessor.c();
                } else {
                    // Any exception from requestFocus is wrapped by ResultKt.createFailure and the
                    // result dropped, so it never escapes invoke.
                    try {
                        focusTarget2.requestFocus(1);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                KeyBindings keyBindings = (KeyBindings) this.$this_apply;
                MutableState mutableState = (MutableState) this.argument;
                // The flag is set to true before Unit is emitted, and the same Unit instance is
                // then returned.
                mutableState.setValue(Boolean.TRUE);
                Unit unit = Unit.INSTANCE;
                keyBindings.tryEmit(unit);
                return unit;
            case 4:
                NavController navController = (NavController) this.$this_apply;
                MutableState mutableState2 = (MutableState) this.argument;
                // Reads the stored Number and writes back one more as an Integer before the
                // refresh, e.g. 4 becomes 5; a non-Number value fails the cast.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                navController.refresh();
                return Unit.INSTANCE;
            case 5:
                ChannelEntity channelEntity = (ChannelEntity) this.$this_apply;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.argument;
                // A null channel, or one that isChannelAllowed rejects, leaves the current channel
                // unchanged.
                if (channelEntity != null && catalogViewModel.isChannelAllowed(channelEntity)) {
                    catalogViewModel.onChannelChanged(channelEntity);
                }
                return Unit.INSTANCE;
            default:
                CatalogViewModel catalogViewModel2 = (CatalogViewModel) this.$this_apply;
                Activity activity = (Activity) this.argument;
                // The selection version is bumped even when there is no activity to finish.
                catalogViewModel2.bumpSelectionVersion();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
