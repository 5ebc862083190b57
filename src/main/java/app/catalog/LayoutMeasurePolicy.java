/*
 * Measure policy with two behaviours chosen by variant. Variant 0 treats first and second as
 * Actions. second yields one rectangle per child whose parent data is not a SpacerTag, and first
 * drives TextLayoutUtils.measureInline for the SpacerTag children. Both groups go to
 * StateResetFunction variant 0 for placement in a layout that takes the full maximum size of the
 * constraints. Any other variant passes the LayoutDirection in second to the LayoutHost in first
 * and reports a 0 by 0 layout.
 */
package app.catalog;

import app.ui.resources.Pair2;
import collections.EmptyMaps;
import functions.Action;
import geometry.Bounds;
import java.util.ArrayList;
import java.util.List;
import layout.AlignmentResult;
import layout.DrawItem;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.Constraints;
import unit.LayoutDirection;
import unit.TextOffset;
import unit.TextStyleHolder;
import window.LayoutHost;
import window.Placeholder;

public final class LayoutMeasurePolicy implements AlignmentResult {
    public final int variant;
    public final Object first;
    public final Object second;

    public LayoutMeasurePolicy(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.variant) {
            case 0: {
                ArrayList textMeasurables = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Children are split by parent data, keeping their order; this list lines up
                    // by index with the rectangles.
                    if (!(((Measurable) item).parentData() instanceof SpacerTag)) {
                        textMeasurables.add(item);
                    }
                }
                // Rectangle i is measured with child i, so there must be no more rectangles than
                // non-spacer children. A null rectangle drops that child from placement.
                List rects = (List) ((Action) this.second).invoke();
                ArrayList placed;
                if (rects != null) {
                    placed = new ArrayList<>(rects.size());
                    int rectCount = rects.size();
                    for (int i = 0; i < rectCount; i++) {
                        Bounds bounds = (Bounds) rects.get(i);
                        Pair2 pair;
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // Maximum width and height are the floored rectangle size, and the
                            // minimums are 0. For example, (left 10.4, top 20.6, right 50.9,
                            // bottom 40.2) gives a maximum of 40 by 19, and rounding places it at
                            // x 10, y 21.
                            DrawItem drawItem = ((Measurable) textMeasurables.get(i))
                                    .measure(Constraints.create(0, (int) (float) Math.floor(bounds.right - left), 0,
                                            (int) (float) Math.floor(bounds.bottom - top), 5));
                            int x = Math.round(left);
                            // x is packed in the high 32 bits and y in the low 32 bits.
                            long position = Math.round(top) & 0xffffffffL | (long) x << 32;
                            pair = new Pair2(drawItem, new TextStyleHolder(position));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                } else {
                    // A null rectangle list leaves placed null, which the placement block treats
                    // as nothing to place.
                    placed = null;
                }
                ArrayList inlineMeasurables = new ArrayList<>(list.size());
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object item = list.get(i);
                    if (((Measurable) item).parentData() instanceof SpacerTag) {
                        inlineMeasurables.add(item);
                    }
                }
                ArrayList measuredInline = TextLayoutUtils.measureInline(inlineMeasurables, (Action) this.first);
                return measureScope.layout(TextOffset.maxWidth(constraints), TextOffset.maxHeight(constraints),
                        EmptyMaps.INSTANCE, new StateResetFunction(0, placed, measuredInline));
            }
            default: {
                ((LayoutHost) this.first).setParentLayoutDirection((LayoutDirection) this.second);
                Placeholder placeholder = Placeholder.INSTANCE;
                return measureScope.layout(0, 0, EmptyMaps.INSTANCE, placeholder);
            }
        }
    }
}
