/*
 * Holds two unrelated composable bodies behind one two-argument function, chosen by a $variant
 * that each constructor fixes. Variant 0 draws a season column: a formatted season title, an
 * optional preparing message, then a section whose content lambda receives most of the captured
 * state. Variant 1 gathers license, plan and list data, remembers the callbacks the settings
 * screen needs, and calls SettingsScreen.SettingsContent. The fourteen Object or ValueState fields
 * are shared storage: each constructor puts different values into them and invoke casts them back
 * by variant, so a field's meaning depends on which constructor ran.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;

import app.db.SeriesEntity;
import app.config.LicenseManager;
import app.config.SessionStore;
import app.log.IsoDateParser;
import app.sync2.ActionHandler;
import app.mapping.TextStyleSpec;
import app.lazy.prefetch.NavAction;
import app.lazy.prefetch.NavController;
import kotlinx.coroutines.CoroutineScope;
import eb.StringsKt;
import text.RegexPattern;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.FixedValues;
import app.theme.ThemeColors;
import b0.a0_2;
import app.ui.compose.ComposeOps;
import app.ui.compose.ComposeStateKeys;
import app.ui.compose.EmptyMarker;
import app.ui.compose.IntValueState;
import app.ui.compose.LocalValues;
import app.ui.compose.ReadableState;
import app.ui.compose.UiComposer;
import app.ui.compose.ValueState;
import app.ui.compose.node.ComposeNode;
import app.ui.compose.node.ComposeNodeDefs;
import app.ui.compose.node.NodeConstructor;
import app.ui.containers.SectionContainers;
import app.focus.FocusHandle;
import app.ui.functions.Action;
import app.ui.functions.FourArgFunction;
import app.ui.functions.OneArgFunction;
import app.ui.functions.TwoArgFunction;
import app.ui.lambda.ComposableLambdaFactory;
import app.ui.layout.Arrangements;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.ComposeCoreKt;
import app.ui.layout.SizeModifier;
import app.ui.modifier.Alignments;
import app.ui.modifier.DrawModifiers;
import app.ui.modifier.FillModifier;
import app.ui.modifier.UiModifier;
import app.ui.resources.StringResources;
import app.ui.resources.UnitResult;
import app.ui.text.TextViews;
import app.widgets.Widgets;
import com.gartatix.player.R;
import java.util.List;
import java.util.Map;

public final class SeasonEpisodesContent implements TwoArgFunction {
    public final /* synthetic */ ValueState $title;
    public final /* synthetic */ ValueState $playTime;
    public final /* synthetic */ ValueState $selectedTabTitle;
    public final /* synthetic */ Object $resources;
    public final /* synthetic */ Object $locationDetector;
    public final /* synthetic */ Object $context;
    public final /* synthetic */ Object $connectivityMonitor;
    public final /* synthetic */ Object $captionSize;
    public final /* synthetic */ Object $captionFontFamily;
    public final /* synthetic */ Object $groups;
    public final /* synthetic */ Object $isIntegerDivisible;
    public final /* synthetic */ Object $lineSource;
    public final /* synthetic */ Object $customListName;
    public final /* synthetic */ Object $onToggleParentalControl;
    /**
     * 0 selects the season column and any other value selects the settings branch; only the
     * constructors set it, to 0 or 1.
     */
    public final /* synthetic */ int $variant;

    /**
     * Settings variant: only three states are cast to ValueState here. The other three state
     * holders and both callbacks are kept as Object and cast when invoke runs, so a wrong type
     * surfaces there rather than at construction.
     */
    public SeasonEpisodesContent(Context context, Resources resources, NavController navigator, LicenseManager licenseManager, CoroutineScope taskScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, CatalogViewModel catalogViewModel) {
        this.$variant = 1;
        this.$isIntegerDivisible = licenseManager;
        this.$locationDetector = catalogViewModel;
        this.$context = taskScope;
        this.$resources = resources;
        this.$connectivityMonitor = navigator;
        this.$lineSource = context;
        this.$captionSize = function1;
        this.$captionFontFamily = function12;
        this.$title = (ValueState) mutableState;
        this.$playTime = (ValueState) mutableState2;
        this.$selectedTabTitle = (ValueState) mutableState3;
        this.$groups = mutableState4;
        this.$customListName = mutableState5;
        this.$onToggleParentalControl = mutableState6;
    }

    /**
     * Season variant: the maps, strings, list state, series, four-argument function and focus
     * handle go into the shared Object fields. The casts in case 0 must match these assignments
     * field for field.
     */
    public SeasonEpisodesContent(IntValueState intState, ValueState mutableState, ValueState mutableState2, a0_2 listState, IntValueState intState2, Map map, String str, ValueState mutableState3, String str2, SeriesEntity seriesEntity, FourArgFunction fourArgFunction, Map map2, ValueState mutableState4, FocusHandle focusHandle) {
        this.$variant = 0;
        this.$isIntegerDivisible = intState;
        this.$title = mutableState;
        this.$playTime = mutableState2;
        this.$context = listState;
        this.$locationDetector = intState2;
        this.$resources = map;
        this.$lineSource = str;
        this.$captionFontFamily = mutableState3;
        this.$captionSize = str2;
        this.$groups = seriesEntity;
        this.$customListName = fourArgFunction;
        this.$connectivityMonitor = map2;
        this.$selectedTabTitle = mutableState4;
        this.$onToggleParentalControl = focusHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                // Each cast undoes one assignment from the second constructor; changing a field on
                // one side only still compiles but throws ClassCastException here or passes the
                // wrong value on.
                IntValueState intState = (IntValueState) this.$isIntegerDivisible;
                ReadableState mutableState2 = this.$title;
                ValueState mutableState3 = this.$playTime;
                a0_2 listState = (a0_2) this.$context;
                IntValueState intState2 = (IntValueState) this.$locationDetector;
                Map map = (Map) this.$resources;
                String str = (String) this.$lineSource;
                ReadableState mutableState4 = (ReadableState) this.$captionFontFamily;
                String str2 = (String) this.$captionSize;
                SeriesEntity seriesEntity = (SeriesEntity) this.$groups;
                FourArgFunction fourArgFunction = (FourArgFunction) this.$customListName;
                Map map2 = (Map) this.$connectivityMonitor;
                ValueState mutableState5 = this.$selectedTabTitle;
                FocusHandle focusHandle = (FocusHandle) this.$onToggleParentalControl;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Both branches test the low two bits of the flag word: the work counts as changed
                // unless those bits equal 2, e.g. 2 or 6 give false while 0, 1 and 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillModifier companion = FillModifier.INSTANCE;
                    SizeModifier fillMaxSize = ComposeCoreKt.fillMaxSize;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentLocalValues();
                    UiModifier composed = DrawModifiers.composed(fillMaxSize, composer);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeDefs.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(measurePolicy, composer, ComposeNodeDefs.setMeasurePolicy);
                    ComposeOps.set(localValues, composer, ComposeNodeDefs.setCompositionContext);
                    ComposeOps.set(hashCode, composer, ComposeNodeDefs.setCompositeKeyHash);
                    ComposeOps.updateNode(composer, ComposeNodeDefs.setUpdater);
                    ComposeOps.set(composed, composer, ComposeNodeDefs.setModifier);
                    // The season number is read from intState on each run and formatted into
                    // series_season.
                    String seasonTitle = StringResources.getFormattedString(R.string.series_season, new Object[]{intState.getIntValue()}, composer);
                    TextStyleSpec labelStyle = AppTypography.label;
                    int fixedValue = FixedValues.noElevation;
                    long textColor = ThemeColors.getText();
                    TextViews.Text(seasonTitle, ComposeCoreKt.padding(companion, 0.0F, 0.0F, 0.0F, Dimens.spaceMedium, 7), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                    // The preparing message shows only while the Boolean in $title is true and the
                    // list in $playTime is empty; e.g. true with three entries, or false with
                    // none, shows nothing. A non-Boolean or non-List value throws here.
                    if ((Boolean) mutableState2.getValue() && ((List) mutableState3.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1525493394);
                        Widgets.InfoText(StringResources.getString(R.string.series_preparing_episodes, composer), null, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1525372308);
                        composer.endGroup(false);
                    }
                    // The section's content lambda is created with key 503411032 and captures the
                    // list state, both maps, both strings, the series, the callback and the
                    // states; both int states and the focus handle are passed in with casts.
                    SectionContainers.section(false,
                            ComposableLambdaFactory.createLambda(503411032,
                            new SectionContentLambda(listState, (v0.b1_2) intState2, map, mutableState3, str, mutableState4, str2, seriesEntity, fourArgFunction, map2, mutableState5, (v0.b1_2) intState, (r1.z_2) focusHandle), composer), composer, 48,
                            1);
                    // Closes the column node opened above; the section has to be emitted before
                    // this.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                LicenseManager licenseManager = (LicenseManager) this.$isIntegerDivisible;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.$locationDetector;
                CoroutineScope taskScope = (CoroutineScope) this.$context;
                Resources resources = (Resources) this.$resources;
                NavController navigator = (NavController) this.$connectivityMonitor;
                Context context = (Context) this.$lineSource;
                xa.c_2 function1 = (xa.c_2) this.$captionSize;
                xa.c_2 function12 = (xa.c_2) this.$captionFontFamily;
                ValueState mutableState = this.$title;
                ValueState mutableState2 = this.$playTime;
                ValueState mutableState3 = this.$selectedTabTitle;
                ValueState mutableState4 = (ValueState) this.$groups;
                ValueState mutableState5 = (ValueState) this.$customListName;
                ValueState mutableState6 = (ValueState) this.$onToggleParentalControl;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The three state values are read once per run; a null Boolean in $playTime or
                    // $selectedTabTitle fails on unboxing.
                    String value = (String) mutableState.getValue();
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    boolean booleanValue2 = (Boolean) mutableState3.getValue();
                    boolean licenseActive;
                    // licenseActive is true only when $playTime holds true and the stored license
                    // has softReconnectHint set; when $playTime is false the license store is not
                    // read at all.
                    if ((Boolean) mutableState2.getValue()) {
                        SessionStore store = licenseManager.storage;
                        store.getClass();
                        if (SessionStore.readLicense(store).softReconnectHint) {
                            licenseActive = true;
                        } else {
                            licenseActive = false;
                        }
                    } else {
                        licenseActive = false;
                    }
                    String expiry = licenseManager.storage.getLicenseExpires();
                    RegexPattern pattern = IsoDateParser.isoPattern;
                    // The expiry string goes to IsoDateParser.parseIsoDate, and the boxed Long
                    // result is passed on unchanged.
                    Long expiryMillis = IsoDateParser.parseIsoDate(expiry);
                    SessionStore store = licenseManager.storage;
                    String plan = store.getLicenseKind();
                    // A non-null license kind is used as returned, even if blank; only the
                    // fallback value from preferences is checked for blankness.
                    if (plan == null) {
                        // Fall back to the plan stored in preferences
                        plan = store.prefs.getString("lic_plan", null);
                        // Example: a stored "lic_plan" of "  " ends as null, so the settings
                        // screen receives no plan, while a non-blank stored value is passed as is.
                        if (plan == null || StringsKt.isBlank(plan)) {
                            plan = null;
                        }
                    }
                    // The list, the loading flag and the message come from three separate
                    // getUiState calls on the view model.
                    List lists = catalogViewModel.getUiState().parentalCategoryHints;
                    boolean listsLoading = catalogViewModel.getUiState().autoPlayLastChannel;
                    String listsMessage = catalogViewModel.getUiState().videoFitMode;
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposeStateKeys.EMPTY;
                    if (remembered == empty) {
                        // Take the pending player state once and clear it
                        remembered = PlayerScreenKt.getCachedRecomposer();
                        PlayerScreenKt.setCachedRecomposer(null);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsCategory playerState = (SettingsCategory) remembered;
                    boolean booleanValue4 = (Boolean) mutableState4.getValue();
                    String str6 = (String) mutableState5.getValue();
                    // Bitwise | instead of || makes all three changed checks run on every pass, so
                    // the composer sees the same sequence of calls whether or not the first one
                    // reports a change.
                    boolean f = composer.changed(taskScope) | composer.changed(licenseManager) | composer.changed(resources);
                    Object Q = composer.rememberedValue();
                    if (f || Q == empty) {
                        // The task is rebuilt only when the scope, the license manager or the
                        // resources change. The six state holders it receives are not part of that
                        // check, so it keeps the holders it was built with.
                        Q = new SelectionTask(gb.z_2.wrap(taskScope), mutableState4, licenseManager, resources, mutableState5, mutableState3, mutableState2, mutableState, mutableState6);
                        composer.updateRememberedValue(Q);
                    }
                    xa.a_2 action = (xa.a_2) Q;
                    // Each callback below follows the same pattern: it is rebuilt when its own
                    // input reports a change or its slot is empty, and reused otherwise. The three
                    // NavAction instances share the navigator but differ in their code, 24, 25 or
                    // 26.
                    boolean changed3 = composer.changed(navigator);
                    Object Q2 = composer.rememberedValue();
                    if (changed3 || Q2 == empty) {
                        Q2 = new NavAction(navigator, 24);
                        composer.updateRememberedValue(Q2);
                    }
                    Action action2 = (Action) Q2;
                    boolean changed4 = composer.changed(context);
                    Object Q3 = composer.rememberedValue();
                    if (changed4 || Q3 == empty) {
                        Q3 = new ActionHandler(context, 2);
                        composer.updateRememberedValue(Q3);
                    }
                    xa.c_2 function13 = (xa.c_2) Q3;
                    // The two ChannelListAction callbacks are both keyed on the view model and
                    // differ only in their code, 4 or 5; each has its own slot and its own changed
                    // check.
                    boolean changed5 = composer.changed(catalogViewModel);
                    Object Q4 = composer.rememberedValue();
                    if (changed5 || Q4 == empty) {
                        Q4 = new ChannelListAction(catalogViewModel, 4);
                        composer.updateRememberedValue(Q4);
                    }
                    xa.c_2 function14 = (xa.c_2) Q4;
                    boolean changed6 = composer.changed(catalogViewModel);
                    Object Q5 = composer.rememberedValue();
                    if (changed6 || Q5 == empty) {
                        Q5 = new ChannelListAction(catalogViewModel, 5);
                        composer.updateRememberedValue(Q5);
                    }
                    xa.c_2 function15 = (xa.c_2) Q5;
                    boolean changed7 = composer.changed(navigator);
                    Object Q6 = composer.rememberedValue();
                    if (changed7 || Q6 == empty) {
                        Q6 = new NavAction(navigator, 25);
                        composer.updateRememberedValue(Q6);
                    }
                    Action action3 = (Action) Q6;
                    boolean changed8 = composer.changed(navigator);
                    Object Q7 = composer.rememberedValue();
                    if (changed8 || Q7 == empty) {
                        Q7 = new NavAction(navigator, 26);
                        composer.updateRememberedValue(Q7);
                    }
                    // Callback order: the remembered task comes first, then the first navigator
                    // action, the context handler, the two view-model actions, the two captured
                    // callbacks unchanged, and the last two navigator actions. The flag word is
                    // the fixed 805306368.
                    SettingsScreen.SettingsContent(value, booleanValue, booleanValue2, licenseActive, expiryMillis, plan, lists, listsLoading, listsMessage, playerState, booleanValue4, str6,
                            action, action2, function13, function14, function15, function1, function12, action3, (Action) Q7, composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
