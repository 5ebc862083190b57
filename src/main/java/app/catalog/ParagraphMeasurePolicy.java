/*
 * Measure policy for a text layout kept in an EpisodeSeries state. measure either reuses the
 * previous LineMetrics when every layout input matches, or lays the text out again from the
 * delegate's intrinsics. A result that differs is then published to the state, the onTextLayout
 * callback and the focused-rect notifier. Every pass stores a minimum height in state.minHeight
 * and reports first and last baselines. intrinsicWidth answers from the same intrinsics, and both
 * methods call layoutIntrinsics before reading them.
 */
package app.catalog;

import app.seal.SealSettings;
import app.sync3.CatalogHelper;
import app.ui.resources.Pair2;
import app.ui.runtime.Request;
import collections.MapCapacity;
import functions.Function1;
import input.FocusKey;
import input.MeasureParams;
import java.util.LinkedHashMap;
import java.util.List;
import jvm.Intrinsics;
import layout.AlignmentResult;
import layout.IntrinsicScope;
import layout.LayoutCoordinates;
import layout.LayoutKey;
import layout.LayoutKeys;
import layout.MeasureResult;
import layout.MeasureScope;
import snapshots.ChangeRecord;
import snapshots.RecordingScope;
import app.mapping.LayoutLines;
import app.mapping.LineMetrics;
import app.mapping.LineSource;
import app.mapping.ParagraphSpan;
import app.mapping.TextStyle;
import unit.Constraints;
import unit.Density;
import unit.Dp;
import unit.LayoutDirection;
import unit.TextOffset;
import app.db2.BaseDao;
import app.db2.RangeUtils;

public final class ParagraphMeasurePolicy implements AlignmentResult {
    public final EpisodeSeries state;
    public final Function1 onTextLayout;
    public final FocusKey focusKey;
    public final MeasureParams offsetMapping;
    public final Density density;
    /**
     * This is separate from the delegate's maxLines and is checked only against 1, to set the
     * minimum height.
     */
    public final int maxLines;

