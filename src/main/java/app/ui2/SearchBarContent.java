/*
 * Draws the closed search field as one row: a full-width bar of height 44 with a background, a
 * border of width 1 and padding. The row holds an icon text, a spacer and either the query or the
 * hint text. The colors, shape and texts come from the constructor, and the MutableState decides
 * whether the icon uses the accent color or the inactive color. As with the other composable
 * bodies here, it runs only when shouldExecute allows and otherwise skips to the group end.
 */
package app.ui2;

import com.gartatix.player.R;

public final class SearchBarContent implements function.Function2 {
    /**
     * This value is used as the bar's background color. $animationStartOffset is the border color,
     * and $animationSpecTyped is the shape shared by the background and the border.
     */
    public final long $animationDelay;
    public final shape.ListProvider $animationSpecTyped;
    public final long $animationStartOffset;
    public final String $searchQuery;
    public final runtime.MutableState $showSearchHint;
    /**
     * This text is shown in place of the query while the query is blank.
     */
    public final String $showSearchHint$delegate;

    public SearchBarContent(long timeout, shape.ListProvider spec, long offset, String queryText, runtime.MutableState visible, String hint) {
        this.$animationDelay = timeout;
        this.$animationSpecTyped = spec;
        this.$animationStartOffset = offset;
        this.$searchQuery = queryText;
        this.$showSearchHint = visible;
        this.$showSearchHint$delegate = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            long iconColor;
            ui.VerticalAlignment alignmentCenterVertically = ui.Alignment.centerVertically;
            ui.FillModifier fillModifier = ui.FillModifier.INSTANCE;
            ui.Modifier sizedModifier = layout.ComposeCoreKt.height(layout.ComposeCoreKt.fillMaxWidth(fillModifier, 1.0f), 44);
            long backgroundColor = this.$animationDelay;
            shape.ListProvider outline = this.$animationSpecTyped;
            // The background is applied before the border, and both before the padding, so the
            // padding insets the row content inside the bordered area.
            ui.Modifier paddedModifier = layout.ComposeCoreKt.padding(foundation.BoxModifiers.border(foundation.BoxModifiers.background(sizedModifier, backgroundColor, outline), 1, this.$animationStartOffset, outline), app.theme.Dimens.paddingHorizontal, app.theme.Dimens.paddingVertical);
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(layout.Arrangement.start, alignmentCenterVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            runtime.CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier materialized = ui.DrawModifiers.materialize(paddedModifier, composer);
            node.ComposeNode.companion.getClass();
            node.ComposeApplier composeApplier = node.ComposeNodeDefs.nodeFactory;
            // The row node is created when inserting and reused otherwise. Its policy, locals, key
            // hash and modifier are set before the children below are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.set(rowPolicy, composer, node.ComposeNodeDefs.setMeasurePolicy);
            runtime.ComposerKt.set(localMap, composer, node.ComposeNodeDefs.setLocalMap);
            runtime.ComposerKt.set(Integer.valueOf(compositeKeyHash), composer, node.ComposeNodeDefs.setKeyHash);
            runtime.ComposerKt.runSetter(composer, node.ComposeNodeDefs.onAttach);
            runtime.ComposerKt.set(materialized, composer, node.ComposeNodeDefs.setModifier);
            // Row content: hint icon, spacer, then the query or the hint text.
            String hintIcon = app.ui.resources.StringResources.stringResource(R.string.home_search_hint_icon, composer);
            app.mapping.TextStyle bodyStyle = app.theme.Typography.body;
            // A true value gives the icon the accent color; false gives it the inactive color.
            boolean searchActive = ((Boolean) this.$showSearchHint.getValue()).booleanValue();
            if (searchActive) {
                iconColor = app.theme.ThemeColors.accentColor();
            } else {
                iconColor = app.theme.ThemeColors.inactiveColor();
            }
            app.mapping.TextStyle textStyle = bodyStyle;
            text.TextKt.text(hintIcon, null, iconColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65530);
            ui.Modifier spacerModifier = layout.ComposeCoreKt.width(fillModifier, app.theme.Dimens.spacerWidth);
            layout.ComposeCoreKt.spacer(spacerModifier, composer);
            // Example: a query of only spaces counts as blank, so the hint is shown in the hint
            // color. A query such as "news" is shown as it is, in the normal text color.
            boolean queryBlank = strings.StringUtils.isBlank(this.$searchQuery);
            String displayText = this.$searchQuery;
            if (queryBlank) {
                displayText = this.$showSearchHint$delegate;
            }
            boolean queryBlankForColor = strings.StringUtils.isBlank(this.$searchQuery);
            long textColor = queryBlankForColor ? app.theme.ThemeColors.hintColor() : app.theme.ThemeColors.textColor();
            if (1.0f <= 0.0f) {
                checks.ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the text whatever width the icon and spacer
            // leave.
            layout.WeightModifier weightModifier = new layout.WeightModifier(1.0f, true);
            app.mapping.TextStyle textStyle2 = bodyStyle;
            text.TextKt.text(displayText, weightModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 1575984, 55288);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return app.ui.resources.Unit.INSTANCE;
    }
}
