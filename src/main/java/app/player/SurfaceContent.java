/*
 * Draws one selectable item inside a Surface. An outer box carries the shape, background colour,
 * dimming and inset, and holds a row with an optional highlight bar, a tinted icon and, when
 * selected, a caption. Colours and text weight come from three flags: enabled, checked (read from
 * a MutableState) and highlighted. The layout nodes are emitted by hand with startNode and the
 * node setters. Each node is closed by an endReplaceableGroup(true) at the end, so opens and
 * closes must stay paired.
 */
package app.player;

import app.theme.DerivedColors;
import app.theme.Dimens;
import app.theme.TvDimens;
import app.theme.AppTypography;
import app.ui.resources.PainterResources;
import app.ui.resources.Unit;
import checks.NullChecks;
import draw.ModifierFactory;
import effects.DimHelpers;
import font.BadgeShape;
import foundation.BoxModifiers;
import functions.ItemContent;
import app.compose.graphics.PaintStyle;
import layout.AlignmentResult;
import layout.ContentScaleSpec;
import layouts.AlignmentKey;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.BoxMeasurePolicies;
import layouts.ComposeCoreKt;
import layouts.ComposerLocal;
import layouts.RowLayoutPolicy;
import layouts.SurfaceScope;
import material.TextKt;
import node.ComposeApplier;
import node.ComposeNode;
import node.ComposeNodeDefs;
import nodehelpers.ProgressIndicator;
import painter.ResourceLabel;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ObservableState;
import shape.ListFactory;
import shape.ListProvider;
import app.mapping.TextStyle;
import ui.Alignment;
import ui.DrawModifiers;
import ui.FillModifier;
import ui.Modifier;
import ui.VerticalAlignment;

public final class SurfaceContent implements ItemContent {
    public final TvDimens content;
    public final boolean highlighted;
    public final ListProvider shape;
    public final MutableState checked;
    public final String label;
    public final long color;
    public final float borderWidth;
    public final int tint;
    public final boolean enabled;
    public final boolean selected;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SurfaceScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public SurfaceContent(boolean z, ListProvider shape, long color, float f, boolean z2, MutableState checkedState, boolean z3, int i, String str, TvDimens tvDimens) {
        this.enabled = z;
        this.shape = shape;
        this.color = color;
        this.borderWidth = f;
        this.selected = z2;
        this.checked = checkedState;
        this.highlighted = z3;
        this.tint = i;
        this.label = str;
        this.content = tvDimens;
    }

