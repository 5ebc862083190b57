/*
 * Runs one of three screen actions, chosen by kind: 0 calls PlayerScreenKt.refreshSearch and 1
 * calls PlayerScreenKt.launchVerification, both with a VodBrowseReturnKey, while any other kind
 * wraps GuideLoader.openGuide for a String in a lambda given to gb.c0_2.v. h makes a fresh copy
 * through n, bound to the continuation it receives, and then runs that copy's r. The scope,
 * context and four state holders pass unchanged to whichever action runs.
 */
package app.player;

import android.content.Context;
import app.browse.VodBrowseReturnKey;
import app.epg.GuideLoader;

public final class AppStartupCoroutine extends qa.j_2 implements xa.e_2 {

    /**
     * Selects the branch in h, n and r; the first constructor stores whatever value it is given,
     * while the second always stores 2.
     */
    public final int kind;

    /**
     * Holds a VodBrowseReturnKey for kinds 0 and 1 and a String for the other kind; n and r cast
     * it to that type, so a value of the wrong type throws ClassCastException.
     */
    public final Object argument;

    public final gb.z_2 scope;

    public final v0.v0_2 pendingState;

    public final v0.v0_2 resultState;

    public final v0.v0_2 selectionState;

    /**
     * For the kind other than 0 and 1 this must be a v0.c1_2, because n and r cast it to that
     * type.
     */
    public final v0.v0_2 dialogState;

    public final Context context;

    public AppStartupCoroutine(VodBrowseReturnKey vodBrowseReturnKey, gb.z_2 coroutineScope, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3, v0.v0_2 mutableState4, Context context, oa.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.argument = vodBrowseReturnKey;
        this.scope = coroutineScope;
        this.pendingState = mutableState;
        this.resultState = mutableState2;
        this.selectionState = mutableState3;
        this.dialogState = mutableState4;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        gb.z_2 coroutineScope = (gb.z_2) obj;
        oa.c_2 continuation = (oa.c_2) obj2;
        switch (this.kind) {
            case 0: {
                // All three branches do the same thing: the copy returned by n, not this object,
                // runs r with the unit value, and unit is returned.
                AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                appStartupCoroutine.r(unit);
                return unit;
            }
            case 1: {
                AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit2 = ka.r_2.a;
                appStartupCoroutine.r(unit2);
                return unit2;
            }
            default: {
                AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) n(coroutineScope, continuation);
                kotlin.Unit unit3 = ka.r_2.a;
                appStartupCoroutine.r(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return new AppStartupCoroutine((VodBrowseReturnKey) this.argument, this.scope, this.pendingState, this.resultState, this.selectionState, this.dialogState, context, continuation, 0);
            case 1:
                return new AppStartupCoroutine((VodBrowseReturnKey) this.argument, this.scope, this.pendingState, this.resultState, this.selectionState, this.dialogState, context, continuation, 1);
            default:
                // The second constructor takes its arguments in a different order, but each value
                // still reaches the same field of the copy: pendingState stays pendingState,
                // resultState stays resultState, and so on.
                return new AppStartupCoroutine(this.scope, (String) this.argument, this.pendingState, context, this.resultState, (v0.c1_2) this.dialogState, this.selectionState, continuation);
        }
    }

    @Override
    public final Object r(Object obj) {
        kotlin.Unit unit = ka.r_2.a;
        int i2 = this.kind;
        Object obj2 = this.argument;
        switch (i2) {
            case 0:
                ka.m_2.c0(obj);
                PlayerScreenKt.refreshSearch((VodBrowseReturnKey) obj2, this.scope, this.pendingState, this.resultState, this.selectionState, this.dialogState, this.context);
                return unit;
            case 1:
                ka.m_2.c0(obj);
                PlayerScreenKt.launchVerification((VodBrowseReturnKey) obj2, this.scope, this.pendingState, this.resultState, this.selectionState, this.dialogState, this.context);
                return unit;
            default:
                ka.m_2.c0(obj);
                // The guide is not opened directly here; the call is placed in a lambda handed to
                // gb.c0_2.v with the stored scope, and r returns unit once that call returns.
                gb.c0_2.v(this.scope, null, (xa.e_2) (s, c) -> GuideLoader.INSTANCE.openGuide((String) obj2, this.context, this.pendingState, this.resultState, (v0.c1_2) this.dialogState, this.selectionState, (kotlin.coroutines.Continuation) c), 3);
                return unit;
        }
    }

    /**
     * Builds the guide variant: kind is fixed at 2, and the clock state is kept in dialogState.
     */
    public AppStartupCoroutine(gb.z_2 coroutineScope, String query, v0.v0_2 mutableState, Context context, v0.v0_2 mutableState2, v0.c1_2 clockState, v0.v0_2 mutableState3, oa.c_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.scope = coroutineScope;
        this.argument = query;
        this.pendingState = mutableState;
        this.context = context;
        this.resultState = mutableState2;
        this.dialogState = clockState;
        this.selectionState = mutableState3;
    }
}
