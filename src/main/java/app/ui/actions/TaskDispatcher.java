/*
 * Bundles up to three operands with an id so that one no-argument function can stand for many
 * small UI actions. invoke switches on id, casts first, second and third to what that branch
 * needs, and in most branches returns Unit. The branches build a lazy item source, derive a
 * tri-state status, compute a bring-into-view rectangle, decrement a tagged atomic counter and
 * drain scroll requests. Others swap composer state, assemble rows, launch coroutines, start
 * playback, update dialog flags, switch channel and navigate. The generic constructor takes id
 * explicitly, while the two typed ones fix ids 7 and 5.
 */
package app.ui.actions;

import android.content.Context;
import android.os.SystemClock;

import app.bounds.BoundsProvider;
import app.catalog2.PlaybackAction;
import app.collections.CollectionUtils;
import app.config.LicenseManager;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.NoMatchingBranchException;
import app.db.ChannelEntity;
import app.db.MovieEntity;
import app.db.PlaybackProgressEntity;
import app.db.SourceEntity;
import app.flow.KeyBindings;
import app.fn.Func0;
import app.fn.Func1;
import app.fn.Func2;
import app.fn.Func3;
import app.geometry.Bounds;
import app.holder.ValueHolder;
import app.intrinsics.Checks;
import app.intrinsics.IntHolder;
import app.layout.LayoutNode;
import app.lazy.prefetch.NavController;
import app.log.Logger;
import app.marks.MarkerSet;
import app.measure.Coordinates;
import app.metadata.ResolvedMetadata;
import app.motion.FlingState;
import app.motion.FloatFunction3;
import app.motion.Placement;
import app.motion.ScrollController;
import app.motion.ScrollRequest;
import app.motion.SessionAction;
import app.pipeline.RequestBody;
import app.player.BackgroundTaskCoroutine;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;
import app.player.RunWithTimeoutFlag;
import app.player.SequencedTask;
import app.rows.RowResult;
import app.rows.RowSlot;
import app.sync5.CatalogRepository;
import app.runtime.Clock;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.runtime.ObservableState;
import app.runtime.ReadableState;
import app.selection.Anchor;
import app.selection.Measurer;
import app.selection.Selection;
import app.session.Session;
import app.slots.ChannelRow;
import app.slots.Owner;
import app.slots.Slot;
import app.sources.PlaybackItem;
import app.sources.ResolvedResult;
import app.status.Disabled;
import app.status.Enabled;
import app.status.Pending;
import app.sync.ControlState;
import app.sync.Lock;
import app.theme.ColorScheme;
import app.ui.resources.Closeables;
import app.ui.resources.StringResources;
import app.ui.resources.Unit;
import app.unit.SizeMath;
import app.vector.NodeList;
import app.worker.WorkerHandle;

