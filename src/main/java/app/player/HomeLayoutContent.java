/*
 * Composable body reused for three layouts chosen by stage. Stage 0 wraps a fresh stage-1 copy of
 * itself in SectionContainers.section. Stage 1 draws a padded lazy list whose focus action and
 * item handler are cached in the composer's remembered slots. Stage 2, built by the second
 * constructor, shows a MediaCard and a DetailsSection for one series, taking artwork, year, rating
 * and credits from a SeriesOverlay state and the episode count from a list state. Each stage runs
 * only when the composer agrees and otherwise skips its group.
 */
package app.player;

import actions.SeriesActionsContent;
import android.content.Context;
import app.browse.BrowseKt;
import app.db.SeriesEntity;
import app.db2.BaseDao;
import app.sync4.SeriesOverlay;
import app.theme.Dimens;
import app.ui.resources.UnitResult;
import coroutines.LaunchScope;
import functions.Action;
import functions.BinaryCallback;
import functions.UnaryCallback;
import lambdas.ComposableLambdaFactory;
import layout.Arrangements;
import layout.ComposeCoreKt;
import layout.ItemSpacing;
import layout.LazyRowSettings;
import lists.ListLayouts;
import app.ui.containers.SectionContainers;
import modifier.EmptyModifier;
import modifier.Modifier3;
import runtime.ComposeHost;
import runtime.ComposeStateKeys;
import runtime.EmptyMarker;
import runtime.IntStateHolder;
import runtime.MutableStateHolder;
import runtime.ObservableState;
import text.StringUtils;

import java.util.List;
import java.util.Map;

// Composable lambda class — HomeLayout root content
public final class HomeLayoutContent implements BinaryCallback {

    /**
     * The Object slots are shared by both constructors and their names do not describe what they
     * hold. In stages 0 and 1, colors holds the list state, pageState and headerState hold
     * IntStateHolders, extras holds the Map and modifier holds the focus requester. In stage 2, colors
     * holds the SeriesEntity, pageState the heading, headerState the overview, extras metaSource,
     * action the scope and modifier the Context. The casts in invoke must match what the
     * constructor stored, or they throw ClassCastException.
     */
    public final Object headerState;
    public final Object action;
    /**
     * In stages 0 and 1 this is handed to the stage-1 copy and the list handler. In stage 2 it
     * holds the list whose size gives the episode count.
     */
    public final MutableStateHolder footerState;
    /**
     * Stage 2 stores a MutableStateHolder here and casts it back before handing it to
     * SeriesActionsContent.
     */
    public final ObservableState selectedState;
    public final Object colors;
    public final Object extras;
    public final Object pageState;
    public final Object modifier;
    /**
     * In stage 2 its value must be a SeriesOverlay, which is read six times in one run, each time
     * through getValue.
     */
    public final MutableStateHolder itemState;
    /**
     * Values 0 and 1 come from the first constructor's argument, and the second constructor always
     * sets 2. Any other value passed to the first constructor sends invoke to the default branch,
     * whose casts expect the second constructor's contents.
     */
    public final int stage;

    public HomeLayoutContent(b0.a0_2 analytics, IntStateHolder intState, Map map, MutableStateHolder mutableState, IntStateHolder intState2, Action action, MutableStateHolder mutableState2, ObservableState observableState, r1.z_2 focusTarget, int stage) {
        this.stage = stage;
        this.colors = analytics;
        this.pageState = intState;
        this.extras = map;
        this.itemState = mutableState;
        this.headerState = intState2;
        this.action = action;
        this.footerState = mutableState2;
        this.selectedState = observableState;
        this.modifier = focusTarget;
    }

