/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * and a flags Integer. Cases 0 to 3 call the search bar helper, and any other case calls
 * BrowseKt.detailsCard. Each branch casts the untyped fields back to the types its call takes.
 */
package app.ui2;

import app.ui.resources.Unit;

public final class ComposeDispatcher implements function.Function2 {
    public final int caseIndex;

    /**
     * This constructor serves detailsCard. It fixes case 4, which reaches the default branch, and
     * keeps title, subtitle and detail in callback1 to callback3.
     */
    public ComposeDispatcher(String key, String name, String title, String subtitle, String detail, Float weight, boolean enabled, boolean expanded, ui.Modifier modifier, function.Function2 content, int flags, int extraFlags) {
        this.caseIndex = 4;
        this.key = key;
        this.name = name;
        this.callback1 = title;
        this.callback2 = subtitle;
        this.callback3 = detail;
        this.weight = weight;
        this.enabled = enabled;
        this.expanded = expanded;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit of the stored flags before they are converted;
                // extraFlags is passed unchanged.
                ui.GartatixHelpers.SearchBar(this.key, (xa.c_2) this.callback1, this.name, this.modifier, this.enabled, this.expanded, (xa.c_2) this.callback2, (xa.a_2) this.callback3, (r1.z_2) this.content, (xa.a_2) this.weight, composer, runtime.ComposerKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.browse.BrowseKt.detailsCard(this.key, this.name, (String) this.callback1, (String) this.callback2, (String) this.callback3, (Float) this.weight, this.enabled, this.expanded, this.modifier, (function.Function2) this.content, composer2, runtime.ComposerKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor stores the values used by the search bar branch. The default branch casts
     * callback1 to callback3 to String, so it expects fields filled by the other constructor.
     */
    public ComposeDispatcher(String str, xa.c_2 callbackRef, String str2, m1.p_2 modifierRef, boolean enabledValue, boolean z, xa.c_2 callbackRef2, xa.a_2 refValue, r1.z_2 tracksList, xa.a_2 refValue2, int flagsValue, int extraFlagsValue, int i) {
        this.caseIndex = i;
        this.key = str;
        this.callback1 = callbackRef;
        this.name = str2;
        this.modifier = (ui.Modifier) modifierRef;
        this.enabled = enabledValue;
        this.expanded = z;
        this.callback2 = callbackRef2;
        this.callback3 = refValue;
        this.content = tracksList;
        this.weight = refValue2;
        this.flags = flagsValue;
        this.extraFlags = extraFlagsValue;
    }

    /**
     * These fields are untyped so the same slots can hold the values from either constructor.
     */
    public final Object callback1;
    public final Object callback2;
    public final Object callback3;
    public final Object content;
    public final Object weight;
    public final int flags;
    public final int extraFlags;
    public final String key;
    public final String name;
    public final ui.Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
}
