/*
 * Produces a RailChromeState for a composable. It remembers a mutable RailPhase that starts at
 * Expanded when activated and at Settling otherwise, and it resets that phase whenever state
 * changes. A SettleTask holding isActivated and the phase state is launched as an effect keyed on
 * state and isActivated. Two remembered BackLambda callbacks over the same phase become the rail
 * and content focus handlers.
 */
package app.settle;

import app.jobs.BackLambda;
import app.ui.runtime.ChannelCategoryMembershipEntity;
import app.ui.runtime.NodeFactoryKey;
import app.ui.runtime.PlaybackEvents;
import v0.ComposeStateKeys;
import v0.Composer;
import v0.ComposerKt;
import v0.EmptyMarker;
import v0.MutableState;
import xa.BinaryFunction;
import xa.UnaryFunction;

public abstract class RailChromeKt {
    public static final NodeFactoryKey railSpring = PlaybackEvents.build(160, 2, ChannelCategoryMembershipEntity.DEFAULT);

    public static final RailChromeState railChrome(boolean isActivated, Object state, Composer composer, int flags) {
        boolean stateChanged = composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        RailPhase expandedPhase = RailPhase.Expanded;
        Object emptyMarker = ComposeStateKeys.empty;
        if (stateChanged || rememberedValue == emptyMarker) {
            rememberedValue = ComposerKt.mutableStateOf(isActivated ? expandedPhase : RailPhase.Settling);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState expand = (MutableState) rememberedValue;
        Boolean activatedKey = isActivated;
        // Bit groups of the flags tell whether an argument is known to be unchanged or changed.
        boolean activatedChanged = ((flags & 14) ^ 6) > 4 && composer.changedFlag(isActivated) || (flags & 6) == 4;
        // Mask 112 applies the same rule to the constant 320L; a change in it, in isActivated or
        // in expand rebuilds the SettleTask.
        boolean zChanged = (((flags & 112) ^ 48) > 32 && composer.changedLong(320L) || (flags & 48) == 32) | activatedChanged | composer.changed(expand);
        Object rememberedValue2 = composer.rememberedValue();
        if (zChanged || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new SettleTask(isActivated, expand, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        ComposerKt.launchedEffect(state, activatedKey, rememberedValue2, composer);
        boolean isExpanded = expand.getValue() == expandedPhase;
        RailPhase railPhase2 = (RailPhase) expand.getValue();
        boolean railChanged = composer.changed(expand);
        Object rememberedValue3 = composer.rememberedValue();
        if (railChanged || rememberedValue3 == emptyMarker) {
            // The code 7 callback becomes onRailFocus and the code 8 callback becomes
            // onContentFocus, each rebuilt only when expand changes.
            rememberedValue3 = new BackLambda(expand, 7);
            composer.updateRememberedValue(rememberedValue3);
        }
        UnaryFunction function1 = (UnaryFunction) rememberedValue3;
        boolean contentChanged = composer.changed(expand);
        Object rememberedValue4 = composer.rememberedValue();
        if (contentChanged || rememberedValue4 == emptyMarker) {
            rememberedValue4 = new BackLambda(expand, 8);
            composer.updateRememberedValue(rememberedValue4);
        }
        return new RailChromeState(isExpanded, railPhase2, function1, (UnaryFunction) rememberedValue4);
    }
}
