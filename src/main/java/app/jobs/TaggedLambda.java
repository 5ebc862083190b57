/*
 * Bundles many unrelated one-argument callbacks into one Callback class. The kind number picks a
 * branch of invoke, and the slots first, second and third hold whatever that branch captured, so
 * their types change from kind to kind. Callers build an instance with one of the three
 * constructors and later call invoke with the argument type that branch expects. Every branch
 * casts both the argument and the slots, so a kind paired with the wrong payload fails with
 * ClassCastException only at call time. Most branches return UnitValue.INSTANCE, while kinds 0, 1,
 * 5 and 9 return objects of their own.
 */
package app.jobs;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.ActionLambda;

import app.player.CatalogViewModel;
import app.player.ListItemContent;

import collection.ListenerQueue;
import collection.ObjectMap;

import composer.ComposableBlock;

import contextmenu.ActionModeMenu;
import contextmenu.DividerEntry;
import contextmenu.MenuEntry;
import contextmenu.MenuHost;
import contextmenu.MenuIds;
import contextmenu.StringResource;
import contextmenu.TextClassifierItem;

import app.ui.resources.CoroutineUtils;
import core.ListUtils;
import core.UnitValue;

import coroutines.ExhaustiveBranchError;
import coroutines.FlowCollectorImpl;
import coroutines.TaskScope;

import app.db.AppPreferences;
import app.db.ChannelEntity;

import dialogs.ConfigAction;
import dialogs.DialogRouter;

import draw.Defaults;
import draw.DrawingScope;
import draw.TextShadow;

import editing.ActionBackoff;
import editing.ActionPermit;
import editing.EditActionLambda;
import editing.EditingBuffer;
import editing.LayoutHolder;

import androidx.compose.ui.text.input.EditProcessor;

import app.ui.runtime.MultiLambda;

import focus.ColorScheme;
import focus.FocusPropertiesHolder;

import functions.Callback;

import geometry.Bounds;

import graphics.ColorPaint;
import app.compose.graphics.ColorUtils;
import graphics.DrawCanvas;
import graphics.MovieRow;
import app.compose.graphics.PaintHolder;

import icons.IconPainter;

import input.FocusKey;
import input.MeasureParams;
import input.ReadOnlyMarker;
import input.ScopeBinding;
import input.TextCommit;

import internal.Checks;
import internal.DeferredResult;
import internal.FlagHolder;

import contextmenu.DispatchAction;
import contextmenu.DispatchLambda;

import lazy.ItemListScope;

import app.parental.IndexedItemAction;

import media.ItemKeyFactory;

import menu.ContextMenuBuilder;
import menu.MenuItemSpec;

import navigation.AppNavigator;
import app.lazy.prefetch.BackStackEntry;

import editing.DispatchFunction;

import player.PlayerImpl;

import pointer.Measurable;

import render.BitmapRenderable;
import render.EmptyRenderable;
import app.painter.Renderable;
import render.ShapeRenderable;
import render.VectorRenderable;

import runtime.ComposeCallback;
import runtime.MutableValue;
import runtime.ValueState;

import saveable.MapValue;
import saveable.MapWrapper;

import scroll.DecayCalculator;
import scroll.FlingController;
import scroll.FlingHolder;
import app.motion.FlingState;

import selection.EditController;
import selection.SelectionCallback;

import snapshots.ChannelQueries;

import app.config.ActionTracker;

import style.ForegroundStyle;
import style.ParagraphStyle;
import style.UnspecifiedBrush;

import textfield.ChannelSource;
import textfield.CompletionListener;
import app.catalog.ComposeState;
import textfield.ItemClickLambda;
import textfield.KeyFactory2;
import textfield.SeriesTitleRow;
import textfield.TextMenuItem;

import app.mapping.AnnotatedRange;
import app.mapping.FormatText;
import app.mapping.LayoutLines;
import app.mapping.LineMetrics;
import app.mapping.LineSource;
import app.mapping.ParagraphSpan;
import app.mapping.SpanRange;

import textmenu.TextMenuScope;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * All four fields are final and set once by a constructor, so an instance always runs the same
 * branch over the same captured objects.
 */
