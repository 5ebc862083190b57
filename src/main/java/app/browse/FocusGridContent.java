/*
 * Builds a focus-driven vertical grid with a fixed column count as a composable lambda, or skips
 * the body when the composer reports no change. Handler objects are remembered and rebuilt only
 * when their listed inputs change. Key handling is chained as ActionHandler, then GridKeyHandler,
 * then one of two navigation setups. With useKeyQueue, KeyNavHandler and a launched
 * GridNavigationJob share one channel and one AtomicBoolean. Otherwise RowKeyHandler is combined
 * with a focus-scroll modifier. The focusedIndex AtomicInteger is handed to every handler, job and
 * content builder, so they all share one focused position.
 */
package app.browse;

import actions.ValueAction;
import app.focus.DpadKeyHandler;
import app.focus.DpadStateHolder;
import app.focus.GridNavigationJob;
import app.focus.KeyNavHandler;
import app.focus.ScrollRequestHandler;
import app.theme.Dimens;
import kotlin.Unit;
import channels.Channel;
import channels.Channels;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import grid.FixedColumns;
import grid.GridState;
import input.KeyModifiers;
import layout.Arrangement;
import layout.Arrangements;
import layout.FillModifier;
import layout.PaddingValues;
import layout.SizeModifiers;
import lazygrid.LazyGrids;
import modifier.EmptyModifier;
import modifier.Modifier;
import requesters.FocusRequesters;
import rows.RowSelection;
import runtime.ComposeStateKeys;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import scroll.ScrollModifiers;
import tracking.TrackAction;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FocusGridContent implements Function2 {
    public final String rowKey;
    public final int columnCount;
    public final DpadKeyHandler stateHolder;
    /**
     * Shared mutable focus position; the same instance reaches the key handlers, the navigation
     * job and the grid content builder.
     */
    public final AtomicInteger focusedIndex;
    public final CoroutineScope scope;
    public final List titles;
    public final String label;
    public final RowSelection selection;
    public final List items;
    public final boolean isSubRow;
    public final Function0 onExit;
    public final boolean useKeyQueue;
    public final GridState gridState;
    public final FocusRequesters requesters;
    public final Function4 onEdgeNavigate;
    public final Function0 onFirstRowUpToSearch;
    public final FocusRequesters itemRequesters;
    public final int itemSpacing;
    public final int lineSpacing;
    public final float itemWidth;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final MutableState zoneState;
    public final FocusRequesters rowRequesters;
    public final MutableState upTargetState;
    public final MutableState lastFocusedState;
    public final MutableState rowPinsState;

    public FocusGridContent(String rowKey, int columnCount, DpadKeyHandler stateHolder, AtomicInteger focusedIndex,
            CoroutineScope scope, List titles, String label, RowSelection selection, List items, boolean isSubRow,
            Function0 onExit, boolean useKeyQueue, GridState gridState, FocusRequesters requesters,
            Function4 onEdgeNavigate, Function0 onFirstRowUpToSearch, FocusRequesters itemRequesters,
            int itemSpacing, int lineSpacing, float itemWidth, Function1 onItemClick, Function1 onItemLongClick,
            MutableState zoneState, FocusRequesters rowRequesters, MutableState upTargetState,
            MutableState lastFocusedState, MutableState rowPinsState) {
        float tiny = Dimens.tiny;
        this.rowKey = rowKey;
        this.columnCount = columnCount;
        this.stateHolder = stateHolder;
        this.focusedIndex = focusedIndex;
        this.scope = scope;
        this.titles = titles;
        this.label = label;
        this.selection = selection;
        this.items = items;
        this.isSubRow = isSubRow;
        this.onExit = onExit;
        this.useKeyQueue = useKeyQueue;
        this.gridState = gridState;
        this.requesters = requesters;
        this.onEdgeNavigate = onEdgeNavigate;
        this.onFirstRowUpToSearch = onFirstRowUpToSearch;
        this.itemRequesters = itemRequesters;
        this.itemSpacing = itemSpacing;
        this.lineSpacing = lineSpacing;
        this.itemWidth = itemWidth;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.zoneState = zoneState;
        this.rowRequesters = rowRequesters;
        this.upTargetState = upTargetState;
        this.lastFocusedState = lastFocusedState;
        this.rowPinsState = rowPinsState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float spacing = Dimens.medium;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The low bits of changed decide skipping: when (changed & 3) is 2 the composer may skip,
        // and the body then ends at skipToGroupEnd.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            String key = rowKey;
            boolean keyChanged = composer.changed(key);
            // EMPTY from rememberedValue marks a first composition, so TrackAction is created then
            // and again whenever rowKey changes.
            Object trackAction = composer.rememberedValue();
            Object empty = ComposeStateKeys.EMPTY;
            if (keyChanged || trackAction == empty) {
                trackAction = new TrackAction(key, 4);
                composer.updateRememberedValue(trackAction);
            }
            // Registered on every composition that runs the body, using the remembered TrackAction
            // for the current rowKey.
            ComposerKt.sideEffect((Function0) trackAction, composer);
            int columns = columnCount;
            FixedColumns cells = new FixedColumns(columns);
            Arrangement horizontalArrangement = Arrangements.spacedBy(spacing);
            Arrangement verticalArrangement = Arrangements.spacedBy(spacing);
            float end = Dimens.xlarge;
            float top = Dimens.small;
            float bottom = Dimens.large;
            // Medium spacing comes first, followed by small, xlarge and large.
            PaddingValues padding = new PaddingValues(spacing, top, end, bottom);
            FillModifier fill = SizeModifiers.FILL;
            CompositionLocal focusLocal = DpadStateHolder.localDpadHandler;
            DpadKeyHandler holder = stateHolder;
            // Key handlers are chained in this order: ActionHandler, then GridKeyHandler, then the
            // branch-specific navigation handler.
            Modifier trackedModifier = KeyModifiers.onKeyEvent(fill, new app.focus.ActionHandler(0, holder));
            // Non-short-circuit | makes every changed call run, so each input is recorded in the
            // composer on each pass; with || later calls would be skipped and the recorded values
            // would fall out of step.
            boolean gridKeysChanged = composer.changedInstance(focusedIndex) | composer.changed(columns)
                    | composer.changedInstance(scope) | composer.changedInstance(titles) | composer.changed(label)
                    | composer.changed(selection) | composer.changedInstance(items) | composer.changed(isSubRow)
                    | composer.changed(onExit);
            Object gridKeys = composer.rememberedValue();
            if (gridKeysChanged || gridKeys == empty) {
                gridKeys = new GridKeyHandler(focusedIndex, columns, (gb.z_2) scope, items, isSubRow, onExit, (v0.v0_2) zoneState, titles,
                        (k1.v_2) rowRequesters, label, (b0.a0_2) selection);
                composer.updateRememberedValue(gridKeys);
            }
            Modifier keyedModifier = KeyModifiers.onKeyEvent(trackedModifier, (Function1) gridKeys);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier navigationModifier;
            if (useKeyQueue) {
                // Key events are queued into a channel and handled by a launched job.
                composer.startReplaceableGroup(1584654142);
                ViewMode zone = (ViewMode) zoneState.getValue();
                int itemCount = items.size();
                boolean hasEdgeHandler = onEdgeNavigate != null;
                boolean upChanged = composer.changed(onFirstRowUpToSearch);
                Object upAction = composer.rememberedValue();
                // FlagSetter is rebuilt only when onFirstRowUpToSearch changes, and the result is
                // passed on as the onUp callback.
                if (upChanged || upAction == empty) {
                    upAction = new FlagSetter((xa.a_2) onFirstRowUpToSearch, (v0.v0_2) upTargetState, 0);
                    composer.updateRememberedValue(upAction);
                }
                xa.a_2 onUp = (xa.a_2) upAction;
                Object channelValue = composer.rememberedValue();
                if (channelValue == empty) {
                    // Created only on first composition and never rebuilt, so the same channel
                    // instance persists across recompositions.
                    channelValue = Channels.create(-1, 6, null);
                    composer.updateRememberedValue(channelValue);
                }
                Channel keyChannel = (Channel) channelValue;
                Object busyValue = composer.rememberedValue();
                if (busyValue == empty) {
                    // One AtomicBoolean instance, created once, is handed to both
                    // GridNavigationJob and KeyNavHandler.
                    busyValue = new AtomicBoolean(false);
                    composer.updateRememberedValue(busyValue);
                }
                AtomicBoolean busy = (AtomicBoolean) busyValue;
                // Each value is wrapped in a remembered state, so the long-lived job and handler
                // read the latest value through the state instead of a captured copy.
                MutableState zoneRef = ComposerKt.rememberUpdatedState(zone, composer);
                MutableState itemCountRef = ComposerKt.rememberUpdatedState(itemCount, composer);
                MutableState columnsRef = ComposerKt.rememberUpdatedState(columns, composer);
                MutableState itemsRef = ComposerKt.rememberUpdatedState(items, composer);
                MutableState requestersRef = ComposerKt.rememberUpdatedState(requesters, composer);
                MutableState hasEdgeRef = ComposerKt.rememberUpdatedState(hasEdgeHandler, composer);
                MutableState onUpRef = ComposerKt.rememberUpdatedState(onUp, composer);
                boolean jobChanged = composer.changedInstance(keyChannel) | composer.changedInstance(busy)
                        | composer.changed(zoneRef) | composer.changedInstance(focusedIndex) | composer.changed(columnsRef)
                        | composer.changed(itemCountRef) | composer.changed(hasEdgeRef) | composer.changed(onUpRef)
                        | composer.changed(key) | composer.changed(gridState) | composer.changed(itemsRef)
                        | composer.changed(requestersRef);
                Object job = composer.rememberedValue();
                if (jobChanged || job == empty) {
                    job = new GridNavigationJob(keyChannel, busy, zoneRef, focusedIndex, columnsRef, itemCountRef,
                            hasEdgeRef, onUpRef, key, gridState, itemsRef, requestersRef, null);
                    composer.updateRememberedValue(job);
                }
                // The effect is keyed on the constant Unit rather than on any changing input.
                ComposerKt.launchedEffect(unit, composer, (Function2) job);
                boolean handlerChanged = composer.changed(zoneRef) | composer.changedInstance(focusedIndex)
                        | composer.changed(columnsRef) | composer.changed(itemCountRef) | composer.changed(hasEdgeRef)
                        | composer.changed(key) | composer.changedInstance(busy) | composer.changed(onUpRef)
                        | composer.changedInstance(keyChannel);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    // The handler gets the same channel, busy flag and state refs as the job,
                    // linking key events to the job that consumes them.
                    handler = new KeyNavHandler((v0.v0_2) zoneRef, focusedIndex, (v0.v0_2) columnsRef, (v0.v0_2) itemCountRef, (v0.v0_2) hasEdgeRef, key, busy,
                            (v0.v0_2) onUpRef, (ib.g_2) keyChannel);
                    composer.updateRememberedValue(handler);
                }
                // Built on an empty modifier so it can be appended after the ActionHandler and
                // GridKeyHandler chain.
                navigationModifier = KeyModifiers.onKeyEvent(emptyModifier, (Function1) handler);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1584702803);
                boolean rowKeysChanged = composer.changedInstance(focusedIndex) | composer.changed(columns)
                        | composer.changed(onEdgeNavigate) | composer.changed(onFirstRowUpToSearch);
                Object rowKeys = composer.rememberedValue();
                if (rowKeysChanged || rowKeys == empty) {
                    rowKeys = new RowKeyHandler(focusedIndex, columns, onEdgeNavigate, onFirstRowUpToSearch,
                            upTargetState, 2);
                    composer.updateRememberedValue(rowKeys);
                }
                // RowKeyHandler comes first in this branch's modifier, ahead of the focus-scroll
                // modifier added below.
                Modifier rowKeyModifier = KeyModifiers.onKeyEvent(emptyModifier, (Function1) rowKeys);
                boolean indexChanged = composer.changedInstance(focusedIndex);
                Object indexValue = composer.rememberedValue();
                if (indexChanged || indexValue == empty) {
                    indexValue = new ValueAction(11, focusedIndex, zoneState);
                    composer.updateRememberedValue(indexValue);
                }
                Function0 focusedIndexSource = (Function0) indexValue;
                // Boxed so the composer's change check compares the item count by value.
                Integer itemCount = items.size();
                boolean countChanged = composer.changed(gridState) | composer.changed(itemCount);
                Object countValue = composer.rememberedValue();
                if (countChanged || countValue == empty) {
                    countValue = new ValueAction(2, gridState, itemCount);
                    composer.updateRememberedValue(countValue);
                }
                Function0 itemCountSource = (Function0) countValue;
                boolean stateChanged = composer.changed(gridState);
                Object scrollValue = composer.rememberedValue();
                if (stateChanged || scrollValue == empty) {
                    scrollValue = new ScrollRequestHandler(gridState, null);
                    composer.updateRememberedValue(scrollValue);
                }
                Function3 onScrollRequest = (Function3) scrollValue;
                // The focus-scroll modifier reads the focused index and item count through the
                // remembered sources and forwards scroll requests to ScrollRequestHandler for this
                // gridState.
                navigationModifier = rowKeyModifier.then(ScrollModifiers.focusScroll(gridState, true, focusedIndexSource,
                        itemRequesters, itemCountSource, onScrollRequest, composer, 199680, 4));
                composer.end(false);
            }
            // Sets the final key order: ActionHandler, then GridKeyHandler, then the
            // branch-specific navigation modifier.
            Modifier gridModifier = keyedModifier.then(navigationModifier);
            boolean contentChanged = composer.changedInstance(items) | composer.changed(key)
                    | composer.changed(itemSpacing) | composer.changed(lineSpacing) | composer.changed(itemWidth)
                    | composer.changed(columns) | composer.changed(gridState) | composer.changedInstance(focusedIndex)
                    | composer.changedInstance(holder) | composer.changed(onItemClick) | composer.changed(onItemLongClick)
                    | composer.changed(isSubRow);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                // The builder is recreated only when one of the inputs checked just above changes.
                content = new GridContentBuilder(items, isSubRow, key, itemSpacing, lineSpacing, itemWidth, columns, (c0.z_2) gridState,
                        focusedIndex, holder, (xa.c_2) onItemClick, (xa.c_2) onItemLongClick, (k1.v_2) requesters, (k1.v_2) itemRequesters,
                        (v0.v0_2) lastFocusedState, (v0.v0_2) rowPinsState, (v0.v0_2) zoneState);
                composer.updateRememberedValue(content);
            }
            // The fixed columns, the combined key modifier, the shared gridState, the padding and
            // the medium-spaced arrangements all go to the grid, and the remembered builder
            // supplies its items.
            LazyGrids.verticalGrid(cells, gridModifier, gridState, padding, verticalArrangement, horizontalArrangement,
                    null, false, null, (Function1) content, composer, 0);
            return unit;
        }
        // Reached only when shouldExecute is false, so the composer reuses everything recorded for
        // this group.
        composer.skipToGroupEnd();
        return unit;
    }
}
