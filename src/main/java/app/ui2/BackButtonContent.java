/*
 * Draws the content of a back button: a horizontal row holding a 20-unit chevron icon, a 6-unit
 * gap and the localized back label. The icon tint and the label colour both come from the
 * contentColor given at construction. invoke receives the button scope, the composer and a
 * change-flag integer. When recomposition is needed it emits the row node with its three children;
 * otherwise it skips the whole group. Both paths return Unit.INSTANCE.
 */
package app.ui2;

import app.compose.graphics.PaintStyle;
import app.mapping.TextStyle;
import app.seal.SealMode;
import app.theme.Typography;
import app.ui.resources.ResourceUtils;
import app.ui.resources.Unit;
import app.ui.resources.Utils;
import com.gartatix.player.R;

import checks.Intrinsics;

import common.CommonKt;

import foundation.ImageKt;

import functions.ItemContent;

import modifiers.Alignments;
import modifiers.DrawModifiers;
import modifiers.FillModifier;
import modifiers.Modifier3;
import modifiers.VerticalAlignment;

import nodes.ComposeNode;
import nodes.ComposeNodeDefs;
import nodes.NodeFactory;

import rowlayout.Arrangements;
import rowlayout.ButtonScope;
import rowlayout.ComposeCoreKt;
import rowlayout.RowKt;
import rowlayout.RowMeasurePolicy;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;

import widgets.TextKt;

public final class BackButtonContent implements ItemContent {
    /**
     * Packed colour value shared by the icon tint and the label text.
     */
    public final long contentColor;

    public BackButtonContent(long contentColor) {
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$Button", buttonScope);
        // When the composer reports no need to recompose, the else branch skips this group, so the
        // row and children emitted earlier stay as they are.
        if (composer.shouldRecompose(intValue & 1, (intValue & 0x11) != 16)) {
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // One value sets both the row padding and the width of the gap between icon and label,
            // so changing it moves both.
            float spacing = 6;
            FillModifier fillModifier = FillModifier.INSTANCE;
            Modifier3 paddingAll = ComposeCoreKt.paddingAll(fillModifier, spacing, 4);
            RowMeasurePolicy rowPolicy = RowKt.rowPolicy(Arrangements.Start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Modifier3 modifier3 = DrawModifiers.composed(paddingAll, composer);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeDefs.Constructor;
            // The row node must be started first, then created when the composer is inserting or
            // reused otherwise. Only then are its measure policy, composition locals, key hash and
            // modifier written. endNode below closes it after the icon, spacer and label have been
            // emitted as its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.update(rowPolicy, composer, ComposeNodeDefs.SetMeasurePolicy);
            ComposerKt.update(currentCompositionLocalScope, composer, ComposeNodeDefs.SetResolvedCompositionLocals);
            ComposerKt.update(hashCode, composer, ComposeNodeDefs.SetCompositeKeyHash);
            ComposerKt.applyUpdate(composer, ComposeNodeDefs.ApplyOnNode);
            ComposerKt.update(modifier3, composer, ComposeNodeDefs.SetModifier);
            long color;
            // color is assigned inside the PaintStyle argument here, so this call must come before
            // the Text call that reuses color for the label.
            ImageKt.Image(Utils.painterResource(R.drawable.ic_back_chevron, composer), null, ComposeCoreKt.size(fillModifier, 20), null, null, 0.0F,
                    new PaintStyle(5, color = this.contentColor), composer, 440, 56);
            ComposeCoreKt.Spacer(ComposeCoreKt.size(fillModifier, spacing), composer);
            String stringResource = ResourceUtils.stringResource(R.string.action_back, composer);
            TextStyle labelLarge = Typography.labelLarge;
            SealMode weight = SealMode.EMPHASIS;
            // The label style is labelLarge copied with a 16 sp font size and the EMPHASIS weight;
            // the other copy arguments are zeros and nulls.
            TextKt.Text(stringResource, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(labelLarge, 0L, CommonKt.sp(16), weight, null, 0L, null, 0L, null, 16777209), composer, 0, 0, 65530);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