    public ParagraphMeasurePolicy(EpisodeSeries state, Function1 onTextLayout, FocusKey focusKey, MeasureParams offsetMapping, Density density, int maxLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.focusKey = focusKey;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public final int intrinsicWidth(IntrinsicScope intrinsicScope, List list, int height) {
        EpisodeSeries state = this.state;
        state.delegate.layoutIntrinsics(intrinsicScope.getLayoutDirection());
        CatalogHelper intrinsics = state.delegate.intrinsics;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return TextLayoutUtils.ceilToInt(intrinsics.maxWidth());
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        EpisodeSeries state = this.state;
        // read the current layout without registering a snapshot read
        ChangeRecord snapshot = RecordingScope.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        ChangeRecord previousSnapshot = RecordingScope.makeCurrentNonObservable(snapshot);
        SeriesTitleRow layoutProxy;
        try {
            layoutProxy = state.layoutProxy();
        } finally {
            // Restoring in finally puts the previous snapshot back even when layoutProxy throws.
            RecordingScope.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        LayoutLines previousResult;
        if (layoutProxy != null) {
            previousResult = layoutProxy.result;
        } else {
            previousResult = null;
        }
        CategoryCount delegate = state.delegate;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int overflow = delegate.overflow;
        boolean softWrap = delegate.softWrap;
        int maxLines = delegate.maxLines;
        LayoutLines result;
        // Breaking out of this block hands back a reused result; falling through performs a full
        // layout.
        reuse: {
            if (previousResult != null) {
                LineMetrics paragraphs = previousResult.paragraphs;
                ParagraphSpan input = previousResult.input;
                LineSource text = delegate.text;
                TextStyle style = delegate.style;
                List placeholders = delegate.placeholders;
                Density textDensity = delegate.density;
                SealSettings fontResolver = delegate.fontResolver;
                // Reuse is refused while the intrinsics report stale fonts.
                if (!paragraphs.intrinsics.hasStaleFonts()) {
                    LineSource previousText = input.text;
                    long previousConstraints = input.constraints;
                    // Text, placeholders, line limit, wrapping, overflow, density, direction and
                    // font resolver must match, style must lay out the same, and the minimum width
                    // must match. Maximum width and height must match too, unless wrapping is off
                    // and overflow is not 2; a fresh layout in that case uses an unbounded width
                    // anyway.
                    if (Intrinsics.areEqual(previousText, text) && input.style.hasSameLayout(style) && Intrinsics.areEqual(input.placeholders, placeholders)
                            && input.maxLines == maxLines && input.softWrap == softWrap && input.overflow == overflow
                            && Intrinsics.areEqual(input.density, textDensity) && input.layoutDirection == layoutDirection
                            && Intrinsics.areEqual(input.fontResolver, fontResolver)
                            && TextOffset.minWidth(constraints) == TextOffset.minWidth(previousConstraints)
                            && (!softWrap && overflow != 2 || TextOffset.maxWidth(constraints) == TextOffset.maxWidth(previousConstraints)
                            && TextOffset.maxHeight(constraints) == TextOffset.maxHeight(previousConstraints))) {
                        // The kept paragraphs are paired with a span that carries the new style
                        // and constraints, and the size is clamped again to the new constraints.
                        ParagraphSpan paragraphSpan = new ParagraphSpan(input.text, delegate.style, input.placeholders, input.maxLines,
                                input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, constraints);
                        int width = TextLayoutUtils.ceilToInt(paragraphs.width);
                        // Width is packed in the high 32 bits and height in the low 32 bits, both
                        // rounded up.
                        long size = Constraints.constrain(constraints, TextLayoutUtils.ceilToInt(paragraphs.height) & 0xffffffffL | (long) width << 32);
                        result = new LayoutLines(paragraphSpan, paragraphs, size);
                        break reuse;
                    }
                }
            }
            delegate.layoutIntrinsics(layoutDirection);
            int minWidth = TextOffset.minWidth(constraints);
            int maxWidth;
            if (!softWrap && overflow != 2 || !TextOffset.hasBoundedWidth(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = TextOffset.maxWidth(constraints);
            }
            // When wrapping is off and overflow is 2, exactly one line is laid out; otherwise the
            // delegate's maxLines applies.
            int lines = !softWrap && overflow == 2 ? 1 : maxLines;
            // When the width is not fixed, the layout width is the intrinsic maximum width clamped
            // into [minWidth, maxWidth]. For example, with min 0 and max 300, an intrinsic width
            // of 180.2 gives 181 and 420 gives 300.
            if (minWidth != maxWidth) {
                CatalogHelper intrinsics = delegate.intrinsics;
                if (intrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = RangeUtils.coerceIn(TextLayoutUtils.ceilToInt(intrinsics.maxWidth()), minWidth, maxWidth);
            }
            CatalogHelper intrinsics = delegate.intrinsics;
            if (intrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            // The paragraph gets minimum sizes of 0; the outer constraints are applied afterwards
            // through Constraints.constrain.
            long paragraphConstraints = BaseDao.constraints(0, maxWidth, 0, TextOffset.maxHeight(constraints));
            int textOverflow = delegate.overflow;
            LineMetrics paragraphs = new LineMetrics(intrinsics, paragraphConstraints, lines, textOverflow);
            long size = Constraints.constrain(constraints, (long) TextLayoutUtils.ceilToInt(paragraphs.width) << 32
                    | TextLayoutUtils.ceilToInt(paragraphs.height) & 0xffffffffL);
            ParagraphSpan paragraphSpan = new ParagraphSpan(delegate.text, delegate.style, delegate.placeholders, delegate.maxLines,
                    delegate.softWrap, delegate.overflow, delegate.density, layoutDirection, delegate.fontResolver, constraints);
            result = new LayoutLines(paragraphSpan, paragraphs, size);
        }
        long measuredSize = result.size;
        int layoutWidth = (int) (measuredSize >> 32);
        int layoutHeight = (int) (measuredSize & 0xffffffffL);
        // Only a result that differs from the previous one is published. In that order, the state
        // gets a new proxy that keeps the old coordinates, the stale flag is cleared, and the
        // callback and the focus notifier run.
        if (!Intrinsics.areEqual(previousResult, result)) {
            LayoutCoordinates coordinates = layoutProxy != null ? layoutProxy.coordinates : null;
            SeriesTitleRow newProxy = new SeriesTitleRow(result, coordinates);
            state.layoutResult.setValue(newProxy);
            state.layoutStale = false;
            this.onTextLayout.invoke(result);
            TextLayoutUtils.notifyFocusedRect(state, focusKey, offsetMapping);
        }
        // With this.maxLines equal to 1, the minimum height is the first line's bottom rounded up
        // and converted to Dp; otherwise it is 0. It is written on every measure, including reused
        // ones.
        int firstLineBottom = this.maxLines == 1 ? TextLayoutUtils.ceilToInt(result.paragraphs.lineBottom(0)) : 0;
        float minHeight = this.density.toDp(firstLineBottom);
        state.minHeight.setValue(new Dp(minHeight));
        // Baselines are rounded to whole pixels and reported as alignment lines, the first and
        // then the last.
        Pair2[] baselines = new Pair2[2];
        LayoutKey firstKey = LayoutKeys.FIRST_BASELINE;
        Integer firstBaseline = Math.round(result.firstBaseline);
        baselines[0] = new Pair2(firstKey, firstBaseline);
        LayoutKey lastKey = LayoutKeys.LAST_BASELINE;
        Integer lastBaseline = Math.round(result.lastBaseline);
        baselines[1] = new Pair2(lastKey, lastBaseline);
        int capacity = MapCapacity.capacityFor(2);
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        MapCapacity.putAll(map, baselines);
        return measureScope.layout(layoutWidth, layoutHeight, map, new Request(16));
    }
}
