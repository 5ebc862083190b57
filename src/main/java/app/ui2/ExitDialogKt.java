/*
 * Draws a full-screen exit confirmation: an overlay box centring a padded panel with a title, a
 * subtitle, a spacer and a column of two buttons. onStay is wired to both the back-press handler
 * and the "no" button, and onExit is wired to the "yes" button. On first composition a ColorScheme
 * is produced by MiscUtils.fillNewBundle, and a DisposeContinuation over it is remembered and
 * launched; that continuation releases the scheme. When the restart group yields a scope, the
 * function re-registers itself to run again with the same callbacks.
 */
package app.ui2;

import app.mapping.TextStyle;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.ui.resources.StringResources;
import kotlin.Unit;
import app.util.MiscUtils;
import app.widgets.Widgets;
import colors.ColorScheme;
import colors.ColorUtils;
import com.gartatix.player.R;
import drawing.BoxModifiers;
import foundation.Arrangement;
import foundation.BoxLayout;
import foundation.ColumnLayout;
import foundation.ComposeCoreKt;
import foundation.LayoutKt;
import foundation.MeasurePolicy;
import foundation.MeasureResult;
import functions.Action;
import functions.Function2;
import app.compose.graphics.ColorCompanion;
import helpers.StringBuilderHelper;
import intrinsics.Intrinsics;
import layout.AlignmentResult;
import modifiers.Alignment;
import modifiers.AlignmentVertical;
import modifiers.DrawModifiers;
import modifiers.FillModifier;
import modifiers.Modifier3;
import nodes.ComposeApplier;
import nodes.ComposeNode;
import nodes.ComposeNodeDefs;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeUpdater;
import progress.ProgressIndicator;
import runtime.ComposeScopeUpdate;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import shapes.ListFactory;
import text.TextKt;

public abstract class ExitDialogKt {
    /**
     * DisposeContinuation kind 0 reads this field to decide whether to release the scheme.
     */
    public static final YesNo exitState = YesNo.YES;

