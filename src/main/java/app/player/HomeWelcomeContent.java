/*
 * Draws the welcome block of a home list item. It is a column holding a title line, a muted
 * subtitle and a name field bound to two state holders. An optional license line follows, and
 * then, depending on three flags, a row with pairing and list buttons, a lone list button, or
 * nothing. The constructor captures all inputs; invoke receives the item scope, the composer and a
 * flag word, and builds the layout nodes directly through ComposeOps setters. The name field's two
 * callbacks are remembered in composer slots so later runs reuse the same objects, and when the
 * composer declines to execute, the whole group is skipped.
 */
package app.player;

import app.lang.ParameterChecks;
import app.mapping.LineSource;
import app.mapping.TextStyleSpec;
import app.state.StateUpdateAction;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.TvDimens;
import app.ui.actions.ItemScope;
import app.ui.compose.ComposeOps;
import app.ui.compose.ComposeStateKeys;
import app.ui.compose.EmptyMarker;
import app.ui.compose.LocalValues;
import app.ui.compose.UiComposer;
import app.ui.compose.ValueState;
import app.ui.compose.node.ComposeNode;
import app.ui.compose.node.ComposeNodeDefs;
import app.ui.compose.node.ComposeNodeSetter;
import app.ui.compose.node.ComposeNodeUpdater;
import app.ui.compose.node.ComposerContext;
import app.ui.compose.node.NodeConstructor;
import app.focus.FocusHandle;
import app.ui.focus.FocusModifiers;
import app.ui.functions.Action;
import app.ui.functions.ItemContent;
import app.ui.functions.OneArgFunction;
import app.ui.keys.NodeKeyHelper;
import app.ui.layout.Arrangements;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.ComposeCoreKt;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.DrawModifiers;
import app.ui.modifier.FillModifier;
import app.ui.modifier.UiModifier;
import app.ui.resources.StringResources;
import app.ui.resources.UnitResult;
import app.ui.text.TextViews;
import app.widgets.Widgets;
import com.gartatix.player.R;

public final class HomeWelcomeContent implements ItemContent {
    public final /* synthetic */ LineSource $modifier;
    public final /* synthetic */ TvDimens $dimens;
    public final /* synthetic */ FocusHandle $colors;
    /**
     * $showLicenseStatus gates the license line; $licensePlan is shown as is when non-null,
     * otherwise a formatted inactive message built from $licenseOwner takes its place.
     */
    public final /* synthetic */ boolean $showLicenseStatus;
    public final /* synthetic */ String $licensePlan;
    public final /* synthetic */ String $licenseOwner;
    /**
     * $showPairingCta takes precedence over $showSelectList: when both are true only the button
     * row is drawn, and the select-list action appears there as an outlined button.
     */
    public final /* synthetic */ boolean $showPairingCta;
    public final /* synthetic */ boolean $showSelectList;
    public final /* synthetic */ Action $onSelectList;
    /**
     * $welcomeName must hold a String and $licenseActiveState a Boolean; invoke casts their values
     * directly, so other contents fail with a ClassCastException and a null Boolean fails on
     * unboxing.
     */
    public final /* synthetic */ ValueState $welcomeName;
    public final /* synthetic */ ValueState $licenseActiveState;
    public final /* synthetic */ boolean $activated;
    public final /* synthetic */ Action $onActivate;

