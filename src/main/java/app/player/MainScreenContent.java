/*
 * Composable content with two unrelated layouts, selected by which constructor built it. Variant 0
 * draws a rounded, padded column holding a title and a confirm button, handles confirm and back
 * keys through a remembered KeyEventHandler, and launches a one-time task with the focus
 * requester. Variant 1 only forwards its fields to PlayerScreenKt.importStatusPanel. Both variants
 * share the same fields with different types, and invoke casts them back according to the variant.
 */
package app.player;

import app.config.SuspendTask;
import app.mapping.TextStyle;
import app.sync4.ImportMetrics;
import app.sync4.ImportPhase;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.ui.resources.FunctionBase;
import kotlin.Unit;
import controls.ButtonsKt;
import focus.ColorScheme;
import foundation.Backgrounds;
import functions.Action;
import functions.Function1;
import functions.Function2;
import input.KeyModifiers;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.ColumnPolicies;
import layout.ComposeCoreKt;
import layout.MeasurePolicy;
import material.TextKt;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import shape.RoundedShapes;
import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;

public final class MainScreenContent implements Function2 {
    public final int variant;
    /**
     * Holds the confirm-key state in variant 0 and the import phase in variant 1. The secondary,
     * callback and extra fields are reused the same way, so each field must be read only through
     * its variant's casts.
     */
    public final Object primary;
    public final Action action;
    public final Object secondary;
    public final FunctionBase callback;
    public final String text;
    public final Object extra;
    public final boolean flag;

    public MainScreenContent(ToggleSelectionState confirmKeys, Action onConfirm, ToggleSelectionState backKeys,
            Action onBack, String title, ColorScheme focusRequester, boolean flag) {
        // Maps confirmKeys to primary, backKeys to secondary, onBack to callback and the focus
        // requester to extra; invoke casts them back in this layout.
        this.variant = 0;
        this.primary = confirmKeys;
        this.action = onConfirm;
        this.secondary = backKeys;
        this.callback = onBack;
        this.text = title;
        this.extra = focusRequester;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    ToggleSelectionState confirmKeys = (ToggleSelectionState) this.primary;
                    ToggleSelectionState backKeys = (ToggleSelectionState) this.secondary;
                    Action onBack = (Action) this.callback;
                    ColorScheme focusRequester = (ColorScheme) this.extra;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                    Unit unit = Unit.INSTANCE;
                    if (shouldRender) {
                        Modifier sized = ComposeCoreKt.sizeIn(EmptyModifier.INSTANCE, Float.NaN, 320);
                        boolean confirmChanged = composer.changedInstance(confirmKeys);
                        Action onConfirm = this.action;
                        // The checks are joined with | so all four always run. The handler is
                        // rebuilt when either key-state instance or either action changes.
                        boolean keysChanged = confirmChanged | composer.changed(onConfirm)
                                | composer.changedInstance(backKeys) | composer.changed(onBack);
                        Object keyHandler = composer.rememberedValue();
                        Object empty = ComposeStateKeys.EMPTY;
                        if (keysChanged || keyHandler == empty) {
                            keyHandler = new KeyEventHandler(confirmKeys, onConfirm, backKeys, onBack);
                            composer.updateRememberedValue(keyHandler);
                        }
                        // The chain applies size, then key handling, then a background with a
                        // radius-14 rounded shape, then 16 of padding, so the padding lies inside
                        // the drawn background.
                        Modifier padded = ComposeCoreKt.padding(
                                Backgrounds.background(KeyModifiers.onKeyEvent(sized, (Function1) keyHandler),
                                        ThemeColors.surface(), RoundedShapes.rounded(14)),
                                16);
                        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(12),
                                Alignment.start, composer, 6);
                        // The compound key hash, current locals and materialized modifier are read
                        // before the node starts, then written into it by the setters below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(padded, composer);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.create;
                        composer.startReusableNode();
                        // On first insertion, a new node is created from NodeSetters.create; on
                        // later passes, the existing node is reused and the same setters run on
                        // it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, NodeSetters.measurePolicy);
                        ComposerKt.set(locals, composer, NodeSetters.locals);
                        ComposerKt.set(hashCode, composer, NodeSetters.keyHash);
                        ComposerKt.applyUpdate(composer, NodeSetters.reuse);
                        ComposerKt.set(materialized, composer, NodeSetters.modifier);
                        TextStyle style = Typography.heading;
                        long textColor = ThemeColors.onSurface();
                        // The title uses Typography.heading in the theme's onSurface color.
                        TextKt.text(this.text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                style, composer, 0, 1575936, 57338);
                        // The button fires the same onConfirm action the key handler fires for
                        // confirm keys, so a click and a confirm key press end in the same call.
                        // Its content is a remembered ButtonContent built with flag.
                        ButtonsKt.button(onConfirm, null, false, false, false, false, null, focusRequester, null,
                                ComposableLambdaFactory.rememberLambda(-23163758, new ButtonContent(0, this.flag),
                                        composer),
                                composer, 818085888, 350);
                        // Closes the column node opened by startReusableNode; the text and button
                        // above are its children.
                        composer.endGroup(true);
                        // The focus task is created once and launched keyed on the constant Unit,
                        // so recomposition never presents a new key for it.
                        Object focusEffect = composer.rememberedValue();
                        if (focusEffect == empty) {
                            focusEffect = new SuspendTask(focusRequester, null, 4);
                            composer.updateRememberedValue(focusEffect);
                        }
                        ComposerKt.launchedEffect(unit, composer, (Function2) focusEffect);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ImportPhase phase = (ImportPhase) this.primary;
                    ImportMetrics metrics = (ImportMetrics) this.secondary;
                    Function1 onRetry = (Function1) this.callback;
                    Function2 content = (Function2) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Change flags for the forwarded call come from updateChangedFlags(1) rather
                    // than from changedArg, which is only cast.
                    int flags = ComposerKt.updateChangedFlags(1);
                    PlayerScreenKt.importStatusPanel(this.flag, phase, this.text, metrics, onRetry, content,
                            this.action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Maps phase to primary, metrics to secondary, onRetry to callback, content to extra and
     * onDismiss to action for the variant 1 branch.
     */
    public MainScreenContent(boolean flag, ImportPhase phase, String text, ImportMetrics metrics, Function1 onRetry,
            Function2 content, Action onDismiss, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.primary = phase;
        this.text = text;
        this.secondary = metrics;
        this.callback = onRetry;
        this.extra = content;
        this.action = onDismiss;
    }
}
