/*
 * One Lambda1 serving several view and layout callbacks, where kind selects the branch and first,
 * second and index are cast to what that branch needs. Kind 0 tracks list focus like the grid
 * callback and also sets FocusedNodeState, and kinds 1 and 2 place a DrawItem offset by scroll.
 * Kind 3 prunes stale tracked objects from a ComposeNode, and kind 4 registers a FocusHandle in a
 * map and returns a MapEntryRemover. Kind 5 configures a PlayerView for a Media3 session, and any
 * other kind mirrors focus into a StateCell and reports the index.
 */
package app.focus;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.catalog.ImageCacheKt;
import app.catalog.ScrollBinding;
import app.catalog.ScrollInfo;
import app.catalog.SeriesTitleRow;
import app.epg.ChannelFlows;
import app.collections.ObjectBag;
import app.collections.TrackedObjects;
import app.functions.Lambda1;
import app.input.FocusEvent;
import app.input.FocusHandle;
import app.lazylist.ListScrollState;
import app.log.DebugLog;
import app.motion.ScrollAxis;
import app.placement.CanvasDrawer;
import app.placement.DrawItem;
import playback.HandoffSnapshot;
import playback.Media3PlaybackSession;
import app.player.MapEntryRemover;
import app.runtime.Checks;
import app.scrolling.ListController;
import app.state.ChannelCategoryMembershipEntity;
import app.state.ComposeNode;
import app.state.ComposeScopeUpdate;
import app.state.ComposeSlot;
import app.state.StateCell;
import app.strings.StringBuilders;
import app.text.BuilderUtil;
import app.textlayout.TextTransform;
import app.ui.resources.Done;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewActionFunction implements Lambda1 {
    /**
     * Values 0 to 5 pick a branch in call and anything else takes the default. first and second
     * must hold the types that branch casts to, or call throws ClassCastException.
     */
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    public ViewActionFunction(int index, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.index = index;
        this.first = obj;
        this.second = obj2;
    }

    public ViewActionFunction(ScrollBinding scrollBinding, DrawItem drawItem, int i) {
        this.kind = 1;
        this.first = scrollBinding;
        this.second = drawItem;
        this.index = i;
    }

    /**
     * Builds the same state as the first constructor but takes first before index; the
     * ScrollBinding constructor always builds kind 1.
     */
    public ViewActionFunction(Object obj, int index, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.index = index;
        this.second = obj2;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                int focusIndex = this.index;
                String tag = (String) this.first;
                ListScrollState listScrollState = (ListScrollState) this.second;
                FocusEvent focusEvent = (FocusEvent) obj;
                if (focusEvent.isFocused()) {
                    FocusStats focusStats = FocusStatsHolder.stats;
                    focusStats.focusMoves++;
                    focusStats.lastFocusIndex = focusIndex;
                    focusStats.lastFocusTag = tag;
                    // Only the CATEGORY and CHANNEL tags update FocusedNodeState. Other tags still
                    // count in FocusStats and KeyPerfTrace.
                    if (tag.equals("CATEGORY")) {
                        AtomicReference atomicReference = FocusedNodeState.focused;
                        FocusedNodeState.setFocusedNode(FocusNodeType.CATEGORY, focusIndex);
                    } else if (tag.equals("CHANNEL")) {
                        AtomicReference atomicReference = FocusedNodeState.focused;
                        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, focusIndex);
                    }
                    KeyPerfTrace.recordKeyEvidenceFinal(tag, focusIndex);
                    int firstVisible = listScrollState.position.index.getIntValue();
                    int firstOffset = listScrollState.position.offset.getIntValue();
                    int previousFirstVisible = focusStats.lastFirstVisible;
                    // A move needs a stored previous first visible index plus either a changed
                    // index or an offset change above 2. Example: 5@10 to 5@13 counts, while 5@12
                    // does not.
                    boolean viewportMoved = previousFirstVisible >= 0 && (firstVisible != previousFirstVisible || Math.abs(firstOffset - focusStats.lastFirstOffset) > 2);
                    if (viewportMoved) {
                        focusStats.scrollEvents++;
                        KeyPerfTrace.scrollActions.incrementAndGet();
                    }
                    if (CatalogMode.current() != CatalogSnapshot.NATIVE && Log.isLoggable("Gartatix", Log.INFO) && !CatalogUiState.logsSuppressed.get()) {
                        List list = DebugLog.lines;
                        int focusMoves = focusStats.focusMoves;
                        int scrollEvents = focusStats.scrollEvents;
                        StringBuilder sb = StringBuilders.startTagged(focusIndex, "HOTFIX030F FOCUS tag=", tag, " index=", " firstVisible=");
                        BuilderUtil.appendPair(sb, firstVisible, "@", firstOffset, " viewportMoved=");
                        DebugLog.write(sb.append(viewportMoved).append(" FOCUS_MOVES=").append(focusMoves).append(" SCROLL_EVENTS=").append(scrollEvents).toString());
                    }
                    // Saved last, so the next focus event from any list or the grid compares
                    // against this position.
                    focusStats.lastFirstVisible = firstVisible;
                    focusStats.lastFirstOffset = firstOffset;
                }
                return Done.INSTANCE;
            }
            case 1: {
                ScrollBinding scrollBinding = (ScrollBinding) this.first;
                DrawItem drawItem = (DrawItem) this.second;
                int i = this.index;
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                int i3 = scrollBinding.cursorOffset;
                ScrollInfo scrollInfo = scrollBinding.scrollInfo;
                TextTransform textTransform = scrollBinding.transform;
                SeriesTitleRow seriesTitleRow = (SeriesTitleRow) scrollBinding.layoutResult.read();
                // Feeds scrollInfo the cursor rectangle built from cursorOffset, the transform,
                // the current layout value or null, and the item width, along with index and the
                // item height.
                scrollInfo.update(ScrollAxis.Vertical, ImageCacheKt.cursorRect(canvasDrawer, i3, textTransform, seriesTitleRow != null ? seriesTitleRow.value : null, false, drawItem.width), i, drawItem.height);
                // The item sits at x 0 and is shifted by the negated, rounded scroll offset, so an
                // offset of 12.6 places it at y -13.
                CanvasDrawer.place(canvasDrawer, drawItem, 0, Math.round(-scrollInfo.offset.getFloatValue()));
                return Done.INSTANCE;
            }
            case 2: {
                ListController listController = (ListController) this.first;
                int i4 = this.index;
                DrawItem drawItem = (DrawItem) this.second;
                CanvasDrawer canvasDrawer2 = (CanvasDrawer) obj;
                int g = listController.scrollState.value.getIntValue();
                if (g < 0) {
                    g = 0;
                }
                // Scroll is clamped into 0..index and negated. Example: scroll 120 with index 100
                // gives -100, and scroll -5 gives 0.
                int i5 = -(g <= i4 ? g : i4);
                boolean reverseScrolling = listController.reverseScrolling;
                // Without reverseScrolling the shift goes to x and y stays 0; with it, the shift
                // goes to y and x stays 0.
                int i6 = reverseScrolling ? 0 : i5;
                int i7 = !reverseScrolling ? 0 : i5;
                canvasDrawer2.directPlacement = true;
                CanvasDrawer.placeWithLayer(canvasDrawer2, drawItem, i6, i7);
                canvasDrawer2.directPlacement = false;
                return Done.INSTANCE;
            }
            case 3: {
                ComposeScopeUpdate composeScopeUpdate = (ComposeScopeUpdate) this.first;
                int i7 = this.index;
                TrackedObjects trackedObjects = (TrackedObjects) this.second;
                ComposeSlot composeSlot = (ComposeSlot) obj;
                // Pruning runs only when the update's token equals index, its observed set is this
                // trackedObjects and the slot is a ComposeNode. Otherwise nothing changes.
                if (composeScopeUpdate.token == i7 && Checks.equal(trackedObjects, composeScopeUpdate.observed) && (composeSlot instanceof ComposeNode)) {
                    // Walk the occupied slots (metadata bytes below 0x80) and drop entries not seen in this token.
                    long[] jArr = trackedObjects.metadata;
                    // Groups 0 to length are scanned, each one long of eight metadata bytes. A
                    // metadata array of fewer than 2 longs skips the scan entirely.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i8 = 0;
                        while (true) {
                            long j = jArr[i8];
                            // The mask test lets a whole group be skipped at once, and only groups
                            // that pass are checked byte by byte.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i9 = 8;
                                // Eight bytes are read per group, but seven in the final group
                                // where i8 equals length; that shorter count also ends the outer
                                // loop.
                                int i10 = 8 - ((~(i8 - length)) >>> 31);
                                for (int i11 = 0; i11 < i10; i11++) {
                                    if ((j & 255) < 128) {
                                        // Slot index is the group times 8 plus the byte position,
                                        // so group 2, byte 3 is slot 19.
                                        int i12 = (i8 << 3) + i11;
                                        Object obj2 = trackedObjects.keys[i12];
                                        // An entry is stale when the token recorded for it differs
                                        // from the current token.
                                        boolean z3 = trackedObjects.values[i12] != i7;
                                        if (z3) {
                                            ComposeNode composeNode = (ComposeNode) composeSlot;
                                            ObjectBag objectBag = composeNode.scopeMap;
                                            ChannelFlows.detach(objectBag, obj2, composeScopeUpdate);
                                            // Membership entities also lose their invalidation
                                            // entry once the scope map no longer holds them. They
                                            // are also taken out of the update's removed bag when
                                            // one exists.
                                            if (obj2 instanceof ChannelCategoryMembershipEntity) {
                                                ChannelCategoryMembershipEntity channelCategoryMembershipEntity = (ChannelCategoryMembershipEntity) obj2;
                                                if (!objectBag.contains(channelCategoryMembershipEntity)) {
                                                    ChannelFlows.drop(composeNode.invalidations, channelCategoryMembershipEntity);
                                                }
                                                ObjectBag objectBag2 = composeScopeUpdate.removed;
                                                if (objectBag2 != null) {
                                                    objectBag2.remove(obj2);
                                                }
                                            }
                                        }
                                        if (z3) {
                                            // Removed only after detaching, so the key was still
                                            // available for the steps above.
                                            trackedObjects.removeAt(i12);
                                        }
                                    }
                                    // Moves the next metadata byte into the low eight bits.
                                    j >>= i9;
                                    i9 = 8;
                                }
                                if (i10 != 8) {
                                    break;
                                }
                            }
                            if (i8 == length) {
                                break;
                            }
                            i8++;
                        }
                    }
                }
                return Done.INSTANCE;
            }
            case 4: {
                Map map = (Map) this.first;
                int i13 = this.index;
                FocusHandle focusHandle = (FocusHandle) this.second;
                // put replaces any handle already stored under this index. The returned
                // MapEntryRemover gets the same map, key and handle.
                map.put(Integer.valueOf(i13), focusHandle);
                return new MapEntryRemover(map, i13, focusHandle, 0);
            }
            case 5: {
                int i = this.index;
                Media3PlaybackSession media3PlaybackSession = (Media3PlaybackSession) this.first;
                StateCell stateCell = (StateCell) this.second;
                PlayerView playerView = (PlayerView) obj;
                // index is used as the resize mode, and the view is kept from taking focus.
                playerView.setResizeMode(i);
                playerView.setFocusable(false);
                View subtitleView = playerView.getSubtitleView();
                // Visibility 0 is View.VISIBLE, so subtitles show whenever a subtitle view exists.
                if (subtitleView != null) {
                    subtitleView.setVisibility(0);
                }
                // Attaches only when the view has no player or a different one, so binding the
                // same session again is skipped.
                if (playerView.getPlayer() == null || playerView.getPlayer() != media3PlaybackSession.player) {
                    media3PlaybackSession.attach(playerView);
                }
                Bitmap bitmap = HandoffSnapshot.snapshot;
                Bitmap bitmap2 = HandoffSnapshot.snapshot;
                // The handoff bitmap is copied into the cell only if it exists, the cell is still
                // empty and the session has no first frame yet.
                if (bitmap2 != null && ((Bitmap) stateCell.getValue()) == null && !media3PlaybackSession.hasFirstFrame()) {
                    stateCell.setValue(bitmap2);
                }
                return Done.INSTANCE;
            }
            default: {
                int i = this.index;
                Lambda1 callback = (Lambda1) this.first;
                StateCell stateCell = (StateCell) this.second;
                FocusEvent focusEvent2 = (FocusEvent) obj;
                // The cell follows every focus change, gained or lost. The callback runs only on
                // gaining focus and only for an index of 0 or above.
                stateCell.setValue(Boolean.valueOf(focusEvent2.isFocused()));
                if (focusEvent2.isFocused() && i >= 0) {
                    callback.call(Integer.valueOf(i));
                }
                return Done.INSTANCE;
            }
        }
    }
}