    public HomeWelcomeContent(LineSource lineSource, TvDimens tvDimens, FocusHandle focusHandle, boolean z, String str, String str2, boolean z2, boolean z3, Action action, ValueState mutableState, ValueState mutableState2, boolean z4, Action action2) {
        this.$modifier = lineSource;
        this.$dimens = tvDimens;
        this.$colors = focusHandle;
        this.$showLicenseStatus = z;
        this.$licensePlan = str;
        this.$licenseOwner = str2;
        this.$showPairingCta = z2;
        this.$showSelectList = z3;
        this.$onSelectList = action;
        this.$welcomeName = mutableState;
        this.$licenseActiveState = mutableState2;
        this.$activated = z4;
        this.$onActivate = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Rejects a null item scope, reporting the parameter name "$this$item", before anything
        // else runs.
        ParameterChecks.checkNotNullParameter("$this$item", itemScope);
        // Only bits 0 and 4 of the flag word matter: the call counts as changed unless bit 4 is
        // set and bit 0 is clear, e.g. 16 gives false while 0, 1 and 17 give true.
        boolean changed = (intValue & 0x11) != 16;
        int skipBit = intValue & 1;
        ComposerContext applier = composer.applier;
        // If shouldExecute returns false, the else branch calls skipToGroupEnd and none of the
        // children below are emitted.
        if (composer.shouldExecute(skipBit, changed)) {
            // Column holding the welcome texts and buttons
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            FillModifier companion = FillModifier.INSTANCE;
            UiModifier d = DrawModifiers.composed(companion, composer);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeDefs.constructor;
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused and the setters below are applied to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNodeDefs.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, local values, key hash, updater,
            // then modifier. The row further down repeats this sequence with the same setter
            // objects.
            ComposeOps.set(measurePolicy, composer, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposeNodeDefs.setCompositionContext;
            ComposeOps.set(localValues, composer, composeNodeSetter2);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter composeNodeSetter3 = ComposeNodeDefs.setCompositeKeyHash;
            ComposeOps.set(keyHashValue, composer, composeNodeSetter3);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeDefs.setUpdater;
            ComposeOps.updateNode(composer, composeNodeUpdater);
            ComposeNodeSetter composeNodeSetter4 = ComposeNodeDefs.setModifier;
            ComposeOps.set(d, composer, composeNodeSetter4);
            TextStyleSpec baseStyle = AppTypography.headline;
            TvDimens tvDimens = this.$dimens;
            long j = tvDimens.pageTitle;
            float f = tvDimens.sectionGap;
            float f2 = tvDimens.blockGap;
            // The headline style is copied with tvDimens.pageTitle as its second argument; the
            // subtitle below does the same with tvDimens.body on the body style.
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(baseStyle, 0L, j, null, null, 0L, null, 0L, null, 16777213);
            TextViews.BasicText(this.$modifier, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0);
            ComposeCoreKt.Spacer(ComposeCoreKt.height(companion, Dimens.spaceSmall), composer);
            String string = StringResources.getString(R.string.home_welcome_subtitle, composer);
            TextStyleSpec baseStyle2 = TextStyleSpec.copyWith(AppTypography.body, 0L, tvDimens.body, null, null, 0L, null, 0L, null, 16777213);
            TextViews.Text(string, null, ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle2, composer, 0, 0, 65530);
            // Spacing uses tvDimens.blockGap before the name field and before the license line,
            // and tvDimens.sectionGap before either button area.
            ComposeCoreKt.Spacer(ComposeCoreKt.height(companion, f2), composer);
            // Ties the captured FocusHandle to the name field's modifier.
            UiModifier nameModifier = FocusModifiers.attach(companion, this.$colors);
            ValueState welcomeName = this.$welcomeName;
            String value = (String) welcomeName.getValue();
            Object remembered = composer.rememberedValue();
            Object empty = ComposeStateKeys.EMPTY;
            // The update callback is built only while the slot still holds ComposeStateKeys.EMPTY,
            // i.e. on the first run at this position. Later runs reuse it, so it stays bound to
            // the state holder present at that first run.
            if (remembered == empty) {
                remembered = new StateUpdateAction(welcomeName, 26);
                composer.updateRememberedValue(remembered);
            }
            OneArgFunction onNameChange = (OneArgFunction) remembered;
            ValueState licenseActiveState = this.$licenseActiveState;
            boolean licenseActive = (Boolean) licenseActiveState.getValue();
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new StateUpdateAction(licenseActiveState, 27);
                composer.updateRememberedValue(remembered2);
            }
            // NameField receives the current name, the focus-attached modifier, both remembered
            // callbacks and the current license flag; 24960 is passed as given.
            PlayerScreenKt.NameField(24960, value, nameModifier, composer, onNameChange, (OneArgFunction) remembered2, licenseActive);
            if (this.$showLicenseStatus) {
                // Each branch of a condition opens a replace group with its own key, even when it
                // draws nothing, and closes it with endGroup(false). Distinct, balanced groups
                // keep the composer's group structure the same shape on every run.
                composer.startReplaceGroup(2023228465);
                ComposeCoreKt.Spacer(ComposeCoreKt.height(companion, f2), composer);
                String str = this.$licensePlan;
                // Example: with $licensePlan null and $licenseOwner set, the line shows the
                // formatted home_license_inactive text with that owner; with a plan string, the
                // plan itself is shown and the owner is ignored.
                if (str == null) {
                    composer.startReplaceGroup(-1320203061);
                    str = StringResources.getFormattedString(R.string.home_license_inactive, new Object[]{this.$licenseOwner}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1320203495);
                    composer.endGroup(false);
                }
                Widgets.InfoText(str, null, composer, 0, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2023557127);
                composer.endGroup(false);
            }
            boolean showPairingCta = this.$showPairingCta;
            Action onSelectList = this.$onSelectList;
            if (showPairingCta) {
                composer.startReplaceGroup(2023617143);
                ComposeCoreKt.Spacer(ComposeCoreKt.height(companion, f), composer);
                // Row with the pairing and list buttons
                RowMeasurePolicy measurePolicy2 = RowLayout.measurePolicy(Arrangements.spacedBy(Dimens.spaceMedium), Alignments.ROW_ALIGNMENT, composer, 0);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalValues localValues2 = composer.currentLocalValues();
                UiModifier d2 = DrawModifiers.composed(companion, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(measurePolicy2, composer, composeNodeSetter);
                ComposeOps.set(localValues2, composer, composeNodeSetter2);
                NodeKeyHelper.setCompositeKey(keyHash2, composer, composeNodeSetter3, composer, composeNodeUpdater);
                ComposeOps.set(d2, composer, composeNodeSetter4);
                // Inside the row, the activate button appears only while $activated is false and
                // calls $onActivate; the outlined list button is always present.
                if (!this.$activated) {
                    composer.startReplaceGroup(1379245899);
                    Widgets.TextButton(StringResources.getString(R.string.action_pair_activate, composer), this.$onActivate, null, false, null, composer, 0, 28);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1379478461);
                    composer.endGroup(false);
                }
                Widgets.OutlinedButton(StringResources.getString(R.string.home_select_list_cta, composer), onSelectList, null, false, composer, 0, 12);
                // endGroup(true) closes the row node, then endGroup(false) closes the pairing
                // replace group; reversing them would unbalance the groups.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (this.$showSelectList) {
                composer.startReplaceGroup(2024315697);
                ComposeCoreKt.Spacer(ComposeCoreKt.height(companion, f), composer);
                Widgets.TextButton(StringResources.getString(R.string.home_select_list_cta, composer), onSelectList, null, false, null, composer, 0, 28);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2024582855);
                composer.endGroup(false);
            }
            // Closes the column node opened at the top, after every child group has been closed.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
