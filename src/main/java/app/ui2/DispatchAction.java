/*
 * Bundles about thirty small deferred operations into one no-argument Action. Each instance holds
 * a kind and two captured objects, first and second. Kinds 0 to 28 each pick one case in invoke,
 * which casts the two objects to the types that case expects, and any other kind runs the default
 * branch. The cases cover back-stack trimming, lazy-list layout snapshots, text pipeline updates,
 * link and intent launching, composition slot searches, selection-handle positioning and state
 * writes. The general constructor takes any kind, and three typed constructors fix kinds 1, 8 and
 * 20.
 */
package app.ui2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import app.atomic.AtomicCount;
import app.browse.ViewMode;
import app.browse.VodBrowseItem;
import app.catalog.IndexRange;
import app.checks.Deferred;
import app.checks.Intrinsics;
import app.collection.HashSetStorage;
import app.compose.graphics.ChangeRecorder;
import app.compose.graphics.Composer;
import app.compose.graphics.MutableValue;
import app.compose.graphics.ReadableState;
import app.compose.graphics.ScopeHandle;
import app.compose.graphics.SlotWrapper;
import app.coroutines.CoroutineBuilders;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ExhaustiveBranchError;
import app.db.ChannelEntity;
import app.db.PlaybackProgressEntity;
import app.db2.RangeUtils;
import app.drawing.DrawScope;
import app.drawing.DrawUtils;
import app.entries.EntryBundle;
import app.entries.EntryEditor;
import app.flow.ListMapper;
import app.focus.EdgeLayout;
import app.focus.EdgeRow;
import app.foundation.OutlineNode;
import app.foundation.ScopedNode;
import app.foundation.ScrollNode;
import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.geometry.Position;
import app.inspection.SlotListResult;
import app.inspection.SlotLocation;
import app.inspection.SlotScope;
import app.jobs.ActivityOptionsHelper;
import app.layout.LayoutCoordinates;
import app.layout.NodeKeys;
import app.lazy.prefetch.BackStackEntry;
import app.lazy.prefetch.BackStackStore;
import app.mapping.LineItem;
import app.mapping.ParagraphSet;
import app.mapping.SpanItem;
import app.mapping.StyledText;
import app.mapping.TextLayout;
import app.mapping.TextRanges;
import app.mapping.TextSpan;
import app.math.Rounding;
import app.motion.Orientation;
import app.nodes.NodeHost;
import app.pipeline.NavBackStackEntry;
import app.pipeline.RequestBody;
import app.platform.ChannelSource;
import app.platform.CloseableSource;
import app.platform.LinkOpener;
import app.player.JobHolder;
import app.player.ui.PlayerUtils;
import app.refs.RefCounter;
import app.resources.ResourceEntry;
import app.resources.StringResource;
import app.selection.LayoutHolder;
import app.slots.SlotGroups;
import app.slots.SlotReader;
import app.slots.SlotTable;
import app.snapshot.SnapshotList;
import app.state.MutableStateFlowBox;
import app.strings.LongParser;
import app.strings.StringUtils;
import app.suspend.SuspendLambda;
import app.sync.FloatSource;
import app.sync.SyncConfig;
import app.sync.SyncCoroutine;
import app.sync.SyncItem;
import app.sync.SyncResult;
import app.sync.SyncSnapshot;
import app.sync2.DialogNavigator;
import app.text.input.FocusKey;
import app.textfield.HandleKind;
import app.textfield.TextEdit;
import app.textfield.TextFieldState;
import app.textfield.TextLayoutState;
import app.textfield.TextPipeline;
import app.ui.resources.CoroutineUtils;
import app.ui.resources.StringResources;
import app.ui.resources.Unit;
import app.units.PackedSize;
import app.units.ScaleInfo;
import app.units.TextStyleHolder;

