/*
 * Builds one measured entry per list index for a row or column of items. The constructor stores
 * the layout settings and packs a child constraint whose main axis is unbounded. getAndMeasure
 * then asks the item provider for the index's key and content type and measures its placeables. It
 * bundles them with alignment, padding, offset, layout direction and the placement animator into a
 * SyncEntry.
 */
package app.ui.actions;

import app.align.AlignmentHorizontal;
import app.align.AlignmentVertical;
import app.pipeline.ApplyPayloadContinuation;
import app.pipeline.MeasureScope;
import app.pipeline.PlacementAnimator;
import app.unit.ConstraintFactory;
import app.unit.ConstraintMath;
import app.unit.Direction;

import java.util.List;

public final class ItemMeasurable extends ApplyPayloadContinuation {

    public final boolean isVertical;

    public final MeasureScope measureScope;

    public final int count;

    public final int spacing;

    public final AlignmentVertical verticalAlignment;

    public final AlignmentHorizontal horizontalAlignment;

    public final int beforePadding;

    public final int afterPadding;

    public final long itemOffset;

    public final Analytics analytics;

    public final ItemSource itemProvider;

    /**
     * Holds the same MeasureScope as measureScope; getAndMeasure measures with this one and reads
     * layout direction from the other.
     */
    public final MeasureScope scope;

    public final long childConstraints;

    public ItemMeasurable(long constraints, boolean isVertical, ItemSource itemProvider, MeasureScope measureScope, int count, int spacing, AlignmentVertical verticalAlignment, AlignmentHorizontal horizontalAlignment, int beforePadding, int afterPadding, long itemOffset, Analytics analytics) {
        super(0);
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.count = count;
        this.spacing = spacing;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.itemOffset = itemOffset;
        this.analytics = analytics;
        this.itemProvider = itemProvider;
        this.scope = measureScope;
        // Only the cross axis is bounded; the main axis stays unbounded
        this.childConstraints = ConstraintFactory.create(0, isVertical ? ConstraintMath.maxWidth(constraints) : Integer.MAX_VALUE, 0, !isVertical ? ConstraintMath.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    /**
     * The constraints argument, not childConstraints, is passed to both measuring and the entry.
     * Spacing after the item is dropped for the last index: with count 5 and spacing 8, indexes 0
     * to 3 get 8 and index 4 gets 0, so no gap trails the list.
     */
    public final SyncEntry getAndMeasure(int index, long constraints) {
        ItemSource orientation = this.itemProvider;
        Object maxHeight = orientation.getKey(index);
        Object contentType = orientation.content.getContentType(index);
        List placeables = placeablesFor(this.scope, index, constraints);
        int mainAxisSpacing = index == this.count - 1 ? 0 : this.spacing;
        Direction horizontalPadding = this.measureScope.layoutContext.getLayoutDirection();
        PlacementAnimator pagePadding = this.analytics.placementAnimator;
        return new SyncEntry(index, placeables, this.isVertical, this.verticalAlignment, this.horizontalAlignment, horizontalPadding, this.beforePadding, this.afterPadding, mainAxisSpacing, this.itemOffset, maxHeight, contentType, pagePadding, constraints);
    }
}