    public static final void exitDialog(xa.a_2 action, xa.a_2 action2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("onStay", action);
        Intrinsics.checkNotNullParameter("onExit", action2);
        composer.startRestartGroup(-658514260);
        // Only onExit is compared here: it adds 32 if it differs from the last composition and 16
        // if it does not. Both bits fall inside the 112 mask later handed to TextButton.
        int i2 = i | (composer.changed(action2) ? 32 : 16);
        // The second argument is false only when (i2 & 19) equals 18, that is, bit 1 set, bit 4
        // set from an unchanged onExit, and bit 0 clear. For example, i = 2 with the same onExit
        // gives 18 and allows skipping, while i = 3 gives 19 and forces the work.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposeStateKeys.empty;
            Object obj = rememberedValue;
            // The empty marker means nothing has been remembered at this slot yet, so a fresh
            // scheme is obtained.
            if (obj == emptyMarker) {
                obj = MiscUtils.fillNewBundle(composer);
            }
            ColorScheme colorScheme = (ColorScheme) obj;
            // Back press invokes onStay, the same callback as the "no" button.
            Widgets.HandleBackPress(false, action, composer, 48, 1);
            Object rememberedValue2 = composer.rememberedValue();
            Object obj2 = rememberedValue2;
            // The continuation is remembered so that recompositions reuse the one instance bound
            // to this scheme.
            if (obj2 == emptyMarker) {
                Function2 disposeContinuation = new DisposeContinuation(colorScheme, null, 0);
                composer.updateRememberedValue(disposeContinuation);
                obj2 = disposeContinuation;
            }
            Function2 function2 = (Function2) obj2;
            Unit unit = Unit.INSTANCE;
            // The effect is keyed on the constant Unit, so its key is the same on every
            // recomposition.
            ComposerKt.LaunchedEffect(unit, composer, function2);
            // Outer node: the whole area is painted with the theme overlay colour, and its child
            // is aligned to the centre.
            Modifier3 background = BoxModifiers.background(ComposeCoreKt.modifier, ((app.theme.ColorScheme) ThemeColors.currentScheme.getValue()).overlay, ColorCompanion.Default);
            AlignmentResult measure = BoxLayout.measure(Alignment.center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier3 materialize = DrawModifiers.materialize(background, composer);
            ComposeNode.constructor.getClass();
            ComposeApplier applier = ComposeNodeDefs.applier;
            // Each node follows the same sequence: startNode, then createNode while the composer
            // is inserting or useNode when it is reusing a node, then the measure policy,
            // composition context, composite key hash, updater and modifier are set.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNodeDefs.setLayoutPosition;
            ComposerKt.setNodeValue(measure, composer, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposeNodeDefs.setContext;
            ComposerKt.setNodeValue(compositionContext, composer, composeNodeSetter2);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeNodeSetter composeNodeSetter3 = ComposeNodeDefs.setCompositeKeyHash;
            ComposerKt.setNodeValue(valueOf, composer, composeNodeSetter3);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeDefs.updater;
            ComposerKt.applyNodeUpdate(composer, composeNodeUpdater);
            ComposeNodeSetter composeNodeSetter4 = ComposeNodeDefs.setModifier;
            ComposerKt.setNodeValue(materialize, composer, composeNodeSetter4);
            FillModifier baseModifier = FillModifier.FillMax;
            // The panel applies requiredSize with NaN and 480 on top of the fill modifier, then
            // the elevated surface colour, a shape built from spacingLarge, and the dialog
            // padding.
            Modifier3 requiredSize = ComposeCoreKt.requiredSize(baseModifier, Float.NaN, 480);
            Modifier3 background2 = BoxModifiers.background(requiredSize, ThemeColors.getSurfaceElevated(), ListFactory.of(Spacing.spacingLarge));
            float f = Dimens.dialogPadding;
            Modifier3 padding = ComposeCoreKt.padding(background2, f);
            AlignmentVertical alignmentVertical = Alignment.top;
            // Middle node lays out its children from the top start: title, subtitle, spacer and
            // the button group.
            MeasurePolicy measure2 = LayoutKt.measure(Arrangement.topStart, alignmentVertical, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier3 materialize2 = DrawModifiers.materialize(padding, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(measure2, composer, composeNodeSetter);
            ComposerKt.setNodeValue(compositionContext2, composer, composeNodeSetter2);
            // updateCompositeKey combines the key-hash setter and the updater call that the outer
            // node performs as two separate steps.
            StringBuilderHelper.updateCompositeKey(hashCode2, composer, composeNodeSetter3, composer, composeNodeUpdater);
            ComposerKt.setNodeValue(materialize2, composer, composeNodeSetter4);
            String stringResource = StringResources.getString(R.string.exit_gartatix_title, composer);
            TextStyle textStyle = Typography.title;
            TextKt.Text(stringResource, null, ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65530);
            float f2 = Dimens.dialogSpacing;
            // The subtitle text comes from ProgressIndicator.stringResource, called with the fill
            // modifier and dialogSpacing, and is drawn in the muted surface colour.
            TextKt.Text(ProgressIndicator.stringResource(baseModifier, f2, composer, R.string.exit_gartatix_subtitle, composer), null, ThemeColors.getOnSurfaceMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.body, composer, 0, 1572864, 65530);
            ComposeCoreKt.Spacer(ComposeCoreKt.height(baseModifier, Dimens.dialogGap), composer);
            // Inner node stacks the two buttons with dialogSpacing between them and centres them
            // horizontally.
            MeasureResult measure3 = ColumnLayout.measure(Arrangement.spacedBy(f2), Alignment.centerHorizontally, composer, 6);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext3 = composer.getCompositionContext();
            Modifier3 materialize3 = DrawModifiers.materialize(baseModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(measure3, composer, composeNodeSetter);
            ComposerKt.setNodeValue(compositionContext3, composer, composeNodeSetter2);
            StringBuilderHelper.updateCompositeKey(hashCode3, composer, composeNodeSetter3, composer, composeNodeUpdater);
            ComposerKt.setNodeValue(materialize3, composer, composeNodeSetter4);
            Widgets.OutlinedButton(StringResources.getString(R.string.exit_gartatix_no, composer), action, null, false, composer, 48, 12);
            // The "yes" button colour comes from the remembered scheme, and i2 & 112 forwards
            // onExit's change bits.
            Widgets.TextButton(StringResources.getString(R.string.exit_gartatix_yes, composer), action2, ColorUtils.colorFor(baseModifier, colorScheme), false, null, composer, i2 & 112, 24);
            // The three endNode calls close the button group, the panel and the overlay in that
            // order, matching the three startNode calls.
            composer.endNode(true);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // Reached when shouldExecute returns false; the rest of the restart group is skipped.
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        // When a restart scope is returned, its block re-runs exitDialog with both callbacks and
        // with i having bit 0 set, passed through v0.p_2.H.
        if (endRestartGroup != null) {
            endRestartGroup.block = (xa.e_2) (c, ch) -> { exitDialog(action, action2, (Composer) c, v0.p_2.H(i | 1)); return Unit.INSTANCE; };
        }
    }
}
