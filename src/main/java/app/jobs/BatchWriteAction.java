/*
 * Bundles many unrelated one-argument callbacks into a single Function1, where the integer kind
 * fixed at construction picks one branch of invoke. Each branch casts the two captured values and
 * the call argument to the types it expects. Kinds 15 to 25 run a write or query on the
 * DbConnection passed in. Kinds 2, 5, 6, 8 and the default take a ComposeCallback-style receiver
 * and return a RunnableTask or DisposeResult. The remaining kinds compute text offsets, draw or
 * offset highlight paths, merge span styles, react to key changes or adjust navigation options.
 * Any throwable from a branch, including a ClassCastException when kind and argument types
 * disagree, leaves invoke unchanged through rethrow.
 */
package app.jobs;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.view.Choreographer;
import android.view.SurfaceView;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import app.lazy.prefetch.NavController;
import app.lazy.prefetch.NavDestination;
import app.lazy.prefetch.NavDestinations;
import app.lazy.prefetch.NavGraph;
import app.lazy.prefetch.NavOptionsBuilder;
import app.lazy.prefetch.NavOptionsFields;

import app.navigation.NavControllerCore;

import app.sync.FontFamilyResolver;
import app.sync.TextLayoutRequest;
import app.sync.TextLineInfo;
import app.sync.TextMeasurer;
import app.sync.TextRun;

import app.sync2.DisposeResult;
import app.sync2.EffectSource;

import app.pipeline.SavedValuesRegistry;
import app.pipeline.ViewContainer;
import app.pipeline.ViewContainerState;

import app.catalog.ComposeState;
import app.catalog.DrawCache;
import app.catalog.DrawScopeHolder;
import app.catalog.ImageCacheKt;
import app.catalog.ItemListComposable;
import app.catalog.ListMeasurePolicy;
import app.catalog.ModifierState;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.coroutines.Job;

import app.scheduling.SchedulerDispatcher;

import app.sequences.IteratorUtils;

import app.db.CatalogRefresher;
import app.db.ChannelRepository;
import app.db.ContentDao;
import app.db.CredentialMigrator;
import app.db.EpgStore;
import app.db.FavoriteEntity;
import app.db.MembershipDao;
import app.db.PlaybackProgressEntity;
import app.db.ProviderCacheRepository;
import app.db.RecentChannelEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.db.SeriesSeasonCountRow;
import app.db.SourceEntity;
import app.db.SourceMediaMetaEntity;
import app.db.VodFavoriteEntity;
import app.db.VodMetadataCacheEntity;

import app.crash.HandlerHolder;

import app.callbacks.HandlerRunnable;

import app.saveable.SavedStateBundle;
import app.saveable.SaveableValidator;

import app.canvas.CanvasDrawer;
import app.canvas.DrawItem;

import app.drawing.DrawingScope;

import app.paint.AnnotationsKt;

import app.ui.resources.Pair2;
import app.ui.resources.Unit;

import app.ui.runtime.KeyHandler;
import app.ui.runtime.SnackbarData;

import app.compose.graphics.PathBuilder;
import app.compose.graphics.PathHolder;
import app.compose.graphics.PaintHolder;

import app.state.ComposeCallback;
import app.state.IntValueHolder;
import app.state.StateHolder;
import app.state.ValueState;

import app.viewtree.ViewTreeKey;
import app.viewtree.ViewTreeRecord;

import app.focus.FocusKey;

import app.units.TextOffset;
import app.units.TextStyleHolder;

import app.geometry.Bounds;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;

import app.text.LongParser;
import app.text.PatternMatch;

import app.lang.FlagHolder;
import app.lang.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.functions.Action;
import app.functions.Function1;