    /**
     * Fixes stage at 2 and reuses the Object slots for string and Android types, as listed on
     * headerState.
     */
    public HomeLayoutContent(SeriesEntity seriesEntity, String heading, String overview, String metaSource, MutableStateHolder mutableState, MutableStateHolder mutableState2, LaunchScope scope, MutableStateHolder mutableState3, Context context) {
        this.stage = 2;
        this.colors = seriesEntity;
        this.pageState = heading;
        this.headerState = overview;
        this.extras = metaSource;
        this.itemState = mutableState;
        this.footerState = mutableState2;
        this.action = scope;
        this.selectedState = mutableState3;
        this.modifier = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                b0.a0_2 analytics = (b0.a0_2) this.colors;
                IntStateHolder intState = (IntStateHolder) this.pageState;
                Map map = (Map) this.extras;
                IntStateHolder intState2 = (IntStateHolder) this.headerState;
                Action action = (Action) this.action;
                r1.z_2 focusTarget = (r1.z_2) this.modifier;
                ComposeHost composer = (ComposeHost) obj;
                int changed = (Integer) obj2;
                // The composer gets bit 0 of changed and whether the low two bits differ from 2;
                // for changed 2 that is 0 and false. When it declines, the group is skipped rather
                // than rebuilt.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The stage-1 copy receives exactly the values held here, so both stages read
                    // the same state holders.
                    SectionContainers.section(false, ComposableLambdaFactory.create(-1012651615, new HomeLayoutContent(analytics, intState, map, this.itemState, intState2, action, this.footerState, this.selectedState, focusTarget, 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 1:
                b0.a0_2 analytics2 = (b0.a0_2) this.colors;
                IntStateHolder intState3 = (IntStateHolder) this.pageState;
                Map map2 = (Map) this.extras;
                IntStateHolder intState4 = (IntStateHolder) this.headerState;
                Action action2 = (Action) this.action;
                r1.z_2 focusTarget2 = (r1.z_2) this.modifier;
                ComposeHost composer2 = (ComposeHost) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // One value of 4 sets both the gap between items and all four values of the
                    // row settings.
                    float f = 4;
                    ItemSpacing itemSpacing = Arrangements.spacedBy(f);
                    LazyRowSettings lazyRowSettings = new LazyRowSettings(f, f, f, f);
                    Modifier3 paddedModifier = ComposeCoreKt.padding(ComposeCoreKt.fillWidth, Dimens.contentPadding, 0.0f, 2);
                    // The CounterAction is rebuilt only when intState3 changed or nothing has been
                    // remembered yet (the EMPTY marker). Otherwise recompositions reuse the same
                    // instance.
                    boolean pageChanged = composer2.changed(intState3);
                    Object remembered = composer2.rememberedValue();
                    Object emptyMarker = ComposeStateKeys.EMPTY;
                    if (pageChanged || remembered == emptyMarker) {
                        remembered = new CounterAction(intState3, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    Modifier3 focusModifier = paddedModifier.then(BaseDao.createFocusModifier(analytics2, (Action) remembered, map2, false, composer2, 0, 8));
                    MutableStateHolder itemState = this.itemState;
                    // The non-short-circuit | runs every changed check on each pass, keeping the
                    // composer's comparisons in a fixed order. Only the map is checked with
                    // changedInstance.
                    boolean inputsChanged = composer2.changed(itemState) | composer2.changedInstance(map2) | composer2.changed(intState4) | composer2.changed(action2) | composer2.changed(intState3) | composer2.changed(focusTarget2);
                    MutableStateHolder footerState = this.footerState;
                    boolean inputsChanged2 = inputsChanged | composer2.changed(footerState);
                    ObservableState observableState = this.selectedState;
                    boolean inputsChanged3 = inputsChanged2 | composer2.changed(observableState);
                    Object remembered2 = composer2.rememberedValue();
                    if (inputsChanged3 || remembered2 == emptyMarker) {
                        // Argument order differs from the field order: item state, map, action,
                        // page state, footer state, header state, focus target, selected state,
                        // then 1.
                        ChannelListHandler channelListHandler = new ChannelListHandler(itemState, map2, action2, intState3, footerState, intState4, focusTarget2, observableState, 1);
                        composer2.updateRememberedValue(channelListHandler);
                        remembered2 = channelListHandler;
                    }
                    // The padded focus modifier comes first and the list state second. The
                    // remembered handler supplies the list content.
                    ListLayouts.lazyList(focusModifier, analytics2, lazyRowSettings, itemSpacing, null, null, false, null, (xa.c_2) remembered2, composer2, 24960, 488);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                SeriesEntity seriesEntity = (SeriesEntity) this.colors;
                String heading = (String) this.pageState;
                String overview = (String) this.headerState;
                String metaSource = (String) this.extras;
                LaunchScope scope = (LaunchScope) this.action;
                MutableStateHolder mutableState = (MutableStateHolder) this.selectedState;
                Context context = (Context) this.modifier;
                ComposeHost composer3 = (ComposeHost) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    String title = seriesEntity.title;
                    ObservableState overlayState = this.itemState;
                    // Overlay artwork wins; the entity's own backdropUrl is used only when the
                    // overlay's is null.
                    String backdropUrl = ((SeriesOverlay) overlayState.getValue()).backdropUrl;
                    if (backdropUrl == null) {
                        backdropUrl = seriesEntity.backdropUrl;
                    }
                    Integer year = ((SeriesOverlay) overlayState.getValue()).year;
                    MutableStateHolder episodesState = this.footerState;
                    // The episode count is passed only when positive: an empty list gives null,
                    // and three episodes give 3.
                    int size = ((List) episodesState.getValue()).size();
                    String metaLine = BrowseKt.buildMetaLine(year, metaSource, null, size > 0 ? Integer.valueOf(size) : null);
                    // A blank meta line is passed as null instead of as empty text.
                    String shownMetaLine = !StringUtils.isBlank(metaLine) ? metaLine : null;
                    Float rating = ((SeriesOverlay) overlayState.getValue()).ratingOutOf10;
                    // The actions lambda captures the scope, the Context, the series and the
                    // selected-state holder.
                    BrowseKt.MediaCard(title, heading, backdropUrl, overview, shownMetaLine, rating, true, false, null,
                            ComposableLambdaFactory.create(-1541747501, new SeriesActionsContent(1, scope, context, seriesEntity, mutableState), composer3),
                            composer3, 819462144, 256);
                    String castNames = ((SeriesOverlay) overlayState.getValue()).castNames;
                    String director = ((SeriesOverlay) overlayState.getValue()).director;
                    String country = ((SeriesOverlay) overlayState.getValue()).country;
                    // The details are padded with Dimens.sectionGap, and the three credit strings
                    // come straight from the overlay.
                    BrowseKt.DetailsSection(castNames, director, country, ComposeCoreKt.padding(EmptyModifier.INSTANCE, 0.0f, Dimens.sectionGap, 1), true, composer3, 24576, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
