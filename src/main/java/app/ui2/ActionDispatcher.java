/*
 * Packs up to three captured values and a case number into one two-argument callback, so a single
 * class stands in for many small lambdas. Each constructor fixes which captured value lands in
 * which field, and invoke reads caseIndex to pick one branch that casts the fields back to the
 * types that branch needs. Most branches treat the first argument as the composer and the second
 * as an Integer of change flags, then forward to one composable function. Cases 2 and 7 take two
 * Floats, case 12 takes two Strings, and every branch returns Unit.INSTANCE.
 */
package app.ui2;

import runtime.ObservableState;

import app.player.SearchTextHandler;
import app.ui.resources.Unit;

public final class ActionDispatcher implements function.Function2 {
    /**
     * Selects the branch in invoke. The constructors taking two trailing ints store the last one
     * here and drop the one before it. Any value without its own case, such as 17 or -1, runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The three argument fields are untyped so one class covers every case; each must hold the
     * type that the chosen case casts it to.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the values in order: value0 in arg0, value1 in arg1 and value2 in arg2.
     */
    public ActionDispatcher(Object value0, Object value1, Object value2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = value0;
        this.arg1 = value1;
        this.arg2 = value2;
    }

    /**
     * Uses the same mapping as the first constructor; the fourth int is ignored and the fifth
     * becomes the case.
     */
    public ActionDispatcher(Object value0, Object value1, Object value2, int unused, int value3) {
        this.caseIndex = value3;
        this.arg0 = value0;
        this.arg1 = value1;
        this.arg2 = value2;
    }

    /**
     * Swaps the first two values: the String goes to arg0 and value0 to arg1. This matches case 5
     * and the default branch, which both read a String label from arg0.
     */
    public ActionDispatcher(Object value0, String value1, Object value2, int unused, int value3) {
        this.caseIndex = value3;
        this.arg1 = value0;
        this.arg0 = value1;
        this.arg2 = value2;
    }

    /**
     * Fixes case 4 and stores the modifier in arg2, the panel state in arg0 and the content in
     * arg1, the slots case 4 reads back.
     */
    public ActionDispatcher(ui.Modifier modifier, material.PanelState panelState, lambda.ComposableLambda content, int unused) {
        this.caseIndex = 4;
        this.arg2 = modifier;
        this.arg0 = panelState;
        this.arg1 = content;
    }