import app.mapping.AnnotatedRange;
import app.mapping.LayoutLines;
import app.mapping.LineDecoration;
import app.mapping.LineItem;
import app.mapping.LineMetrics;
import app.mapping.LineSource;
import app.mapping.LineSourceCopy;
import app.mapping.LineSpanCopy;
import app.mapping.ParagraphSpan;
import app.mapping.SpanRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * One-argument function whose behaviour is selected by {@link #kind};
 * {@link #arg1} and {@link #arg2} hold the captured values.
 */
public final class BatchWriteAction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 27 each have their own case, and every other
     * value, negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind. Nothing is checked here, so a value of the wrong type only fails
     * with a ClassCastException when invoke casts it.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * The caller must pair kind with the argument types that kind's branch casts to, because the
     * constructor stores all three as given.
     */
    public BatchWriteAction(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

@Override
    public final Object invoke(final Object obj) {
        // Everything is wrapped so the catch can pass any throwable, checked or not, up through
        // rethrow without invoke declaring it.
        try {
            int kind = this.kind;
            final Object first = this.arg1;
            final Object second = this.arg2;
            switch (kind) {
                case 27: {
                    // Kind 27 widens a running span over successive matches. startRef is written
                    // only for the first match seen, while endRef is overwritten on every call
                    // with the match's M plus one. For example, matches with (L, M) of (3, 5) then
                    // (9, 12) leave startRef at 3 and endRef at 13. An empty string is returned
                    // for every match.
                    final IntRef startRef = (IntRef) first;
                    final IntRef endRef = (IntRef) second;
                    final PatternMatch patternMatch = (PatternMatch) obj;
                    // -1 marks startRef as unset, so the caller must start it at -1 or no match
                    // will ever set it.
                    if (startRef.L == -1) {
                        startRef.L = patternMatch.b().L;
                    }
                    endRef.L = patternMatch.b().M + 1;
                    return "";
                }
                case 26: {
                    // Kind 26 removes the captured runnable from the handler in N. The throwable
                    // argument is not consulted, so the same removal happens whatever value obj
                    // carries.
                    final HandlerHolder handlerHolder = (HandlerHolder) first;
                    final HandlerRunnable runnable = (HandlerRunnable) second;
                    final Throwable cause = (Throwable) obj;
                    handlerHolder.N.removeCallbacks(runnable);
                    return Unit.a;
                }
                case 25: {
                    final DbConnection connection = (DbConnection) obj;
                    final VodMetadataCacheEntity vodMetadataCacheEntity = (VodMetadataCacheEntity) second;
                    // The DAO branches all check the connection first under the name
                    // "_connection", so a null connection fails before any statement work. This
                    // one discards the repository result and returns Unit.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ProviderCacheRepository) first).mutex.H(connection, vodMetadataCacheEntity);
                    return Unit.a;
                }
                case 24: {
                    final DbConnection connection = (DbConnection) obj;
                    final VodFavoriteEntity vodFavoriteEntity = (VodFavoriteEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Unlike kinds 25, 19, 16 and 15, this branch returns whatever the DAO call
                    // yields instead of Unit.
                    return ((MembershipDao) first).membershipQueries.I(connection, vodFavoriteEntity);
                }
                case 23: {
                    final DbConnection connection = (DbConnection) obj;
                    final ArrayList arguments = (ArrayList) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kind 23 treats arg1 as SQL text and arg2 as its string arguments, preparing
                    // one statement per call.
                    final DbStatement statement = connection.h0((String) first);
                    try {
                        // Placeholder indices start at 1 and follow list order, so three arguments
                        // bind to positions 1, 2 and 3. A list shorter or longer than the
                        // statement's placeholders is not checked here.
                        int index = 1;
                        final Iterator argumentIterator = arguments.iterator();
                        while (argumentIterator.hasNext()) {
                            statement.o((String) argumentIterator.next(), index++);
                        }
                        final ArrayList<SeriesSeasonCountRow> rows = new ArrayList<SeriesSeasonCountRow>();
                        // Each step of V produces one row. Column 0 is read through p and column 1
                        // is read as a long and narrowed to int, so a count above
                        // Integer.MAX_VALUE would wrap.
                        while (statement.V()) {
                            rows.add(new SeriesSeasonCountRow(statement.p(0), (int) statement.getLong(1)));
                        }
                        return rows;
                    }
                    finally {
                        // The statement is closed even when binding or stepping throws, and also
                        // after rows has been returned.
                        statement.close();
                    }
                }
                // Kinds 22, 21 and 20 each forward the connection and entity, or entity list, to a
                // query object on ContentDao and return its result.
                case 22: {
                    final DbConnection connection = (DbConnection) obj;
                    final SeriesEntity seriesEntity = (SeriesEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((ContentDao) first).categoryQueries.I(connection, seriesEntity);
                }
                case 21: {
                    final DbConnection connection = (DbConnection) obj;
                    final SeasonEntity seasonEntity = (SeasonEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((ContentDao) first).seasonQueries.I(connection, seasonEntity);
                }
                case 20: {
                    final DbConnection connection = (DbConnection) obj;
                    final ArrayList entities = (ArrayList) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((ContentDao) first).categoryQueries.J(connection, entities);
                }
                case 19: {
                    final DbConnection connection = (DbConnection) obj;
                    final PlaybackProgressEntity playbackProgressEntity = (PlaybackProgressEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((CatalogRefresher) first).changes.Z(connection, playbackProgressEntity);
                    return Unit.a;
                }
                case 18: {
                    final DbConnection connection = (DbConnection) obj;
                    final FavoriteEntity favoriteEntity = (FavoriteEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kinds 18 and 17 go through two different stores on the same
                    // CredentialMigrator and return their results.
                    return ((CredentialMigrator) first).sourceSecretStore.I(connection, favoriteEntity);
                }
                case 17: {
                    final DbConnection connection = (DbConnection) obj;
                    final RecentChannelEntity recentChannelEntity = (RecentChannelEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return ((CredentialMigrator) first).channelSecretStore.I(connection, recentChannelEntity);
                }
                case 16: {
                    final DbConnection connection = (DbConnection) obj;
                    final SourceMediaMetaEntity sourceMediaMetaEntity = (SourceMediaMetaEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((EpgStore) first).programFlow.Z(connection, sourceMediaMetaEntity);
                    return Unit.a;
                }
                case 15: {
                    final DbConnection connection = (DbConnection) obj;
                    final SourceEntity sourceEntity = (SourceEntity) second;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    ((ChannelRepository) first).sourceQueries.Z(connection, sourceEntity);
                    return Unit.a;
                }
                case 14: {
                    // Kind 14 adds a highlight outline for the range only when the composable's
                    // current layout was built from its own source. Any other state, a stale or
                    // absent layout for example, adds nothing.
                    final PathBuilder pathBuilder = (PathBuilder) obj;
                    final ItemListComposable itemListComposable = (ItemListComposable) first;
                    final AnnotatedRange range = (AnnotatedRange) second;
                    final LineSource source = itemListComposable.b;
                    final LayoutLines currentLayout = (LayoutLines) itemListComposable.a.getValue();
                    LineSource layoutSource = null;
                    if (currentLayout != null) {
                        final ParagraphSpan paragraph = currentLayout.a;
                        if (paragraph != null) {
                            layoutSource = paragraph.a;
                        }
                    }
                    PathHolder highlightPath = null;
                    // areEqual is null-tolerant. If both sources are null this passes, but the
                    // re-read layout below is then null, so no path is built.
                    if (Intrinsics.areEqual(source, layoutSource)) {
                        // The state is read a second time, and only this read's metrics and lines
                        // are used for geometry.
                        final LayoutLines layout = (LayoutLines) itemListComposable.a.getValue();
                        if (layout != null) {
                            final LineMetrics metrics = layout.b;
                            // A null from clampToLineEnd means there is nothing to draw, so
                            // highlightPath stays null.
                            final AnnotatedRange clamped = ItemListComposable.clampToLineEnd(range, layout);
                            if (clamped != null) {
                                final int end = clamped.c;
                                final int start = clamped.b;
                                // end is exclusive, so the bounds of end - 1 are those of the last
                                // character covered.
                                final PathHolder path = layout.h(start, end);
                                final Bounds startBounds = layout.b(start);
                                final Bounds lastBounds = layout.b(end - 1);
                                float left;
                                // When metrics.d gives the same value for the first and last
                                // character, left is the smaller of their a coordinates. This
                                // covers either text direction; for example, a of 40 and 12 gives
                                // 12. Otherwise the path's left edge is taken as 0.
                                if (metrics.d(start) == metrics.d(end - 1)) {
                                    left = Math.min(lastBounds.a, startBounds.a);
                                }
                                else {
                                    left = 0.0f;
                                }
                                final float top = startBounds.b;
                                // Pack (left, top) into one value and negate both halves to move the path to the origin.
                                final long leftBits = Float.floatToRawIntBits(left);
                                final long offset = (Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32) ^ 0x8000000080000000L;
                                // The Matrix is created once and kept on path.d, so repeated calls
                                // reuse it instead of allocating.
                                if (path.d == null) {
                                    path.d = new Matrix();
                                }
                                else {
                                    Intrinsics.checkNotNull(path.d);
                                    path.d.reset();
                                }
                                // Unpacking gives the negated pair. For left 12 and top 30 the
                                // translation is (-12, -30), putting the range's top-left corner
                                // at the origin.
                                path.d.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
                                final Path outline = path.a;
                                final Matrix matrix = path.d;
                                Intrinsics.checkNotNull(matrix);
                                // The outline is transformed in place, so path now holds
                                // coordinates relative to (left, top).
                                outline.transform(matrix);
                                highlightPath = path;
                            }
                        }
                    }
                    DrawCache drawCache = null;
                    if (highlightPath != null) {
                        drawCache = new DrawCache(highlightPath);
                    }
                    // drawCache is non-null exactly when a highlight path was produced, so m and
                    // f(true) run together or not at all.
                    if (drawCache != null) {
                        pathBuilder.m(drawCache);
                        pathBuilder.f(true);
                    }
                    return Unit.a;
                }
                case 13: {
                    // Kind 13 builds one combined span from the line's decoration. Slot a is
                    // always considered, while slots b, c and d join only when bits 0x1, 0x2 and
                    // 0x4 of flags.g() are set. With flags 0x5, for example, a, b and d are
                    // combined and c is skipped.
                    final DrawScopeHolder drawScopeHolder = (DrawScopeHolder) obj;
                    final AnnotatedRange range = (AnnotatedRange) first;
                    final IntValueHolder flags = ((ModifierState) second).b;
                    final LineItem line = (LineItem) range.a;
                    final LineDecoration decoration = line.a();
                    SpanRange firstSpan;
                    if (decoration != null) {
                        firstSpan = decoration.a;
                    }
                    else {
                        firstSpan = null;
                    }
                    SpanRange secondSpan;
                    if ((flags.g() & 0x1) != 0x0) {
                        final LineDecoration secondDecoration = line.a();
                        if (secondDecoration != null) {
                            secondSpan = secondDecoration.b;
                        }
                        else {
                            secondSpan = null;
                        }
                    }
                    else {
                        secondSpan = null;
                    }
                    SpanRange mergedFirst;
                    // c merges only when the left side exists. A null left side yields the right
                    // side as is, and both null yields null.
                    if (firstSpan != null) {
                        mergedFirst = firstSpan.c(secondSpan);
                    }
                    else {
                        mergedFirst = secondSpan;
                    }
                    SpanRange thirdSpan;
                    if ((flags.g() & 0x2) != 0x0) {
                        final LineDecoration thirdDecoration = line.a();
                        if (thirdDecoration != null) {
                            thirdSpan = thirdDecoration.c;
                        }
                        else {
                            thirdSpan = null;
                        }
                    }
                    else {
                        thirdSpan = null;
                    }
                    SpanRange mergedSecond;
                    if (mergedFirst != null) {
                        mergedSecond = mergedFirst.c(thirdSpan);
                    }
                    else {
                        mergedSecond = thirdSpan;
                    }
                    SpanRange fourthSpan = null;
                    // line.a() is fetched again per slot, so a decoration that is null skips only
                    // that slot.
                    if ((flags.g() & 0x4) != 0x0) {
                        final LineDecoration fourthDecoration = line.a();
                        if (fourthDecoration != null) {
                            fourthSpan = fourthDecoration.d;
                        }
                    }
                    SpanRange mergedAll;
                    if (mergedSecond != null) {
                        mergedAll = mergedSecond.c(fourthSpan);
                    }
                    else {
                        mergedAll = fourthSpan;
                    }
                    // A fresh FlagHolder per call is shared with the mapper, so no state carries
                    // over between invocations.
                    final FlagHolder flagHolder = new FlagHolder();
                    final LineSource lineSource = drawScopeHolder.a;
                    final ContinuationMergeEpg rangeMapper = new ContinuationMergeEpg(flagHolder, range, mergedAll, 5);
                    // getClass throws a NullPointerException when lineSource is null, before the
                    // copy is made.
                    lineSource.getClass();
                    final LineSourceCopy lineSourceCopy = new LineSourceCopy(lineSource);
                    // The copy's span list is rewritten entry by entry with each span's mapped
                    // values. The size is read once, so spans added during the loop would not be
                    // visited.
                    for (int index = 0, size = lineSourceCopy.N.size(); index < size; ++index) {
                        final AnnotatedRange mapped = (AnnotatedRange) rangeMapper.invoke(((LineSpanCopy) lineSourceCopy.N.get(index)).a(Integer.MIN_VALUE));
                        lineSourceCopy.N.set(index, new LineSpanCopy(mapped.a, mapped.b, mapped.c, mapped.d));
                    }
                    // The rebuilt result replaces whatever drawScopeHolder.b held before.
                    drawScopeHolder.b = lineSourceCopy.d();
                    return Unit.a;
                }
                case 12: {
                    // Kind 12 draws each item that ImageCacheKt.n returns. A null result draws
                    // nothing.
                    final List items = (List) first;
                    final ListMeasurePolicy measurePolicy = (ListMeasurePolicy) second;
                    final CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                    final ArrayList placements = ImageCacheKt.n(items, measurePolicy.a);
                    if (placements != null) {
                        for (int index = 0, size = placements.size(); index < size; ++index) {
                            final Pair2 pair = (Pair2) placements.get(index);
                            final DrawItem drawItem = (DrawItem) pair.L;
                            final Action offsetProvider = (Action) pair.M;
                            // An item without an offset provider is drawn at 0L. Otherwise the
                            // provider is called at draw time and its TextStyleHolder value is
                            // used.
                            CanvasDrawer.l(canvasDrawer, drawItem, offsetProvider != null ? ((TextStyleHolder) offsetProvider.c()).a : 0L);
                        }
                    }
                    return Unit.a;
                }
                case 11: {
                    final ComposeState composeState = (ComposeState) first;
                    final PaintHolder paintHolder = (PaintHolder) second;
                    final DrawingScope drawScope = (DrawingScope) obj;
                    // a() runs on every call, and the extra paint is drawn only when either the s
                    // or t state holds true.
                    drawScope.a();
                    // Both states are unboxed, so a null value in either would throw.
                    if ((Boolean) composeState.s.getValue() || (Boolean) composeState.t.getValue()) {
                        AnnotationsKt.N(drawScope, paintHolder, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.a;
                }
                case 10: {
                    // Kind 10 forwards the new key only when it differs from the captured one.
                    // areEqual treats two nulls as equal, so null to null calls nothing.
                    final FocusKey currentKey = (FocusKey) first;
                    final Function1 onChange = (Function1) second;
                    final FocusKey newKey = (FocusKey) obj;
                    if (!Intrinsics.areEqual(currentKey, newKey)) {
                        onChange.invoke(newKey);
                        return Unit.a;
                    }
                    return Unit.a;
                }
                case 9: {
                    // Kind 9 builds a new registry from the incoming map on every call, and shares
                    // nothing with earlier results.
                    final SaveableValidator validator = (SaveableValidator) first;
                    final SavedStateBundle savedStateBundle = (SavedStateBundle) second;
                    final Map map = (Map) obj;
                    return new SavedValuesRegistry(validator, map, savedStateBundle);
                }
                case 8: {
                    final SavedValuesRegistry registry = (SavedValuesRegistry) first;
                    final ComposeCallback composeCallback = (ComposeCallback) obj;
                    // arg2 is passed to N.i before the task is created, so the returned
                    // RunnableTask(4) refers to a value that is already in the registry.
                    registry.N.i(second);
                    return new RunnableTask(4, registry, second);
                }
                case 7: {
                    final ViewContainer viewContainer = (ViewContainer) first;
                    final ViewContainerState viewContainerState = (ViewContainerState) second;
                    final ViewTreeKey viewTreeKey = (ViewTreeKey) obj;
                    // Kind 7 calls b() on the record and V on the job, then nulls both fields, so
                    // a second call finds nothing and does no further work.
                    final ViewTreeRecord record = viewContainer.Z;
                    if (record != null) {
                        record.b();
                    }
                    viewContainer.Z = null;
                    final Job job = viewContainerState.M;
                    if (job != null) {
                        job.V(Unit.a);
                    }
                    viewContainerState.M = null;
                    return Unit.a;
                }
                case 6: {
                    // Kind 6 moves the controller core's observer onto the new owner's lifecycle,
                    // detaching it from the previous owner first. The owner must be non-null.
                    final NavController navController = (NavController) first;
                    final v_2 owner = (v_2) second;
                    final ComposeCallback composeCallback = (ComposeCallback) obj;
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    final NavControllerCore core = navController.b;
                    final m_2 observer = core.r;
                    // If core.n is null, equals is false and the observer is attached. The same
                    // owner leaves registration untouched, but a new DisposeResult is still
                    // returned.
                    if (!owner.equals(core.n)) {
                        final v_2 previousOwner = core.n;
                        if (previousOwner != null) {
                            final k0_2 previousLifecycle = previousOwner.g();
                            if (previousLifecycle != null) {
                                previousLifecycle.k(observer);
                            }
                        }
                        core.n = owner;
                        owner.g().a(observer);
                    }
                    return new DisposeResult();
                }
                case 5: {
                    final StateHolder stateHolder = (StateHolder) first;
                    final EffectSource effectSource = (EffectSource) second;
                    final ComposeCallback composeCallback = (ComposeCallback) obj;
                    return new RunnableTask(3, stateHolder, effectSource);
                }
                case 4: {
                    // Kind 4 takes a span from the resolver for the given index, derives
                    // constraints from measurer.b(0, span), and returns A's result for that index.
                    final TextMeasurer textMeasurer = (TextMeasurer) first;
                    final TextLayoutRequest textLayoutRequest = (TextLayoutRequest) second;
                    final int intValue = (Integer) obj;
                    final FontFamilyResolver resolver = (FontFamilyResolver) textMeasurer.f;
                    final int resolverValue = resolver.f;
                    final int span = resolver.g(intValue);
                    final long constraints = textMeasurer.b(0, span);
                    return textLayoutRequest.A(intValue, constraints, 0, span, textLayoutRequest.P);
                }
                case 3: {
                    // Kind 3 produces one (index, offset) pair per run, walking the runs in order.
                    // lineIndex rises by one and start by the run's length after each run. For
                    // example, runs of length 2 and 3 starting at index 4 give (4, b(0, 2)) and
                    // (5, b(2, 3)).
                    final FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) first;
                    final TextMeasurer textMeasurer = (TextMeasurer) second;
                    final TextLineInfo lineInfo = fontFamilyResolver.c((Integer) obj);
                    int lineIndex = lineInfo.a;
                    final List runs = lineInfo.b;
                    // The list is sized to the run count because the loop adds exactly one pair
                    // per run.
                    final ArrayList<Pair2<Integer, TextOffset>> offsets = new ArrayList<Pair2<Integer, TextOffset>>(runs.size());
                    int start = 0;
                    for (int index = 0, size = runs.size(); index < size; ++index) {
                        // Each run's a is narrowed from long to int before use.
                        final int length = (int) ((TextRun) runs.get(index)).a;
                        final long offset = textMeasurer.b(start, length);
                        offsets.add(new Pair2<Integer, TextOffset>(lineIndex, new TextOffset(offset)));
                        ++lineIndex;
                        start += length;
                    }
                    return offsets;
                }
                case 2: {
                    final Choreographer choreographer = (Choreographer) first;
                    final Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) second;
                    Intrinsics.checkNotNullParameter((ComposeCallback) obj, "$this$DisposableEffect");
                    // Kind 2 only checks the receiver. The returned RunnableTask(1) holds the
                    // choreographer and callback for later use.
                    return new RunnableTask(1, choreographer, frameCallback);
                }
                case 1: {
                    // Kind 1 always zeroes e and f on the options. Extra settings apply only when
                    // the target is a NavGraph that does not contain the current destination's N
                    // in its hierarchy.
                    final NavDestination navDestination = (NavDestination) first;
                    final NavControllerCore core = ((NavController) second).b;
                    final NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                    final NavOptionsFields options = navOptionsBuilder.a;
                    options.e = 0;
                    options.f = 0;
                    if (navDestination instanceof NavGraph) {
                        final int destinationConstant = NavDestination.P;
                        final Iterator<NavDestination> hierarchy = NavDestinations.b(navDestination).iterator();
                        boolean matched = false;
                        while (hierarchy.hasNext()) {
                            final NavDestination ancestor = hierarchy.next();
                            final NavDestination current = core.h();
                            // With no current destination the comparison is against null, so only
                            // a null hierarchy entry would match.
                            if (Intrinsics.areEqual(ancestor, current != null ? current.N : null)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            final int graphConstant = NavGraph.R;
                            // Use the id of the last destination in the sequence.
                            final Iterator<NavDestination> chain = IteratorUtils.m0(core.i(), new ContinuationMergeIcons(15)).iterator();
                            // This mirrors a last() call on an empty sequence by failing with
                            // NoSuchElementException.
                            if (!chain.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = chain.next();
                            // Reaching the last element means walking the whole sequence, so cost
                            // grows with its length.
                            while (chain.hasNext()) {
                                last = chain.next();
                            }
                            // The destination's id goes into d, with f cleared and g set together,
                            // on this path only.
                            navOptionsBuilder.d = ((NavDestination) last).M.a;
                            navOptionsBuilder.f = false;
                            navOptionsBuilder.g = true;
                            return Unit.a;
                        }
                    }
                    return Unit.a;
                }
                case 0: {
                    // Kind 0 launches a coroutine on the main dispatcher in the captured scope for
                    // the given surface. Every other build does nothing and returns Unit.
                    final CoroutineScope coroutineScope = (CoroutineScope) first;
                    final ValueState valueState = (ValueState) second;
                    final SurfaceView surfaceView = (SurfaceView) obj;
                    Intrinsics.checkNotNullParameter(surfaceView, "surfaceView");
                    // Only on API 34 devices, not under Robolectric.
                    if (Build.VERSION.SDK_INT == 34 && !LongParser.r0(Build.FINGERPRINT, "robolectric", true)) {
                        final SchedulerDispatcher defaultDispatcher = Dispatchers.a;
                        CoroutineBuilders.v(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), new PosterDecoderBase(surfaceView, valueState, null, 0), 2);
                    }
                    return Unit.a;
                }
                default: {
                    // The default branch handles any kind outside 0 to 27. It passes the snackbar
                    // data to keyHandler.a.b, sets keyHandler.b to true, and returns a
                    // RunnableTask(6) holding both.
                    final KeyHandler keyHandler = (KeyHandler) first;
                    final SnackbarData snackbarData = (SnackbarData) second;
                    final ComposeCallback composeCallback = (ComposeCallback) obj;
                    keyHandler.a.b(snackbarData);
                    keyHandler.b.setValue(Boolean.TRUE);
                    return new RunnableTask(6, keyHandler, (Object) snackbarData);
                }
            }
        }
        catch (Throwable thrown) {
            // The throwable leaves exactly as caught, with no wrapping, so callers see the
            // original type and stack.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes kind 13, storing the range in arg1 and the modifier state in arg2, the order the
     * kind-13 branch reads them in. The composable parameter is not stored.
     */
    public BatchWriteAction(ItemListComposable itemListComposable, AnnotatedRange range, ModifierState modifierState) {
        this.kind = 13;
        this.arg1 = range;
        this.arg2 = modifierState;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so callers can write throw and the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