public final class DispatchAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every Throwable from a case is caught and passed to sneakyThrow unchanged, so the plain
        // activity.send() in case 17 needs no catch of its own.
        try {
            switch (this.kind) {
                case 0: {
                    Function1 callback = (Function1) this.first;
                    ChannelSource channelSource = (ChannelSource) this.second;
                    // The callback gets false before the source is closed; when the source is null
                    // only the close is skipped.
                    callback.invoke(Boolean.FALSE);
                    if (channelSource != null) {
                        ((CloseableSource) channelSource).close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    BackStackStore backStackStore = (BackStackStore) this.first;
                    BackStackEntry backStackEntry = (BackStackEntry) this.second;
                    // The read and the replacement both happen under the store's lock, so two
                    // trims cannot interleave.
                    synchronized (backStackStore.lock) {
                        MutableStateFlowBox stateFlow = backStackStore.stateFlow;
                        Iterable entries = (Iterable) stateFlow.getValue();
                        ArrayList kept = new ArrayList<>();
                        // Keeps only the entries before the first one equal to backStackEntry, so
                        // the match and everything after it are dropped. For example, [A, B, C, D]
                        // trimmed at C leaves [A, B]. If there is no match, an equal copy of the
                        // whole list is written back.
                        for (Object entry : entries) {
                            if (Intrinsics.areEqual((BackStackEntry) entry, backStackEntry)) {
                                break;
                            }
                            kept.add(entry);
                        }
                        stateFlow.update(null, kept);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    FloatSource floatSource = (FloatSource) this.first;
                    Integer index = (Integer) this.second;
                    SyncSnapshot snapshot = floatSource.snapshot();
                    Object items = snapshot.items;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) items, 10));
                    for (Object element : (Iterable) items) {
                        SyncItem syncItem = (SyncItem) element;
                        int itemIndex = syncItem.index;
                        Object key = syncItem.key;
                        // Only the low 32 bits of each packed size and offset are kept as ints.
                        rows.add(new EdgeRow(key, itemIndex, (int) (syncItem.packedSize & 0xffffffffL),
                                (int) (syncItem.packedOffset & 0xffffffffL)));
                    }
                    int totalCount = snapshot.totalCount;
                    // A negative viewport start is raised to 0, so -12 becomes 0.
                    int start = Math.max(0, snapshot.viewportStart);
                    int end = snapshot.viewportEnd;
                    int clampedIndex = RangeUtils.clampInt(index, 0, totalCount);
                    int spacing = snapshot.spacing;
                    int contentPadding = snapshot.contentPadding;
                    boolean vertical = snapshot.orientation == Orientation.Vertical;
                    Object visibleItems = snapshot.items;
                    // singleSpan starts as the vertical test and turns false at the first visible
                    // item whose span is not 1. A vertical list with no visible items therefore
                    // yields true, and a horizontal list always yields false.
                    boolean singleSpan = vertical;
                    if (!((Collection) visibleItems).isEmpty()) {
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        while (iterator.hasNext()) {
                            if (((SyncItem) iterator.next()).span != 1) {
                                singleSpan = false;
                                break;
                            }
                        }
                    }
                    // The scroll-forward and scroll-backward flags come from the source at call
                    // time, not from the snapshot.
                    return new EdgeLayout(rows, start, end, clampedIndex, spacing, contentPadding, singleSpan,
                            floatSource.canScrollForward(), floatSource.canScrollBackward());
                }
                case 3: {
                    ReadableState readableState = (ReadableState) this.first;
                    FloatSource floatSource = (FloatSource) this.second;
                    // Combines the current config with the visible index range into a RequestBody,
                    // and returns both alongside the source.
                    SyncConfig syncConfig = (SyncConfig) readableState.getValue();
                    IndexRange range = (IndexRange) floatSource.scrollState.rangeState.getValue();
                    RequestBody requestBody = new RequestBody(range, syncConfig);
                    return new SyncResult(floatSource, syncConfig, requestBody);
                }
                case 4:
                    ((DialogNavigator) this.first).popBackStack((androidx.navigation.NavBackStackEntry) this.second, false);
                    return Unit.INSTANCE;
                case 5: {
                    EntryEditor editor = (EntryEditor) this.first;
                    EntryBundle bundle = (EntryBundle) this.second;
                    // Wraps the editor and bundle in a new back-stack entry with an empty map.
                    return new NavBackStackEntry(editor, MapsKt.emptyMap(), bundle);
                }
                case 6: {
                    FocusKey focusKey = (FocusKey) this.first;
                    MutableValue state = (MutableValue) this.second;
                    // The state is written only when the selection range or the composition
                    // differs, so an equal key causes no write.
                    if (!TextRanges.equal(focusKey.selection, ((FocusKey) state.getValue()).selection)
                            || !Intrinsics.areEqual(focusKey.composition, ((FocusKey) state.getValue()).composition)) {
                        state.setValue(focusKey);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    TextPipeline pipeline = (TextPipeline) this.first;
                    StyledText fallback = (StyledText) this.second;
                    if (pipeline != null) {
                        SnapshotList transforms = pipeline.transforms;
                        StyledText text;
                        // Each transform edits one shared TextEdit seeded with pipeline.text, in
                        // list order. The result is stored back into pipeline.text, so the next
                        // call starts from the text that was already transformed.
                        if (transforms.isEmpty()) {
                            text = pipeline.text;
                        } else {
                            TextEdit edit = new TextEdit(pipeline.text);
                            int size = transforms.size();
                            for (int i = 0; i < size; i++) {
                                ((Function1) transforms.get(i)).invoke(edit);
                            }
                            text = edit.text;
                        }
                        pipeline.text = text;
                        // The fallback is returned when the pipeline is null or the resulting text
                        // is null.
                        if (text != null) {
                            fallback = text;
                        }
                    }
                    return fallback;
                }
                case 8: {
                    TextSpan span = (TextSpan) this.first;
                    LinkOpener opener = (LinkOpener) this.second;
                    SpanItem item = (SpanItem) span.item;
                    // Only LineItem spans open their target; a span with any other item does
                    // nothing.
                    if (item instanceof LineItem) {
                        try {
                            opener.open(((LineItem) item).target);
                        } catch (IllegalArgumentException ignored) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    JobHolder jobHolder = (JobHolder) this.first;
                    ((MutableValue) this.second).setValue(null);
                    if (jobHolder != null) {
                        jobHolder.owner.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    String text = (String) this.first;
                    ((MutableValue) this.second).setValue(text);
                    return Unit.INSTANCE;
                }
                case 11: {
                    AtomicInteger counter = (AtomicInteger) this.first;
                    // Returns the counter's current value in GRID mode and -1 in every other mode.
                    return (ViewMode) ((MutableValue) this.second).getValue() == ViewMode.GRID ? counter.get() : -1;
                }
                case 12: {
                    VodBrowseItem item = (VodBrowseItem) this.first;
                    ((MutableValue) this.second).setValue(item);
                    return Unit.INSTANCE;
                }
                case 13: {
                    FloatSource floatSource = (FloatSource) this.first;
                    List list = (List) this.second;
                    SyncItem lastItem = (SyncItem) CollectionsKt.lastOrNull((List) floatSource.snapshot().items);
                    // True when the last visible item's index is at least 24 below the list's end.
                    // For example, with 100 items, index 76 gives true and 75 gives false. With no
                    // visible items the index counts as 0, so any list of 24 or fewer items gives
                    // true.
                    return (lastItem != null ? lastItem.index : 0) >= list.size() - 24;
                }
                case 14:
                    ((Deferred) this.first).value = ((Action) this.second).invoke();
                    return Unit.INSTANCE;
                case 15: {
                    // Gets coordinates from the action, asks the node host for their position, and
                    // rounds the packed result before wrapping it.
                    long packed = PlayerUtils.roundPosition(
                            ((NodeHost) this.first).positionOf((LayoutCoordinates) ((Action) this.second).invoke()));
                    return new TextStyleHolder(packed);
                }
                case 16: {
                    StringResource stringResource = (StringResource) this.first;
                    ResourceEntry entry = (ResourceEntry) this.second;
                    stringResource.handler.handle(entry);
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    String text = textClassification.getText();
                    // The request code is the classified text's hashCode, or 0 when the text is
                    // null, so different texts usually get distinct PendingIntents.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            textClassification.getIntent(), 201326592);
                    // On SDK 34 and above the intent is sent with basic options that allow a
                    // background start, and a cancellation is only logged. Below that, a
                    // CanceledException leaves through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    SlotScope slotScope = (SlotScope) this.first;
                    Object target = this.second;
                    Composer composer = slotScope.composer;
                    SlotTable slotTable = composer.slotTable;
                    SlotReader reader = slotTable.openReader();
                    SlotLocation location = null;
                    try {
                        // Scans groups in order and tests each group's object key before its
                        // slots. A value matches when it is the target itself, or when it is a
                        // SlotWrapper that unwraps to the target. The first match ends the search,
                        // and a key match records a null slot.
                        search:
                        for (int group = 0; group < slotTable.groupsSize; group++) {
                            if (reader.hasObjectKey(group)) {
                                Object key = reader.groupObjectKey(group);
                                if (key == target
                                        || ((key instanceof SlotWrapper) ? ((SlotWrapper) key).unwrap() : null) == target) {
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotGroups.slotStart(groups, group);
                            int next = group + 1;
                            // The slot count is the next group's slot start, read from the fifth
                            // int of its five-int record, minus this group's start; the last group
                            // uses slotsSize as its end. For example, a start of 10 and a next
                            // start of 14 give 4 slots.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(group, slot);
                                if (value == target
                                        || ((value instanceof SlotWrapper) ? ((SlotWrapper) value).unwrap() : null) == target) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even when the scan throws, before a second reader
                        // is opened for the path.
                        reader.close();
                    }
                    List list;
                    // When the target is found, the result is the path to it followed by the
                    // composer's extra entries; otherwise it is an empty list. Either way the
                    // result carries the composer's source-info setting.
                    if (location != null) {
                        int group = location.group;
                        Integer slot = location.slot;
                        SlotReader pathReader = slotTable.openReader();
                        ArrayList path;
                        try {
                            path = StringResources.collectPath(pathReader, group, slot);
                        } finally {
                            pathReader.close();
                        }
                        list = CollectionsKt.plus(path, composer.extraEntries());
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    boolean sourceInfoEnabled = composer.sourceInfoEnabled;
                    return new SlotListResult(list, sourceInfoEnabled);
                }
                case 19:
                    ((ListMapper) this.first).submit((Comparable) this.second);
                    return Unit.INSTANCE;
                case 20: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    SuspendLambda block = (SuspendLambda) this.second;
                    // Wraps the suspend block in a SyncCoroutine and launches it in the captured
                    // scope.
                    CoroutineBuilders.launch(coroutineScope, null, new SyncCoroutine(null, (Function1) block), 1);
                    return Unit.INSTANCE;
                }
                case 21: {
                    LayoutHolder layoutHolder = (LayoutHolder) this.first;
                    // The high 32 bits of maxDistance are used as a width below, and a zero size
                    // turns off the distance check.
                    long maxDistance = ((PackedSize) ((MutableValue) this.second).getValue()).packed;
                    Position dragPosition = layoutHolder.dragPosition();
                    long packed;
                    // Resolves a point for the dragged handle: x is the drag x clamped to the
                    // horizontal extent of the handle's line, and y is that line's vertical
                    // center. Any missing piece gives the unspecified position: drag position,
                    // non-empty text, dragged handle, state, layout result or full text.
                    resolve: {
                        if (dragPosition != null) {
                            long rawPosition = dragPosition.packed;
                            StyledText displayedText = layoutHolder.displayedText();
                            if (displayedText != null && displayedText.text.length() != 0) {
                                HandleKind handle = (HandleKind) layoutHolder.draggingHandle.getValue();
                                if (handle != null) {
                                    long selectionBits;
                                    switch (handle) {
                                        case CURSOR:
                                        case SELECTION_START:
                                            // CURSOR and SELECTION_START read the high 32 bits of
                                            // the packed selection, and SELECTION_END reads the
                                            // low 32 bits.
                                            selectionBits = layoutHolder.value().selection >> 32;
                                            break;
                                        case SELECTION_END:
                                            selectionBits = layoutHolder.value().selection & 0xffffffffL;
                                            break;
                                        default:
                                            throw new ExhaustiveBranchError(0);
                                    }
                                    int offset = (int) selectionBits;
                                    TextFieldState state = layoutHolder.state;
                                    if (state != null) {
                                        TextLayoutState layoutState = state.layoutResult();
                                        if (layoutState != null) {
                                            TextFieldState currentState = layoutHolder.state;
                                            if (currentState != null) {
                                                StyledText fullText = currentState.delegate.text;
                                                if (fullText != null) {
                                                    // The handle offset is mapped through offsetMapping
                                                    // and clamped to the full text's length, so
                                                    // lineForOffset always gets an offset inside the
                                                    // text.
                                                    int textOffset = RangeUtils.clampInt(
                                                            layoutHolder.offsetMapping.mapOffset(offset), 0,
                                                            fullText.text.length());
                                                    // The high 32 bits of the text-space position are
                                                    // read as the float x.
                                                    float dragX = Float.intBitsToFloat(
                                                            (int) (layoutState.toTextPosition(rawPosition) >> 32));
                                                    TextLayout layout = layoutState.layout;
                                                    ParagraphSet paragraphs = layout.paragraphs;
                                                    int line = paragraphs.lineForOffset(textOffset);
                                                    float left = layout.lineLeft(line);
                                                    float right = layout.lineRight(line);
                                                    // The bounds are ordered with min and max because
                                                    // lineLeft can exceed lineRight. For example, left
                                                    // 120 and right 40 give [40, 120], so a drag x of
                                                    // 150 becomes 120.
                                                    float x = RangeUtils.clampFloat(dragX, Math.min(left, right),
                                                            Math.max(left, right));
                                                    // A drag more than half the width away from the
                                                    // clamped x is rejected. With a width of 100, x 120
                                                    // and drag 171, the gap of 51 exceeds 50, so the
                                                    // unspecified position is used.
                                                    if (PackedSize.equal(maxDistance, 0L)
                                                            || !(Math.abs(dragX - x) > (int) (maxDistance >> 32) / 2)) {
                                                        float top = paragraphs.lineTop(line);
                                                        // With top 20 and bottom 60 the center is 20 / 2...
                                                        // (60 - 20) / 2 + 20 = 40.
                                                        float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                        // Packs x into the high 32 bits and y into the low
                                                        // 32 bits.
                                                        packed = (long) Float.floatToRawIntBits(x) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                        break resolve;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Unspecified position.
                        packed = 9205357640488583168L;
                    }
                    return new Position(packed);
                }
                case 22: {
                    OutlineNode outlineNode = (OutlineNode) this.first;
                    DrawScope drawScope = (DrawScope) this.second;
                    // Rebuilds the outline from the draw scope's current size and layout direction
                    // each time this runs.
                    outlineNode.outline = outlineNode.outlineFactory.create(drawScope.drawContext.size(),
                            drawScope.getLayoutDirection(), drawScope);
                    return Unit.INSTANCE;
                }
                case 23:
                    ((Deferred) this.first).value = DrawUtils.currentValueOf((ScopedNode) this.second, NodeKeys.defaultKey);
                    return Unit.INSTANCE;
                case 24: {
                    ScrollNode scrollNode = (ScrollNode) this.second;
                    ScaleInfo scale = DrawUtils.requireLayoutNode(scrollNode).scale;
                    scrollNode.horizontalState.currentValue();
                    int vertical = scrollNode.verticalState.currentValue();
                    // Scales the vertical value by 0.33333334 and rounds it, so 30 gives 10.
                    return Rounding.round(0.33333334F * vertical);
                }
                case 25: {
                    RefCounter refCounter = (RefCounter) this.first;
                    ScopeHandle scopeHandle = (ScopeHandle) this.second;
                    // The scope is invalidated only when the reference count has dropped to zero.
                    if (((AtomicCount) refCounter.count).get() == 0) {
                        scopeHandle.invalidate();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    HashSetStorage storage = (HashSetStorage) this.first;
                    ChangeRecorder recorder = (ChangeRecorder) this.second;
                    // Walks the set's metadata one long at a time. Each long holds eight control
                    // bytes, and a byte below 128 marks a filled slot whose element sits at index
                    // * 8 + slot.
                    Object[] elements = storage.elements;
                    long[] metadata = storage.metadata;
                    // A metadata array shorter than two longs records nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Skips metadata words whose slots are all empty.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Words before lastIndex scan all 8 bytes, and the word at
                                // lastIndex scans 7 bytes and then ends the loop. For example, a
                                // length of 3 gives lastIndex 1, so word 0 scans 8 and word 1
                                // scans 7.
                                int slots = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        recorder.record(elements[(index << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ChannelEntity channelEntity = (ChannelEntity) this.first;
                    ((MutableValue) this.second).setValue(channelEntity);
                    return Unit.INSTANCE;
                }
                case 28: {
                    Context context = (Context) this.first;
                    String input = (String) this.second;
                    String trimmed = StringUtils.trimText(input).toString();
                    Uri uri;
                    if (!LongParser.startsWithIgnoreCase(trimmed, "http://", true)
                            && !LongParser.startsWithIgnoreCase(trimmed, "https://", true)) {
                        // A bare value is treated as a video id.
                        Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]{6,}$");
                        if (!pattern.matcher(trimmed).matches()) {
                            return Unit.INSTANCE;
                        }
                        uri = Uri.parse("https://www.youtube.com/watch?v=".concat(trimmed));
                    } else {
                        uri = Uri.parse(trimmed);
                    }
                    try {
                        Context baseContext;
                        // Unwraps ContextWrappers until an Activity or a non-wrapper is reached.
                        // It also stops at a wrapper whose base is itself, which would otherwise
                        // loop forever.
                        for (; context instanceof ContextWrapper && !(context instanceof Activity); context = baseContext) {
                            baseContext = ((ContextWrapper) context).getBaseContext();
                            if (baseContext == context) {
                                break;
                            }
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // An extra flag is added only when no Activity was found to start from.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context.startActivity(intent);
                    } catch (Throwable th) {
                        CoroutineUtils.logThrowable(th);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Function2 callback = (Function2) this.first;
                    PlaybackProgressEntity progress = (PlaybackProgressEntity) this.second;
                    // Passes the saved position, or 0 when there is no progress, together with
                    // false.
                    callback.invoke(progress != null ? progress.positionMs : 0L, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind 1, which trims the store's back stack at the given entry.
     */
    public DispatchAction(BackStackStore backStackStore, BackStackEntry backStackEntry, boolean flag) {
        this.kind = 1;
        this.first = backStackStore;
        this.second = backStackEntry;
    }

    /**
     * Fixes kind 8, which opens a span's link through the opener.
     */
    public DispatchAction(TextPipeline pipeline, TextSpan span, LinkOpener opener) {
        this.kind = 8;
        this.first = span;
        this.second = opener;
    }

    public DispatchAction(CoroutineScope coroutineScope, Function1 block) {
        this.kind = 20;
        this.first = coroutineScope;
        // The cast happens here, so a block that is not a SuspendLambda fails at construction
        // rather than when invoked.
        this.second = (SuspendLambda) block;
    }

    // Rethrows checked exceptions, such as PendingIntent.CanceledException, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause.
        throw (T) thrown;
    }
}