    /**
     * Fixes case 6 with the same field layout as the case 4 constructor: state in arg0, content in
     * arg1 and modifier in arg2.
     */
    public ActionDispatcher(ui.Modifier modifier, runtime.MutableState state, lambda.ComposableLambda content) {
        this.caseIndex = 6;
        this.arg2 = modifier;
        this.arg0 = state;
        this.arg1 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most branches ignore the incoming flags and pass a fixed constant through
        // updateChangedFlags instead. Only cases 6 and 15 read the flags, to decide whether to run
        // their body or skip it.
        switch (this.caseIndex) {
            case 0: {
                String title = (String) this.arg0;
                String subtitle = (String) this.arg1;
                ui.Modifier modifier = (ui.Modifier) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                widgets.LabelsKt.labeledText(title, subtitle, modifier, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                app.lazy.prefetch.ListState listState = (app.lazy.prefetch.ListState) this.arg0;
                paint.PaintSource source = (paint.PaintSource) this.arg1;
                lambda.ComposableLambda content = (lambda.ComposableLambda) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                scroll.ScrollbarKt.scrollbarContainer(listState, source, content, composer, runtime.ComposerKt.updateChangedFlags(385));
                break;
            }
            case 2: {
                tasks.TaskScope scope = (tasks.TaskScope) this.arg0;
                animation.AnimationState animationState = (animation.AnimationState) this.arg1;
                app.lazy.prefetch.ListState listState = (app.lazy.prefetch.ListState) this.arg2;
                float delta = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Case 2 launches a ScrollToTask in the given scope, using the first Float as the
                // distance; the second Float is read but not used.
                tasks.Tasks.launch(scope, null, new scrolling.ScrollToTask(delta, animationState, listState, null), 3);
                break;
            }
            case 3: {
                lambda.ComposableLambda first = (lambda.ComposableLambda) this.arg0;
                lambda.ComposableLambda second = (lambda.ComposableLambda) this.arg1;
                lambda.ComposableLambda third = (lambda.ComposableLambda) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                scaffold.ScaffoldKt.threeSlotLayout(first, second, third, composer, runtime.ComposerKt.updateChangedFlags(439));
                break;
            }
            case 4: {
                ui.Modifier modifier = (ui.Modifier) this.arg2;
                material.PanelState panelState = (material.PanelState) this.arg0;
                lambda.ComposableLambda content = (lambda.ComposableLambda) this.arg1;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.catalog.ImageCacheKt.imageContainer(modifier, panelState, content, composer, runtime.ComposerKt.updateChangedFlags(385));
                break;
            }
            case 5: {
                ObservableState observableState = (ObservableState) this.arg1;
                String label = (String) this.arg0;
                ui.Modifier modifier = (ui.Modifier) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.browse.BrowseKt.stateText(observableState, label, modifier, composer, runtime.ComposerKt.updateChangedFlags(7));
                break;
            }
            case 6: {
                ui.Modifier modifier = (ui.Modifier) this.arg2;
                runtime.MutableState state = (runtime.MutableState) this.arg0;
                lambda.ComposableLambda content = (lambda.ComposableLambda) this.arg1;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd leaves
                // the previously emitted content in place.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The position callback is created only while the remembered slot is still
                    // empty, and that same instance is reused on every later pass.
                    Object callback = composer.rememberedValue();
                    if (callback == runtime.ComposeStateKeys.empty) {
                        callback = new app.jobs.BackLambda(state, 22);
                        composer.updateRememberedValue(callback);
                    }
                    ui.Modifier positionedModifier = measure.ClickableKt.onPositioned(modifier, (function.Function1) callback);
                    measure.MeasurePolicy boxPolicy = layout.BoxLayout.boxMeasurePolicy(ui.Alignment.topStart, true);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    runtime.CompositionContext localMap = composer.currentLocalMap();
                    ui.Modifier materialized = ui.DrawModifiers.materialize(positionedModifier, composer);
                    node.ComposeNode.companion.getClass();
                    node.ComposeApplier composeApplier = node.ComposeNodeDefs.nodeFactory;
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused, and the setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeApplier);
                    } else {
                        composer.useNode();
                    }
                    // The setters apply to the node just created or reused, so they must follow
                    // that step. The modifier is set last, after the attach setter runs.
                    runtime.ComposerKt.set(boxPolicy, composer, node.ComposeNodeDefs.setMeasurePolicy);
                    runtime.ComposerKt.set(localMap, composer, node.ComposeNodeDefs.setLocalMap);
                    runtime.ComposerKt.set(Integer.valueOf(compositeKeyHash), composer, node.ComposeNodeDefs.setKeyHash);
                    runtime.ComposerKt.runSetter(composer, node.ComposeNodeDefs.onAttach);
                    runtime.ComposerKt.set(materialized, composer, node.ComposeNodeDefs.setModifier);
                    // The content is emitted inside the box node with flags 0, and end(true)
                    // closes the node group opened by startReusableNode.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns here instead of breaking, which gives the same Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 7: {
                lang.FloatHolder consumed = (lang.FloatHolder) this.arg0;
                app.motion.ScrollingLogic logic = (app.motion.ScrollingLogic) this.arg1;
                app.motion.ScrollDispatcher dispatcher = (app.motion.ScrollDispatcher) this.arg2;
                // Case 7 receives a target total plus an unused second Float. The consumed holder
                // carries the total already scrolled across calls.
                float target = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Scroll by the part of the target not yet consumed and record what was applied.
                long offset = logic.toOffset(logic.reverseIfNeeded(target - consumed.value));
                app.motion.ScrollingLogic dispatchLogic = dispatcher.logic;
                float scrolled = logic.reverseIfNeeded(logic.toFloat(dispatchLogic.scrollBy(dispatchLogic.scrollScope, offset, 1)));
                // Example: a target of 30 with consumed at 10 requests 20. If the dispatcher's
                // logic scrolls only 12, consumed becomes 22, and the next call with the same
                // target asks for 8. reverseIfNeeded is applied to both the request and the
                // result, so consumed stays in the caller's direction.
                consumed.value += scrolled;
                break;
            }
            case 8: {
                String title = (String) this.arg0;
                String value = (String) this.arg1;
                function.Action onClick = (function.Action) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.infoRow(title, value, onClick, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 9: {
                String label = (String) this.arg0;
                function.Action onDismiss = (function.Action) this.arg1;
                function.Function1 onSubmit = (function.Function1) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.inputRow(label, onDismiss, onSubmit, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 10: {
                app.db.GroupCount group = (app.db.GroupCount) this.arg0;
                function.Action onClick = (function.Action) this.arg1;
                ui.Modifier modifier = (ui.Modifier) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.channelGroupItem(group, onClick, modifier, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 11: {
                String title = (String) this.arg0;
                function.Action onDismiss = (function.Action) this.arg1;
                function.ItemContent itemContent = (function.ItemContent) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.addSourceDialog(title, onDismiss, itemContent, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 12: {
                function.ItemContent onSubmit = (function.ItemContent) this.arg0;
                runtime.MutableState firstState = (runtime.MutableState) this.arg1;
                runtime.MutableState secondState = (runtime.MutableState) this.arg2;
                String name = (String) obj;
                String url = (String) obj2;
                // Case 12 takes the name and the url as its two arguments and checks that both are
                // not null. It then hands them to onSubmit together with a SearchTextHandler built
                // over the two states.
                lang.Intrinsics.checkParameterNotNull("name", name);
                lang.Intrinsics.checkParameterNotNull("url", url);
                onSubmit.invoke(name, url, new SearchTextHandler(firstState, secondState, 0));
                break;
            }
            case 13: {
                String title = (String) this.arg0;
                function.Action onDismiss = (function.Action) this.arg1;
                function.Function3 function3 = (function.Function3) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.titledDialog(title, onDismiss, function3, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
            case 14: {
                function.Function2 content = (function.Function2) this.arg0;
                function.Action onDismiss = (function.Action) this.arg1;
                function.Function1 onResult = (function.Function1) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.contentDialog(content, onDismiss, onResult, composer, runtime.ComposerKt.updateChangedFlags(433));
                break;
            }
            case 15: {
                String label = (String) this.arg0;
                app.lazy.prefetch.NavController fieldState = (app.lazy.prefetch.NavController) this.arg1;
                app.player.CatalogViewModel model = (app.player.CatalogViewModel) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Case 15 keeps its two callbacks in the composer's remembered values and rebuilds
                // each one only when one of its inputs changes.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean fieldChanged = composer.changedInstance(fieldState);
                    Object dismissAction = composer.rememberedValue();
                    Object empty = runtime.ComposeStateKeys.empty;
                    // The dismiss action depends only on fieldState, so it is rebuilt when that
                    // instance changes or the slot is still empty.
                    if (fieldChanged || dismissAction == empty) {
                        dismissAction = new app.lazy.prefetch.NavAction(fieldState, 23);
                        composer.updateRememberedValue(dismissAction);
                    }
                    function.Action action = (function.Action) dismissAction;
                    // Uses | rather than || so that all three change checks run on every pass,
                    // even after the first one reports a change.
                    boolean inputsChanged = composer.changedInstance(model) | composer.changed(label) | composer.changedInstance(fieldState);
                    Object submitAction = composer.rememberedValue();
                    if (inputsChanged || submitAction == empty) {
                        submitAction = new app.jobs.TaggedLambda(model, label, fieldState, 16);
                        composer.updateRememberedValue(submitAction);
                    }
                    // This call passes flags 0 to inputRow, unlike case 9, which calls it with a
                    // constant run through updateChangedFlags.
                    app.player.PlayerScreenKt.inputRow(label, action, (function.Function1) submitAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                app.player.CatalogViewModel model = (app.player.CatalogViewModel) this.arg0;
                app.db.SourceEntity source = (app.db.SourceEntity) this.arg1;
                function.Action onClose = (function.Action) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.sourceDetails(model, source, onClose, composer, runtime.ComposerKt.updateChangedFlags(3521));
                break;
            }
            default: {
                // Every case index not listed above lands here and renders fieldRow.
                app.lazy.prefetch.NavController fieldState = (app.lazy.prefetch.NavController) this.arg1;
                String label = (String) this.arg0;
                function.Function1 onChange = (function.Function1) this.arg2;
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.player.PlayerScreenKt.fieldRow(fieldState, label, onChange, composer, runtime.ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