    public final void invoke(SurfaceScope surfaceScope, Composer composer, int i) {
        NullChecks.checkParameter("$this$Surface", surfaceScope);
        // Bits 0 and 4 of i decide whether to run. (i & 17) != 16 is false only when bit 4 is set
        // and bit 0 is clear, as with i = 16, while i = 17 or 0 gives true. When shouldExecute
        // declines, the whole group is skipped.
        boolean changedParams = (i & 17) != 16;
        if (composer.shouldExecute(i & 1, changedParams)) {
            AlignmentKey centerAlignment = ComposeCoreKt.centerAlignment;
            ObservableState checkedState = this.checked;
            boolean isChecked = (Boolean) checkedState.getValue();
            boolean z5 = this.enabled;
            boolean dim = isChecked && z5;
            ListProvider shape = this.shape;
            // The modifier chain is built inside out: dimming applied to the centre alignment,
            // then the shape, then the background colour in that shape, then an inset of
            // borderWidth.
            Modifier surfaceModifier = ComposeCoreKt.inset(BoxModifiers.background(ModifierFactory.build(DimHelpers.applyDimIf(centerAlignment, dim, shape, composer), shape), this.color, shape), this.borderWidth, 8);
            boolean selected = this.selected;
            AlignmentResult measurePolicy = BoxLayout.measureBox(selected ? Alignment.TOP : Alignment.BOTTOM, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionLocals = composer.getCompositionContext();
            Modifier materialized = DrawModifiers.materialize(surfaceModifier, composer);
            ComposeNode.constructor.getClass();
            ComposeApplier composeApplier = ComposeNodeDefs.applierFactory;
            // Nodes are emitted in this order: startNode, then create a node on first insertion or
            // reuse the existing one, then set the measure policy, composition locals, key hash,
            // updater and modifier. The inner row node repeats the same sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(measurePolicy, composer, ComposeNodeDefs.setMeasurePolicy);
            ComposerKt.setNodeValue(compositionLocals, composer, ComposeNodeDefs.setCompositionLocals);
            ComposerKt.setNodeValue(Integer.valueOf(compositeKeyHash), composer, ComposeNodeDefs.setCompositeKeyHash);
            ComposerKt.emitUpdater(composer, ComposeNodeDefs.updater);
            ComposerKt.setNodeValue(materialized, composer, ComposeNodeDefs.setModifier);
            VerticalAlignment rowAlignment = Alignment.CENTER_VERTICAL;
            ComposerLocal defaultArrangement = Arrangement.horizontalDefault;
            // Row children are spaced by Dimens.itemSpacing and centered vertically.
            RowLayoutPolicy rowPolicy = BoxMeasurePolicies.create(Arrangement.spacedBy(Dimens.itemSpacing), rowAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionLocals2 = composer.getCompositionContext();
            FillModifier fill = FillModifier.FILL;
            Modifier rowModifier = DrawModifiers.materialize(fill, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(rowPolicy, composer, ComposeNodeDefs.setMeasurePolicy);
            ComposerKt.setNodeValue(compositionLocals2, composer, ComposeNodeDefs.setCompositionLocals);
            ProgressIndicator.updateCompositeKey(compositeKeyHash2, composer, ComposeNodeDefs.setCompositeKeyHash, composer, ComposeNodeDefs.updater);
            ComposerKt.setNodeValue(rowModifier, composer, ComposeNodeDefs.setModifier);
            boolean highlighted = this.highlighted;
            // The highlight bar appears only when the item is highlighted, unchecked and enabled.
            // Both branches open a replaceable group with its own key, so the group structure
            // stays consistent when the condition flips.
            if (highlighted && !(Boolean) checkedState.getValue() && z5) {
                composer.startReplaceableGroup(-805433816);
                BoxLayout.Box(BoxModifiers.background(ComposeCoreKt.padding(ComposeCoreKt.sized(fill, DerivedColors.strokeWidth), 18), DerivedColors.emphasizedSurface(), ListFactory.create(2)), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-805017703);
                composer.endReplaceableGroup(false);
            }
            // tint is used as a painter resource id for the icon, not as a colour.
            ResourceLabel icon = PainterResources.painterResource(this.tint, composer);
            Modifier iconModifier = ComposeCoreKt.sizeOf(fill, this.content.railIcon);
            long iconColor;
            // Icon colour: disabled gives textDim. Enabled and checked, or enabled and
            // highlighted, gives accentStrong. Otherwise it is plain text.
            if (!z5) {
                iconColor = Dimens.getTextDim();
            } else {
                if ((Boolean) checkedState.getValue()) {
                    iconColor = Dimens.getAccentStrong();
                } else {
                    iconColor = highlighted ? Dimens.getAccentStrong() : Dimens.getText();
                }
            }
            PaintStyle tintStyle = new PaintStyle(5, iconColor);
            String str = this.label;
            // The label string is also passed to the image call, together with the crop content
            // scale and the tint style, even when the caption is not shown.
            BoxModifiers.image(icon, str, iconModifier, null, ContentScaleSpec.crop, 0.0f, tintStyle, composer, 24584, 40);
            if (selected) {
                composer.startReplaceableGroup(-804302626);
                TextStyle captionStyle = AppTypography.captionStyle;
                BadgeShape badgeShape;
                // Caption weight: checked gives BOLD, otherwise highlighted gives SEMI_BOLD,
                // otherwise NORMAL. The caption shadow also depends on highlighted and checked.
                if ((Boolean) checkedState.getValue()) {
                    badgeShape = BadgeShape.BOLD;
                } else {
                    if (highlighted) {
                        badgeShape = BadgeShape.SEMI_BOLD;
                    } else {
                        badgeShape = BadgeShape.NORMAL;
                    }
                }
                float strokeWidth = DerivedColors.strokeWidth;
                TextStyle labelStyle = TextStyle.of(captionStyle, 0L, 0L, badgeShape, null, 0L, DerivedColors.shadow(highlighted, (Boolean) checkedState.getValue()), 0L, null, 16769019);
                long textColor;
                // Unlike the icon, a checked and enabled caption uses the plain text colour. Only
                // highlighted-but-unchecked captions get accentStrong, and disabled ones get
                // textDim.
                if (!z5) {
                    textColor = Dimens.getTextDim();
                } else {
                    if ((Boolean) checkedState.getValue()) {
                        textColor = Dimens.getText();
                    } else {
                        textColor = highlighted ? Dimens.getAccentStrong() : Dimens.getText();
                    }
                }
                TextKt.Text(str, null, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55290);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-803305511);
                composer.endReplaceableGroup(false);
            }
            // These two closes end the row node and then the outer box node, in reverse order of
            // opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            // Skipping leaves the previously emitted nodes for this item in place.
            composer.skipToGroupEnd();
        }
    }
}