import playback.LiveSessionManager;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskDispatcher implements Func0 {

    /**
     * Selects the branch in invoke: ids 0 to 16 have their own case and any other id runs the
     * navigation default.
     */
    public final int id;

    public final Object first;

    public final Object third;

    public final Object second;

    @Override
    public final Object invoke() {
        Object value;
        switch (this.id) {
            // Reads the current list scope from state on every call, so each invocation builds a
            // fresh ItemSource tied to the session value current at that moment.
            case 0: {
                ObservableState rowContent = (ObservableState) this.first;
                Analytics columnContent = (Analytics) this.second;
                LazyItemScope rowSize = (LazyItemScope) this.third;
                LazyListScope columnSize = (LazyListScope) rowContent.getValue();
                return new ItemSource(columnContent, columnSize, rowSize, new RequestBody((Session) columnContent.sessionHolder.sessionState.getValue(), columnSize));
            }
            case 1: {
                // Writes Enabled to the third state when the first flag is true; otherwise
                // Disabled when the second flag is false and Pending when it is true. For example,
                // first false and second true yields Pending.
                ReadableState enabled = (MutableState) this.first;
                ReadableState valueMax = (MutableState) this.second;
                ((MutableState) this.third).setValue(((Boolean) enabled.getValue()).booleanValue() ? Enabled.INSTANCE : !((Boolean) valueMax.getValue()).booleanValue() ? Disabled.INSTANCE : Pending.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) this.first;
                // Returns null when no anchor bounds are found; otherwise an unplaced scroll
                // controller only logs a warning and the computation still goes ahead.
                Bounds local = LayoutNode.findAnchor(layoutNode, (Coordinates) this.second, (BoundsProvider) this.third);
                if (local != null) {
                    ScrollController scrollController = layoutNode.scrollController;
                    if (SizeMath.areEqual(scrollController.placementState, Placement.UNPLACED)) {
                        Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed scroll delta
                    // before adjustOffset applies it to the found bounds.
                    value = local.adjustOffset(scrollController.computeScrollDelta(local, scrollController.viewportSize(), 0L) ^ 0x8000000080000000L);
                } else {
                    value = null;
                }
                return value;
            }
            case 3: {
                Lock column = (Lock) this.first;
                WorkerHandle row = (WorkerHandle) this.second;
                IntHolder result = (IntHolder) this.third;
                // The lock is released before the counter update, so the decrement itself runs
                // outside it.
                column.release();
                AtomicInteger link = (ControlState) row.state;
                int link2 = result.value;
                int current;
                // Decrement only while the 4-bit tag at bit 27 equals the expected value
                do {
                    // compareAndSet retries until no other thread changed the value in between;
                    // when tags differ the same value is written back, which still ends the loop.
                    // With expected tag 2 and current = (2 << 27) + 5, the result is (2 << 27) +
                    // 4.
                    current = link.get();
                } while (!link.compareAndSet(current, (current >>> 27 & 0xf) == link2 ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollController rowContent = (ScrollController) this.first;
                FlingState rowSize = (FlingState) this.second;
                FloatFunction3 columnContent = (FloatFunction3) this.third;
                ValueHolder pendingItems = rowContent.pendingRequests;
                // Completes requests from the end of the pending list while their target bounds
                // are missing or visible, stopping at the first one still out of view so that it
                // stays queued.
                while (true) {
                    NodeList pendingItem = (NodeList) pendingItems.payload;
                    int size = pendingItem.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // Peeks at the last request; it is removed only after its bounds pass the
                    // visibility check.
                    Bounds target = (Bounds) ((ScrollRequest) pendingItem.content[size]).source.invoke();
                    if (!(target == null ? true : ScrollController.isVisible(rowContent, target, 0L, 0L, 3))) {
                        break;
                    }
                    NodeList event = (NodeList) pendingItems.payload;
                    ((ScrollRequest) event.removeAt(event.size - 1)).target.dispatch(Unit.INSTANCE);
                }
                // The pending check is cleared only once the current bounds exist and are visible;
                // the fling offset is then recomputed from the controller whatever the outcome.
                if (rowContent.pendingCheck) {
                    Bounds local2 = (Bounds) rowContent.boundsSource.invoke();
                    if (local2 != null && ScrollController.isVisible(rowContent, local2, 0L, 0L, 3)) {
                        rowContent.pendingCheck = false;
                    }
                }
                rowSize.offset = ScrollController.computeOffset(rowContent, columnContent, 0L);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) this.first;
                Slot onWheel = (Slot) this.second;
                Selection anchor = (Selection) this.third;
                // Saves the owner's slot and flag and the composer's selection, ranges and marker
                // before installing new values; the nested finally blocks put each saved value
                // back even when the body exits by throwing.
                Owner keyWithId = composer.holder;
                Slot composableCount = keyWithId.slot;
                Selection owner = composer.selection;
                int[] order = composer.ranges;
                MarkerSet items = composer.marker;
                try {
                    keyWithId.slot = onWheel;
                    composer.ranges = null;
                    composer.marker = null;
                    try {
                        composer.selection = anchor;
                        boolean isExpanded = keyWithId.flag;
                        try {
                            keyWithId.flag = false;
                            throw null;
                        } finally {
                            keyWithId.flag = isExpanded;
                        }
                    } finally {
                        composer.selection = owner;
                        composer.ranges = order;
                        composer.marker = items;
                    }
                } finally {
                    keyWithId.slot = composableCount;
                }
            }
            case 6: {
                Anchor composer = (Anchor) this.first;
                Measurer slot = (Measurer) this.second;
                ChannelRow rowSource = (ChannelRow) this.third;
                // With a null anchor no adjustment is applied before rows are built from the
                // measurer's offset.
                if (composer != null) {
                    slot.apply(slot.measure(composer) - slot.offset);
                }
                List columnSlot = StringResources.buildRows(slot, null, slot.offset, null);
                RowSlot rowSlot = (RowSlot) CollectionUtils.firstItem(columnSlot);
                // The group key of the first built row, or null when none were built, chooses
                // which source rows are fetched.
                Integer valueOf = rowSlot != null ? rowSlot.groupKey : null;
                List rows = rowSource.rowsFor(valueOf);
                // When a key exists, the first source row is replaced by one that takes its own
                // index and segment plus the key. Example: rows A, B, C become A', B, C, where A'
                // is A carrying the key.
                if (valueOf != null && !rows.isEmpty()) {
                    RowSlot rowSlot2 = (RowSlot) CollectionUtils.firstItem(rows);
                    List remaining = CollectionUtils.dropFirst(1, rows);
                    rows = CollectionUtils.concat(Closeables.singletonList(new RowSlot(rowSlot2.index, rowSlot2.segment, valueOf)), remaining);
                }
                // The result lists built rows before the source rows and carries the source's
                // summary.
                return new RowResult(CollectionUtils.concat(columnSlot, rows), rowSource.summary());
            }
            case 7: {
                final CoroutineScope cachedPoster = (CoroutineScope) this.first;
                final Clock backgroundTaskManager = (Clock) this.third;
                final Analytics analyticsHolder = (Analytics) this.second;
                // The clock receives the current wall-clock time before the coroutine is launched,
                // so the recorded time precedes any of its work.
                backgroundTaskManager.setTime(System.currentTimeMillis());
                CoroutineBuilders.launch(cachedPoster, null, new CachedPoster(analyticsHolder, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope animatedBrush = (CoroutineScope) this.first;
                Analytics analyticsHolder2 = (Analytics) this.second;
                ColorScheme piPlaybackSource = (ColorScheme) this.third;
                // Starts a background task coroutine in the given scope, passing the analytics
                // holder and color scheme.
                CoroutineBuilders.launch(animatedBrush, null, new BackgroundTaskCoroutine(analyticsHolder2, piPlaybackSource, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope sequencedTask = (CoroutineScope) this.first;
                MutableState previewManager = (MutableState) this.second;
                Func1 version = (Func1) this.third;
                // Launches only while the state flag is false; the coroutine receives the same
                // state, so repeated calls while it is set start nothing.
                if (!((Boolean) previewManager.getValue()).booleanValue()) {
                    CoroutineBuilders.launch(sequencedTask, null, new RunWithTimeoutFlag(version, previewManager, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Func3 playbackUseCases = (Func3) this.first;
                MovieEntity id = (MovieEntity) this.second;
                // Starts from the saved position when a progress entry is present and from 0
                // otherwise, always with the third argument false.
                PlaybackProgressEntity playbackUseCases2 = (PlaybackProgressEntity) ((MutableState) this.third).getValue();
                playbackUseCases.invoke(id, playbackUseCases2 != null ? playbackUseCases2.positionMs : 0L, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                Func0 pendingPlayback = (Func0) this.first;
                MutableState pendingPlayback2 = (MutableState) this.second;
                MutableState pendingChannelSource = (MutableState) this.third;
                // When the pending flag is set, the call clears the flag and the pending channel
                // source instead of running the callback; the callback runs only when the flag is
                // false.
                if (((Boolean) pendingPlayback2.getValue()).booleanValue()) {
                    pendingPlayback2.setValue(Boolean.FALSE);
                    pendingChannelSource.setValue(null);
                } else {
                    pendingPlayback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PlaybackAction request = (PlaybackAction) this.first;
                Func2 playbackUseCases3 = (Func2) this.second;
                PlaybackProgressEntity context2 = (PlaybackProgressEntity) this.third;
                long maybeMessage;
                // The action's ordinal picks the arguments: 0 gives position 0 and false, 1 the
                // saved position or 0 with false, 2 position 0 and true; any other ordinal throws.
                switch (request.ordinal()) {
                    case 0:
                        playbackUseCases3.invoke(0L, Boolean.FALSE);
                        break;
                    case 1:
                        if (context2 != null) {
                            maybeMessage = context2.positionMs;
                        } else {
                            maybeMessage = 0L;
                        }
                        playbackUseCases3.invoke(maybeMessage, Boolean.FALSE);
                        break;
                    case 2:
                        playbackUseCases3.invoke(0L, Boolean.TRUE);
                        break;
                    default:
                        throw new NoMatchingBranchException(0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LicenseManager licenseManager = (LicenseManager) this.first;
                MutableState errorMessage = (MutableState) this.second;
                MutableState showActivationDialog = (MutableState) this.third;
                // Clears the error flag, then sets the dialog state from whether the license
                // storage reports pairing.
                errorMessage.setValue(Boolean.FALSE);
                PlayerScreenKt.setFlag(showActivationDialog, licenseManager.storage.isPaired());
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope versionLabel = (CoroutineScope) this.first;
                CatalogViewModel resolvedCatchUp = (CatalogViewModel) this.second;
                Context context3 = (Context) this.third;
                // Launches a session action in the given scope for the view model and context.
                CoroutineBuilders.launch(versionLabel, null, new SessionAction(resolvedCatchUp, context3, null, 16), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                ChannelEntity epgRepository = (ChannelEntity) this.first;
                ReadableState cachedPlaybackInfo = (MutableState) this.second;
                CatalogViewModel rawGateway = (CatalogViewModel) this.third;
                // Without an explicit channel, falls back to the channel of the current playback
                // item when that item is a resolved result; the view model is notified only if it
                // allows the channel found.
                if (epgRepository == null) {
                    PlaybackItem playbackItem = (PlaybackItem) cachedPlaybackInfo.getValue();
                    ResolvedResult resolvedResult = playbackItem instanceof ResolvedResult ? (ResolvedResult) playbackItem : null;
                    epgRepository = resolvedResult != null ? resolvedResult.resolved.channel : null;
                }
                if (epgRepository != null && rawGateway.isChannelAllowed(epgRepository)) {
                    rawGateway.onChannelChanged(epgRepository);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScope rawGateway2 = (CoroutineScope) this.first;
                MutableState epgRepository2 = (MutableState) this.second;
                KeyBindings versionLabel2 = (KeyBindings) this.third;
                LiveSessionManager liveSessionManager = LiveSessionManager.INSTANCE;
                // The recovery deadline is set 1500 ms past the elapsed-realtime clock, which
                // counts from boot and is unaffected by wall-clock changes, before the flag is
                // cleared and the task launched.
                LiveSessionManager.recoveryDeadline = SystemClock.elapsedRealtime() + 1500;
                epgRepository2.setValue(Boolean.FALSE);
                CoroutineBuilders.launch(rawGateway2, null, new SequencedTask(versionLabel2, null, 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                CatalogViewModel resolvedFuture = (CatalogViewModel) this.first;
                ResolvedMetadata navController = (ResolvedMetadata) this.second;
                NavController resolvedBitmap = (NavController) this.third;
                // The active source id wins; otherwise the metadata's first source id is used only
                // when the UI state's sources contain an entry with an equal sourceId.
                String watchButton = resolvedFuture.findActiveSourceId();
                String resolvedCatchUp2 = null;
                if (watchButton == null) {
                    if (navController != null) {
                        List resolvedFuture2 = navController.sourceIds;
                        if (resolvedFuture2 != null) {
                            String versionLabel3 = (String) CollectionUtils.firstValue(resolvedFuture2);
                            if (versionLabel3 != null) {
                                List cachedBitmap = resolvedFuture.getUiState().sources;
                                if (cachedBitmap == null || !cachedBitmap.isEmpty()) {
                                    Iterator iterator = cachedBitmap.iterator();
                                    while (iterator.hasNext()) {
                                        if (Checks.areEqual(((SourceEntity) iterator.next()).sourceId, versionLabel3)) {
                                            resolvedCatchUp2 = versionLabel3;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    resolvedCatchUp2 = watchButton;
                }
                // A found id opens its guide route, for example id abc navigates to guide/abc;
                // with no id the call falls back to navigateToMyList.
                if (resolvedCatchUp2 != null) {
                    NavController.navigate(resolvedBitmap, "guide/".concat(resolvedCatchUp2));
                } else {
                    PlayerScreenKt.navigateToMyList(resolvedBitmap);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic form used for every id; the three operands are stored as given and must match the
     * casts of the chosen branch.
     */
    public TaskDispatcher(Object obj, Object preferencesItem, Object preferencesManagerItem, int id) {
        this.id = id;
        this.first = obj;
        this.second = preferencesItem;
        this.third = preferencesManagerItem;
    }

    /**
     * Fixes id 7; the clock goes to third and the analytics holder to second, matching the casts
     * in that branch.
     */
    public TaskDispatcher(CoroutineScope coroutineScope, Clock backgroundTaskManager, Analytics analyticsHolder) {
        this.id = 7;
        this.first = coroutineScope;
        this.third = backgroundTaskManager;
        this.second = analyticsHolder;
    }

    /**
     * Fixes id 5; only the composer, slot and selection are kept as operands.
     */
    public TaskDispatcher(Composer composer, Slot aos, Selection redditRepository, CatalogRepository itemData) {
        this.id = 5;
        this.first = composer;
        this.second = aos;
        this.third = redditRepository;
    }
}