public final class TaggedLambda implements Callback {
    // Selects which of the bundled lambdas runs.
    public final int kind;
    /**
     * The slots have no fixed meaning. Each case of invoke names and casts them itself, and the
     * constructor used decides which argument lands in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores its arguments in order with no checks. Here the kind number comes last, unlike the
     * fling constructor, which fixes the kind itself.
     */
    public TaggedLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The argument type also depends on kind: an effect scope, list scope, focus key, draw scope,
     * annotated range, edit-command list, editing buffer, renderable, menu builder, measurable,
     * menu scope, scroll delta, focus-properties scope, language tag or channel. The result is
     * UnitValue.INSTANCE unless a case returns earlier.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: when a player item is present, a ViewCallback built from the callback
                // and the root view is added to the player's listener list. A RunnableTask holding
                // that same listener and the item is returned to the effect scope.
                ComposeCallback effectScope = (ComposeCallback) obj;
                Checks.checkParameter("$this$DisposableEffect", effectScope);
                ItemKeyFactory item = (ItemKeyFactory) this.first;
                final Callback callback = (Callback) this.second;
                final View root = (View) this.third;
                // With a null item nothing is registered and the task holds a null listener. A
                // non-null item must really be a PlayerImpl, because the listeners field is
                // reached through that cast.
                ViewCallback viewListener = item != null ? new ViewCallback(callback, root) : null;
                if (item != null) {
                    ((PlayerImpl) item).listeners.add(viewListener);
                }
                return new RunnableTask(0, viewListener, item);
            case 1:
                // Kind 1: adds the back-stack entry to the channel queries at once. It then
                // returns a ConfigAction with tag 0, built from the router, the entry and the
                // queries, which the effect scope keeps as its result.
                ComposeCallback effectScope2 = (ComposeCallback) obj;
                ChannelQueries channelQueries = (ChannelQueries) this.first;
                BackStackEntry backStackEntry = (BackStackEntry) this.second;
                final DialogRouter dialogRouter = (DialogRouter) this.third;
                channelQueries.add(backStackEntry);
                return new ConfigAction(dialogRouter, backStackEntry, channelQueries, 0);
            case 2:
                // Kind 2: declares one lazy-row item per list element, using the size read once
                // here. Keys come from IndexedItemAction over the list, passed next to a null
                // argument. Each item's content is ListItemContent over the list and both mutable
                // states, wrapped in a composable block.
                ItemListScope lazyListScope = (ItemListScope) obj;
                Checks.checkParameter("$this$LazyRow", lazyListScope);
                List list = (List) this.first;
                MutableValue mutableState = (MutableValue) this.second;
                MutableValue mutableState2 = (MutableValue) this.third;
                int size = list.size();
                IndexedItemAction indexedItemAction = new IndexedItemAction(0, list);
                ListItemContent listItemContent = new ListItemContent(list, mutableState, mutableState2, 3);
                lazyListScope.items(size, null, indexedItemAction, new ComposableBlock(802480018, true, listItemContent));
                break;
            case 3:
                // Kind 3: stores the new focus key, then copies its text into mutableState4. It
                // calls function1 with the text only when that text differs from what
                // mutableState4 held before.
                FocusKey focusKey = (FocusKey) obj;
                MutableValue mutableState3 = (MutableValue) this.first;
                final Callback function1 = (Callback) this.second;
                MutableValue mutableState4 = (MutableValue) this.third;
                mutableState3.setValue(focusKey);
                // The comparison must read mutableState4 before the setValue below overwrites it,
                // or old and new text would always match and the callback would never fire.
                // Example: stored "ab" and incoming "abc" calls function1 with "abc", while a
                // caret move that keeps "ab" calls nothing.
                final boolean sameText = Checks.areEqual((String) mutableState4.getValue(), focusKey.source.text);
                LineSource lineSource = focusKey.source;
                mutableState4.setValue(lineSource.text);
                if (!sameText) {
                    function1.invoke(lineSource.text);
                }
                break;
            case 4:
                ComposeState composeState = (ComposeState) this.first;
                FocusKey focusKey2 = (FocusKey) this.second;
                MeasureParams measureParams = (MeasureParams) this.third;
                // Kind 4: draws a text field onto the draw scope's canvas, first at most one
                // highlight path and then the laid-out text. It does nothing at all when
                // composeState has no layout.
                DrawingScope drawScope = (DrawingScope) obj;
                final SeriesTitleRow layoutRow = composeState.findLayout();
                if (layoutRow != null) {
                    final DrawCanvas canvas = drawScope.drawContext().canvas();
                    long j = ((FormatText) composeState.startRange.getValue()).packed;
                    long j2 = ((FormatText) composeState.endRange.getValue()).packed;
                    final LayoutLines layout = layoutRow.layout;
                    final ParagraphSpan paragraphSpan = layout.paragraph;
                    final LineMetrics lineMetrics = layout.metrics;
                    final ColorPaint colorPaint = composeState.paint;
                    final long j3 = composeState.color;
                    // Highlight priority: a non-collapsed startRange wins and uses
                    // composeState.color. Otherwise a non-collapsed endRange uses the paragraph's
                    // text colour. Otherwise the focus key's own range uses composeState.color.
                    // Only the first non-collapsed range is drawn.
                    if (!FormatText.isCollapsed(j)) {
                        colorPaint.setColor(j3);
                        // Offsets pass through measureParams.mapOffset before the path is built,
                        // and a range whose mapped ends coincide draws nothing. For example, text
                        // offsets 2..5 that both map to 4 skip drawPath.
                        int start = measureParams.mapOffset(FormatText.minOf(j));
                        int end = measureParams.mapOffset(FormatText.maxOf(j));
                        if (start != end) {
                            canvas.drawPath(layout.selectionPath(start, end), colorPaint);
                        }
                    } else if (!FormatText.isCollapsed(j2)) {
                        long textColor = paragraphSpan.source.color();
                        ColorUtils boxedColor = new ColorUtils(textColor);
                        // A text colour equal to 16 is treated as absent, so the highlight is
                        // based on ColorUtils.Unspecified instead of that value.
                        if (textColor == 16L) {
                            boxedColor = null;
                        }
                        // The highlight keeps the chosen colour but scales its alpha. A colour
                        // with alpha 1.0 gives a highlight alpha of 0.2, and alpha 0.5 gives 0.1.
                        long j4 = boxedColor != null ? boxedColor.value : ColorUtils.Unspecified;
                        // Highlight at a fifth of the text colour's alpha.
                        colorPaint.setColor(ColorUtils.withAlpha(j4, ColorUtils.alpha(j4) * 0.2f));
                        int start2 = measureParams.mapOffset(FormatText.minOf(j2));
                        int end2 = measureParams.mapOffset(FormatText.maxOf(j2));
                        if (start2 != end2) {
                            canvas.drawPath(layout.selectionPath(start2, end2), colorPaint);
                        }
                    } else if (!FormatText.isCollapsed(focusKey2.range)) {
                        colorPaint.setColor(j3);
                        long j5 = focusKey2.range;
                        int start3 = measureParams.mapOffset(FormatText.minOf(j5));
                        int end3 = measureParams.mapOffset(FormatText.maxOf(j5));
                        if (start3 != end3) {
                            canvas.drawPath(layout.selectionPath(start3, end3), colorPaint);
                        }
                    }
                    // layout.size packs two ints: the high 32 bits are compared with
                    // lineMetrics.width and the low 32 bits with lineMetrics.height. For example,
                    // (300 << 32) | 40 splits into 300 and 40 through the shift and the
                    // 4294967295L mask.
                    final long j6 = layout.size;
                    // Clipping is needed when the layout box is narrower or shorter than the line
                    // metrics, or when the metrics report clipping. For example, a 300-wide box
                    // over 320-wide metrics clips. z2 then leaves paragraph kind 3 unclipped.
                    boolean z = ((int) (j6 >> 32)) < lineMetrics.width || lineMetrics.clipped || ((int) (j6 & 4294967295L)) < lineMetrics.height;
                    final boolean z2 = z && paragraphSpan.kind != 3;
                    if (z2) {
                        // The clip rectangle starts at packed offset 0 and ends at the size
                        // converted to floats. Each int half becomes a float, and its raw bits are
                        // packed back into the high and low halves, so 300 by 40 becomes the float
                        // pair 300.0f and 40.0f.
                        final Bounds bounds = CoroutineUtils.bounds(0L, (((long) Float.floatToRawIntBits((int) (j6 >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (j6 & 4294967295L))) & 4294967295L));
                        // This save pairs with exactly one restore, either in the catch before
                        // rethrowing or after the try. That way a throw while painting does not
                        // leave the clip in place on the canvas.
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                    }
                    final SpanRange spanRange = paragraphSpan.source.span;
                    final ParagraphStyle paragraphStyle = spanRange.paragraphStyle;
                    final ForegroundStyle foreground = spanRange.foreground;
                    // A missing paragraph style, decoration or shadow falls back to
                    // ParagraphStyle.DEFAULT, MovieRow.None or Defaults.Shadow, so the paint calls
                    // below receive non-null values for these.
                    final ParagraphStyle paragraphStyle2 = paragraphStyle == null ? ParagraphStyle.DEFAULT : paragraphStyle;
                    final MovieRow movieRow = spanRange.decoration;
                    final MovieRow movieRow2 = movieRow == null ? MovieRow.None : movieRow;
                    final TextShadow textShadow = spanRange.shadow;
                    final TextShadow textShadow2 = textShadow == null ? Defaults.Shadow : textShadow;
                    try {
                        // If the foreground yields a shader, the text paints with that brush at
                        // the foreground's alpha, or at 1.0 for the unspecified brush. Otherwise
                        // it paints with the foreground colour, or with ColorUtils.Unspecified for
                        // the unspecified brush.
                        final PaintHolder shader = foreground.shader();
                        UnspecifiedBrush unspecifiedBrush = UnspecifiedBrush.INSTANCE;
                        if (shader != null) {
                            LineMetrics.paintWithBrush(lineMetrics, canvas, shader, foreground != unspecifiedBrush ? foreground.alpha() : 1.0f, movieRow2, paragraphStyle2, textShadow2);
                        } else {
                            long drawColor = foreground != unspecifiedBrush ? foreground.color() : ColorUtils.Unspecified;
                            LineMetrics.paintWithColor(lineMetrics, canvas, drawColor, movieRow2, paragraphStyle2, textShadow2);
                        }
                    } catch (Throwable th) {
                        if (z2) {
                            canvas.restore();
                        }
                        throw th;
                    }
                    if (z2) {
                        canvas.restore();
                    }
                }
                break;
            case 5:
                // Kind 5: maps annotated ranges one at a time, with flagHolder carrying state
                // between calls, so it must see the ranges in order. Suppose the previous range
                // equalled annotatedRange2 and this one is a span with the same start and end.
                // Then it is replaced by a range holding spanRange2, or a fresh SpanRange of zero
                // and null arguments when spanRange2 is null.
                AnnotatedRange annotatedRange = (AnnotatedRange) obj;
                FlagHolder flagHolder = (FlagHolder) this.first;
                AnnotatedRange annotatedRange2 = (AnnotatedRange) this.second;
                SpanRange spanRange2 = (SpanRange) this.third;
                AnnotatedRange result = annotatedRange;
                if (flagHolder.value) {
                    Object obj2 = annotatedRange.item;
                    int i = annotatedRange.end;
                    int i2 = annotatedRange.start;
                    if ((obj2 instanceof SpanRange) && i2 == annotatedRange2.start && i == annotatedRange2.end) {
                        result = new AnnotatedRange(i2, i, spanRange2 == null ? new SpanRange(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : spanRange2);
                    }
                }
                // The flag is updated after the decision, so it describes this range for the next
                // call. Example: for [A, B], where A equals annotatedRange2 and B is a span over
                // the same bounds, A passes through and sets the flag, and then B is replaced.
                flagHolder.value = annotatedRange2.equals(annotatedRange);
                return result;
            case 6:
                // Kind 6: applies the edit-command list through the processor to get a new field
                // value. It hands that value to the binding if the deferred result already holds
                // one, then passes it to function12, so the binding sees the value before the
                // callback.
                List list2 = (List) obj;
                EditProcessor deviceSealWrapper = (EditProcessor) this.first;
                Callback function12 = (Callback) this.second;
                DeferredResult deferredResult = (DeferredResult) this.third;
                ScopeBinding scopeBinding = (ScopeBinding) deferredResult.value;
                androidx.compose.ui.text.input.TextFieldValue newValue = deviceSealWrapper.apply(list2);
                if (scopeBinding != null) {
                    scopeBinding.publish(null, newValue);
                }
                function12.invoke(newValue);
                break;
            case 7:
                // Kind 7: performs one editing command on the buffer, chosen by the ordinal of the
                // KeyFactory2 value. Ordinals 27 to 42 do caret moves like earlier ordinals and
                // then call notifyChange. Ordinals 12 and 48 do nothing, and any ordinal outside
                // 0..48 throws ExhaustiveBranchError.
                EditingBuffer editingBuffer = (EditingBuffer) obj;
                KeyFactory2 keyFactory2 = (KeyFactory2) this.first;
                ItemClickLambda itemClickLambda = (ItemClickLambda) this.second;
                FlagHolder flagHolder2 = (FlagHolder) this.third;
                switch (keyFactory2.ordinal()) {
                    case 0:
                        // Ordinal 0: a collapsed caret moves by collapseLeft. A selection
                        // collapses to its left edge instead, which is the lower offset for
                        // left-to-right text and the higher for right-to-left. Example: selection
                        // 3..8 in left-to-right text leaves the caret at 3. Empty text moves
                        // nothing, but permit.token is cleared either way.
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (FormatText.isCollapsed(editingBuffer.cursor)) {
                                editingBuffer.collapseLeft();
                            } else if (editingBuffer.isLtr()) {
                                int offset = FormatText.minOf(editingBuffer.cursor);
                                editingBuffer.setSelection(offset, offset);
                            } else {
                                int offset = FormatText.maxOf(editingBuffer.cursor);
                                editingBuffer.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 1:
                        // Ordinal 1 mirrors ordinal 0 toward the right. A caret uses
                        // collapseRight; a selection takes the higher offset for left-to-right
                        // text and the lower for right-to-left.
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (FormatText.isCollapsed(editingBuffer.cursor)) {
                                editingBuffer.collapseRight();
                            } else if (editingBuffer.isLtr()) {
                                int offset = FormatText.maxOf(editingBuffer.cursor);
                                editingBuffer.setSelection(offset, offset);
                            } else {
                                int offset = FormatText.minOf(editingBuffer.cursor);
                                editingBuffer.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 2:
                        // Ordinals 2 and 3 move by boundary in visual direction. For left-to-right
                        // text, 2 goes to previousBoundary and 3 to nextBoundary, and
                        // right-to-left text swaps them. A null boundary leaves the selection as
                        // it was.
                        ActionPermit actionPermit = editingBuffer.permit;
                        actionPermit.token = null;
                        String str = editingBuffer.text.text;
                        if (str.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                actionPermit.token = null;
                                if (str.length() > 0) {
                                    Number previous = editingBuffer.previousBoundary();
                                    if (previous != null) {
                                        int offset = previous.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                actionPermit.token = null;
                                if (str.length() > 0) {
                                    Number next = editingBuffer.nextBoundary();
                                    if (next != null) {
                                        int offset = next.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        ActionPermit actionPermit2 = editingBuffer.permit;
                        actionPermit2.token = null;
                        String str2 = editingBuffer.text.text;
                        if (str2.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                actionPermit2.token = null;
                                if (str2.length() > 0) {
                                    Number next = editingBuffer.nextBoundary();
                                    if (next != null) {
                                        int offset = next.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                actionPermit2.token = null;
                                if (str2.length() > 0) {
                                    Number previous = editingBuffer.previousBoundary();
                                    if (previous != null) {
                                        int offset = previous.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        // Ordinals 4 to 7 hand off straight to the buffer's word and character
                        // moves. They neither clear permit.token nor check for empty text.
                        editingBuffer.moveWordLeft();
                        break;
                    case 5:
                        editingBuffer.moveWordRight();
                        break;
                    case 6:
                        editingBuffer.moveForward();
                        break;
                    case 7:
                        editingBuffer.moveBackward();
                        break;
                    case 8:
                        // Ordinals 8 and 9 choose moveForward or moveBackward by direction. For
                        // left-to-right text, 8 goes forward and 9 backward; right-to-left
                        // reverses this.
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveForward();
                            } else {
                                editingBuffer.moveBackward();
                            }
                        }
                        break;
                    case 9:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveBackward();
                            } else {
                                editingBuffer.moveForward();
                            }
                        }
                        break;
                    case 10:
                        // Ordinals 10 and 11 move one line up or down through layout, and 13 and
                        // 14 move one row through selectionLayout. Each needs non-empty text and
                        // its layout, and otherwise does nothing.
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.layout != null) {
                            int offset = editingBuffer.moveLines(editingBuffer.layout, -1);
                            editingBuffer.setSelection(offset, offset);
                            break;
                        }
                        break;
                    case 11:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.layout != null) {
                            int offset = editingBuffer.moveLines(editingBuffer.layout, 1);
                            editingBuffer.setSelection(offset, offset);
                            break;
                        }
                        break;
                    case 12:
                    case 48:
                        break;
                    case 13:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.selectionLayout != null) {
                            int offset = editingBuffer.moveRows(editingBuffer.selectionLayout, -1);
                            editingBuffer.setSelection(offset, offset);
                            break;
                        }
                        break;
                    case 14:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.selectionLayout != null) {
                            int offset = editingBuffer.moveRows(editingBuffer.selectionLayout, 1);
                            editingBuffer.setSelection(offset, offset);
                            break;
                        }
                        break;
                    case 15:
                        // Ordinals 15 and 16 put the caret at offset 0 or at the text length. For
                        // example, "hello" gets a caret at 5 under ordinal 16.
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            editingBuffer.setSelection(0, 0);
                            break;
                        }
                        break;
                    case 16:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            int length = editingBuffer.text.text.length();
                            editingBuffer.setSelection(length, length);
                            break;
                        }
                        break;
                    case 17:
                        // Ordinals 17 to 19 act only on the popup, collapsing, expanding or
                        // dismissing it, and leave the buffer alone.
                        itemClickLambda.popup.collapse(false);
                        break;
                    case 18:
                        itemClickLambda.popup.expand();
                        break;
                    case 19:
                        itemClickLambda.popup.dismiss();
                        break;
                    case 20:
                        // Ordinals 20 to 25 ask the buffer for a command list with
                        // DispatchFunction tags 16 to 21 in that order. The list is dispatched
                        // only when the buffer returns one rather than null.
                        List listTransform = editingBuffer.transform(new DispatchFunction(16));
                        if (listTransform != null) {
                            itemClickLambda.dispatch(listTransform);
                            break;
                        }
                        break;
                    case 21:
                        List listTransform2 = editingBuffer.transform(new DispatchFunction(17));
                        if (listTransform2 != null) {
                            itemClickLambda.dispatch(listTransform2);
                            break;
                        }
                        break;
                    case 22:
                        List listTransform3 = editingBuffer.transform(new DispatchFunction(18));
                        if (listTransform3 != null) {
                            itemClickLambda.dispatch(listTransform3);
                            break;
                        }
                        break;
                    case 23:
                        List listTransform4 = editingBuffer.transform(new DispatchFunction(19));
                        if (listTransform4 != null) {
                            itemClickLambda.dispatch(listTransform4);
                            break;
                        }
                        break;
                    case 24:
                        List listTransform5 = editingBuffer.transform(new DispatchFunction(20));
                        if (listTransform5 != null) {
                            itemClickLambda.dispatch(listTransform5);
                            break;
                        }
                        break;
                    case 25:
                        List listTransform6 = editingBuffer.transform(new DispatchFunction(21));
                        if (listTransform6 != null) {
                            itemClickLambda.dispatch(listTransform6);
                            break;
                        }
                        break;
                    case 26:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            // Ordinal 26 selects from 0 to the text length, so a five-character
                            // text gets selection 0..5.
                            editingBuffer.setSelection(0, editingBuffer.text.text.length());
                            break;
                        }
                        break;
                    case 27:
                        // Ordinals 27 and 28 collapse with no caret-or-selection check and no
                        // direction check, then notify.
                        editingBuffer.collapseLeft();
                        editingBuffer.notifyChange();
                        break;
                    case 28:
                        editingBuffer.collapseRight();
                        editingBuffer.notifyChange();
                        break;
                    case 29:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.layout != null) {
                            // Ordinals 29 to 32 repeat 10, 11, 13 and 14 and then call
                            // notifyChange. The notify runs even when the move is skipped for
                            // empty text or a missing layout.
                            int offset = editingBuffer.moveLines(editingBuffer.layout, -1);
                            editingBuffer.setSelection(offset, offset);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 30:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.layout != null) {
                            int offset = editingBuffer.moveLines(editingBuffer.layout, 1);
                            editingBuffer.setSelection(offset, offset);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 31:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.selectionLayout != null) {
                            int offset = editingBuffer.moveRows(editingBuffer.selectionLayout, -1);
                            editingBuffer.setSelection(offset, offset);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 32:
                        if (editingBuffer.text.text.length() > 0 && editingBuffer.selectionLayout != null) {
                            int offset = editingBuffer.moveRows(editingBuffer.selectionLayout, 1);
                            editingBuffer.setSelection(offset, offset);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 33:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            // Ordinals 33 and 34 repeat 15 and 16 and then notify, again even for
                            // empty text.
                            editingBuffer.setSelection(0, 0);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 34:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            int length2 = editingBuffer.text.text.length();
                            editingBuffer.setSelection(length2, length2);
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 35:
                        ActionPermit actionPermit3 = editingBuffer.permit;
                        // Ordinal 35 repeats ordinal 3 and ordinal 36 repeats ordinal 2 before
                        // notifying, so 35 moves to nextBoundary in left-to-right text.
                        actionPermit3.token = null;
                        String str3 = editingBuffer.text.text;
                        if (str3.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                actionPermit3.token = null;
                                if (str3.length() > 0) {
                                    Number next = editingBuffer.nextBoundary();
                                    if (next != null) {
                                        int offset = next.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                actionPermit3.token = null;
                                if (str3.length() > 0) {
                                    Number previous = editingBuffer.previousBoundary();
                                    if (previous != null) {
                                        int offset = previous.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 36:
                        ActionPermit actionPermit4 = editingBuffer.permit;
                        actionPermit4.token = null;
                        String str4 = editingBuffer.text.text;
                        if (str4.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                actionPermit4.token = null;
                                if (str4.length() > 0) {
                                    Number previous = editingBuffer.previousBoundary();
                                    if (previous != null) {
                                        int offset = previous.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                actionPermit4.token = null;
                                if (str4.length() > 0) {
                                    Number next = editingBuffer.nextBoundary();
                                    if (next != null) {
                                        int offset = next.intValue();
                                        editingBuffer.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 37:
                        // Ordinals 37 to 42 repeat ordinals 4 to 9, each followed by notifyChange.
                        editingBuffer.moveWordLeft();
                        editingBuffer.notifyChange();
                        break;
                    case 38:
                        editingBuffer.moveWordRight();
                        editingBuffer.notifyChange();
                        break;
                    case 39:
                        editingBuffer.moveForward();
                        editingBuffer.notifyChange();
                        break;
                    case 40:
                        editingBuffer.moveBackward();
                        editingBuffer.notifyChange();
                        break;
                    case 41:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveForward();
                            } else {
                                editingBuffer.moveBackward();
                            }
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 42:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveBackward();
                            } else {
                                editingBuffer.moveForward();
                            }
                        }
                        editingBuffer.notifyChange();
                        break;
                    case 43:
                        editingBuffer.permit.token = null;
                        if (editingBuffer.text.text.length() > 0) {
                            // Ordinal 43 collapses to the low 32 bits of the packed cursor. A
                            // cursor packed as (2 << 32) | 7 ends as a caret at 7.
                            int selectionEnd = (int) (editingBuffer.cursor & 4294967295L);
                            editingBuffer.setSelection(selectionEnd, selectionEnd);
                            break;
                        }
                        break;
                    case 44:
                        // Ordinals 44 and 45: when multiLine is false, a single newline or tab
                        // commit is dispatched. When it is true, nothing is inserted and
                        // flagHolder2 is set instead: to the completion line's visibility for 44,
                        // and to false for 45.
                        if (!itemClickLambda.multiLine) {
                            itemClickLambda.dispatch(ListUtils.listOf(new TextCommit("\n", 1)));
                            break;
                        } else {
                            CompletionListener completion = itemClickLambda.host.completion;
                            flagHolder2.value = completion.state.lines.isVisible(itemClickLambda.lineIndex);
                            break;
                        }
                    case 45:
                        if (!itemClickLambda.multiLine) {
                            itemClickLambda.dispatch(ListUtils.listOf(new TextCommit("\t", 1)));
                            break;
                        } else {
                            flagHolder2.value = false;
                            break;
                        }
                    case 46: {
                        // Undo: record the current value, then step back one entry.
                        ChannelSource history = itemClickLambda.source;
                        // The snapshot is pushed before popping, so undo needs at least two undo
                        // entries after the push. The top moves to the redo stack, storedLength
                        // drops by its text length, and the entry below it is sent to the
                        // listener. Example: an undo stack of v3, v2, v1 becomes v2, v1, with v3
                        // on redo and v2 reported. With fewer than two entries nothing is popped
                        // and the listener is not called.
                        if (history != null) {
                            history.push(FocusKey.copy(editingBuffer.original, editingBuffer.text, editingBuffer.cursor, 4));
                        }
                        ChannelSource history2 = itemClickLambda.source;
                        if (history2 != null) {
                            ActionTracker undoTop = history2.undoStack;
                            ActionTracker previousEntry;
                            FocusKey restored;
                            if (undoTop != null && (previousEntry = (ActionTracker) undoTop.next) != null) {
                                history2.undoStack = previousEntry;
                                history2.storedLength -= ((FocusKey) undoTop.value).source.text.length();
                                FocusKey undone = (FocusKey) undoTop.value;
                                ActionTracker redoTop = history2.redoStack;
                                history2.redoStack = new ActionTracker(redoTop, undone);
                                restored = (FocusKey) previousEntry.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                itemClickLambda.listener.invoke(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // Redo: move the newest redo entry back onto the undo stack.
                        ChannelSource history = itemClickLambda.source;
                        if (history != null) {
                            // Redo takes no snapshot first. It pops the redo top, pushes it onto
                            // the undo stack, adds its text length to storedLength and reports it
                            // to the listener. An empty redo stack does nothing. Example: after
                            // undoing to v2, redo puts v3 back on the undo top and reports v3.
                            ActionTracker redoTop = history.redoStack;
                            FocusKey redone;
                            if (redoTop != null) {
                                history.redoStack = (ActionTracker) redoTop.next;
                                FocusKey entry = (FocusKey) redoTop.value;
                                ActionTracker undoTop = history.undoStack;
                                history.undoStack = new ActionTracker(undoTop, entry);
                                int storedLength = history.storedLength;
                                history.storedLength = entry.source.text.length() + storedLength;
                                redone = (FocusKey) redoTop.value;
                            } else {
                                redone = null;
                            }
                            if (redone != null) {
                                itemClickLambda.listener.invoke(redone);
                            }
                        }
                        break;
                    }
                    default:
                        throw new ExhaustiveBranchError(0);
                }
                break;
            case 8:
                // Kind 8: routes a renderable by its class. A bitmap goes to second, a vector to
                // first and a shape to third, and each is skipped if that callback is null. An
                // EmptyRenderable is ignored, and any other subtype throws ExhaustiveBranchError.
                Renderable renderable = (Renderable) obj;
                Callback function14 = (Callback) this.first;
                Callback function15 = (Callback) this.second;
                Callback function16 = (Callback) this.third;
                if (renderable instanceof BitmapRenderable) {
                    if (function15 != null) {
                        function15.invoke(renderable);
                    }
                } else if (renderable instanceof VectorRenderable) {
                    if (function14 != null) {
                        function14.invoke(renderable);
                    }
                } else if (renderable instanceof ShapeRenderable) {
                    if (function16 != null) {
                        function16.invoke(renderable);
                    }
                } else if (!(renderable instanceof EmptyRenderable)) {
                    throw new ExhaustiveBranchError(0);
                }
                break;
            case 9:
                // Kind 9: removes the key from entries, records it in the index and returns a
                // ConfigAction with tag 1 over the wrapper, key and value. A key already in the
                // index throws IllegalArgumentException naming it, so a key cannot be registered
                // again until it leaves the index.
                ComposeCallback effectScope3 = (ComposeCallback) obj;
                MapWrapper mapWrapper = (MapWrapper) this.first;
                Object obj3 = this.second;
                MapValue mapValue = (MapValue) this.third;
                ObjectMap objectMap = mapWrapper.index;
                if (!objectMap.containsKey(obj3)) {
                    mapWrapper.entries.remove(obj3);
                    objectMap.put(obj3, mapValue);
                    return new ConfigAction(mapWrapper, obj3, mapValue, 1);
                }
                throw new IllegalArgumentException(("Key " + obj3 + " was used multiple times ").toString());
            case 10:
                // Kind 10: turns each action-mode menu entry, in list order, into a context-menu
                // item. String resources become items with a label, an optional icon and a click
                // action tied to menuHost. Text-classifier entries become items only on API 28 and
                // later with a non-null context. Dividers become DIVIDER, and other entry kinds
                // are skipped.
                ContextMenuBuilder contextMenuBuilder = (ContextMenuBuilder) obj;
                ActionModeMenu actionModeMenu = (ActionModeMenu) this.first;
                Context context = (Context) this.second;
                MenuHost menuHost = (MenuHost) this.third;
                List items = actionModeMenu.items;
                int itemCount = items.size();
                for (int index = 0; index < itemCount; index++) {
                    MenuEntry menuEntry = (MenuEntry) items.get(index);
                    if (menuEntry instanceof StringResource) {
                        StringResource stringResource = (StringResource) menuEntry;
                        DispatchLambda dispatchLambda = new DispatchLambda(11, stringResource);
                        ComposableBlock composableLambda = null;
                        // With an icon resource of 0, no icon block is built and the item is added
                        // with a null icon.
                        if (stringResource.iconRes != 0) {
                            IconPainter iconPainter = new IconPainter(0, stringResource);
                            composableLambda = new ComposableBlock(-1930700965, true, iconPainter);
                        }
                        ContextMenuBuilder.addItem(contextMenuBuilder, dispatchLambda, composableLambda, new DispatchAction(16, stringResource, menuHost), 6);
                    } else if (menuEntry instanceof TextClassifierItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassifierItem textClassifierItem = (TextClassifierItem) menuEntry;
                            if (context != null) {
                                int actionIndex = textClassifierItem.index;
                                TextClassification textClassification = textClassifierItem.classification;
                                // A negative index stands for the whole classification, labelled
                                // through DispatchLambda tag 12 and using its icon when it has
                                // one. Otherwise the index picks one of its RemoteActions and must
                                // lie within the action list.
                                if (actionIndex < 0) {
                                    DispatchLambda dispatchLambda2 = new DispatchLambda(12, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    ComposableBlock iconBlock;
                                    if (icon != null) {
                                        IconPainter iconPainter2 = new IconPainter(1, icon);
                                        iconBlock = new ComposableBlock(-1123224187, true, iconPainter2);
                                    } else {
                                        iconBlock = null;
                                    }
                                    ContextMenuBuilder.addItem(contextMenuBuilder, dispatchLambda2, iconBlock, new DispatchAction(17, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The action at index 0 always gets an icon; later actions get
                                    // one only when shouldShowIcon returns true.
                                    boolean isPrimary = actionIndex == 0;
                                    DispatchLambda dispatchLambda3 = new DispatchLambda(13, remoteAction);
                                    ComposableBlock iconBlock2;
                                    if (!isPrimary && !remoteAction.shouldShowIcon()) {
                                        iconBlock2 = null;
                                    } else {
                                        IconPainter iconPainter3 = new IconPainter(2, remoteAction);
                                        iconBlock2 = new ComposableBlock(-1261173016, true, iconPainter3);
                                    }
                                    ContextMenuBuilder.addItem(contextMenuBuilder, dispatchLambda3, iconBlock2, new ActionLambda(17, remoteAction), 6);
                                }
                            }
                        }
                    } else if (menuEntry instanceof DividerEntry) {
                        contextMenuBuilder.items.add(MenuItemSpec.DIVIDER);
                    }
                }
                break;
            case 11:
                // Kind 11: on a pointer event, starts a selection from the current focus key at
                // the measurable's key, but only under the conditions below. When it does, the
                // measurable is released and flagHolder3 is set to true; otherwise neither
                // happens.
                EditController editController = (EditController) this.first;
                SelectionCallback selectionCallback = (SelectionCallback) this.second;
                FlagHolder flagHolder3 = (FlagHolder) this.third;
                Measurable measurable = (Measurable) obj;
                long key = measurable.key;
                LayoutHolder layoutHolder = (LayoutHolder) editController.holder;
                ComposeState composeState2;
                boolean handled;
                // The field must be focused, have non-empty text and have a compose state with a
                // layout. The checks short-circuit, so findLayout is never called on a null state.
                if (layoutHolder.isFocused() && layoutHolder.currentKey().source.text.length() != 0 && (composeState2 = layoutHolder.composeState) != null && composeState2.findLayout() != null) {
                    editController.requestFocus(layoutHolder.currentKey(), key, false, selectionCallback);
                    handled = true;
                } else {
                    handled = false;
                }
                if (handled) {
                    measurable.release();
                    flagHolder3.value = true;
                }
                break;
            case 12:
                // Kind 12: fills the text menu scope with a divider, then cut, copy, paste, select
                // all and, on API 26 and later, autofill, each only when its condition holds, then
                // a closing divider. listeners and listeners2 are the same entries queue, so every
                // addition lands in one list in this order.
                LayoutHolder layoutHolder2 = (LayoutHolder) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                Context context2 = (Context) this.third;
                TextMenuScope textMenuScope = (TextMenuScope) obj;
                ListenerQueue listeners = textMenuScope.entries;
                ListenerQueue listeners2 = textMenuScope.entries;
                DividerEntry dividerEntry = DividerEntry.DIVIDER;
                listeners.add(dividerEntry);
                // Cut needs a non-collapsed selection, canEdit, a transform that is not a
                // ReadOnlyMarker and an onValueChange handler. Copy drops only the canEdit check,
                // so a field that fails canEdit can still offer copy.
                boolean z4 = !FormatText.isCollapsed(layoutHolder2.currentKey().range) && layoutHolder2.canEdit() && !(layoutHolder2.transform instanceof ReadOnlyMarker) && layoutHolder2.onValueChange != null;
                // Each item's action is built even when the item is left out. An EditActionLambda
                // with tag 1, 2 or 3 is run through a DispatchAction on taskScope and wrapped in
                // MultiLambda tag 4.
                EditActionLambda editActionLambda = new EditActionLambda(layoutHolder2, null, 1);
                DispatchAction dispatchAction3 = new DispatchAction(taskScope, editActionLambda);
                Resources resources = context2.getResources();
                MultiLambda multiLambda = new MultiLambda(4, dispatchAction3, null);
                if (z4) {
                    String string = resources.getString(android.R.string.cut);
                    listeners2.add(new StringResource(MenuIds.CUT, string, android.R.attr.actionModeCutDrawable, multiLambda));
                }
                boolean z5 = !FormatText.isCollapsed(layoutHolder2.currentKey().range) && !(layoutHolder2.transform instanceof ReadOnlyMarker) && layoutHolder2.onValueChange != null;
                EditActionLambda editActionLambda2 = new EditActionLambda(layoutHolder2, null, 2);
                DispatchAction dispatchAction4 = new DispatchAction(taskScope, editActionLambda2);
                Resources resources2 = context2.getResources();
                MultiLambda multiLambda2 = new MultiLambda(4, dispatchAction4, null);
                if (z5) {
                    String string2 = resources2.getString(android.R.string.copy);
                    listeners2.add(new StringResource(MenuIds.COPY, string2, android.R.attr.actionModeCopyDrawable, multiLambda2));
                }
                // Paste needs canEdit, a true pasteAllowed value and an onValueChange handler, and
                // ignores the selection.
                boolean z6 = layoutHolder2.canEdit() && ((Boolean) layoutHolder2.pasteAllowed.getValue()).booleanValue() && layoutHolder2.onValueChange != null;
                EditActionLambda editActionLambda3 = new EditActionLambda(layoutHolder2, null, 3);
                DispatchAction dispatchAction5 = new DispatchAction(taskScope, editActionLambda3);
                Resources resources3 = context2.getResources();
                MultiLambda multiLambda3 = new MultiLambda(4, dispatchAction5, null);
                if (z6) {
                    String string3 = resources3.getString(android.R.string.paste);
                    listeners2.add(new StringResource(MenuIds.PASTE, string3, android.R.attr.actionModePasteDrawable, multiLambda3));
                }
                // Select all is offered unless the selection already spans the whole text.
                boolean z7 = FormatText.caretOf(layoutHolder2.currentKey().range) != layoutHolder2.currentKey().source.text.length();
                // Example: when caretOf gives 5 for a five-character text, select all is left out;
                // when it gives 2, it is offered. Its MultiLambda takes ActionBackoff tags 1 and
                // 0, while the other items pass null as the second action.
                ActionBackoff actionBackoff = new ActionBackoff(layoutHolder2, 0);
                ActionBackoff actionBackoff2 = new ActionBackoff(layoutHolder2, 1);
                Resources resources4 = context2.getResources();
                MultiLambda multiLambda4 = new MultiLambda(4, actionBackoff2, actionBackoff);
                if (z7) {
                    String string4 = resources4.getString(android.R.string.selectAll);
                    listeners2.add(new StringResource(MenuIds.SELECT_ALL, string4, android.R.attr.actionModeSelectAllDrawable, multiLambda4));
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    TextMenuItem autofillItem = TextMenuItem.Autofill;
                    // Autofill needs canEdit and a collapsed selection, the opposite selection
                    // state from cut and copy. Its id, title resource and icon come from
                    // TextMenuItem.Autofill.
                    boolean z8 = layoutHolder2.canEdit() && FormatText.isCollapsed(layoutHolder2.currentKey().range);
                    ActionBackoff actionBackoff3 = new ActionBackoff(layoutHolder2, 2);
                    Resources resources5 = context2.getResources();
                    MultiLambda multiLambda5 = new MultiLambda(4, actionBackoff3, null);
                    if (z8) {
                        Object itemId = autofillItem.id;
                        String string5 = resources5.getString(autofillItem.titleRes);
                        int iconRes = autofillItem.iconRes;
                        listeners2.add(new StringResource(itemId, string5, iconRes, multiLambda5));
                    }
                }
                listeners2.add(dividerEntry);
                break;
            case 13:
                Float f4 = (Float) obj;
                // Kind 13: checks whether a scroll step was fully consumed and cancels the
                // collector if not. The sign factor is +1 when reverse is set and -1 otherwise.
                // The delta is flipped by it and turned into a velocity and then a time through
                // the controller's decay. The consumed distance comes from the holder's decay
                // value at that time, flipped back.
                FlingController flingController = (FlingController) this.first;
                FlowCollectorImpl flowCollectorImpl = (FlowCollectorImpl) this.second;
                FlingHolder flingHolder = (FlingHolder) this.third;
                float delta = f4.floatValue();
                float f5 = flingController.reverse ? 1.0f : -1.0f;
                float f6 = delta * f5;
                DecayCalculator decayCalculator = flingController.decay;
                long time = decayCalculator.timeOf(decayCalculator.velocityOf(f6));
                DecayCalculator decayCalculator2 = flingHolder.decay;
                float consumed = decayCalculator.distanceAt(decayCalculator.timeOf(decayCalculator2.valueAt(decayCalculator2.startValue, time, 1))) * f5;
                // Example: a delta of 10 with reverse off becomes -10 internally. If the consumed
                // distance comes back as 6, then 6 < 10 and the collector is cancelled with a
                // message showing 6.0 and 10.0. Comparing absolute values makes the test hold for
                // either scroll direction.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // initCause(null) fixes the cause as null, so any later initCause call on this
                    // exception throws IllegalStateException.
                    cancellationException.initCause(null);
                    flowCollectorImpl.cancel(cancellationException);
                }
                break;
            case 14:
                // Kind 14: finds the selected channel's position in the list by internalId. It
                // sets the focus scheme stored in the map under that position, or
                // ColorScheme.DEFAULT when none is stored. With no selection or no match the index
                // stays -1, so the map is read with key -1.
                FocusPropertiesHolder focusPropertiesScope = (FocusPropertiesHolder) obj;
                Checks.checkParameter("$this$focusProperties", focusPropertiesScope);
                Map map = (Map) this.first;
                List<ChannelEntity> list3 = (List<ChannelEntity>) this.second;
                ValueState selectedState = (MutableValue) this.third;
                int selectedIndex = -1;
                int i5 = 0;
                // Example: channel ids 7, 9 and 12 with 9 selected stop the loop at index 1, and
                // map key 1 is then looked up as a boxed Integer.
                for (ChannelEntity channelEntity : list3) {
                    ChannelEntity selected = (ChannelEntity) selectedState.getValue();
                    if (selected != null && channelEntity.internalId == selected.internalId) {
                        selectedIndex = i5;
                        break;
                    }
                    i5++;
                }
                ColorScheme scheme = (ColorScheme) map.get(selectedIndex);
                focusPropertiesScope.setScheme(scheme == null ? ColorScheme.DEFAULT : scheme);
                break;
            case 15:
                // Kind 15 forwards the tag to saveLanguageTag, which returns its own UnitValue;
                // that return value is discarded here.
                saveLanguageTag(obj);
                break;
            default:
                // Every other kind, whether 16 and above or negative, treats the argument as a
                // channel. It validates the category on the view model, then records the channel,
                // then selects its internalId, then navigates to the "player" route.
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.first;
                String category = (String) this.second;
                AppNavigator navigator = (AppNavigator) this.third;
                ChannelEntity channel = (ChannelEntity) obj;
                Checks.checkParameter("ch", channel);
                catalogViewModel.validateCategory(category, new x2.z_2(8));
                catalogViewModel.onChannelSelected(channel);
                catalogViewModel.selectChannel(channel.internalId);
                AppNavigator.navigate(navigator, "player");
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes kind 13 and fills the slots the fling branch reads: the controller in first, the
     * collector in second and the holder in third.
     */
    public TaggedLambda(FlingController flingController, FlingState flingState, FlowCollectorImpl flowCollector, FlingHolder flingHolder) {
        this.kind = 13;
        this.first = flingController;
        this.second = flowCollector;
        this.third = flingHolder;
    }

    /**
     * Unlike the first constructor, this one puts the callback in second and the two objects in
     * first and third. That matches branches such as kinds 3, 8 and 15, which read a Callback from
     * second.
     */
    public TaggedLambda(Callback callback, Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = callback;
        this.first = obj;
        this.third = obj2;
    }

    /**
     * Updates the MutableValue in third, saves the tag under "language_tag" through the
     * preferences editor, and finally passes the tag to the callback in second. The getClass call
     * throws NullPointerException when first is null, after the in-memory update but before the
     * preference write.
     */
    private final Object saveLanguageTag(Object obj) {
        String str = (String) obj;
        Checks.checkParameter("tag", str);
        ((MutableValue) this.third).setValue(str);
        AppPreferences appPreferences = (AppPreferences) this.first;
        appPreferences.getClass();
        appPreferences.prefs.edit().putString("language_tag", str).apply();
        ((Callback) this.second).invoke(str);
        return UnitValue.INSTANCE;
    }
}
